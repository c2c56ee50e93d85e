/*
 * A merchant form for creating a goods item or editing an existing one. It collects one cover
 * image, up to nine detail images, a name, label, price, shop category, platform category, detail
 * text and an optional list of named, priced specifications. When started with a serialized goods
 * bean, it fills the fields, downloads the existing images into local files on background tasks
 * and loads the saved specifications from the server. Shop and platform categories load
 * asynchronously into two lists that a shared bottom popup shows on demand. Submitting validates
 * every field and then sends multipart parts through add or edit.
 */
package com.example.shiduhui.MerchantSide;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.MerchantSide.adapter.AddShopAdapter;
import com.example.shiduhui.MerchantSide.adapter.EditShopAdapter;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.AddShopClassBean;
import com.example.shiduhui.bean.GoodsCateGoryBean;
import com.example.shiduhui.bean.HomeClassBean;
import com.example.shiduhui.bean.SpecsBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.popwindow.CustomPopWindow;
import com.example.shiduhui.rxjava.BaseSubscribe;
import com.example.shiduhui.userTerminal.entry.BeanGGList;
import com.example.shiduhui.userTerminal.entry.BeanGoodsList;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.UploadHelper;
import com.example.shiduhui.widget.adapter.FullyGridLayoutManager;
import com.example.shiduhui.widget.adapter.GlideEngine;
import com.example.shiduhui.widget.adapter.GridImageStringTypeAdapter;
import com.example.shiduhui.widget.dialog.PhotoDialog;
import com.google.gson.Gson;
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

/**
 * Fields marked with BindView are bound from the layout returned by getLayoutId. retrofitApi and
 * the helpers toast, stringIsEmpty, stringIsEquals, showWait and dismissWait are inherited, not
 * declared here.
 */
