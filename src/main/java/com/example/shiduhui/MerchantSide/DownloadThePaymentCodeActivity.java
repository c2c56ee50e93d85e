/*
 * Shows the merchant's payment QR code in one of two panels, a sticker panel or a table-card
 * panel, and saves the visible panel to the gallery. initData wires the two tab labels and the
 * save button. onResume reads the shop name from the intent and requests the code string. The
 * response is joined with the stored shop id and drawn into whichever panel is visible. Tapping a
 * tab swaps panel visibility and redraws. setUI records the chosen type in qRType, which the save
 * path reads to decide which panel to render into a bitmap. Saving first asks for storage
 * permissions and closes the screen once an image has been stored.
 */
package com.example.shiduhui.MerchantSide;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.shiduhui.MerchantSide.entry.BeanCodeMoney;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.rxjava.BaseSubscribe;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.ImgUtils;
import com.example.shiduhui.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.encode.CodeCreator;

/**
 * 下载收款码界面
 */

public class DownloadThePaymentCodeActivity extends BaseMainActivity implements View.OnClickListener {


    private TextView tv_title;
    private TextView tv_tiezhi;
    private ImageView imageCodeTie;
    private TextView tv_taiqian;
    LinearLayout lin_taiqian;
    LinearLayout lin_tiezhi;
    /**
     * Holds the last QR bitmap built by toCode; the save path renders the panels into its own
     * local bitmap instead.
     */
    private Bitmap bitmap;


    private TextView tvShopName;
    private ImageView imgCodeTaiban;
    private LinearLayout llCodeSave;
    /**
     * Empty until the first successful getCode response, so a tab tap before that passes an empty
     * string to setUI.
     */
    private String code = "";
    private String qRType = "1";//二维码的类型 1：贴纸，2：台卡

    /**
     * Filled from the "shop_name" extra in onResume and shown only on the table-card panel.
     */
    private String shop_name;

    @Override
    protected void initData() {
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("下载收款码");

        // The visibility of these two panels is the state getCode reads to decide which type to
        // redraw after a refresh.
        lin_taiqian = findViewById(R.id.lin_taiqian);
        lin_tiezhi = findViewById(R.id.lin_tiezhi);

        tv_tiezhi = findViewById(R.id.tv_tiezhi);
        tv_tiezhi.setOnClickListener(this);
        tv_taiqian = findViewById(R.id.tv_taiqian);
        tv_taiqian.setOnClickListener(this);

        tvShopName = findViewById(R.id.tv_shop_name);
        imgCodeTaiban = findViewById(R.id.img_code_taiban);
        imageCodeTie = findViewById(R.id.img_code_tiezhi);

        llCodeSave = findViewById(R.id.ll_code_save);
        llCodeSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxPermissions();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        shop_name = intent.getStringExtra("shop_name");
        // Runs on every resume, so the code is fetched again and the currently shown type is drawn
        // each time the screen returns.
        getCode();
    }

    private void getCode() {
        retrofitApi.shouCode(GetUserInfo.getToken(this)).enqueue(new BaseCallBack<BeanCodeMoney>(this) {
            @Override
            public void onSuccess(BeanCodeMoney beanCodeMoney) {
                if (beanCodeMoney != null) {
                    if (!stringIsEmpty(beanCodeMoney.getData())) {
                        // Appends the shop id kept in SPUtils to the returned data; for example,
                        // data "X" and a stored shop_id "12" give "X12". If no shop_id is stored,
                        // SPUtils returns its empty default and the data is used unchanged.
                        code = beanCodeMoney.getData() + SPUtils.getInstance().getString("shop_id");
                        // Keeps the user's current tab: a visible sticker panel gives "1",
                        // anything else gives "2".
                        setUI(lin_tiezhi.getVisibility() == View.VISIBLE ? "1" : "2", code);
                    }
                }
            }
        });
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.download_the_payment_code_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    public void backActivity(Object object1) {
    }

    @Override
    public void onClick(View v) {
        // Each branch swaps the highlight colours and backgrounds of the two tabs, shows one
        // panel, hides the other, and redraws the current code into the panel that is now visible.
        switch (v.getId()) {

            case R.id.tv_tiezhi:
                tv_tiezhi.setTextColor(getResources().getColor(R.color.white));

                tv_taiqian.setTextColor(getResources().getColor(R.color.c5));
                tv_tiezhi.setBackgroundResource(R.drawable.btn_blue_f9e_15_shape_selector);
                tv_taiqian.setBackgroundResource(R.drawable.btn_ebecfo_15_shape_selector);

                lin_taiqian.setVisibility(View.GONE);
                lin_tiezhi.setVisibility(View.VISIBLE);

                setUI("1", code);
                break;

            case R.id.tv_taiqian:
                tv_tiezhi.setTextColor(getResources().getColor(R.color.c5));
                tv_taiqian.setTextColor(getResources().getColor(R.color.white));
                tv_tiezhi.setBackgroundResource(R.drawable.btn_ebecfo_15_shape_selector);
                tv_taiqian.setBackgroundResource(R.drawable.btn_blue_f9e_15_shape_selector);

                lin_taiqian.setVisibility(View.VISIBLE);
                lin_tiezhi.setVisibility(View.GONE);

                setUI("2", code);
                break;
        }
    }

    /**
     * @param type 1：贴纸，2：台卡
     */
    private void setUI(String type, String codeUrl) {
        // qRType is set before drawing so that a later save renders the same panel the user is
        // looking at.
        qRType = type;
        if ("1".equals(type)) {
            toCode(codeUrl, imageCodeTie);
        } else if ("2".equals(type)) {
            toCode(codeUrl, imgCodeTaiban);
            // Only the table card carries the shop name. A type other than "1" or "2" still
            // updates qRType but draws nothing.
            tvShopName.setText(shop_name);
        }
    }

    /**
     * 生成二维码
     */
    private void toCode(String url, ImageView ivCode) {
        // Builds a 400x400 QR image with the launcher icon as the centre logo and replaces the
        // image in the given view.
        bitmap = CodeCreator.createQRCode(url, 400, 400,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        ivCode.setImageBitmap(bitmap);
    }

    /**
     * 申请权限
     */
    private void rxPermissions() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new BaseSubscribe<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean granted) {
                        // RxPermissions emits true here only when both storage permissions are
                        // granted.
                        if (granted) {
                            Bitmap bitmap;
                            // Renders the whole panel, not just the QR image, so the saved picture
                            // matches what is shown, including the shop name on the table card.
                            // "2" picks the table card; any other value picks the sticker.
                            if (stringIsEquals(qRType, "2")) {
                                bitmap = ViewUtils.viewConversionBitmap(DownloadThePaymentCodeActivity.this, lin_taiqian);
                            } else {
                                bitmap = ViewUtils.viewConversionBitmap(DownloadThePaymentCodeActivity.this, lin_tiezhi);
                            }

                            // A null render saves nothing and shows no message, and the screen
                            // stays open.
                            if (bitmap != null) {
                                ImgUtils.saveImageToGallery(DownloadThePaymentCodeActivity.this, bitmap);
                                toast("保存成功！");
                                finish();
                            }

                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }

                    // Errors from the permission stream end here and give the user no feedback.
                    @Override
                    protected void onFailed(String msg) {
                    }
                });

    }
}
