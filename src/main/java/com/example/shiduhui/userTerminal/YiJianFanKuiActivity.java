/*
 * Runs a feedback screen on which the user types feedback text and a phone or email contact, may
 * attach one image, and submits everything as a multipart upload through retrofitApi.opinion.
 * initData builds the image grid and the photo dialog, wires the listeners in event(), and then
 * fills the picker styles in getWeChatStyle(). An image is added in this order: the grid's add
 * callback asks for permissions, a grant shows the dialog, the dialog opens the gallery or camera,
 * and onActivityResult puts the chosen media into the adapter. The submit button checks both
 * fields and then calls opinion(), which reads the adapter's media to pick the file it uploads.
 */
package com.example.shiduhui.userTerminal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.rxjava.BaseSubscribe;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.UploadHelper;
import com.example.shiduhui.widget.adapter.FullyGridLayoutManager;
import com.example.shiduhui.widget.adapter.GlideEngine;
import com.example.shiduhui.widget.adapter.GridImageAdapter;
import com.example.shiduhui.widget.dialog.PhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YiJianFanKuiActivity extends BaseMainActivity {
    /**
     * Album theme built in getWeChatStyle() and read by the dialog callbacks and the image
     * preview. It is still null until initData has run.
     */
    public PictureParameterStyle mPictureParameterStyle;
    /**
     * Crop page theme, built at the end of getWeChatStyle() from colours shared with the album
     * theme.
     */
    public PictureCropParameterStyle mCropParameterStyle;
    /**
     * Holds the selected media. It is the only source of attachments for the preview and for the
     * upload in opinion().
     */
    private GridImageAdapter mAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rel_bg)
    RelativeLayout relBg;
    @BindView(R.id.ed_feedback)
    EditText edFeedback;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created in initData, shown only after the permissions are granted, and dismissed in
     * onActivityResult once a picker result comes back.
     */
    PhotoDialog dialog;

    @Override
    public void backActivity(Object needBack) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.yijianfankui_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is used, so the submit request goes straight through retrofitApi in
        // opinion().
        return null;
    }

    @Override
    protected void initData() {
        // The dialog and the adapter must exist before event() runs, because event() registers
        // listeners on both.
        dialog = new PhotoDialog(this);
        mAdapter = new GridImageAdapter(this);
        // A three-column grid, matching the picker's imageSpanCount(3). The decoration adds 8dp of
        // spacing, converted to pixels, between cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // Caps the grid at one image. This matches maxSelectNum(1) in the gallery and the single
        // "image[]" part sent in opinion().
        mAdapter.setSelectMax(1);
        event();
        // Can run after event() because the styles are read only when a listener fires, not when
        // it is registered.
        getWeChatStyle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current list and the open dialog untouched. requestCode is
        // not checked, so any successful result is read as a picker result.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Replaces the whole list rather than appending to it. The picker was given the
                // current list as selectionData, so its result already includes any earlier
                // choice.
                mAdapter.setList(selectList);
                mAdapter.notifyDataSetChanged();
          dialog.dismiss();
        }
    }

    private void event() {
        ivBack.setOnClickListener(v -> finish());
        // The checks run in order: an empty contact shows a toast and stops, and empty feedback
        // then stops silently. The button colour already hints at the second case.
        tvRight.setOnClickListener(v -> {
            if (stringIsEmpty(edPhone.getText().toString())) {
                toast("请输入手机号或邮箱");
                return;
            }
            if (stringIsEmpty(edFeedback.getText().toString())) {
                return;
            }
            opinion();
        });
        // beforeTextChanged and onTextChanged reset the button to gray, and afterTextChanged sets
        // the final colour. After each edit the button is yellow only when the feedback is not
        // empty, for example gray at 0 characters and yellow at 1.
        edFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tvRight.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_gray_12_shape_selector));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvRight.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_gray_12_shape_selector));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tvRight.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_yellow_12_shape_selector));
                } else {
                    tvRight.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_gray_12_shape_selector));
                }
            }
        });
        //添加图片
        mAdapter.setAdd(() -> rxPermissions());

        // Both paths return with CHOOSE_REQUEST, which onActivityResult handles. Both pass the
        // adapter's data as selectionData so the picker shows what is already chosen. The activity
        // handed in by the dialog is the one that starts the picker.
        dialog.setonPhotoListener(new PhotoDialog.PhotoListener() {
            @Override
            public void onPhotoAlbumListener(Activity activity) {
                // 进入相册
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .setPictureStyle(mPictureParameterStyle)
                        .setPictureCropStyle(mCropParameterStyle)
                        .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .selectionData(mAdapter.getData())// 是否传入已选图片
                        .isPreviewImage(true)// 是否可预览图片 true or false
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onCameraListener(Activity activity) {
                // 单独拍照
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isWeChatStyle(true)
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
                        .imageSpanCount(3)// 每行显示个数
                        .selectionData(mAdapter.getData())// 是否传入已选图片
                        .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .isPreviewImage(true)// 是否可预览图片
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });
        // Previews the tapped item. position indexes the adapter's data, and the size check skips
        // the preview when nothing is selected. The media's MIME type chooses a video, audio or
        // image preview.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    // Plays the AndroidQToPath copy when it is non-empty and otherwise falls back
                    // to the original path.
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(YiJianFanKuiActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    // A content URI path cannot be played directly, so the AndroidQToPath copy is
                    // used in that case, and the plain path in every other case.
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(YiJianFanKuiActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    // Images and any unmatched type open the external preview at the tapped
                    // position, with the whole list so the user can swipe through it.
                    default:
                        // 预览图片
                        PictureSelector.create(YiJianFanKuiActivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }

    /**
     * Shows the wait indicator and turns each selected media into a File. It fills a singleton
     * UploadHelper with the image, the feedback text, the contact and the token, and then sends
     * the request. Both callbacks close the wait indicator.
     */
    private void opinion() {
        showWait();
        List<File> photos = new ArrayList<>();
        if (mAdapter.getData().size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                File file;
                // Picks the path in priority order: the AndroidQToPath copy, then the compressed
                // file (isCompress is on), then the original path. For example, an item with an
                // empty Q path and a compressed path uploads the compressed file.
                if (!stringIsEmpty(mAdapter.getData().get(i).getAndroidQToPath())) {
                    file = new File(mAdapter.getData().get(i).getAndroidQToPath());
                } else if (!stringIsEmpty(mAdapter.getData().get(i).getCompressPath())) {
                    file = new File(mAdapter.getData().get(i).getCompressPath());
                } else {
                    file = new File(mAdapter.getData().get(i).getPath());
                }
                photos.add(file);
            }
        }
        UploadHelper upload = UploadHelper.getInstance();
        // The helper is a shared instance, so it is cleared first to keep parameters from an
        // earlier upload out of this request.
        upload.clear();
        // Only the first file is sent. With the grid capped at one image, that is the whole
        // selection.
        if(photos.size()>0){
            upload.addParameter("image[]",photos.get(0));
       }
        upload.addParameter("info",edFeedback.getText().toString());
        upload.addParameter("contact",edPhone.getText().toString());
        upload.addParameter("token", GetUserInfo.getToken(this));
        // On success the server's msg is shown as a toast and the screen closes. On failure the
        // screen stays open, so the user can retry with the same input.
        retrofitApi.opinion(upload.builder()).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {
                dismissWait();
                toast(baseData.msg);
                finish();
            }

            @Override
            public void onFail(String s) {
                // The base failure handling runs first, and then the wait indicator is closed so
                // it does not stay on screen.
                super.onFail(s);
                dismissWait();
            }
        });
    }

    /***
     * 检查权限
     */
    public void rxPermissions() {
        // Asks for camera and storage access in a single request. isCheck is true only when all
        // three permissions are granted, and only then is the source dialog shown. The failure
        // callback does nothing.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new BaseSubscribe<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean isCheck) {
                        if (isCheck) {
                            dialog.show();
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }

                    @Override
                    protected void onFailed(String message) {
                    }
                });
    }
    /**
     * Fills the album and crop themes used by every picker launch and by the image preview. It
     * must have run before the user can open the picker, which initData guarantees. The crop theme
     * reuses the album's dark bar colour and its status-bar font flag.
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似微信底部已选择图片预览功能
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册列表背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 选择框勾选样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 标题栏背景色 使用Selector
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 图片预览底部栏的背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 微信样式 选择器勾选样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 标题返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 标题左侧返回图标
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题文本颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧文本颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧文本选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册标题右下角的提示旋转箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册取消文本颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        //相册文件夹选中后样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 预览页底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 预览页已完成文字背景
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 原图按钮勾选样式 使用Selector区分场景
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 外部预览删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 外部预览是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 原图字体颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        //未完成按钮样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 预览文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 不可预览文字颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 已完成文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 未完成文字颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册背景色
        mPictureParameterStyle.pictureAlbumStyle = R.color.white;
        // 设置 — 导航条的颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // 设置 — 裁剪页面的主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.picture_color_grey),
                ContextCompat.getColor(this, R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

}
