/*
 * Shows a merchant's wallet. On startup it reads the shop name from shared preferences and
 * requests wallet figures for today's date, then writes them into the bound text views when the
 * response arrives. Tapping the date label opens a picker, and the chosen day re-runs the same
 * request. Two cash labels open the withdraw screen with a type code and the amount on screen, and
 * one tile opens another activity. Another tile opens a bottom popup that shows the stored price;
 * after a successful request that popup is swapped for a second result popup, and one field tracks
 * whichever popup is showing.
 */
package com.example.shiduhui.MerchantSide.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.MerchantSide.LockGuestActivity;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.WalletBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.popwindow.CustomPopWindow;
import com.example.shiduhui.userTerminal.WithdrawActivity;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.UsedUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 钱包界面
 */
public class WalletFragment extends BaseFragment {

    /**
     * The view fields below are filled by WalletFragment_ViewBinding's constructor and set back to
     * null by its unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    @BindView(R.id.income_head)
    TextView incomeHead;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.red_head)
    TextView redHead;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.red_cash)
    TextView redCash;
    @BindView(R.id.channel_head)
    TextView channelHead;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.channel_cash)
    TextView channelCash;
    @BindView(R.id.line_v)
    View lineV;
    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.layout2)
    ConstraintLayout layout2;
    @BindView(R.id.layout3)
    ConstraintLayout layout3;
    @BindView(R.id.layout4)
    ConstraintLayout layout4;
    @BindView(R.id.layout5)
    ConstraintLayout layout5;
    @BindView(R.id.layout6)
    ConstraintLayout layout6;
    @BindView(R.id.layout7)
    ConstraintLayout layout7;
    @BindView(R.id.layout8)
    ConstraintLayout layout8;
    @BindView(R.id.line_h1)
    View lineH1;
    @BindView(R.id.line_h2)
    View lineH2;
    @BindView(R.id.line_h3)
    View lineH3;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.sign2)
    TextView sign2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.sign3)
    TextView sign3;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.sign4)
    TextView sign4;
    @BindView(R.id.tv_price4)
    TextView tvPrice4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.sign5)
    TextView sign5;
    @BindView(R.id.tv_price5)
    TextView tvPrice5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.sign6)
    TextView sign6;
    @BindView(R.id.tv_price6)
    TextView tvPrice6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.sign7)
    TextView sign7;
    @BindView(R.id.tv_price7)
    TextView tvPrice7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.sign8)
    TextView sign8;
    @BindView(R.id.tv_price8)
    TextView tvPrice8;
    /**
     * 弹出选择弹框
     */
    private CustomPopWindow mListPopWindow;

    @Override
    protected int getLayoutId() {
        // The layout must contain every ID bound here, because each binding lookup is required.
        return R.layout.wallet_fragment;
    }

    public static WalletFragment newInstance() {
        WalletFragment fg = new WalletFragment();
        return fg;
    }

    @Override
    protected void initView(LayoutInflater inflater, View v) {
        // Only attaches click listeners; no data is fetched here.
        events();
    }

    @Override
    protected void initData() {
        // Shop name is read from the default preferences store under the key "shop_name".
        tvShopName.setText(SPUtils.getInstance().getString("shop_name"));
        // Current epoch milliseconds are divided by 1000 to give seconds, which are passed to
        // UsedUtil.getStrTime with the same yyyy-MM-dd pattern that getTime uses for picker
        // choices.
        shopWallet(UsedUtil.getStrTime(String.valueOf(System.currentTimeMillis() / 1000),"yyyy-MM-dd"));

    }