public class AddShopActivity extends BaseMainActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_cover)
    RecyclerView rvCover;
    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.rel_bg)
    RelativeLayout relBg;
    @BindView(R.id.shop_class_layout)
    RelativeLayout shopClassLayout;
    @BindView(R.id.tv_dianpu_fenlei)
    TextView tvDianpuFenlei;
    @BindView(R.id.platform_layout)
    RelativeLayout platformLayout;
    @BindView(R.id.tv_suoshu_pingtai_fenlei)
    TextView tvSuoshuPingtaiFenlei;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.ed_pirce)
    EditText edPirce;
    @BindView(R.id.ed_info)
    EditText edInfo;
    @BindView(R.id.btn_switch)
    Switch btnSwitch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv_add_specs)
    RecyclerView rvAddSpecs;

    /**
     * Lets the user choose between album and camera; its listener is installed in events, and it
     * is shown only after rxPermissions reports a grant.
     */
    PhotoDialog dialog;
    /**
     * Grid for the single cover image; setSelectMax(1) in initData caps it at one.
     */
    private GridImageStringTypeAdapter imageAdapter;
    /**
     * Grid for the detail images; its getData() files are the ones uploaded as info_img[] in
     * goodsSave, and an empty list blocks submission.
     */
    private GridImageStringTypeAdapter bannerAdapter;
    /**
     * Crop and picker styles are built in getWeChatStyle at the end of initData, so they exist
     * before the user can open the picker.
     */
    public PictureCropParameterStyle mCropParameterStyle;
    public PictureParameterStyle mPictureParameterStyle;
    /**
     * Shop categories go in sClass and platform categories in pClass. listData is the single list
     * backing the popup adapter, refilled from one of them by setData.
     */
    List<AddShopClassBean> sClass = new ArrayList<>();
    List<AddShopClassBean> pClass = new ArrayList<>();
    List<AddShopClassBean> listData = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    private CustomPopWindow mListPopWindow;
    /**
     * 1 means the popup is picking a shop category and 2 a platform category; it decides both
     * which list is shown and whether a tap writes sClassId or pClassId.
     */
    int classType = 1;
    /**
     * Previous picks, passed back to PictureSelector through selectionData so reopening the picker
     * shows them as already checked.
     */
    List<LocalMedia> listBanner = new ArrayList<>();
    List<LocalMedia> listImg = new ArrayList<>();
    /**
     * Files downloaded from the server in edit mode; the adapters are given these lists in
     * initData, and ImgTask and BannerTask append to them later and then notify the adapters.
     */
    List<File> imgList = new ArrayList<>();
    List<File> bannerList = new ArrayList<>();
    /**
     * Chosen category ids; set by a popup tap or matched against the goods bean in edit mode.
     * Submission requires both to be non-empty.
     */
    String sClassId, pClassId;
    String shopId;
    /**
     * Which grid the next picker result belongs to: 1 for the cover, 2 for the detail images. It
     * is set by the grid add callbacks before the permission request and read by the dialog and by
     * onActivityResult.
     */
    int type;
    /**
     * The cover file sent as the "banner" part. Null means no cover yet, either because nothing
     * was picked, the cover was deleted, or the edit-mode download has not finished or failed.
     * Submission refuses in that case.
     */
    File imgFile;
    /**
     * Non-null only when started through the two-argument start, which switches the whole screen
     * into edit mode.
     */
    BeanGoodsList.DataBeanX.DataBean dataBean;
    /**
     * addShopAdapter is created by specs only in create mode and editShopAdapter only in edit
     * mode. Checks on whether addShopAdapter is null are how later code decides which one to use.
     */
    AddShopAdapter addShopAdapter;
    EditShopAdapter editShopAdapter;
    String goodId;

    /**
     * Opens the screen in create mode, with no bean extra.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, AddShopActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode. The bean travels as a Serializable extra under "bean" and is
     * read back in initData.
     */
    public static void start(Context mContext, BeanGoodsList.DataBeanX.DataBean dataBean) {
        Intent intent = new Intent(mContext, AddShopActivity.class);
        intent.putExtra("bean", dataBean);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_shop_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is used; all network calls go through retrofitApi directly.
        return null;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initData() {
        dialog = new PhotoDialog(this);
        // The shop id saved in preferences under "shop_id" is sent with the shop-category request.
        shopId = SPUtils.getInstance().getString("shop_id");
        // This is null when started without the extra, which selects create mode for the rest of
        // the screen.
        dataBean = (BeanGoodsList.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");


        imageAdapter = new GridImageStringTypeAdapter(this);
        // Both grids use three columns with 8dp spacing, matching imageSpanCount(3) in the picker.
        final FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvCover.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false));
        rvCover.setLayoutManager(manager);
        rvCover.setAdapter(imageAdapter);
        imageAdapter.setSelectMax(1);
        bannerAdapter = new GridImageStringTypeAdapter(this);
        final FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvBanner.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false));
        rvBanner.setLayoutManager(manager1);
        rvBanner.setAdapter(bannerAdapter);
        // Nine matches the maxSelectNum the album picker uses when type is 2.
        bannerAdapter.setSelectMax(9);
        //如果有数据则是修改
        if (dataBean != null) {
            goodId = dataBean.getId();
            // The cover URL is downloaded in the background. The adapter is handed the still-empty
            // imgList right away and is notified again when ImgTask appends the file.
            if (!stringIsEmpty(dataBean.getBanner_text())) {
                new ImgTask().execute(dataBean.getBanner_text());
            }
            imageAdapter.setList(imgList);
            imageAdapter.notifyDataSetChanged();

            // One BannerTask is started per non-empty detail-image URL; each appends its file to
            // bannerList when done, so the grid fills in as downloads complete.
            for (int i = 0; i < dataBean.getInfo_img().size(); i++) {
                if (!stringIsEmpty(dataBean.getInfo_img().get(i).getUrl_text())) {
                    new BannerTask().execute(dataBean.getInfo_img().get(i).getUrl_text());
                }
            }
            bannerAdapter.setList(bannerList);
            bannerAdapter.notifyDataSetChanged();

            // The saved specifications decide whether the switch and the spec editor are turned
            // on; see the callback in specifications.
            specifications(dataBean.getId());


            edName.setText(dataBean.getName());
            edContent.setText(dataBean.getLabel());
            edPirce.setText(dataBean.getPrice());
            edInfo.setText(dataBean.getInfo());
        } else {
            // Create mode starts with the spec editor hidden until the switch is turned on.
            specs(false);
        }
        // Listeners are attached only after both adapters exist, because events calls setAdd and
        // setDel on them. init builds the delete-confirmation popup that the spec delete listeners
        // show later.
        events();
        init();

        // Both category requests run asynchronously. Until they return, the category rows do
        // nothing when tapped, because their lists are still empty.
        goodsCategory();
        classIndex();
        getWeChatStyle();
    }


    private void events() {
        // Checks run in a fixed order, and the first missing item shows its message and stops.
        // goodsSave runs only when every check passes.
        tvRight.setOnClickListener(v -> {
            // For an edit whose cover download has not finished yet, this still blocks submission,
            // because imgFile is set only when ImgTask completes.
            if (imgFile == null) {
                toast("请添加商品主图");
                return;
            }
            if (bannerAdapter.getData().size() == 0) {
                toast("请添加商品轮播图");
                return;
            }
            if (stringIsEmpty(edName.getText().toString())) {
                toast("请填写商品名称");
                return;
            }
            if (stringIsEmpty(edContent.getText().toString())) {
                toast("请填写商品描述");
                return;
            }
            if (stringIsEmpty(edPirce.getText().toString())) {
                toast("请填写商品价格");
                return;
            }
            if (stringIsEmpty(sClassId)) {
                toast("请选择店铺分类");
                return;
            }
            if (stringIsEmpty(pClassId)) {
                toast("请选择平台分类");
                return;
            }
            if (stringIsEmpty(edInfo.getText().toString())) {
                toast("请填写商品详情");
                return;
            }
            // A null addShopAdapter means edit mode or a create that never turned specs on. Every
            // check is guarded by isChecked first, so an adapter that was never created is not
            // touched while the switch is off.
            if (addShopAdapter == null) {
                // A row counts as filled when it has a name entry. With num rows and fewer names,
                // for example 3 rows and 2 names, submission is refused.
                if (btnSwitch.isChecked() && editShopAdapter.getMapName().size() == 0) {
                    toast("请填写规格");
                    return;
                }
                if (btnSwitch.isChecked() && editShopAdapter.getMapName().size() < editShopAdapter.getNum()) {
                    toast("请填写规格");
                    return;
                }
            }else {
                if (btnSwitch.isChecked() && addShopAdapter.getMapName().size() == 0) {
                    toast("请填写规格");
                    return;
                }
                if (btnSwitch.isChecked() && addShopAdapter.getMapName().size() < addShopAdapter.getNum()) {
                    toast("请填写规格");
                    return;
                }
            }
            goodsSave();
        });

        //平台分类
        platformLayout.setOnClickListener(v -> {
            // The platform list is copied into listData here and again inside showPopListView. If
            // the category request has not returned, the tap is ignored.
            classType = 2;
            if (pClass.size() == 0) {
                return;
            }
            setData(classType);
            showPopListView();
        });

        //店铺分类
        shopClassLayout.setOnClickListener(v -> {
            // The shop branch relies on showPopListView's own setData call to load sClass into
            // listData.
            classType = 1;
            if (sClass.size() == 0) {
                return;
            }
            showPopListView();
        });

        // Setting type before the permission request tells the dialog and onActivityResult that
        // the result is for the cover.
        imageAdapter.setAdd(() -> {
            type = 1;
            rxPermissions();
        });
        // The bounds check matters in edit mode, where the downloaded cover has no LocalMedia
        // entry in listImg. Clearing imgFile makes submission ask for a cover again.
        imageAdapter.setDel(position -> {
            if (position < listImg.size()) {
                listImg.remove(position);
            }
            imgFile = null;
        });

        bannerAdapter.setAdd(() -> {
            type = 2;
            rxPermissions();
        });
        // Only the preselection list is trimmed here; the files uploaded come from
        // bannerAdapter.getData().
        bannerAdapter.setDel(position -> {
            if (position < listBanner.size()) {
                listBanner.remove(position);
            }
        });


        dialog.setonPhotoListener(new PhotoDialog.PhotoListener() {
            @Override
            public void onPhotoAlbumListener(Activity mContext) {
                // The album allows one pick for the cover and up to nine for the detail images,
                // preselecting the earlier picks and asking the library to compress the results.
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .setPictureStyle(mPictureParameterStyle)
                        .setPictureCropStyle(mCropParameterStyle)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(type == 1 ? 1 : 9)
                        .selectionData(type == 1 ? listImg : listBanner)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .isReturnEmpty(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onCameraListener(Activity mContext) {
                // The camera path sets no maxSelectNum, and it returns through the same
                // CHOOSE_REQUEST result as the album.
                PictureSelector.create(mContext)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .setPictureStyle(mPictureParameterStyle)
                        .setPictureCropStyle(mCropParameterStyle)
                        .selectionData(type == 1 ? listImg : listBanner)
                        .isMaxSelectEnabledMask(true)
                        .imageSpanCount(3)
                        .isReturnEmpty(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        // A click listener reacts only to user taps, so the programmatic setChecked in
        // specifications does not call specs a second time.
        btnSwitch.setOnClickListener(v -> specs(btnSwitch.isChecked()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not examined; any OK result is treated as a picker result, and type
        // decides which grid receives it.
        if (resultCode == RESULT_OK) {
            if (type == 1) {
                // Only the first returned item is used for the cover. The file path prefers the
                // Android Q copy, then the compressed file, then the original path.
                List<LocalMedia> localMedis = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = localMedis.get(0);
                listImg.clear();
                listImg.add(localMedia);
                List<File> list = new ArrayList<>();
                File file;
                if (!stringIsEmpty(localMedia.getAndroidQToPath())) {
                    file = new File(localMedia.getAndroidQToPath());
                } else if (!stringIsEmpty(localMedia.getCompressPath())) {
                    file = new File(localMedia.getCompressPath());
                } else {
                    file = new File(localMedia.getPath());
                }
                imgFile = file;
                list.add(file);
                // A new one-element list replaces the cover grid contents, including any file
                // downloaded in edit mode.
                imageAdapter.setList(list);
                imageAdapter.notifyDataSetChanged();
            } else {
                listBanner.clear();
                // The new selection replaces listBanner, and a freshly built file list replaces
                // the grid contents. Picking again therefore replaces the earlier detail images
                // rather than adding to them.
                listBanner = PictureSelector.obtainMultipleResult(data);
                List<File> list = new ArrayList<>();
                for (int i = 0; i < listBanner.size(); i++) {
                    File file;
                    if (!stringIsEmpty(listBanner.get(i).getAndroidQToPath())) {
                        file = new File(listBanner.get(i).getAndroidQToPath());
                    } else if (!stringIsEmpty(listBanner.get(i).getCompressPath())) {
                        file = new File(listBanner.get(i).getCompressPath());
                    } else {
                        file = new File(listBanner.get(i).getPath());
                    }
                    list.add(file);
                }
                bannerAdapter.setList(list);
                bannerAdapter.notifyDataSetChanged();
            }
            // The chooser dialog is closed only after a successful pick; a cancelled pick leaves
            // it open.
            dialog.dismiss();
        }
    }

    //展示弹框
    private void showPopListView() {
        // The popup view and its adapter are rebuilt on every open. handleListView must run before
        // setData so the notify reaches the new adapter.
        View contentView = LayoutInflater.from(this).inflate(R.layout.add_bank_list, null);
        handleListView(contentView);
        setData(classType);
        //创建并显示popWindow
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 处理弹出显示内容、点击事件等逻辑
     */

    private void handleListView(View contentView) {
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> {
            mListPopWindow.dissmiss();
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        // classType, set by the tapped row, picks both the title and the target of the selection.
        tvTitle.setText(classType == 1 ? "所属店铺分类" : "所属平台分类");
        // The adapter shares listData, so setData's clear and addAll change what it shows without
        // creating a new adapter.
        mAdapter = new BaseQuickAdapter<AddShopClassBean, BaseViewHolder>(R.layout.bank_list_item, listData) {
            @Override
            protected void convert(BaseViewHolder holders, AddShopClassBean item) {
                TextView tvContent = holders.itemView.findViewById(R.id.tv_content);
                tvContent.setText(item.name);
            }
        };
        recyclerView.setAdapter(mAdapter);
        // position indexes listData, which at this point holds either sClass or pClass according
        // to classType.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (classType == 1) {
                sClassId = listData.get(position).id;
                tvDianpuFenlei.setText(listData.get(position).name);
            } else {
                pClassId = listData.get(position).id;
                tvSuoshuPingtaiFenlei.setText(listData.get(position).name);
            }
            mListPopWindow.dissmiss();
        });
    }


    /**
     * The parameter shadows the type field; 1 copies shop categories and any other value copies
     * platform categories. mAdapter is null until the first popup is built.
     */
    private void setData(int type) {
        if (type == 1) {
            listData.clear();
            listData.addAll(sClass);
        } else {
            listData.clear();
            listData.addAll(pClass);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void goodsCategory() {
        // Each returned category is copied into sClass. In edit mode, the one whose id equals the
        // bean's goods_category is shown and preselected, so an unchanged edit passes the category
        // check.
        retrofitApi.goodsCategory(shopId, "1", GetUserInfo.getToken(this)).enqueue(new BaseCallBack<GoodsCateGoryBean>(this) {
            @Override
            public void onSuccess(GoodsCateGoryBean goodsCateGoryBean) {
                sClass.clear();
                for (int i = 0; i < goodsCateGoryBean.data.size(); i++) {
                    AddShopClassBean addShopClassBean = new AddShopClassBean();
                    addShopClassBean.id = goodsCateGoryBean.data.get(i).id;
                    addShopClassBean.name = goodsCateGoryBean.data.get(i).name;
                    sClass.add(addShopClassBean);

                    if (dataBean != null) {
                        if (stringIsEquals(dataBean.getGoods_category(), goodsCateGoryBean.data.get(i).id)) {
                            tvDianpuFenlei.setText(goodsCateGoryBean.data.get(i).name);
                            sClassId = goodsCateGoryBean.data.get(i).id;
                        }
                    }
                }
            }
        });
    }

    private void classIndex() {
        // This fills pClass the same way, preselecting the entry whose id equals the bean's
        // category.
        retrofitApi.classIndex("", "1", "", "0").enqueue(new BaseCallBack<HomeClassBean>(this) {
            @Override
            public void onSuccess(HomeClassBean homeClassBean) {
                pClass.clear();
                for (int i = 0; i < homeClassBean.data.size(); i++) {
                    AddShopClassBean addShopClassBean = new AddShopClassBean();
                    addShopClassBean.id = homeClassBean.data.get(i).id;
                    addShopClassBean.name = homeClassBean.data.get(i).name;
                    pClass.add(addShopClassBean);


                    if (dataBean != null) {
                        if (stringIsEquals(dataBean.getCategory(), homeClassBean.data.get(i).id)) {
                            tvSuoshuPingtaiFenlei.setText(homeClassBean.data.get(i).name);
                            pClassId = homeClassBean.data.get(i).id;
                        }
                    }
                }
            }
        });
    }


    //规格
    private void specs(boolean isChecked) {
        // The adapter is created once and reused across switch toggles, but the layout manager,
        // the add listener and the delete listener are attached again on every call.
        if (isChecked) {
            ivAdd.setVisibility(View.VISIBLE);

            rvAddSpecs.setVisibility(View.VISIBLE);
            if (dataBean != null) {
                if (editShopAdapter == null) {
                    editShopAdapter = new EditShopAdapter(AddShopActivity.this);
                }
                rvAddSpecs.setLayoutManager(new LinearLayoutManager(this));
                rvAddSpecs.setAdapter(editShopAdapter);
                // A new row is allowed only when every existing row has a name. For example, num 2
                // with one name shows a message, while num 0 always allows the first row.
                ivAdd.setOnClickListener(v -> {
                    if(editShopAdapter == null)return;
                    if (editShopAdapter.getNum() > 0){
                        if (editShopAdapter.getMapName().size() < editShopAdapter.getNum()) {
                            toast("请填写规格");
                            return;
                        }
                    }
                    editShopAdapter.setNum(editShopAdapter.getNum() + 1);
                });

                // In edit mode any row can be chosen for deletion; the confirm handler in init
                // decides between local removal and a server delete.
                editShopAdapter.setListener(new EditShopAdapter.Listener() {
                    @Override
                    public void onDelListener(int position) {
                        specsPosition = position;
                        popupWindowShow();
                    }
                });
            } else {
                if (addShopAdapter == null) {
                    addShopAdapter = new AddShopAdapter(AddShopActivity.this);
                }
                rvAddSpecs.setLayoutManager(new LinearLayoutManager(this));
                rvAddSpecs.setAdapter(addShopAdapter);
                addShopAdapter.notifyDataSetChanged();

                // This uses the same fill-before-add rule as the edit branch, applied to the
                // create-mode adapter.
                ivAdd.setOnClickListener(v -> {
                    if(addShopAdapter == null)return;
                    if (addShopAdapter.getNum() > 0){
                        if (addShopAdapter.getMapName().size() < addShopAdapter.getNum()) {
                            toast("请填写规格");
                            return;
                        }
                    }
                    addShopAdapter.setNum(addShopAdapter.getNum() + 1);
                });

                addShopAdapter.setListener(new AddShopAdapter.Listener() {
                    @Override
                    public void onDelListener(int position) {
                        // Only the last row may be deleted, judged against the size of the price
                        // map. For example, with 3 prices, position 1 gives 2 < 3 and is refused,
                        // while position 2 gives 3 < 3, which is false, so the deletion proceeds.
                        if (position + 1 < addShopAdapter.getMapPrice().size()) {
                            toast("请从最后一条删除");
                            return;
                        }
                        specsPosition = position;
                        popupWindowShow();
                    }
                });
            }
        } else {
            // Hiding keeps the adapter and its entries. goodsSave sends specifications only while
            // the switch is checked.
            rvAddSpecs.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
        }
    }

    /**
     * All three permissions are requested together. RxPermissions emits true only when every one
     * is granted, and only then does the chooser dialog open.
     */
    public void rxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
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
                    protected void onFailed(String errMsg) {

                    }
                });
    }

    /**
     * 微信风格的图片选择样式
     */
    private void getWeChatStyle() {
        // These settings give the picker the dark title bar and numbered check style. The crop
        // style at the end reuses the same status-bar font flag so both screens match.
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        //标题箭头样式
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        mPictureParameterStyle.pictureAlbumStyle = R.color.white;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        //相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        //相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        //相册列表底下预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        //相册列表底下完成文字色值(按钮可点击时的色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        //相册列表底下完成文字色值(按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        //预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        //裁剪页面样式
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.picture_color_grey),
                ContextCompat.getColor(this, R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor
        );
    }

    private void goodsSave() {
        // The wait indicator is dismissed in the success and failure callbacks of add or edit.
        showWait();
        // This local list of upload parts shadows the field listImg, which holds LocalMedia picks.
        // Every detail file goes under the same part name, info_img[].
        List<MultipartBody.Part> listImg = UploadHelper.filesToMultipartBodyParts("info_img[]", bannerAdapter.getData());
        RequestBody description = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), edName.getText().toString());
        RequestBody description2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), edContent.getText().toString());
        RequestBody description3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), edPirce.getText().toString());
        RequestBody description4 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), pClassId);
        RequestBody description5 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sClassId);
        // The specification flag is sent as "1" or "0" from the switch state.
        RequestBody description6 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), btnSwitch.isChecked() ? "1" : "0");
        // This stays null when the switch is off, so the specification list is passed to add or
        // edit as null.
        RequestBody description7 = null;
        // Rows 0 to num-1 are read from the name and price maps of whichever adapter this mode
        // uses, then serialized by Gson into a JSON array with one object per row.
        if (btnSwitch.isChecked()) {
            List<SpecsBean> listSpecs = new ArrayList<>();
            if (addShopAdapter != null){
                for (int i = 0; i < addShopAdapter.getNum(); i++) {
                    SpecsBean bean = new SpecsBean();
                    bean.name = addShopAdapter.getMapName().get(i);
                    bean.price = addShopAdapter.getMapPrice().get(i);
                    listSpecs.add(bean);
                }
            }else {
                for (int i = 0; i < editShopAdapter.getNum(); i++) {
                    SpecsBean bean = new SpecsBean();
                    bean.name = editShopAdapter.getMapName().get(i);
                    bean.price = editShopAdapter.getMapPrice().get(i);
                    listSpecs.add(bean);
                }
            }
            description7 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(listSpecs));
        }
        RequestBody description8 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), edInfo.getText().toString());
        RequestBody description9 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GetUserInfo.getToken(this));
        // Edit mode sends goodId as an extra leading part; otherwise the same parts go through
        // add.
        if (dataBean != null) {
            RequestBody description10 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), goodId);
            edit(listImg, description10, description, description2, description3, description4, description5, description6, description7, description8, description9);
        } else {
            add(listImg, description, description2, description3, description4, description5, description6, description7, description8, description9);
        }
    }

    /**
     * The shared UploadHelper is cleared before the cover is added, so parts from an earlier call
     * do not carry over. The body it builds holds the cover as the "banner" part.
     */
    private void add(List<MultipartBody.Part> listImg, RequestBody name, RequestBody label, RequestBody price, RequestBody category, RequestBody goods_category, RequestBody is_specifications, RequestBody specifications_cont, RequestBody info, RequestBody token) {
        UploadHelper helper = UploadHelper.getInstance();
        helper.clear();
        helper.addParameter("banner", imgFile);
        // On success the server message is shown and the screen closes. On failure the base
        // handler runs first, then the wait indicator is hidden and the form stays open for retry.
        retrofitApi.goodsSave(listImg, helper.builder(), name, label, price, category, goods_category, is_specifications, specifications_cont, info, token).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {
                dismissWait();
                toast(baseData.msg);
                finish();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
            }
        });
    }

    /**
     * This matches add except that the id part comes first in the goodsSave call.
     */
    private void edit(List<MultipartBody.Part> listImg, RequestBody id, RequestBody name, RequestBody label, RequestBody price, RequestBody category, RequestBody goods_category, RequestBody is_specifications, RequestBody specifications_cont, RequestBody info, RequestBody token) {
        UploadHelper helper = UploadHelper.getInstance();
        helper.clear();
        helper.addParameter("banner", imgFile);
        retrofitApi.goodsSave(listImg, helper.builder(), id, name, label, price, category, goods_category, is_specifications, specifications_cont, info, token).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {
                dismissWait();
                toast(baseData.msg);
                finish();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
            }
        });
    }

    private void specifications(String goodId) {
        retrofitApi.specifications(goodId).enqueue(new BaseCallBack<BeanGGList>(this) {

            @Override
            public void onSuccess(BeanGGList beanGGList) {
                // specs(true) must run before setData because it is what creates editShopAdapter.
                // The switch is then checked so its state matches the visible editor.
                specs(beanGGList.getData() != null && beanGGList.getData().size() > 0);
                if (beanGGList.getData() != null && beanGGList.getData().size() > 0) {
                    editShopAdapter.setData(beanGGList.getData());
                    btnSwitch.setChecked(true);
                    editShopAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * This downloads the edit-mode cover off the main thread and saves it as a local file.
     * onPostExecute runs on the main thread, so it can safely set imgFile and update the grid.
     */
    class ImgTask extends AsyncTask<String, Integer, File> {

        @Override
        protected File doInBackground(String... strings) {
            Bitmap bitmap = GetImageInputStream(strings[0]);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // A failed download or decode yields no file, and the cover then stays missing until
            // the user picks one.
            if (bitmap == null) {
                return null;
            }
            return compressImage(bitmap);
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            if (file == null) {
                return;
            }
            imgFile = file;
            imgList.add(file);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This works like ImgTask but for one detail image per task, appending to bannerList instead
     * of setting imgFile.
     */
    class BannerTask extends AsyncTask<String, Integer, File> {

        @Override
        protected File doInBackground(String... strings) {
            Bitmap bitmap = GetImageInputStream(strings[0]);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                return null;
            }
            return compressImage(bitmap);
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            if (file == null) {
                return;
            }
            bannerList.add(file);
            bannerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * @param path 图片网络地址
     * @return 返回Bitmap对象
     */
    public Bitmap GetImageInputStream(String path) {
        // This runs on the task's background thread. It returns null if the URL, the connection or
        // the decode fails, with a 6-second connect timeout.
        URL url;
        HttpURLConnection connection;
        Bitmap bitmap = null;
        try {
            url = new URL(path);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000); //超时设置
            connection.setDoInput(true);
            connection.setUseCaches(false); //设置不使用缓存
            InputStream inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The bitmap is re-encoded as JPEG at quality 100 into memory and then written to a new file
     * in one write.
     */
    public File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // The file name is a 14-digit timestamp with one-second resolution, saved in the external
        // storage root. null is returned when writing fails.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // 时间格式
        String format = sdf.format(new Date(System.currentTimeMillis()));     // 当前时间作为文件名
        // Environment.getExternalStorageDirectory() is the external storage root, so writing here
        // needs the storage permissions requested in rxPermissions.
        File file = new File(Environment
                .getExternalStorageDirectory(), format + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        Log.d("=-=-=-=-=-", "compressImage: "+file);
        return file;
    }

    @Override
    public void backActivity(Object o) {

    }

    private View popupWindowView;
    private PopupWindow popupWindow;
    /**
     * The delete confirmation is built once and reused. It is focusable and fills the screen, and
     * the confirm handler reads specsPosition, set by the delete listener just before
     * popupWindowShow.
     */
    private void init() {
        popupWindowView = LayoutInflater.from(AddShopActivity.this).inflate(R.layout.delete_shop_dialog, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        tv_cancel = popupWindowView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        tv_content = popupWindowView.findViewById(R.id.tv_content);
        tv_sure = popupWindowView.findViewById(R.id.tv_sure);
        // In create mode the row count drops by one, and the name and price entries at
        // specsPosition are removed only when present. Since only the last row can be deleted,
        // removing one row and its entries keeps the other rows' keys unchanged.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addShopAdapter != null){
                    addShopAdapter.setNum(addShopAdapter.getNum() - 1);
                    addShopAdapter.notifyItemRemoved(specsPosition);
                    if (!TextUtils.isEmpty(addShopAdapter.getMapName().get(specsPosition))) {
                        addShopAdapter.getMapName().remove(specsPosition);
                    }
                    if (!TextUtils.isEmpty(addShopAdapter.getMapPrice().get(specsPosition))) {
                        addShopAdapter.getMapPrice().remove(specsPosition);
                    }
                    Log.d("addShop", addShopAdapter.getNum() + ": " + addShopAdapter.getMapName().toString() + " / " + addShopAdapter.getMapPrice());
                    addShopAdapter.notifyDataSetChanged();
                    popupWindow.dismiss();
                }else {
                    // An edit-mode row with no id has not been saved on the server, so it is
                    // removed locally at once. A row with an id is deleted on the server first,
                    // and specifications_del updates the list and closes the popup only after
                    // success.
                    if (stringIsEmpty(editShopAdapter.getMapId().get(specsPosition))){
                        editShopAdapter.setNum(editShopAdapter.getNum() - 1);
                        editShopAdapter.notifyItemRemoved(specsPosition);
                        if (!TextUtils.isEmpty(editShopAdapter.getMapId().get(specsPosition))) {
                            editShopAdapter.getMapId().remove(specsPosition);
                        }
                        if (!TextUtils.isEmpty(editShopAdapter.getMapName().get(specsPosition))) {
                            editShopAdapter.getMapName().remove(specsPosition);
                        }
                        if (!TextUtils.isEmpty(editShopAdapter.getMapPrice().get(specsPosition))) {
                            editShopAdapter.getMapPrice().remove(specsPosition);
                        }

                        editShopAdapter.notifyDataSetChanged();
                        popupWindow.dismiss();
                    }else {
                        specifications_del(editShopAdapter.getMapId().get(specsPosition));
                    }
                }

            }
        });

    }

    //待删除规格的位置
    private int specsPosition = 0;

    /**
     * The window is dimmed to 60% opacity while the confirmation is visible, and the dismiss
     * listener restores full opacity however the popup closes.
     */
    public void popupWindowShow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;
        getWindow().setAttributes(params);
        //需要设置一下此参数，点击外边可消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击窗口外边窗口消失
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // The popup is anchored to the decor view at the top. Because it is full screen, that
        // placement only sets its origin.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);

    }

    //删除规格
    private void specifications_del(String id) {
        // On success the row is removed from the adapter's list as well as from the id, name and
        // price maps at specsPosition, keeping the count and the data in step. Without a success
        // the popup stays open.
        retrofitApi.specifications_del(id, GetUserInfo.getToken(this)).enqueue(new BaseCallBack<BaseData>(this) {

            @Override
            public void onSuccess(BaseData baseData) {
                editShopAdapter.setNum(editShopAdapter.getNum() - 1);
                editShopAdapter.notifyItemRemoved(specsPosition);
                editShopAdapter.getList().remove(specsPosition);
                if (!TextUtils.isEmpty(editShopAdapter.getMapId().get(specsPosition))) {
                    editShopAdapter.getMapId().remove(specsPosition);
                }
                if (!TextUtils.isEmpty(editShopAdapter.getMapName().get(specsPosition))) {
                    editShopAdapter.getMapName().remove(specsPosition);
                }
                if (!TextUtils.isEmpty(editShopAdapter.getMapPrice().get(specsPosition))) {
                    editShopAdapter.getMapPrice().remove(specsPosition);
                }

                editShopAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * These views belong to the delete-confirmation popup and are assigned in init.
     */
    private TextView tv_cancel, tv_sure, tv_content;

}
