/*
 * Shop details screen: a header built from the shop's data, plus three tabs for ordering, reviews
 * and shop information. Each tab's fragment gets shop_id from the launching intent. The shop data
 * is fetched again in every onResume and applied by setUI. setUI fills the header, wires the phone
 * button and syncs the favourite checkbox, whose changes send collect or uncollect requests.
 * Calling needs the CALL_PHONE permission, which is requested on each tap.
 */
package com.example.shiduhui.userTerminal;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.databinding.ShopDetailsActivityBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.rxjava.BaseSubscribe;
import com.example.shiduhui.userTerminal.adapter.MyViewPagerAdapter;
import com.example.shiduhui.userTerminal.entry.BeanShopDetil;
import com.example.shiduhui.userTerminal.fragment.ALaCarteFragment;
import com.example.shiduhui.userTerminal.fragment.EvaluationFragment;
import com.example.shiduhui.userTerminal.fragment.MerchantFragment;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.example.shiduhui.utils.TagScrollView;
import com.example.shiduhui.utils.UsedUtil;
import com.google.android.material.tabs.TabLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情
 */
public class ShopDetailsActivity extends BaseMainActivity implements View.OnClickListener {

    private ImageView iv_sousuo;
    private CheckBox cbShoucang;
    private String goodsName;
    /**
     * Read from the "shop_id" extra; used by every fragment and every request on this screen.
     */
    private String shop_id;
    private ShopDetailsActivityBinding binding;

    /**
     * 1 收藏  2 取消收藏
     */
    private int type;
    private float mPosX;
    private float mCurPosX;
    private float mPosY;
    private float mCurPosY;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_details_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    TabLayout tablayout;
    ViewPager viewpager;
    List<Fragment> fragments;
    List<String> titles = new ArrayList<>();

    @Override
    protected void initData() {
        // The data-binding root replaces the content view. The findViewById calls after this
        // search that same tree.
        binding = ShopDetailsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        shop_id = intent.getStringExtra("shop_id");
        // Defaults to false and is passed only to the ordering fragment.
        boolean isCar = intent.getBooleanExtra("isCar", false);
        tablayout = findViewById(R.id.tabLayout_fragment);
        viewpager = findViewById(R.id.viewpager);
        fragments = new ArrayList<>();
        titles.add("点菜");
        titles.add("评价");
        titles.add("商家");

        fragments.add(ALaCarteFragment.newInstance(shop_id, isCar));
        fragments.add(EvaluationFragment.newInstance(shop_id));
        fragments.add(MerchantFragment.newInstance(shop_id));
        // A limit of 3 keeps all three pages alive while the user switches tabs.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), this, fragments, titles));
        tablayout.setupWithViewPager(viewpager);

        iv_sousuo = findViewById(R.id.iv_sousuo);
        iv_sousuo.setOnClickListener(this);
        cbShoucang = findViewById(R.id.iv_shoucang);
        ImageView img_fanhui = findViewById(R.id.img_fanhui);
        img_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows a toast for each up or down swipe that the listener reports.
        new TagScrollView(this).setSetTouchClickListener(new TagScrollView.setTouchClickListener() {
            @Override
            public void upTouchClick() {
                toast("向上滑动");
            }

            @Override
            public void downTouchClick() {
                toast("向下滑动");
            }
        });

    }

    /**
     * 收藏或取消收藏店铺
     */
    private void CollotionDian(int type) {
        // The toast appears only when the request succeeds; the checkbox is not reset on failure.
        retrofitApi.isCollection(shop_id, type, GetUserInfo.getToken(this)).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {
                toast("操作成功！");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other screens show when the user returns.
        getShopInfo(shop_id, GetUserInfo.getToken(this));
    }

    private void getShopInfo(String shop_id, String token) {
        retrofitApi.shopDetial(shop_id, token).enqueue(new BaseCallBack<BeanShopDetil>(this) {
            @Override
            public void onSuccess(BeanShopDetil beanShopDetil) {
                BeanShopDetil.DataBean data = beanShopDetil.getData();
                setUI(data);

            }
        });
    }

    private void setUI(BeanShopDetil.DataBean data) {
        goodsName = data.getName();
        String logo_img = data.getBanner_text();
        // The banner image is loaded as a bitmap and used as the header background.
        Glide.with(this).asBitmap().load(logo_img).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = resource;
                final Drawable drawable = new BitmapDrawable(bitmap);
                // setBackground exists only from API 16, so older devices keep the default header.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.linHeader.setBackground(drawable);
                }
            }
        });
        binding.tvTitle.setText(data.getName());
        binding.tvSales.setText("月销" + data.getSales());
        String distance = data.getDistance();
        // The distance must parse as a number. "850" shows as "850m", while 1000 or more goes to
        // UsedUtil.distanceFormat.
        binding.tvJuli.setText(Double.parseDouble(distance) >= 1000 ?
                UsedUtil.distanceFormat(Double.parseDouble(distance))
                : distance + "m");
        String imgUrl = data.getLog_text();
        GlideUtil.getInstance().setPic(this, imgUrl, binding.imgTitle);
        binding.tvScores.setText(data.getScore() + "分");
        binding.tvAdress.setText(data.getAddress());
        binding.tvTimeYy.setText("营业时间：" + data.getStart_time_text() + "-" + data.getEnd_time_text());
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxPermissions(data.getMobile());
            }
        });
        String is_collection = data.getIs_collection();
        // "1" checks the box and "2" clears it. An empty or other value leaves the checkbox as it
        // was.
        if (!stringIsEmpty(is_collection)) {
            if ("1".equals(is_collection)) {
                cbShoucang.setChecked(true);
            } else if ("2".equals(is_collection)) {
                cbShoucang.setChecked(false);
            }
        }

        // On the first load the listener is added only after the state above is applied, so that
        // state sends no request. A user toggle sends 1 to collect or 2 to uncollect.
        cbShoucang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    type = 1;
                } else {
                    type = 2;
                }
                CollotionDian(type);
            }
        });
    }

    private void rxPermissions(String mobile) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Asks for CALL_PHONE on every tap. Only a grant dials; a denial shows a toast.
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new BaseSubscribe<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            //通过
                            toPhone(mobile);
                        } else {
                            //拒绝
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }

                    @Override
                    protected void onFailed(String mssage) {
                    }
                });
    }

    private void toPhone(String mobile) {
        // ACTION_CALL starts the call directly, which is why the permission above is needed first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + mobile));
        startActivity(intent);

    }

    @Override
    public void onClick(View view) {
        // Only the search icon is routed here; it opens a search within this shop.
        switch (view.getId()) {
            case R.id.iv_sousuo:
                ShopSearchActivity.start(this, shop_id);
                break;
        }

    }

    @Override
    public void backActivity(Object response) {

    }
}
