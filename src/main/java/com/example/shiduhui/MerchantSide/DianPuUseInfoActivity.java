/*
 * Shows a shop's details to the merchant. initData inflates the binding and sets the title.
 * onResume re-reads shop_id from the intent and requests the shop detail with the user token, so
 * coming back from the update screen reloads fresh data. On success setUI fills the logo, banner
 * and text fields and a three-column grid of info images, and wires the update button to open
 * UpdateDianPuActivity with the same shop_id.
 */
package com.example.shiduhui.MerchantSide;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.databinding.ActivityDianPuUseInfoBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.userTerminal.entry.BeanShopDetil;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class DianPuUseInfoActivity extends BaseMainActivity {


    private ActivityDianPuUseInfoBinding binding;

    private String shop_id;
    /**
     * Backs the image grid adapter; setUI clears and refills it from each response.
     */
    private List<BeanShopDetil.DataBean.InfoImgBean> listImg=new ArrayList<>();

    /**
     * Reassigned with a new adapter on every setUI call, so each reload replaces the previous grid
     * adapter.
     */
    private BaseQuickAdapter mAdapter;

    @Override
    public void backActivity(Object bean) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dian_pu_use_info;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initData() {
        binding = ActivityDianPuUseInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("店铺信息");
    }

    @Override
    protected void onResume() {
        super.onResume();

        shop_id = getIntent().getStringExtra("shop_id");

        getShopInfo(shop_id);


    }

    private void getShopInfo(String shop_id){

        retrofitApi.shopDetial(shop_id,GetUserInfo.getToken(this)).enqueue(new BaseCallBack<BeanShopDetil>(this) {
            @Override
            public void onSuccess(BeanShopDetil beanShopDetil) {
                // A null response or null data skips setUI, and the screen keeps whatever it
                // showed before.
                if(beanShopDetil!=null && beanShopDetil.getData()!=null){
                    setUI(beanShopDetil.getData());
                }
            }
        });
    }

    private void setUI(BeanShopDetil.DataBean data){

        listImg.clear();
        // getData must be non-null here; the list is copied so later responses can replace it in
        // place.
        listImg.addAll(data.getInfo_img());


        String logo = data.getLog_text();
        // Images load only for non-empty paths, so an empty path keeps the layout's default image.
        if(!stringIsEmpty(logo)){//logo
            GlideUtil.getInstance().setPic(this,logo,binding.imgLogo);
        }

        String banner = data.getBanner_text();
        if(!stringIsEmpty(banner)){//banner
            GlideUtil.getInstance().setPic(this,banner,binding.imgShopBanner);
        }


        binding.tvShopName.setText(data.getName());
        binding.tvPhone.setText(data.getMobile());
        // The start and end times are joined with a dash, for example 09:00 and 21:00 give
        // "09:00-21:00".
        binding.tvTime.setText(data.getStart_time_text()+"-"+data.getEnd_time_text());
        binding.tvAdress.setText(data.getAddress());
        binding.tvMiaoshu.setText(data.getIntroduce());

        binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DianPuUseInfoActivity.this,UpdateDianPuActivity.class);
                // Passes the same shop_id this screen loaded, so the update screen edits this
                // shop.
                intent.putExtra("shop_id",shop_id);
                startActivity(intent);
            }
        });



        // Three columns: seven images fill three rows, the last holding one.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this,3);
        binding.recyclerViewItemPic.setLayoutManager(mLayoutManager);
        binding.recyclerViewItemPic.setAdapter(mAdapter = new BaseQuickAdapter<BeanShopDetil.DataBean.InfoImgBean, BaseViewHolder>(R.layout.evaluation_fragment_pic_item,listImg) {
            @Override
            protected void convert(BaseViewHolder holder, BeanShopDetil.DataBean.InfoImgBean entity) {

                // mContext is the adapter's context; each cell loads one image path into img_info.
                GlideUtil.getInstance().setPic(mContext,entity.getImg_text(), holder.getView(R.id.img_info));
            }
        });
    }
}
