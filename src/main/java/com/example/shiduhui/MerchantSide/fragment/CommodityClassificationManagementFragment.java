/*
 * Shows a shop's goods categories in a list and lets the merchant edit, delete or reorder them.
 * goodsCategory fetches the categories into the shared listData, and the adapter built in
 * baseAdapter displays that list. The fetch runs from initData, from onResume, whenever the page
 * becomes visible, and again after a successful delete. Deleting goes through two full-screen
 * popups that share the popupWindow field: a confirmation built by init, and, for a category that
 * still has goods, a notice built by initKnow. Each popup must be built before its show method
 * runs, because the show methods only configure and display whatever popupWindow currently holds.
 */
package com.example.shiduhui.MerchantSide.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.MerchantSide.AddProductCategoryActivity;
import com.example.shiduhui.MerchantSide.FenLeiPaiXuActivity;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.GoodsCateGoryBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.utils.GetUserInfo;

import java.util.ArrayList;
import java.util.List;

public class CommodityClassificationManagementFragment extends BaseFragment implements View.OnClickListener {
    RecyclerView recycler_view_manganer_item;
    /**
     * This is the same list instance handed to the adapter in baseAdapter, so it is cleared and
     * refilled in place rather than replaced.
     */
    List<GoodsCateGoryBean.DataBean> listData;

    private BaseQuickAdapter mAdapter;
    private LinearLayout lin_paixu;
    String shopId;
    private View popupWindowView;
    /**
     * Points to whichever popup was built last; init and initKnow each replace it, and every
     * dismiss and show call goes through this field.
     */
    private PopupWindow popupWindow;
    private TextView tv_cancel,tv_sure,tv_content,tv_know;

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_classification_management_fragment;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view) {
        recycler_view_manganer_item = view.findViewById(R.id.recycler_view_manganer_item);
        lin_paixu = view.findViewById(R.id.lin_paixu);
        lin_paixu.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // The shop id is read from shared preferences and is used for each category fetch.
        shopId = SPUtils.getInstance().getString("shop_id");

        // The adapter and listData must exist before the first fetch, because its callback writes
        // into both.
        baseAdapter();
        goodsCategory();
    }

    @Override
    public void backActivity(Object object) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {  //相当于Fragment的onResume

            goodsCategory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on each resume, so returning from the edit, add or sort screens shows the
        // server's current list.
        goodsCategory();
    }

    private void baseAdapter() {
        listData = new ArrayList<>();
        // Each row shows the category name and its goods count with a text suffix, and registers
        // the edit and delete views for child clicks.
        mAdapter = new BaseQuickAdapter<GoodsCateGoryBean.DataBean, BaseViewHolder>(R.layout.commodity_classification_management_fragment_item, listData) {

            @Override
            protected void convert(BaseViewHolder helper, GoodsCateGoryBean.DataBean item) {

                helper.addOnClickListener(R.id.tv_bianji)
                        .addOnClickListener(R.id.tv_delete_shop)
                        .setText(R.id.tv_name,item.name)
                        .setText(R.id.tv_num,item.goods_count+"个商品");
            }

        };

        // The position indexes listData, which matches the adapter's rows because both use the
        // same list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->{
            if (view.getId()==R.id.tv_bianji){
                AddProductCategoryActivity.start(getActivity(),listData.get(position).name,listData.get(position).store
                ,listData.get(position).id);
            }else if (view.getId()==R.id.tv_delete_shop){
                // Builds a fresh confirmation popup bound to this row's goods count and id before
                // showing it; calling popupWindowShow alone would reuse the previous popup, or hit
                // a null field on the first delete.
                init(listData.get(position).goods_count,listData.get(position).id);
                popupWindowShow();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycler_view_manganer_item.setLayoutManager(manager);
        recycler_view_manganer_item.setAdapter(mAdapter);


    }
    public void popupWindowShow() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the host window to 60% opacity while the popup is open; the dismiss listener sets
        // it back to full opacity.
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        // The popup is match-parent in both directions and anchored at the top of the decor view,
        // so it covers the whole window.
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }
    private void init(String num,String id) {

        popupWindowView=LayoutInflater.from(getActivity()).inflate(R.layout.delete_shop_dialog, null);
        // The last constructor argument makes the popup focusable.
        popupWindow = new PopupWindow(popupWindowView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);

        tv_cancel = popupWindowView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_content = popupWindowView.findViewById(R.id.tv_content);
        tv_content.setText("确认删除该分类?");
        tv_sure = popupWindowView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores the window alpha through the dismiss listener, before
                // any follow-up popup dims it again.
                popupWindow.dismiss();
                // a category that still holds goods cannot be deleted
                if (Integer.parseInt(num)>0){
                    // initKnow replaces popupWindow before popupWindowShowKnow configures and
                    // shows it.
                    initKnow();
                    popupWindowShowKnow();
                    return;
                }
                goodsCategoryDel(id);
            }
        });

    }
    /**
     * Uses the same dimming and placement as popupWindowShow, applied to the notice popup built by
     * initKnow.
     */
    public void popupWindowShowKnow() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }
    private void initKnow() {

        popupWindowView=LayoutInflater.from(getActivity()).inflate(R.layout.delete_shop_know_dialog, null);
        popupWindow = new PopupWindow(popupWindowView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);

        tv_know = popupWindowView.findViewById(R.id.tv_know);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });



    }


    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.lin_paixu){
            // Passes the list as currently loaded to the sort screen.
            FenLeiPaiXuActivity.start(getContext(),listData);
        }
    }
    private void goodsCategory() {
        // Fetches the categories with the stored shop id, a fixed "1" argument and the user's
        // token; on success the list is replaced in place and the whole adapter is redrawn.
        retrofitApi.goodsCategory(shopId,"1",GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<GoodsCateGoryBean>(getContext()) {
            @Override
            public void onSuccess(GoodsCateGoryBean data) {
                listData.clear();
                listData.addAll(data.data);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    private void goodsCategoryDel(String goods_cate_id) {
        retrofitApi.goodsCategoryDel(goods_cate_id,GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<BaseData>(getContext()) {
            @Override
            public void onSuccess(BaseData data) {
                // Shows the server's message, then reloads so the deleted category disappears from
                // the list.
                toast(data.msg);
                goodsCategory();
            }
        });
    }
}
