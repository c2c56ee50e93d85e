/*
 * Shows a table's ordering QR image, loaded from a URL given in the intent, together with the shop
 * name and table name, and saves that area to the gallery. The annotated fields and the ll_save
 * click are wired by GenerateOrderCodeActivity_ViewBinding. onResume reads the "shop_name", "name"
 * and "url" extras each time and fills the views. The save button requests storage permissions;
 * once they are granted, it renders the llAll container into a bitmap, stores it, and closes the
 * screen.
 */
package com.example.shiduhui.MerchantSide;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.rxjava.BaseSubscribe;
import com.example.shiduhui.utils.GlideUtil;
import com.example.shiduhui.utils.ImgUtils;
import com.example.shiduhui.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.encode.CodeCreator;

/**
 * 生成点餐码页面
 */

public class GenerateOrderCodeActivity extends BaseMainActivity {

    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_zhuohao)
    TextView tvZhuohao;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    private TextView tv_title;
    LinearLayout llAll;
    private Bitmap bitmap;
    /**
     * The URL most recently passed to setUI.
     */
    String imgUrl;


    @Override
    protected void initData() {
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("下载点餐码");

        // The container whose rendering becomes the saved image, so every view inside it appears
        // in the picture.
        llAll = findViewById(R.id.all);

    }

    @OnClick(R.id.ll_save)
    public void onViewClicked() {
        rxPermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // A missing "name" extra is a null string, so the table label shows the literal text
        // "null" before "桌号".
        setUI(intent.getStringExtra("shop_name"), intent.getStringExtra("name"), intent.getStringExtra("url"));
    }

    private void setUI(String shop_name, String name, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.tran)//显示占位符图片或颜色 类似于默认图片
                .error(R.color.tran)//显示加载失败图片或颜色
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);//磁盘缓存策略
        tvShopName.setText(shop_name);
        tvZhuohao.setText(name + "桌号");
        // A transparent colour is used as both placeholder and error image, so a failed load
        // leaves the QR area blank rather than showing an error graphic.
        GlideUtil.getInstance().setPic(this, url, imgCode, options);
        imgUrl = url;
    }

    /**
     * 生成二维码
     */
    private void toCode(String url) {
        // Builds a 400x400 QR bitmap with the launcher icon as its logo into the bitmap field,
        // without placing it in any view.
        bitmap = CodeCreator.createQRCode(url, 400, 400,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.generate_order_code_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    public void backActivity(Object object1) {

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
                        if (granted) {
                            // Any exception while rendering or saving shows a failure toast
                            // instead of crashing. A null bitmap skips the save without any
                            // message.
                            try {
                                bitmap = ViewUtils.viewConversionBitmap(GenerateOrderCodeActivity.this, llAll);
                                if (bitmap != null) {
                                    ImgUtils.saveImageToGallery(GenerateOrderCodeActivity.this, bitmap);
                                    toast("保存成功！");
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                toast("保存失败！");
                            }
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }

                    @Override
                    protected void onFailed(String msg) {
                    }
                });

    }
}
