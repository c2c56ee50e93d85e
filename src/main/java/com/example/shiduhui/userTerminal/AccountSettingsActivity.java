/*
 * Shows and edits the signed-in user's account settings. On every resume it loads the profile
 * through retrofitApi and fills in the nickname, phone, avatar, linked account name and ali
 * authorisation status, caching several profile fields. Tapping the avatar asks for camera and
 * storage permissions, then opens a bottom popup that starts PictureSelector from the camera or
 * the gallery. onActivityResult picks a file path from the result and updateImg uploads it.
 * Tapping the ali row fetches signed parameters, passes them to AliCode, and on success calls
 * bindAli, which reloads the profile. getWeChatStyle runs in initData, so both picker styles exist
 * before any picker launch reads them.
 */
package com.example.shiduhui.userTerminal;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.example.shiduhui.App;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.AliStrBean;
import com.example.shiduhui.bean.MineInfoBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.rxjava.BaseSubscribe;
import com.example.shiduhui.utils.AliCode;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.widget.adapter.GlideEngine;
import com.example.shiduhui.utils.GlideUtil;
import com.example.shiduhui.utils.UploadHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

public class AccountSettingsActivity extends BaseMainActivity implements View.OnClickListener {
    private TextView tv_title;
    private TextView tvPhone;
    private TextView tvName;
    private RoundedImageView head_img;
    private RelativeLayout rel_xiugai_name;
    private TextView wxName;
    private TextView aliName;
    /**
     * Shared by showPopupwindow, the cancel button and onActivityResult. Each showPopupwindow call
     * replaces it, so a dismiss always acts on the most recently shown popup.
     */
    PopupWindow popupWindow = null;
    /**
     * Stays null until the first info() response arrives; onClick checks it so taps on the name or
     * ali rows before then do nothing.
     */
    private MineInfoBean.DataBean dataBean;
    LocalMedia image;
    /**
     * Holds the server avatar URL after info(), and is overwritten with a local file path once an
     * image is picked.
     */
    String img;

    /**
     * Both styles are built by getWeChatStyle during initData and are passed to every picker
     * launch.
     */
    public PictureCropParameterStyle mCropParameterStyle;
    public PictureParameterStyle mPictureParameterStyle;

    /**
     * These profile values are copied again on every successful info() call.
     */
    String password;
    String name;
    String mobile;
    String unionid;
    String openid;
    String wxname;
    String wximg;

    @Override
    public void backActivity(Object object) {

    }

    /**
     * Binds the views and registers this activity as click handler for the avatar, the name row
     * and the ali row; the other text views only display data.
     */
    @Override
    protected void initData() {
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("账户设置");
        tvPhone = findViewById(R.id.tv_phone);
        tvName = findViewById(R.id.tv_name);
        wxName = findViewById(R.id.wx_name);

        head_img = findViewById(R.id.head_img);
        head_img.setOnClickListener(this);
        rel_xiugai_name = findViewById(R.id.rel_xiugai_name);
        rel_xiugai_name.setOnClickListener(this);
        aliName = findViewById(R.id.ali_name);
        aliName.setOnClickListener(this);
        getWeChatStyle();
    }

