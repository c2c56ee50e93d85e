/*
 * Lets a user review an order: pick a star rating, write text and attach up to three photos, then
 * send them all in one upload. start() passes the order id, shop name and shop image as extras.
 * initData reads them to show the shop, sets up the photo grid, wires the listeners and builds the
 * picker styles. Adding a photo runs a permission request, then PhotoDialog, then the gallery or
 * camera picker, whose result comes back through onActivityResult into the grid adapter. The
 * submit label turns yellow while text is present, and tapping it calls createEval, which gathers
 * files and fields, uploads them and closes the screen on success.
 */
package com.example.shiduhui.userTerminal;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import com.example.shiduhui.utils.GlideUtil;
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

public class EvaluationActivity extends BaseMainActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rel_bg)
    RelativeLayout relBg;
    @BindView(R.id.my_rat)
    RatingBar myRat;
    @BindView(R.id.ed_evaluation)
    EditText edEvaluation;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Holds the picked media. Its list is read by the gallery picker as preselection, by the item
     * preview and by createEval when it builds the upload.
     */
    private GridImageAdapter mAdapter;
    /**
     * Created in initData before events() registers its photo listener, and dismissed in
     * onActivityResult once a pick succeeds.
     */
    PhotoDialog dialog;
    /**
     * Filled from the "order_id" extra and sent as the order_id field of the review; shopImg and
     * shopName are only used for the header.
     */
    private String orderId;
    private String shopImg;
    private String shopName;

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.evaluation_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void backActivity(Object object) {

    }


    @Override
    protected void initData() {
        // These keys must match the ones start() writes; a missing extra leaves the field null.
        orderId = getIntent().getStringExtra("order_id");
        shopName = getIntent().getStringExtra("shop_name");
        shopImg = getIntent().getStringExtra("shop_img");
        GlideUtil.getInstance().setPic(this, shopImg, ivShop);
        tvName.setText(shopName);
        // Both the dialog and the adapter must exist before events() runs, because it attaches
        // listeners to them.
        dialog = new PhotoDialog(this);
        //图片上传
        mAdapter = new GridImageAdapter(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(this, 8), false));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // Uses the same limit of three as maxSelectNum in the gallery picker.
        mAdapter.setSelectMax(3);
        events();
        // The styles built here are read only when a picker or preview opens after a user tap, so
        // building them last in initData is enough.
        getWeChatStyle();
    }

    private void events() {
        ivBack.setOnClickListener(v -> {
            finish();
        });

        //提交
        tvRight.setOnClickListener(view -> {
            // Submitting needs non-empty text only; rating and photos are optional, and empty text
            // returns without any message.
            if (stringIsEmpty(edEvaluation.getText().toString())) {
                return;
            }
            createEval();
        });

        // Only the submit label's background changes here; whether a tap submits is decided in the
        // click listener. The first two callbacks set gray on every edit and afterTextChanged
        // settles the final color, e.g. typing one character ends yellow and deleting the last one
        // ends gray.
        edEvaluation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvRight.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_gray_12_shape_selector));
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvRight.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_gray_12_shape_selector));
            }


            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    tvRight.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_yellow_12_shape_selector));
                } else {
                    tvRight.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_gray_12_shape_selector));
                }
            }
        });

        // The grid's add slot goes through rxPermissions, so the choice dialog appears only after
        // the permissions are granted.
        mAdapter.setAdd(() -> {
            rxPermissions();
        });
        dialog.setonPhotoListener(new PhotoDialog.PhotoListener() {
            @Override
            public void onPhotoAlbumListener(Activity activity) {
                // The gallery is seeded with the grid's current list, so earlier picks stay
                // checked and count toward the limit of three.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .setPictureStyle(mPictureParameterStyle)
                        .setPictureCropStyle(mCropParameterStyle)
                        .isMaxSelectEnabledMask(true)
                        //最多 3 张
                        .maxSelectNum(3)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .isReturnEmpty(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .selectionData(mAdapter.getData())
                        .isPreviewImage(true)
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onCameraListener(Activity activity) {
                // The camera picker gets no selection data and no limit, so its result holds only
                // the new shots, which onActivityResult appends.
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .setPictureStyle(mPictureParameterStyle)
                        .setPictureCropStyle(mCropParameterStyle)
                        .isMaxSelectEnabledMask(true)
                        .imageSpanCount(3)
                        .isReturnEmpty(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA);
            }
        });

        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = mAdapter.getData();
                // Guards against an empty list before indexing by the tapped position; the preview
                // chosen below depends on the item's MIME type.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    switch (PictureMimeType.getMimeType(pictureType)) {
                        case PictureConfig.TYPE_VIDEO:
                            // Video plays from the AndroidQ path when it is set, else from the raw
                            // path.
                            PictureSelector.create(EvaluationActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(mPictureParameterStyle)
                                    .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // For a content URI the AndroidQ path is used, otherwise the raw path.
                            PictureSelector.create(EvaluationActivity.this)
                                    .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            // Images open in an external preview at the tapped position with the
                            // whole list, so the user can swipe through every pick.
                            PictureSelector.create(EvaluationActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(mPictureParameterStyle)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A gallery result replaces the grid's whole list. The gallery was seeded with
            // selectionData(mAdapter.getData()), so earlier gallery picks come back still
            // selected. A camera result is added to the images already in the grid.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Example: two photos in the grid plus one new camera shot give a three-item list;
            // without the merge the camera result would replace the earlier photos.
            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> merged = new ArrayList<>(mAdapter.getData());
                merged.addAll(selectList);
                selectList = merged;
            }
            mAdapter.setList(selectList);
            mAdapter.notifyDataSetChanged();
            // Closes the choice dialog only after a successful pick; a cancelled picker leaves it
            // open.
            dialog.dismiss();
        }
    }


    /**
     * Runs only from the submit listener after the text check. It shows the wait indicator, turns
     * each picked item into a File, fills the upload helper and posts it; both callbacks hide the
     * indicator again.
     */
    private void createEval() {
        showWait();
        List<File> daTu = new ArrayList<>();
        //判断图片
        if (mAdapter.getData().size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                File file;
                // Path order for each item: the AndroidQ path if set, else the compressed path,
                // else the original path.
                if (!stringIsEmpty(mAdapter.getData().get(i).getAndroidQToPath())) {
                    file = new File(mAdapter.getData().get(i).getAndroidQToPath());
                } else if (!stringIsEmpty(mAdapter.getData().get(i).getCompressPath())) {
                    file = new File(mAdapter.getData().get(i).getCompressPath());
                } else {
                    file = new File(mAdapter.getData().get(i).getPath());
                }
                daTu.add(file);
            }
        }

        UploadHelper helper = UploadHelper.getInstance();
        // Clearing first keeps parameters from any earlier use of the helper out of this request.
        helper.clear();
        if (daTu.size() > 0) {
            // The img[] field is sent only when at least one photo is picked, so a text-only
            // review carries no image part.
            helper.addParameter("img[]", daTu);
        }
        helper.addParameter("order_id", orderId);
        helper.addParameter("info", edEvaluation.getText().toString());
        // The float rating is sent as text, e.g. four and a half stars becomes "4.5" and three
        // stars "3.0".
        helper.addParameter("score", String.valueOf(myRat.getRating()));
        helper.addParameter("token", GetUserInfo.getToken(this));
        retrofitApi.createEval(helper.builder()).enqueue(new BaseCallBack<BaseData>(EvaluationActivity.this) {
            @Override
            public void onSuccess(BaseData t) {
                dismissWait();
                toast(t.msg);
                // The screen closes only on success; on failure it stays open with the text and
                // photos kept, so the user can submit again.
                finish();
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                dismissWait();
            }
        });
    }


    /**
     * Requests camera and both storage permissions together. RxPermissions' request emits one
     * Boolean that is true only when all three are granted, and only then does the photo dialog
     * show.
     */
    public void rxPermissions() {
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new BaseSubscribe<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            dialog.show();
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }

                    @Override
                    protected void onFailed(String msg) {

                    }
                });
    }

    /**
     * Built in getWeChatStyle and shared by the gallery, camera and preview pickers, so they must
     * be set before any picker opens.
     */
    public PictureParameterStyle mPictureParameterStyle;
    public PictureCropParameterStyle mCropParameterStyle;

    /**
     * Fills one PictureParameterStyle field by field and derives the crop style from it, so the
     * picker screens share one dark theme.
     */
    private void getWeChatStyle() {
        // 相册主题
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
        // 相册文件夹列表选中后圆点图标
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头右侧关闭按钮
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮默认状态字体颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮可点击状态字体颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧按钮不可点击背景
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧按钮可点击背景
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 选择相册背景样式
        mPictureParameterStyle.pictureAlbumStyle = R.color.white;
        // 相册返回箭头样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表勾选文字背景样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 选择勾选背景
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        //预览界面标题文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        //预览界面不可点击的编辑文字颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        //预览界面已完成文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        //预览界面不可点击的已完成文字颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // The crop style uses the same bar color as the status, title and navigation bars and
        // reuses isChangeStatusBarFontColor, which keeps the crop screens in line with the album
        // screens.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.picture_color_grey),
                ContextCompat.getColor(this, R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }


    /**
     * Entry point for opening the screen. The extra keys written here are the ones initData reads,
     * so a change must be made in both places.
     */
    public static void start(Context context, String order_id, String shopName, String shop_img) {
        Intent starter = new Intent(context, EvaluationActivity.class);
        starter.putExtra("order_id", order_id);
        starter.putExtra("shop_name", shopName);
        starter.putExtra("shop_img", shop_img);
        context.startActivity(starter);
    }

}
