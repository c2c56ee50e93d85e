/*
 * Shows a merchant's goods by category: the left list holds the categories and the right list
 * holds the goods of the selected one, with actions to switch a good's listing state, delete it or
 * open it for editing. initData reads the shop id from SPUtils, builds the delete popup, sets up
 * both adapters and then loads the categories, and onResume loads them again. Each category load
 * selects the first category and calls goods(). Each successful isUse or goodsDel reloads the
 * goods of the category kept in classId. classId and goodId are shared state: clicks set them, and
 * later popup clicks and network callbacks read them.
 */
package com.example.shiduhui.MerchantSide.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.MerchantSide.AddShopActivity;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.GoodsCateGoryBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.userTerminal.entry.BeanGoodsList;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CommodityManagementFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.commodity_management_fragment;
    }

   RecyclerView recycler_view_fenlei_left;
   private RecyclerView recycler_viewRight;

   /**
    * Id of the category whose goods are on the right. A category click or a category load sets it,
    * and the isUse and goodsDel success callbacks read it to reload that category.
    */
   String classId;

    @Override
    protected void initView(LayoutInflater inflater, View v) {
        recycler_view_fenlei_left=v.findViewById(R.id.recycler_view_fenlei_left);
        recycler_viewRight=v.findViewById(R.id.recy_class_right);
        srlRefresh=v.findViewById(R.id.srl_refresh);
    }

    SmartRefreshLayout srlRefresh;
    @Override
    protected void initData() {
        // shopId must be set before goodsCategory() and goods() run, since both send it with their
        // requests.
        shopId = SPUtils.getInstance().getString("shop_id");
        srlRefresh.setEnableRefresh(false);
        srlRefresh.setEnableLoadMore(false);
        // init() must run before any delete click, because popupWindowShow() uses the popup it
        // creates.
        init();
        baseAdapterLeft();
        baseAdapterRight();
        goodsCategory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume resets the highlight to the first category and refetches its
        // goods, for example when returning from AddShopActivity.
        goodsCategory();
    }

    List<GoodsCateGoryBean.DataBean>listDataLeft;
    private BaseQuickAdapter mAdapterLeft;

    /**
     * Index of the highlighted category row; it is changed by a click on the left list and reset
     * to 0 on every category load.
     */
    private int clickPosition=0;
    /**
     * The adapter keeps this listDataLeft instance. Later loads clear and refill the same list
     * object instead of replacing it.
     */
    private void baseAdapterLeft() {
        listDataLeft=new ArrayList<>();
        LinearLayoutManager linearLayout=new LinearLayoutManager(getActivity());
        recycler_view_fenlei_left.setLayoutManager(linearLayout);
        mAdapterLeft=new BaseQuickAdapter<GoodsCateGoryBean.DataBean,BaseViewHolder>(R.layout.classification_left_item,listDataLeft) {


            @Override
            protected void convert(BaseViewHolder helper, GoodsCateGoryBean.DataBean item) {
                // The row at clickPosition gets a white background and its iv_sign shown. Every
                // other row gets the beijingse color and the sign hidden. With three categories
                // and clickPosition 1, only the middle row is highlighted.
                int id= helper.getLayoutPosition()==clickPosition?R.color.white:R.color.beijingse;
                helper.setText(R.id.tv_name,item.name)
                        .setGone(R.id.iv_sign,helper.getLayoutPosition()==clickPosition)
                        .setBackgroundColor(R.id.lin_bg, ContextCompat.getColor(mContext,id));
            }
        };
        recycler_view_fenlei_left.setAdapter(mAdapterLeft);
        mAdapterLeft.setOnItemClickListener((adapter, view, position) -> {
            clickPosition=position;
            // Rebinding every row is what removes the highlight from the previously selected row.
            mAdapterLeft.notifyDataSetChanged();

            // classId is stored before the request, so later listing-state or delete reloads
            // target this category.
            classId=listDataLeft.get(position).id;
            goods(listDataLeft.get(position).id);

        });
    }



    List<BeanGoodsList.DataBeanX.DataBean>listDataRight;
    private BaseQuickAdapter mAdapterRight;
    /**
     * Each goods row has two child buttons, off_shelf and off_delete, registered through
     * addOnClickListener. A tap on the row itself opens AddShopActivity with that good.
     */
    private void baseAdapterRight() {
        listDataRight=new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        recycler_viewRight.setLayoutManager(linearLayoutManager);
        mAdapterRight=new BaseQuickAdapter<BeanGoodsList.DataBeanX.DataBean,BaseViewHolder>(R.layout.classification_fenlei_right_item,listDataRight) {
            @Override
            protected void convert(BaseViewHolder helper, BeanGoodsList.DataBeanX.DataBean item) {
                // Both the placeholder and the error image are plain white, so a row whose
                // banner_text image fails to load shows a white tile.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.color.white)
                        .error(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                GlideUtil.getInstance().setPic(mContext,item.getBanner_text(),(ImageView) helper.getView(R.id.iv_logo),requestOptions);
                // The off_shelf label depends only on whether is_del equals "0". The same is_del
                // value is later sent unchanged to isUse.
                helper.addOnClickListener(R.id.off_shelf)
                        .addOnClickListener(R.id.off_delete)
                        .setText(R.id.tv_name,item.getName())
                        .setText(R.id.tv_content,item.getLabel())
                        .setText(R.id.tv_price,item.getPrice())
                        .setText(R.id.off_shelf,stringIsEquals(item.getIs_del(),"0")?"上架":"下架");
            }
        };
        recycler_viewRight.setAdapter(mAdapterRight);

        // The adapter shows this view in place of rows whenever listDataRight is empty, such as
        // for a category with no goods or after an empty category load.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_layout, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tvEmpty=emptyView.findViewById(R.id.tv);
        ImageView ivEmpty=emptyView.findViewById(R.id.iv);
        tvEmpty.setText("该分类暂无数据");
        ivEmpty.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.zanwushangpin_shop));
        mAdapterRight.setEmptyView(emptyView);

        mAdapterRight.setOnItemChildClickListener((adapter, view, position) -> {
            // goodId is stored for both buttons. For delete it must be kept here, because the
            // popup's confirm button reads it after this callback has returned.
            goodId=listDataRight.get(position).getId();
            if (view.getId()==R.id.off_delete){
                popupWindowShow();
            }else if (view.getId()==R.id.off_shelf){
                // Sends the good's current is_del value. The list changes only when the success
                // callback reloads the category.
                isUse(listDataRight.get(position).getId(),listDataRight.get(position).getIs_del());
            }
        });

        mAdapterRight.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
             AddShopActivity.start(getContext(),listDataRight.get(position));
            }
        });

    }


    private TextView tv_cancel;
    private TextView tv_content;
    private TextView tv_sure;
    private PopupWindow popupWindow;//不能重复new
    private View popupWindowView;//不能重复new
    /**
     * Dims the host window to 60% opacity and shows the full-screen delete popup. The dismiss
     * listener restores full opacity however the popup closes: cancel, confirm or an outside
     * touch.
     */
    public void popupWindowShow() {

        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.6f;
        getActivity().getWindow().setAttributes(params);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置外部可点击
        popupWindow.setFocusable(true);
        popupWindow.update();

        // Setting the listener on each show replaces the earlier one, so only one is attached.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.TOP, 0, 0);

    }

    /**
     * Nothing in this class changes page from 1, so every goods() response clears the right list
     * before adding.
     */
    private int page=1;
    /**
     * Builds the delete popup once. Each later show reuses this view and these listeners.
     */
    private void init() {
       popupWindowView = LayoutInflater.from(getContext()).inflate(R.layout.delete_shop_dialog, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        tv_cancel = popupWindowView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               popupWindow.dismiss();
            }
        });
        tv_content = popupWindowView.findViewById(R.id.tv_content);
        tv_sure = popupWindowView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Deletes whichever good the last off_delete click stored in goodId. Dismissing
               // afterwards also runs the opacity-restoring listener.
               goodsDel(goodId);
                popupWindow.dismiss();
            }
        });
    }

    private void goodsCategory() {
        retrofitApi.goodsCategory(shopId,"1", GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<GoodsCateGoryBean>(getContext()) {
            @Override
            public void onSuccess(GoodsCateGoryBean data) {
                // The left list is replaced, not appended. An empty result clears the right list.
                listDataLeft.clear();
                listDataLeft.addAll(data.data);
                // Resetting clickPosition keeps the highlight on row 0, which matches the category
                // whose goods are loaded next.
                clickPosition=0;
                mAdapterLeft.notifyDataSetChanged();
                if (listDataLeft.size()!=0){
                    // After every category load the first category is highlighted and its goods
                    // are fetched.
                    classId=listDataLeft.get(0).id;
                    goods(listDataLeft.get(0).id);
                }else {
                    listDataRight.clear();
                    mAdapterRight.notifyDataSetChanged();
                }

            }
        });
    }

    String goodId;
    String shopId;

   /**
    * Called after a category load, a category click, or a successful isUse or goodsDel. Responses
    * arrive asynchronously, and each one clears and refills the list, so the last response to
    * arrive decides what is shown.
    */
   private void goods(String category_id) {

        retrofitApi.goods(category_id, "", page, shopId, GetUserInfo.getToken(getContext()),"1").enqueue(new BaseCallBack<BeanGoodsList>(getContext()) {
            @Override
            public void onSuccess(BeanGoodsList data) {
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
                if (page == 1) {
                    listDataRight.clear();

                }
                listDataRight.addAll(data.getData().getData());
                mAdapterRight.notifyDataSetChanged();
            }

        });

    }



    private void goodsDel(String id) {
        retrofitApi.goodsDel(id,GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<BaseData>(getContext()) {
            @Override
            public void onSuccess(BaseData data) {
               // Reloads the category on screen so the list reflects the deletion.
               goods(classId);
            }
        });
    }

    private void isUse(String id,String use) {
        retrofitApi.isUse(GetUserInfo.getToken(getContext()),id,use).enqueue(new BaseCallBack<BaseData>(getContext()) {
            @Override
            public void onSuccess(BaseData data) {
                // Reloads the goods of the category stored in classId, the one currently shown.
                goods(classId);
            }
        });
    }

    @Override
    public void backActivity(Object obj) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