    /**
     * info() runs on every resume, so coming back from ChangeUsernameActivity or from
     * authorisation shows fresh profile data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        wxName = findViewById(R.id.wx_name);
        info();
    }

    private void info() {
        retrofitApi.info(GetUserInfo.getToken(this)).enqueue(new BaseCallBack<MineInfoBean>(this) {
            @Override
            public void onSuccess(MineInfoBean data) {
                // The response replaces dataBean, which also enables the row clicks in onClick.
                dataBean = data.data;
                tvName.setText(dataBean.nickname);
                GlideUtil.getInstance().setPic(App.getContext(), dataBean.img_text, head_img);
                tvPhone.setText(dataBean.mobile);
                img = dataBean.img_text;
                mobile = dataBean.mobile;
                unionid = dataBean.unionid;
                openid = dataBean.openid;
                wxname = dataBean.p_name;
                wximg = dataBean.p_img;
                password = dataBean.password;
                wxName.setText(wxname);
                // The status depends only on whether ali_openid is empty; for example, an empty
                // value shows 未授权 (not authorised) and the row stays tappable.
                if (stringIsEmpty(dataBean.ali_openid)) {
                    aliName.setText("未授权");
                } else {
                    aliName.setText("已授权");

                }
            }
        });
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_settings_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * Restores full window alpha and dim after the popup closes; it is the counterpart of
     * setScreenBgDarken.
     */
    private void setScreenBgLight() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 此值在0.0到1.0之间
        lp.alpha = 1f;
        lp.dimAmount = 1f;
        // 设置背景图片消失
        getWindow().setAttributes(lp);
    }

    /**
     * Sets the activity window's alpha and dim to 0.5 while the photo popup is showing.
     */
    private void setScreenBgDarken() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 此值在0.0到1.0之间
        lp.alpha = 0.5f;
        lp.dimAmount = 0.5f;
        // 设置背景图片变暗
        getWindow().setAttributes(lp);
    }

    /**
     * The window is darkened first. The dismiss listener then undoes it however the popup closes:
     * outside touch, cancel, or after a picture is picked.
     */
    public void showPopupwindow() {
        //设置PopupWindow背景透明度
        setScreenBgDarken();
        View view = View.inflate(this, R.layout.item_img_icon_popupwindow_layout, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the popup, or Back, dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 关闭PopupWindow同时让背景半透明透明度复原
                setScreenBgLight();
            }
        });
        setOnPopupViewClick(view);
    }

    /**
     * The two picker launches differ only in camera versus gallery and in the request code. Both
     * allow exactly one compressed image and apply the same style and crop settings.
     * onActivityResult tells them apart by REQUEST_CAMERA or CHOOSE_REQUEST.
     */
    private void setOnPopupViewClick(View view) {
        TextView textPaizhao, textXiangce, textQuxiao;
        textPaizhao = view.findViewById(R.id.text_paizhao);
        textXiangce = view.findViewById(R.id.text_xiangce);
        textQuxiao = view.findViewById(R.id.text_quxiao);

        textPaizhao.setOnClickListener(v -> {
            int chooseMode = PictureMimeType.ofImage();
            PictureSelector.create(this)
                    .openCamera(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .setPictureStyle(mPictureParameterStyle)
                    .setPictureCropStyle(mCropParameterStyle)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .isReturnEmpty(false)
                    .selectionMode(PictureConfig.SINGLE)
                    .isPreviewImage(true)
                    .isCompress(true)
                    .forResult(PictureConfig.REQUEST_CAMERA);
        });

        textXiangce.setOnClickListener(v -> {
            int type = PictureMimeType.ofImage();
            PictureSelector.create(this)
                    .openGallery(type)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .setPictureStyle(mPictureParameterStyle)
                    .setPictureCropStyle(mCropParameterStyle)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .isReturnEmpty(false)
                    .selectionMode(PictureConfig.SINGLE)
                    .isPreviewImage(true)
                    .isCompress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });

        textQuxiao.setOnClickListener(v -> {
            // The dismiss listener set in showPopupwindow brightens the window again.
            popupWindow.dismiss();
        });
    }

    /**
     * Only the two picker request codes with RESULT_OK are handled, so a cancelled pick leaves the
     * popup open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
                // Single selection mode means the first entry is the picked image.
                image = selectListPic.get(0);
                // The path is chosen in order: the Android Q copy path, then the compressed path,
                // then the raw path. For example, if the Q path is empty and a compressed path
                // exists, the compressed file is uploaded.
                if (!stringIsEmpty(image.getAndroidQToPath())) {
                    img = image.getAndroidQToPath();
                } else if (!stringIsEmpty(image.getCompressPath())) {
                    img = image.getCompressPath();
                } else {
                    img = image.getPath();
                }
                updateImg(img);
                // Dismissing after the upload is queued also triggers the brightness restore.
                popupWindow.dismiss();
            }
        }
    }

    /**
     * The helper comes from getInstance(), so it is cleared before the img file and the token are
     * added to the multipart body sent by save.
     */
    private void updateImg(String img) {
        File file;
        file = new File(img);
        UploadHelper helper = UploadHelper.getInstance();
        helper.clear();
        helper.addParameter("img", file);
        helper.addParameter("token", GetUserInfo.getToken(this));
        retrofitApi.save(helper.builder()).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData data) {
                // On success the avatar shows the local file just uploaded, which is this method's
                // img parameter, rather than reloading the profile.
                GlideUtil.getInstance().setPic(App.getContext(), img, head_img);
                toast(data.msg);
            }
        });
    }

    /**
     * An avatar tap always goes through the permission request first. The name row needs the
     * profile to be loaded. The ali row acts only when the profile is loaded and ali_openid is
     * empty, so tapping an already authorised row does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_img:
                rxPermissions();
                break;
            case R.id.rel_xiugai_name:
                if (dataBean == null) {
                    break;
                }
                Intent intent4 = new Intent(this, ChangeUsernameActivity.class);
                // The current nickname is passed under the key userName.
                intent4.putExtra("userName", dataBean.nickname);
                startActivity(intent4);
                break;
            case R.id.ali_name:
                if (dataBean != null && stringIsEmpty(dataBean.ali_openid)) {
                    strAli();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests signed authorisation fields from the server and joins them into a key=value string
     * separated by ampersands, in a fixed order ending with sign, e.g.
     * apiname=a&app_id=b&...&sign=z. Values are concatenated as they arrive, with no encoding.
     * AliCode.callBack is a static field, so each call replaces the previous listener.
     */
    private void strAli() {
        retrofitApi.strAli(GetUserInfo.getToken(this)).enqueue(new BaseCallBack<AliStrBean>(this) {
            @Override
            public void onSuccess(AliStrBean data) {
                // This local dataBean holds the auth fields and hides the profile field of the
                // same name inside the callback.
                AliStrBean.DataBean dataBean = data.data;
                String authInfo = "apiname=" + dataBean.apiname + "&app_id=" + dataBean.app_id + "&app_name=" + dataBean.app_name
                        + "&auth_type=" + dataBean.auth_type + "&biz_type=" + dataBean.biz_type + "&method=" + dataBean.method
                        + "&pid=" + dataBean.pid + "&product_id=" + dataBean.product_id + "&scope=" + dataBean.scope
                        + "&sign_type=" + dataBean.sign_type + "&target_id=" + dataBean.target_id + "&sign=" + dataBean.sign;
                AliCode.getAuthInfo(AccountSettingsActivity.this, authInfo);
                AliCode.callBack = new AliCode.PayCallBack() {
                    @Override
                    public void paySuccess(String data) {
                        // The string handed to paySuccess is sent unchanged to bindAli.
                        bindAli(data);
                    }

                    @Override
                    public void payFail() {
                        toast("绑定失败");
                    }
                };
            }
        });
    }

    /**
     * After a successful bind, info() reloads the profile, so the row shows 已授权 (authorised) and
     * onClick stops starting new authorisations.
     */
    private void bindAli(String data) {
        retrofitApi.bindAli(GetUserInfo.getToken(this), data).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData data) {
                toast("绑定成功");
                info();
            }
        });
    }

    /**
     * The three permissions are requested together. RxPermissions emits a single Boolean that is
     * true only when all three are granted; otherwise a denial toast is shown and no popup opens.
     */
    public void rxPermissions() {
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new BaseSubscribe<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            showPopupwindow();
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }

                    @Override
                    protected void onFailed(String errorMsg) {

                    }
                });
    }

    /**
     * 获取微信2.0的样式
     */
    private void getWeChatStyle() {
        // 相册主题
        // 注意：isChangeStatusBarFontColor()这个方法需要和setPictureStatusBarColor
// ()这个方法同时使用切记
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color
                .picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color
                .picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R
                .color.picture_color_53575e);
        // 相册右侧按钮字体可点击颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R
                .color.picture_color_white);
        // 相册标题背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable
                .picture_send_button_default_bg;
        // 相册标题可点击背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable
                .picture_send_button_bg;
        // The album entries use a plain white colour resource. The crop style built below reads
        // isChangeStatusBarFontColor from this object, so that field must be set before the crop
        // style is constructed.
        mPictureParameterStyle.pictureAlbumStyle = R.color.white;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color
                .picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color
                .picture_color_white);
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color
                .picture_color_9b);
        // 相册列表已完成色值(已完成 可点击色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color
                .picture_color_white);
        // 相册列表未完成色值(请选择 不可点击色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R
                .color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R
                .color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;

        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;

        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this,R.color.white);
        //设置底部预览状态色值
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 裁剪主题  注意如果3个参数全部不写就不会出现裁剪功能
        // 注意：isChangeStatusBarFontColor这个属性需要前后颠倒一下就行了
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.picture_color_grey),
                ContextCompat.getColor(this, R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }
}
