/*
 * Shows a shop's details tab: the shop id arrives in the fragment arguments, and each resume
 * fetches the details to fill the intro, address, opening hours, phone and a three-column image
 * grid. Tapping the phone row opens a bottom popup with the number; tapping the number asks for
 * call permission and, if granted, dials it directly. The phone field set by setUI is what the
 * popup and the call both use.
 */
package com.example.shiduhui.userTerminal.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.popwindow.CustomPopWindow;
import com.example.shiduhui.rxjava.BaseSubscribe;
import com.example.shiduhui.userTerminal.entry.BeanShopDetil;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class MerchantFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Backing list of the image adapter, refilled in place by setUI.
     */
    List<String> listData = new ArrayList<>();

    private BaseQuickAdapter mAdapter;
    private RecyclerView recycler_view_item_pic;
    private LinearLayout lin_call_phone;
    private TextView tvJianjie;
    private TextView tvAdress;
    private TextView tvTime;
    private TextView tvPhone;
    private CustomPopWindow mListPopWindow;
    private String shop_id;
    private String phone;

    /**
     * Stores shop_id in the arguments, where initView reads it back.
     */
    public static Fragment newInstance(String shop_id){
        MerchantFragment fragment = new MerchantFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id",shop_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void backActivity(Object result) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.merchant_fragment;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(LayoutInflater inflater, View viewInfalte) {
        recycler_view_item_pic = viewInfalte.findViewById(R.id.recycler_view_item_pic);
        lin_call_phone = viewInfalte.findViewById(R.id.lin_call_phone);
        lin_call_phone.setOnClickListener(this);
        tvJianjie = viewInfalte.findViewById(R.id.tv_jianjie);
        tvAdress = viewInfalte.findViewById(R.id.tv_adress);
        tvTime = viewInfalte.findViewById(R.id.tv_time);
        tvPhone = viewInfalte.findViewById(R.id.tv_phone);
        Bundle arguments = getArguments();
        // Relies on arguments set through newInstance.
        shop_id = arguments.getString("shop_id");
    }

    @Override
    protected void initData() {

        // mAdapter must exist before setUI runs, since setUI notifies it after refilling listData.
        baseAdapter();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so details are reloaded whenever the tab comes back.
        getShopInfo(shop_id, GetUserInfo.getToken(getContext()));
    }

    private void getShopInfo(String shop_id, String token) {
        retrofitApi.shopDetial(shop_id,token).enqueue(new BaseCallBack<BeanShopDetil>(getContext()) {
            @Override
            public void onSuccess(BeanShopDetil bean) {
                setUI(bean.getData());
            }
        });
    }

    private void setUI(BeanShopDetil.DataBean data) {
        tvJianjie.setText(data.getIntroduce());
        tvAdress.setText(data.getAddress());
        // Shows start and end joined by a dash, e.g. "09:00" and "21:00" give "营业时间：09:00-21:00".
        tvTime.setText("营业时间："+data.getStart_time_text()+"-"+data.getEnd_time_text());
        tvPhone.setText(data.getMobile());
        // Kept for the popup text and the call.
        phone = data.getMobile();
        // The grid is refilled only when images arrive; a null or empty list leaves the previous
        // images in place.
        if (data.getInfo_img()!=null&&data.getInfo_img().size()>0){
            listData.clear();
            for (int i = 0 ;i<data.getInfo_img().size();i++){
                listData.add(data.getInfo_img().get(i).getImg_text());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void baseAdapter() {
        // Three images per row.
        GridLayoutManager mLayoutManager=new GridLayoutManager(getActivity(),3);
        recycler_view_item_pic.setLayoutManager(mLayoutManager);
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.evaluation_fragment_pic_item,listData) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideUtil.getInstance().setPic(mContext,item,(ImageView) helper.getView(R.id.img_info));
            }
        };
        recycler_view_item_pic.setAdapter(mAdapter);
    }
    /**
     * 显示弹框列表
     */
    private void showPopListView() {
        // The content is wired before the popup exists; its listeners read mListPopWindow only
        // when tapped, by which time it is assigned. In Android's layout convention, size(-1, -2)
        // means full width and content height, and the popup is anchored at the bottom.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.call_phone, null);
        //处理popWindow 显示内容
        handleListView(contentView);
        //创建并显示popWindow
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(-1, -2)
                .create()
                .showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 处理弹框列表
     */
    private void handleListView(View contentView) {

        TextView tv_phone = contentView.findViewById(R.id.tv_phone);
        tv_phone.setText(phone);
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes at once while the permission request is still pending.
                rxPermissions(phone);
                mListPopWindow.dissmiss();
            }
        });
        RelativeLayout rl_cancle = contentView.findViewById(R.id.rl_cancle);
        rl_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
            }
        });
    }


    /**
     * ACTION_CALL dials without the dialer's confirmation step, so CALL_PHONE must be granted
     * first; a denial only shows a toast.
     */
    private void rxPermissions(String phone) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new BaseSubscribe<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        if (aBoolean){
                            toPhone(phone);
                        }else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }

                    @Override
                    protected void onFailed(String message) {

                    }

                });
    }

    private void toPhone(String phone) {
        // With no number loaded yet, nothing is dialed.
        if (phone == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Builds a tel URI from the number, e.g. "tel:12345".
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.lin_call_phone:
                showPopListView();
                break;
        }
    }
}