    private void events() {
        // The date label opens the picker, but the text it shows changes only after a request
        // succeeds.
        tvTime.setOnClickListener(v -> showTime());
        // Type "1" goes with the red-envelope balance and "2" with the channel balance. The amount
        // is read from the label at click time, so it reflects the last successful load, or the
        // layout's initial text if nothing has loaded yet.
        redCash.setOnClickListener(v -> WithdrawActivity.start(getContext(),"1",tvRed.getText().toString()));
        channelCash.setOnClickListener(v -> WithdrawActivity.start(getContext(),"2",tvChannel.getText().toString()));
        layout6.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), LockGuestActivity.class));
        });
        layout7.setOnClickListener(v -> {
            showPopListView();
        });

    }
    /**
     * Raw statistics.sb value from the last successful load, kept unformatted for the refund
     * popup; it is null until then, so opening the popup earlier shows no price.
     */
    String price;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    public void backActivity(Object object) {

    }
    /**
     * Fetches wallet figures for one yyyy-MM-dd date using the stored token. tvTime is updated
     * only inside onSuccess, so if that never runs, the previous date and figures stay on screen.
     */
    private void shopWallet(String date){
        retrofitApi.shopWallet(GetUserInfo.getToken(getContext()),date).enqueue(new BaseCallBack<WalletBean>(getContext()) {
            @Override
            public void onSuccess(WalletBean bean) {
                WalletBean.DataBean data=bean.data;
                tvTime.setText(date);
                // Each amount falls back to "0.00" when it is empty or exactly "0", so "0" shows
                // as "0.00" while "0.0" or "12.5" are shown as sent.
                tvIncome.setText(stringIsEmpty(data.order_received)||stringIsEquals(data.order_received,"0")?"0.00":data.order_received);
                tvRed.setText(stringIsEmpty(data.red_envelope)||stringIsEquals(data.red_envelope,"0")?"0.00":data.red_envelope);
                tvChannel.setText(stringIsEmpty(data.pipeline_revenue)||stringIsEquals(data.pipeline_revenue,"0")?"0.00":data.pipeline_revenue);

                WalletBean.DataBean.StatisticsBean statistics=data.statistics;

                tvPrice2.setText(stringIsEmpty(statistics.today)||stringIsEquals(statistics.today,"0")?"0.00":statistics.today);
                tvPrice3.setText(stringIsEmpty(statistics.order)||stringIsEquals(statistics.order,"0")?"0.00":statistics.order);
                tvPrice4.setText(stringIsEmpty(statistics.Lock)||stringIsEquals(statistics.Lock,"0")?"0.00":statistics.Lock);
                tvPrice5.setText(stringIsEmpty(statistics.conduit)||stringIsEquals(statistics.conduit,"0")?"0.00":statistics.conduit);
                // The lock count is shown as sent, without the zero fallback used for the amounts.
                tvPrice6.setText(statistics.Lock_num);
                tvPrice7.setText(stringIsEmpty(statistics.sb)||stringIsEquals(statistics.sb,"0")?"0.00":statistics.sb);
                // Stored before the fallback, so the popup can show "0" or nothing where the tile
                // shows "0.00".
                price=statistics.sb;
                tvPrice8.setText(stringIsEmpty(statistics.red)||stringIsEquals(statistics.red,"0")?"0.00":statistics.red);

            }
        });
    }

    /**
     * 弹出退押金窗口
     */
    private void showPopListView() {
        // 加载弹窗布局
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.yajin_view_pop, null);
        // The popup's views are wired before the window is built, so the price and the click
        // handler are in place when it appears.
        handleListView(contentView);
        //创建并显示popWindow
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).create().showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    private void handleListView(View contentView) {

        TextView tvTuiKuan = contentView.findViewById(R.id.tv_tuifei);
        TextView tvPrice = contentView.findViewById(R.id.tv_price);
        // Uses the price cached by the last successful shopWallet call.
        tvPrice.setText(price);

        tvTuiKuan.setOnClickListener(v -> {
            // A bank-card binding ID must exist in preferences; when it is empty, a toast asks the
            // user to add a card and no request is sent.
            String bindingId= SPUtils.getInstance().getString("binding_id");
            if(stringIsEmpty(bindingId)){
                toast("请先添加银行卡");
                return;
            }
            deposit(bindingId);
        });
    }
    /**
     * On success, the first popup, still held in mListPopWindow, is dismissed before the field is
     * reassigned to the result popup; if onSuccess does not run, the first popup stays open.
     */
    private void deposit(String bindingId){
        retrofitApi.deposit(bindingId,GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<BaseData>(getContext()) {
            @Override
            public void onSuccess(BaseData baseData) {
                mListPopWindow.dissmiss();
                showPopListView2();
            }
        });
    }
    /**
     * 弹出退押金结果窗口
     */
    private void showPopListView2() {
        // 加载弹窗布局
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.yajin_view_pop2, null);
        handleListView2(contentView);
        //创建并显示popWindow
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).create().showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    private void handleListView2(View contentView) {

        TextView tvTuiKuan = contentView.findViewById(R.id.tv_tuifei);

        tvTuiKuan.setOnClickListener(v -> {

            // Closes the result popup, which mListPopWindow points to at this point.
            mListPopWindow.dissmiss();
        });
    }
    private void showTime() {
        Date nowDate = new Date(System.currentTimeMillis());
        // Year, month and day are each formatted with a trailing space and parsed through
        // Double.parseDouble, which ignores surrounding whitespace, then cast to int.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(nowDate));
        int yueFen = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(nowDate));
        int RiQi = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(nowDate));
        //时间选择器的初始时间
        Calendar selectedDate = Calendar.getInstance();
        //时间选择器的最小时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month index 0 here is the first month of 1900, the
        // earliest day that can be picked.
        startDate.set(1900, 0, 1);
        //时间选择器的最大时间
        Calendar endDate = Calendar.getInstance();
        // The month is shifted down by one for Calendar (for example, formatted month 3 becomes
        // index 2), so the latest day that can be picked is today.
        endDate.set(year, yueFen - 1, RiQi);
        new TimePickerBuilder(getContext(), (OnTimeSelectListener) (date, v) -> {
            //点击确定调用，date就是选中的时间

            String time = getTime(date);
            // Reloads the wallet for the chosen day; tvTime shows that day once the request
            // succeeds.
            shopWallet(time);
        })
                //设置选择器日期的类型,默认年月日全有
                .setType(new boolean[]{true, true, true, false, false, false})
                //设置年月日的标签
                .setLabel("年", "月", "日", "", "", "")
                //设置时间范围
                .setRangDate(startDate, endDate)
                //设置初始选中时间
                .setDate(selectedDate)
                //是否循环滚动
                .isCyclic(false)
                .build()
                .show();
    }

    /**
     * 時間轉換
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {
        // Uses the same pattern as the startup request, so tvTime and the API always receive one
        // date format.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
