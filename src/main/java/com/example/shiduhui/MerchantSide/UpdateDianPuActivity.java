/*
 * Lets a merchant edit a shop profile (name, phone, address, description, opening hours, a logo, a
 * banner and a grid of shop photos) and submit it all in one multipart request. initData builds
 * the view binding, the two photo dialogs and the photo grid, then fetches the current shop
 * details. setUI fills the form and starts one Task per existing photo URL; each Task downloads
 * the image off the main thread, saves it to a local file and appends it to localMedia, so old and
 * new photos are uploaded together. The type field records which picker was opened, so
 * onActivityResult can route returned media to fileLogo, fileShopBanner or localMedia. The submit
 * button checks the required fields before updateDianpuInfo sends them.
 */
package com.example.shiduhui.MerchantSide;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.databinding.ActivityUpdateDianPuBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.rxjava.BaseSubscribe;
import com.example.shiduhui.userTerminal.entry.BeanShopDetil;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.example.shiduhui.utils.UploadHelper;
import com.example.shiduhui.widget.adapter.FullyGridLayoutManager;
import com.example.shiduhui.widget.adapter.GlideEngine;
import com.example.shiduhui.widget.adapter.GridImageStringTypeAdapter;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public class UpdateDianPuActivity extends BaseMainActivity {
    private ActivityUpdateDianPuBinding binding;
    /**
     * Set by the logo, banner and add-photo handlers before rxPermissions runs, and read back in
     * onActivityResult. The result callback has no other way to tell which image slot the picked
     * media belongs to, so it must be set before any picker opens.
     */
    private String type ="";//1:logo，2:店铺banner，3:店铺图片
    /**
     * dialog opens the multi-photo picker for the shop photo grid; dialogOne is shared by the logo
     * and the banner, and its album mode picks exactly one image.
     */
    PhotoDialog dialog, dialogOne;
    public PictureParameterStyle mPictureParameterStyle;
    public PictureCropParameterStyle mCropParameterStyle;
    private GridImageStringTypeAdapter mAdapter;
    /**
     * Files sent as the info_img[] parts. Entries come from two places: Task.onPostExecute adds
     * downloaded copies of the server's photos, and onActivityResult (type "3") adds newly picked
     * ones. The grid is refreshed with notifyDataSetChanged after each addition.
     */
    private List<File> localMedia = new ArrayList<File>();
    /**
     * startTime and endTime are seeded from the server text in setUI and replaced with HH:mm
     * strings from the time picker; the submit handler requires both to be non-empty.
     */
    private String startTime,endTime,shop_id;
    /**
     * Stays null until the user picks a logo; updateDianpuInfo passes it to the upload helper
     * either way.
     */
    private File fileLogo;
    private File fileShopBanner;
    private File image;
    /**
     * Count of photos the server reported, set in setUI. The album picker refuses at 6 or more and
     * otherwise allows 6 - imageSize picks; for example, 4 existing photos leave room for 2.
     */
    private int imageSize=0;


    /**
     * Writes the bitmap as a JPEG at quality 100, so the bytes are JPEG whatever the .png name
     * says. The name is the current time to the millisecond in yyyyMMddHHmmssSSS form (17 digits),
     * placed in the external storage root. Returns null if opening or writing failed; errors are
     * logged.
     */
    public File compressImage(Bitmap image) {
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        String name="";
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                    name=format.format(new Date(System.currentTimeMillis()));
        File f = new File(Environment.getExternalStorageDirectory(), name+ ".png");
        FileOutputStream outputStream= null;
        try {
            outputStream = new FileOutputStream(f);
            try {
                outputStream.write(baos.toByteArray());
                outputStream.flush();
                // On the success path the stream is closed here, so the file is complete before
                // its path is returned.
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // On a write failure the stream is closed and the partial file deleted, so no
                // truncated image is left behind; the null return makes Task skip this image.
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
                f.delete();
                return null;
            }
        } catch (FileNotFoundException e) {
            // Raised when the file cannot be created in external storage; returning null has the
            // same effect on the caller as a failed write.
            e.printStackTrace();
            return null;
        }
        Log.d("=-=-=-=-=-", "compressImage: "+f);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_dian_pu;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is used; network calls go straight through retrofitApi.
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Enqueues an asynchronous shop-detail request with the shop id and the user's token. The form
     * is filled only when both the response and its data are non-null, so an empty payload leaves
     * every field blank.
     */
    private void getShopInfo(String shop_id) {
        Call<BeanShopDetil> call = retrofitApi.shopDetial(shop_id, GetUserInfo.getToken(this));
        call.enqueue(new BaseCallBack<BeanShopDetil>(this) {
            @Override
            public void onSuccess(BeanShopDetil response) {
                if (response != null && response.getData() != null) {
                    setUI(response.getData());
                }
            }
        });
    }

    private void setUI(BeanShopDetil.DataBean data) {
        String log_text = data.getLog_text();
        // Each image is loaded only when the server sent a non-empty URL; otherwise the view keeps
        // whatever the layout shows.
        if(!stringIsEmpty(log_text)){
            GlideUtil.getInstance().setPic(UpdateDianPuActivity.this, log_text, binding.imgLogo);
        }
        String banner_text = data.getBanner_text();
        if(!stringIsEmpty(banner_text)){
            GlideUtil.getInstance().setPic(UpdateDianPuActivity.this, banner_text, binding.imgShopBanner);
        }
        binding.tvShopName.setText(data.getName());
        binding.tvPhone.setText(data.getMobile());
        binding.tvStartTime.setText(data.getStart_time_text());
        binding.tvEndTime.setText(data.getEnd_time_text());
        binding.tvAdress.setText(data.getAddress());
        binding.tvMiaoshu.setText(data.getIntroduce());
        // Seeding the hours from the server lets an unchanged form pass the submit check without
        // reopening the time picker.
        startTime = data.getStart_time_text();
        endTime = data.getEnd_time_text();
        // Counts every server entry, including ones with an empty img_text that get no download
        // below, so the album limit is computed from the server's total.
        imageSize = data.getInfo_img().size();

        List<BeanShopDetil.DataBean.InfoImgBean> info_img = data.getInfo_img();
        // Each non-empty URL gets its own Task. The downloads finish later on their own, and each
        // one appends its file when done.
        for (int i = 0; i < info_img.size(); i++) {
            if (!stringIsEmpty(info_img.get(i).getImg_text())) {
                new Task().execute(info_img.get(i).getImg_text());//辅助线程开启
            }
        }
        // Runs right after the tasks are started, before any download has finished, so the grid
        // first shows only what localMedia already holds; downloaded photos appear as each Task
        // completes.
        mAdapter.setList(localMedia);
        mAdapter.notifyDataSetChanged();
    }
   /**
    * Downloads one image URL in the background and saves it as a local file through compressImage.
    * Back on the main thread it appends that file to localMedia, so localMedia is only changed
    * from the main thread, both here and in onActivityResult.
    */
   class Task extends AsyncTask<String,Integer,File> {
       @Override
       protected File doInBackground(String... strings) {
           Bitmap bmp = GetImageInputStream(strings[0]);
           try {
               // Every image waits an extra 500 ms on the background thread before it is saved; an
               // interruption is logged and the save goes ahead.
               Thread.sleep(500);
           } catch (InterruptedException e) {
               e.printStackTrace();
           }
           // 图片下载失败时跳过
           if (bmp == null) {
               return null;
           }
           // May return null when the file cannot be written; onPostExecute drops that result.
           File file = compressImage(bmp);
           return file;
       }

       @Override
       protected void onPostExecute(File file) {
           super.onPostExecute(file);
           if (file == null) {
               return;
           }
           // A null bitmap or failed save never reaches this line, so only files that were really
           // written are uploaded.
           localMedia.add(file);
           mAdapter.notifyDataSetChanged();
       }
   }
    /**
     * Opens a plain HTTP(S) connection with a 6000 ms connect timeout and caching off, then
     * decodes the body as a bitmap. Returns null when any exception is thrown or when
     * BitmapFactory cannot decode the stream; the exception is logged.
     */
    public Bitmap GetImageInputStream(String imageurl) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(imageurl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000); //超时设置
            connection.setDoInput(true);
            connection.setUseCaches(false); //设置不使用缓存
            inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if ("1".equals(type)) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // The logo picker allows one image, so only the first result is read.
                LocalMedia media = result.get(0);
                // Path preference is: the Android Q copy, then the compressed file, then the
                // original. For example, with no Q path but a compressed path present, the
                // compressed file becomes the logo.
                if (!stringIsEmpty(media.getAndroidQToPath())) {
                    fileLogo = new File(media.getAndroidQToPath());
                } else if (!stringIsEmpty(media.getCompressPath())) {
                    fileLogo = new File(media.getCompressPath());
                } else {
                    fileLogo = new File(media.getPath());
                }
                Glide.with(binding.imgLogo)
                        .load(fileLogo)
                        .centerCrop()
                        .placeholder(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgLogo);
                // The logo picker was opened from dialogOne, so that dialog is closed once the
                // image is shown.
                dialogOne.dismiss();
            } else if ("2".equals(type)) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Banner handling mirrors the logo branch: first result only, with the same path
                // preference, shown in imgShopBanner.
                LocalMedia media = result.get(0);
                if (!stringIsEmpty(media.getAndroidQToPath())) {
                    fileShopBanner = new File(media.getAndroidQToPath());
                } else if (!stringIsEmpty(media.getCompressPath())) {
                    fileShopBanner = new File(media.getCompressPath());
                } else {
                    fileShopBanner = new File(media.getPath());
                }
                Glide.with(binding.imgShopBanner)
                        .load(fileShopBanner)
                        .centerCrop()
                        .placeholder(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgShopBanner);
                dialogOne.dismiss();
            } else if ("3".equals(type)) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia media = selectList.get(i);
                        // A null or pathless entry ends the method. Files added earlier in this
                        // loop stay in localMedia, but the grid refresh and dialog dismissal below
                        // are skipped.
                        if (media == null || TextUtils.isEmpty(media.getPath())) {
                            return;
                        }
                        String path;
                        // Cropped-only images use the crop path, and any compressed image uses the
                        // compressed path. Everything else uses the original, so an image that was
                        // both cropped and compressed uploads the compressed file.
                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            path = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = media.getCompressPath();
                        } else {
                            // 原图
                            path = media.getPath();
                        }
                        // These log lines only record the picker's paths and size; removing them
                        // does not change what is uploaded.
                        Log.i("TAG", "原图地址::" + media.getPath());
                        if (media.isCut()) {
                            Log.i("TAG", "裁剪地址::" + media.getCutPath());
                        }
                        if (media.isCompressed()) {
                            Log.i("TAG", "压缩地址::" + media.getCompressPath());
                            Log.i("TAG", "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
                        }
                        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                            Log.i("TAG", "Android Q特有地址::" + media.getAndroidQToPath());
                        }
                        if (media.isOriginal()) {
                            Log.i("TAG", "是否开启原图功能::" + true);
                            Log.i("TAG", "开启原图功能后地址::" + media.getOriginalPath());
                        }
                        // The chosen path is appended after any downloaded server photos, so the
                        // upload order is server photos first, then new picks.
                        File file = new File(path);
                        localMedia.add(file);
                    }
                    // The grid and dialog are updated once after the whole selection is processed,
                    // not per image.
                    mAdapter.setList(localMedia);
                    mAdapter.notifyDataSetChanged();
                    dialog.dismiss();
            }
        }
    }

    @Override
    protected void initData() {
        // The binding must exist before getShopInfo, because setUI writes into its views. setUI
        // also uses mAdapter, which is created further down; that works because the enqueued
        // callback is delivered later on the main thread, after initData has returned.
        binding = ActivityUpdateDianPuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The shop id comes from the "shop_id" intent extra; the caller must supply it for the
        // detail request to identify the shop.
        getShopInfo(getIntent().getStringExtra("shop_id"));
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("店铺信息");
        TextView tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setTextColor(getResources().getColor(R.color.white));
        tv_right.setBackgroundResource(R.drawable.btn_blue_f9e_shape_selector);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, and the first empty one shows its toast and stops. Text
                // fields are read from the views, while the hours are read from the startTime and
                // endTime fields. The logo, banner and photos are not checked here.
                if (stringIsEmpty(binding.tvShopName.getText().toString())) {
                    toast("请设置店铺名称！");
                    return;
                } else if (stringIsEmpty(binding.tvPhone.getText().toString())) {
                    toast("请设置店铺电话！");
                    return;
                } else if (stringIsEmpty(binding.tvAdress.getText().toString())) {
                    toast("请设置店铺地址！");
                    return;
                } else if (stringIsEmpty(binding.tvMiaoshu.getText().toString())) {
                    toast("请设置描述！");
                    return;
                } else if (stringIsEmpty(startTime)) {
                    toast("请设置营业起始时间！");
                    return;
                } else if (stringIsEmpty(endTime)) {
                    toast("请设置结束时间！");
                    return;
                }
                updateDianpuInfo();
            }
        });

        dialog = new PhotoDialog(this);//相册
        dialogOne = new PhotoDialog(this);
        mAdapter = new GridImageStringTypeAdapter(UpdateDianPuActivity.this);
        // Three columns with 8dp spacing between cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerViewItemPic.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(UpdateDianPuActivity.this, 8), false));
        binding.recyclerViewItemPic.setLayoutManager(manager);
        binding.recyclerViewItemPic.setAdapter(mAdapter);
        mAdapter.setSelectMax(3);
        // event registers listeners on dialog, dialogOne and mAdapter, so it must run after they
        // are created. The picker styles built by getWeChatStyle are read only when a picker
        // opens.
        event();
        getWeChatStyle();
    }

    /**
     * Sends the shop fields as separate parts. body through body6 are passed by position, so their
     * order in the call must match the parameters of retrofitApi.updateDianpuInfo: name, phone,
     * start, end, description, token, address.
     */
    private void updateDianpuInfo() {
        showWait();
        // Each file in localMedia becomes one part under the same info_img[] name.
        List<MultipartBody.Part> parts = UploadHelper.filesToMultipartBodyParts("info_img[]", localMedia);
        // Each text value is sent as its own request body whose content is the raw string.
        RequestBody body4 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GetUserInfo.getToken(this));
        RequestBody body3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), binding.tvMiaoshu.getText().toString());
        RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), endTime);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), startTime);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), binding.tvPhone.getText().toString());
        RequestBody body5 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), binding.tvShopName.getText().toString());
        RequestBody body6 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), binding.tvAdress.getText().toString());
        UploadHelper helper = UploadHelper.getInstance();
        // The helper comes from getInstance and is cleared first, so its builder carries just the
        // banner and logo files added next.
        helper.clear();
        helper.addParameter("banner", fileShopBanner);
        helper.addParameter("img", fileLogo);
        retrofitApi.updateDianpuInfo(parts, helper.builder(), body5, body, body1, body2, body3, body4, body6).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData response) {
                // Closes the wait dialog, shows the server's message and closes the screen.
                dismissWait();
                toast(response.msg);
                finish();
            }

            @Override
            public void onFail(String msg) {
                // Runs the base failure handling, then closes the wait dialog; the screen stays
                // open so the form can be submitted again.
                super.onFail(msg);
                dismissWait();
            }
        });
    }

    private void event() {
        // 添加图片回调
        mAdapter.setAdd(() -> {
            type = "3";
            rxPermissions(type);
        });
        dialog.setonPhotoListener(new PhotoDialog.PhotoListener() {
            @Override
            public void onPhotoAlbumListener(Activity activity) {
                // At 6 or more server photos the album refuses to open; otherwise the cap shrinks
                // with imageSize. For example, imageSize 2 gives maxSelectNum 4.
                if (imageSize >= 6) {
                    toast("图片已达上限");
                    return;
                } else {
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .isWeChatStyle(true)// 是否开启微信图片选择风格
                            .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                            .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                            .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                            .maxSelectNum(6 - imageSize)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(3)// 每行显示个数
                            .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                            .isPreviewImage(true)// 是否可预览图片
                            .isCompress(true)// 是否压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }

            @Override
            public void onCameraListener(Activity activity) {
                // Opens the camera with the same album and crop styles; the captured image comes
                // back through onActivityResult under the current type.
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .imageSpanCount(3)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .isPreviewImage(true)// 是否可预览图片
                        .isCompress(true)// 是否压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        dialogOne.setonPhotoListener(new PhotoDialog.PhotoListener() {
            @Override
            public void onPhotoAlbumListener(Activity activity) {
                // Minimum and maximum are both 1, which matches onActivityResult reading only the
                // first result for the logo and banner.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .isPreviewImage(true)// 是否可预览图片
                        .isCompress(true)// 是否压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onCameraListener(Activity activity) {
                // Camera capture for the logo or banner; the result is routed by the type set
                // before dialogOne opened.
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .imageSpanCount(3)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .isPreviewImage(true)// 是否可预览图片
                        .isCompress(true)// 是否压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        // Both time rows open the same picker and pass a tag telling it which field to fill.
        binding.llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime("start");
            }
        });
        binding.llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime("end");
            }
        });

        binding.imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is set before the permission request so onActivityResult later knows the
                // image is the logo.
                type = "1";
                rxPermissions(type);
            }
        });
        binding.imgShopBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same as the logo handler, but type "2" routes the picked image to
                // fileShopBanner.
                type = "2";
                rxPermissions(type);
            }
        });
    }

    /**
     * The type parameter ("start" or "end") shadows the activity's type field, so this method
     * never changes which image slot a later picker result goes to. The picker shows only the hour
     * and minute columns, and the choice is stored through getTime.
     */
    private void showTime(String type) {
        TimePickerView pickerView = new TimePickerBuilder(UpdateDianPuActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                // Only the matching field and label are updated; a tag other than "start" or "end"
                // does nothing.
                if ("start".equals(type)) {
                    startTime = time;
                    binding.tvStartTime.setText(startTime);
                } else if ("end".equals(type)) {
                    endTime = time;
                    binding.tvEndTime.setText(endTime);
                }
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCyclic(false)
                .build();
        pickerView.show();
    }

    private String getTime(Date date) {
        // For example, a pick of 9:05 in the evening becomes "21:05".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");///HH:mm设置时间格式, HH表示用24小时制表示, hh代表用12小时格式表示
        return format.format(date);
    }

    @Override
    public void backActivity(Object result) {

    }

    /**
     * Requests camera and storage access together; b is true only when all of them are granted.
     * Types "1" and "2" both open dialogOne for a single image, and "3" opens the multi-photo
     * dialog. A failure callback does nothing.
     */
    public void rxPermissions(String type) {
        RxPermissions rxPermissions = new RxPermissions(this);//权限请求框架
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new BaseSubscribe<Boolean>() {
                    @Override
                    protected void onSuccess(final Boolean b) {
                        if (b) {
                            if ("3".equals(type)) {
                                dialog.show();
                            } else if ("2".equals(type)) {
                                dialogOne.show();
                            } else if ("1".equals(type)) {
                                dialogOne.show();
                            }
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }

                    @Override
                    protected void onFailed(final String errorMsg) {

                    }
                });
    }

    /**
     * Builds the album and crop themes that every picker call passes in, so it must run before any
     * picker can open; initData calls it before any click can reach a picker.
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
        // 相册状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(UpdateDianPuActivity.this, R.color.black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(UpdateDianPuActivity.this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(UpdateDianPuActivity.this, R.color.picture_color_53575e);
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // Colours of the top-right confirm text before and after any image is selected.
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(UpdateDianPuActivity.this, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(UpdateDianPuActivity.this, R.color.picture_color_white);
        // 完成按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // Paired with the line above: the confirm button's background when nothing is selected and
        // when a selection exists.
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 图片列表项背景样式
        mPictureParameterStyle.pictureAlbumStyle = R.color.white;
        // 微信style
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(UpdateDianPuActivity.this, R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(UpdateDianPuActivity.this, R.color.picture_color_white);
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(UpdateDianPuActivity.this, R.color.picture_color_9b);
        // 相册列表底下完成文字色值(按钮可点击时的色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(UpdateDianPuActivity.this, R.color.picture_color_white);
        // 相册列表底下不可完成文字色值(按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(UpdateDianPuActivity.this, R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(UpdateDianPuActivity.this, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(UpdateDianPuActivity.this, R.color.white);
        // With this on, the delete button is hidden in the external preview screen.
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;

        // 十六进制设置NavBar颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(UpdateDianPuActivity.this, R.color.picture_color_grey),
                ContextCompat.getColor(UpdateDianPuActivity.this, R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(UpdateDianPuActivity.this, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }
}
