/*
 * Shows the merchant's profile and links to shop tools. On every resume, info() fetches the
 * profile, stores binding, shop_id and shop_name in SPUtils, keeps shop_name and shop_id in
 * fields, and fills the header views. The goods screen later reads the same shop_id key. onClick
 * routes each row to its activity, passing the stored shop id or shop name where the target needs
 * one.
 */
package com.example.shiduhui.MerchantSide.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.MainActivity;
import com.example.shiduhui.MerchantSide.DianPuUseInfoActivity;
import com.example.shiduhui.MerchantSide.DoYouOrderActivity;
import com.example.shiduhui.MerchantSide.DownloadThePaymentCodeActivity;
import com.example.shiduhui.MerchantSide.ShezhiMerchantSideActivity;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.MineInfoBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.userTerminal.KeFuActivity;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;

import org.raphets.roundimageview.RoundImageView;

public class MerchantSideMineFragment extends BaseFragment implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.merchant_side_mine_fragment;
    }

    @Override
    protected void initView(LayoutInflater inflater, View v) {
        rel_shoukuanma=v.findViewById(R.id.rel_shoukuanma);
        rel_shoukuanma.setOnClickListener(this);
        rel_diancanma=v.findViewById(R.id.rel_diancanma);
        rel_diancanma.setOnClickListener(this);
        rel_qihuan_user_end=v.findViewById(R.id.rel_qihuan_user_end);
        rel_qihuan_user_end.setOnClickListener(this);
        rel_kefu=v.findViewById(R.id.rel_kefu);
        rel_kefu.setOnClickListener(this);
        rel_shezhi=v.findViewById(R.id.rel_shezhi);
        rel_shezhi.setOnClickListener(this);
        rlDianpu=v.findViewById(R.id.rl_dianpu);
        rlDianpu.setOnClickListener(this);

    }

    /**
     * These header views are not looked up in initView. setUI is the only code here that writes to
     * them.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.head_img)
    RoundImageView headImg;

    private String shop_name;
    private String shop_id;

    @Override
    protected void initData() {


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume keeps the header and the stored shop values current after
        // returning from another screen.
        info();
    }

    private void info() {
        retrofitApi.info(GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<MineInfoBean>(getContext()) {
            @Override
            public void onSuccess(MineInfoBean data) {
                // A null response or payload leaves the earlier fields, stored values and views
                // unchanged.
                if (data==null||data.data==null)
                    return;
                MineInfoBean.DataBean dataBean = data.data;
                // Saving these to SPUtils before setUI lets other screens read the shop id and
                // name without this fragment.
                SPUtils.getInstance().put("binding_id",dataBean.binding);
                SPUtils.getInstance().put("shop_id",dataBean.shop_id);
                SPUtils.getInstance().put("shop_name",dataBean.shop_name);
                shop_name=data.data.shop_name;
                shop_id=data.data.shop_id;
                setUI(dataBean);
            }
        });
    }

    private void setUI(MineInfoBean.DataBean data) {
        tvName.setText(data.nickname);
        GlideUtil.getInstance().setPic(getContext(),data.img_text,headImg);
        tvPhone.setText(data.mobile);
        tvShopName.setText(data.shop_name);
    }

    public static MerchantSideMineFragment newInstance(){
        MerchantSideMineFragment merchantSideMineFragment=new MerchantSideMineFragment();

       return merchantSideMineFragment;

    }
    RelativeLayout rel_diancanma;
    RelativeLayout rel_qihuan_user_end;
    RelativeLayout rel_kefu;
    RelativeLayout rel_shezhi;
    RelativeLayout rel_shoukuanma;
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.rel_diancanma:
                startActivity(new Intent(getActivity(), DoYouOrderActivity.class));
                break;
            case R.id.rel_qihuan_user_end:
                // Opens MainActivity and finishes the hosting activity, so Back does not return to
                // it.
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
                break;
            case R.id.rel_kefu:
                startActivity(new Intent(getActivity(), KeFuActivity.class));
                break;
            case R.id.rel_shezhi:
                startActivity(new Intent(getActivity(), ShezhiMerchantSideActivity.class));
                break;
            case R.id.rl_dianpu:
                // The shop page needs an id, so the tap is ignored while stringIsEmpty reports
                // shop_id as empty.
                if (stringIsEmpty(shop_id))
                    return;
                intent=new Intent(getActivity(),DianPuUseInfoActivity.class);
                intent.putExtra("shop_id",shop_id);
                startActivity(intent);
                break;
            case R.id.rel_shoukuanma:
             intent=new Intent(getActivity(),DownloadThePaymentCodeActivity.class);
             // Passes the shop name from the latest successful info() response.
             intent.putExtra("shop_name",shop_name);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void backActivity(Object obj) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    private RelativeLayout rlDianpu;
}
