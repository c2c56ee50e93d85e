/*
 * Shows an invitation QR code and lets the user save or share it. onResume reads the "codes" and
 * "code_text" extras and renders code_text as a 400-pixel QR bitmap with the launcher icon passed
 * as a logo. The save button asks for storage permissions through RxPermissions. It then captures
 * the llAll layout as a bitmap, writes it to the gallery and closes the screen. The share button
 * sends code_text through WxShareUtils.shareWeb with a fixed title and description.
 */
package com.example.shiduhui.userTerminal;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.databinding.YaoqingHaoyouActivityBinding;
import com.example.shiduhui.rxjava.BaseSubscribe;
import com.example.shiduhui.utils.ImgUtils;
import com.example.shiduhui.utils.ViewUtils;
import com.example.shiduhui.utils.WxShareUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class YaoqingHaoYouActivity extends BaseMainActivity {

    private TextView tv_title;
    private LinearLayout llAll;
    private Bitmap bitmap;
    /**
     * code_text is both the QR payload and the value passed to the share call.
     */
    String codes,code_text;
    private YaoqingHaoyouActivityBinding binding;
    @Override
    public void backActivity(Object o) {

    }

    @Override
    protected void initData() {
        binding = YaoqingHaoyouActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("邀请好友");
        llAll = findViewById(R.id.ll_all);
        binding.tvSaveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxPermissions();
            }
        });

        binding.tvShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WxShareUtils.shareWeb(YaoqingHaoYouActivity.this, "YOUR_WECHAT_APP_ID", code_text, "好味道", "邀请好友一起赚佣金吧", null);
            }
        });
    }


    private void rxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single true only when every requested permission is granted, and
        // false otherwise.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new BaseSubscribe<Boolean>() {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    // Captures the on-screen llAll layout, so the saved image is whatever that
                    // layout shows, including the QR code. A null capture saves nothing and keeps
                    // the screen open.
                    Bitmap bitmap = ViewUtils.viewConversionBitmap(YaoqingHaoYouActivity.this, llAll);
                    if (bitmap != null) {
                        ImgUtils.saveImageToGallery(YaoqingHaoYouActivity.this, bitmap);
                        toast("保存成功！");
                        finish();
                    }

                } else {
                    ToastUtils.showShort("权限被拒绝");
                }
            }

            @Override
            protected void onFailed(String errorMsg) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yaoqing_haoyou_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * The QR code is rebuilt from the Intent on every resume, not only when the screen is first
     * created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        codes = intent.getStringExtra("codes");
        code_text = intent.getStringExtra("code_text");
        toCode(code_text);
    }
    private void toCode(String codeStr) {
        int size = 400;//二维码尺寸大小（像素）
        //创建二维码
        bitmap = CodeCreator.createQRCode(codeStr, size, size, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        //关联UI
        binding.imgCode.setImageBitmap(bitmap);
    }
}
