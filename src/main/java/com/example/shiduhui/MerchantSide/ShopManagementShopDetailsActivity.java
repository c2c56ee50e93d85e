/*
 * Builds the add-product screen, whose form views are bound by ButterKnife, and a full-screen
 * confirmation popup. initData sets the title and right-button listener, then calls init, which
 * inflates the popup and wires its buttons. popupWindowShow relies on that popup already existing,
 * so it only works after init has run. onClick routes the right button and the spec-delete id to
 * the popup, and every way the popup closes restores the window's dimming through one dismiss
 * listener.
 */
package com.example.shiduhui.MerchantSide;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;

public class ShopManagementShopDetailsActivity extends BaseMainActivity implements View.OnClickListener{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rel_bg)
    RelativeLayout relBg;
    @BindView(R.id.rv_cover)
    RecyclerView rvCover;
    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.ed_pirce)
    EditText edPirce;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_dianpu_fenlei)
    TextView tvDianpuFenlei;
    @BindView(R.id.shop_class_layout)
    RelativeLayout shopClassLayout;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.tv_suoshu_pingtai_fenlei)
    TextView tvSuoshuPingtaiFenlei;
    @BindView(R.id.platform_layout)
    RelativeLayout platformLayout;
    @BindView(R.id.ed_info)
    EditText edInfo;
    @BindView(R.id.btn_switch)
    Switch btnSwitch;
    @BindView(R.id.rv_add_specs)
    RecyclerView rvAddSpecs;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    //删除确认弹窗
    private PopupWindow popupWindow;
    //获取popuWindow布局
    private View popupWindowView;
    /**
     * Only tv_cancel, tv_sure and tv_content are looked up, from the popup layout in init.
     */
    private TextView tv_cancel, tv_sure, tv_title, tv_content, tv_right;
    private ImageView iv_delete_guige;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding resolves views from the window's decor view, so it finds them only once the
        // content view from getLayoutId is in place.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_management_shop_details_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initData() {
        tvTitle.setText("添加商品");
        tvRight.setTextColor(getResources().getColor(R.color.red_f40));
        tvRight.setOnClickListener(this);
        // Must run before any call to popupWindowShow, because init creates the popupWindow that
        // it dereferences.
        init();
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void backActivity(Object object) {

    }

    /**
     * Dims the whole activity to 60% opacity while the popup is up; the dismiss listener puts
     * alpha back to 1, so cancel, confirm and the back key all undo the dim.
     */
    public void popupWindowShow(){
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.alpha= 0.6f;
        getWindow().setAttributes(lp);
        // A background drawable plus focusability lets the popup close on the back key, which also
        // runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp=getWindow().getAttributes();
                lp.alpha= 1f;
                getWindow().setAttributes(lp);
            }
        });
        // The popup is match_parent in both directions, so anchoring it at the top with zero
        // offsets makes it cover the window.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP,0,0);
    }

    /**
     * The null parent makes the popup's size come from the PopupWindow's MATCH_PARENT arguments;
     * the final true makes it focusable. Cancel and confirm both just dismiss it.
     */
    private void init() {
        popupWindowView = LayoutInflater.from(this).inflate(R.layout.delete_shop_dialog,null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        //点击取消
        tv_cancel = popupWindowView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_content = popupWindowView.findViewById(R.id.tv_content);
        //点击确认
        tv_sure = popupWindowView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The right button reuses the popup without resetting tv_content, so it shows the
            // layout's default text until the delete path has set it, then keeps that text.
            case R.id.tv_right:
                popupWindowShow();
                break;
            case R.id.iv_delete_guige:
                // The prompt is set before showing, so the popup opens already asking whether to
                // delete the spec.
                tv_content.setText("确认删除该规格？");
                popupWindowShow();
                break;
        }
    }
}
