/*
 * Shows the signed-in user's profile summary and routes taps on its rows to other screens. Each
 * time the fragment resumes, info() requests the profile with the stored token. On success it
 * saves three values to SPUtils' default store, fills the name, avatar and three counters, and
 * keeps cash, money, codes and code_text in fields. onClick later passes those fields to the
 * screens it opens. initView finds eight rows by id and registers this fragment as their click
 * listener, and onClick picks the screen by the tapped view's id.
 */
package com.example.shiduhui.userTerminal.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.MerchantSide.RiderEndMainActivity;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.MineInfoBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.userTerminal.AccountSettingsActivity;
import com.example.shiduhui.userTerminal.CumulativeIncomeActivity;
import com.example.shiduhui.userTerminal.KeFuActivity;
import com.example.shiduhui.userTerminal.MyBuddyActrivity;
import com.example.shiduhui.userTerminal.MyCollectionActivity;
import com.example.shiduhui.userTerminal.RedEnvelopeaActivity;
import com.example.shiduhui.userTerminal.SheZhiActivity;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.head_img)
    RoundedImageView headImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lin_geren_msg)
    LinearLayout linGerenMsg;
    @BindView(R.id.rel_qihuan_rider_end)
    RelativeLayout relQihuanRiderEnd;
    @BindView(R.id.lin_cumulative_income)
    LinearLayout linCumulativeIncome;
    @BindView(R.id.lin_red_envelope)
    LinearLayout linRedEnvelope;
    @BindView(R.id.lin_my_buddy)
    LinearLayout linMyBuddy;
    @BindView(R.id.iv_soucang)
    ImageView ivSoucang;
    @BindView(R.id.rel_shoucang)
    RelativeLayout relShoucang;
    @BindView(R.id.iv_kufudianhua)
    ImageView ivKufudianhua;
    @BindView(R.id.rel_kefu)
    RelativeLayout relKefu;
    @BindView(R.id.iv_shangjiaruzhu)
    ImageView ivShangjiaruzhu;
    @BindView(R.id.iv_shezhi)
    ImageView ivShezhi;
    @BindView(R.id.rel_shezhi)
    RelativeLayout relShezhi;
    /**
     * Set in initView with findViewById. Each of these eight ids has a matching case in onClick.
     */
    LinearLayout lin_geren_msg;
    LinearLayout lin_cumulative_income;
    LinearLayout lin_my_buddy;
    LinearLayout lin_red_envelope;
    RelativeLayout rel_kefu;
    RelativeLayout rel_shezhi;
    RelativeLayout rel_shoucang;
    RelativeLayout rel_qihuan_rider_end;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    /**
     * Copied from the latest successful info() response and null until the first one arrives. The
     * lin_my_buddy case passes them on as intent extras exactly as they are, null included.
     */
    private String codes;
    private String code_text;
    /**
     * Also copied from the info() response. money is shown in tvProfit as well, and both values go
     * to CumulativeIncomeActivity.start.
     */
    String cash,money;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment;
    }

    /**
     * Left empty because loading is done in onResume, so it runs on every return to this fragment
     * and not only on first creation.
     */
    @Override
    protected void initData() {

    }

    /**
     * Registers this fragment as the listener on every row that onClick handles. A new row needs
     * both a lookup here and a case in onClick.
     */
    @Override
    protected void initView(LayoutInflater inflater, View view) {
        lin_geren_msg = view.findViewById(R.id.lin_geren_msg);
        lin_geren_msg.setOnClickListener(this);
        lin_cumulative_income = view.findViewById(R.id.lin_cumulative_income);
        lin_cumulative_income.setOnClickListener(this);
        lin_my_buddy = view.findViewById(R.id.lin_my_buddy);
        lin_my_buddy.setOnClickListener(this);
        lin_red_envelope = view.findViewById(R.id.lin_red_envelope);
        lin_red_envelope.setOnClickListener(this);
        rel_kefu = view.findViewById(R.id.rel_kefu);
        rel_kefu.setOnClickListener(this);
        rel_shezhi = view.findViewById(R.id.rel_shezhi);
        rel_shezhi.setOnClickListener(this);
        rel_shoucang = view.findViewById(R.id.rel_shoucang);
        rel_shoucang.setOnClickListener(this);
        rel_qihuan_rider_end = view.findViewById(R.id.rel_qihuan_rider_end);
        rel_qihuan_rider_end.setOnClickListener(this);
    }


    /**
     * Re-fetches the profile on every resume, so the name, avatar and counters reflect the server
     * after the user comes back from any of the screens opened below.
     */
    @Override
    public void onResume() {
        super.onResume();
        info();
    }

    /**
     * Returns no presenter. Requests go through the retrofitApi field inherited from BaseFragment.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void backActivity(Object o) {

    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Sends the request asynchronously. Only onSuccess is overridden, so on failure BaseCallBack's
     * own handling runs and the cached fields and texts keep their earlier values.
     */
    private void info() {
        retrofitApi.info(GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<MineInfoBean>(getContext()) {
            @Override
            public void onSuccess(MineInfoBean data) {
                MineInfoBean.DataBean dataBean = data.data;
                // Stores binding, shop_id and shop_name under these keys in SPUtils' default
                // instance, where code outside this class can read them.
                SPUtils.getInstance().put("binding_id", dataBean.binding);
                SPUtils.getInstance().put("shop_id",dataBean.shop_id);
                SPUtils.getInstance().put("shop_name",dataBean.shop_name);
                tvName.setText(dataBean.nickname);
                GlideUtil.getInstance().setPic(getContext(), dataBean.img_text, headImg);
                // Shows money as the profit text and keeps the same value in the money field for
                // the income screen.
                tvProfit.setText(dataBean.money);
                tvCoupon.setText(dataBean.red_coupon);
                tvFriend.setText(dataBean.vip_num);
                cash = dataBean.cash;
                money=dataBean.money;
                // data.data is the same object as dataBean, so both lines read from the one
                // response body.
                codes = data.data.codeX;
                code_text = data.data.code_text;
            }
        });
    }

    /**
     * Dispatches on the tapped view's id. Ids without a case are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_geren_msg:
                startActivity(new Intent(getActivity(), AccountSettingsActivity.class));
                break;
            // Opens the RiderEndMainActivity screen and finishes the host activity, so pressing
            // back from there does not return to this screen.
            case R.id.rel_qihuan_rider_end:
                startActivity(new Intent(getActivity(), RiderEndMainActivity.class));
                getActivity().finish();
                break;
            case R.id.lin_cumulative_income:
                // Passes the cached cash and money values, which are null if the profile has not
                // loaded yet.
                CumulativeIncomeActivity.start(getContext(), cash,money);
                break;
            case R.id.lin_red_envelope:
                startActivity(new Intent(getActivity(),RedEnvelopeaActivity.class));
                break;
            case R.id.lin_my_buddy:
                // Hands codes and code_text to the next screen under the extra keys "codes" and
                // "code_text".
                Intent intent = new Intent(getActivity(), MyBuddyActrivity.class);
                intent.putExtra("codes", codes);
                intent.putExtra("code_text", code_text);
                startActivity(intent);
                break;
            case R.id.rel_kefu:
                startActivity(new Intent(getActivity(), KeFuActivity.class));
                break;
            case R.id.rel_shezhi:
                startActivity(new Intent(getActivity(), SheZhiActivity.class));
                break;
            case R.id.rel_shoucang:
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
        }
    }
}
