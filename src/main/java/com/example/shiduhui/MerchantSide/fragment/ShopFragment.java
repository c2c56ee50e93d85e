/*
 * Shows a merchant's shop statistics for one chosen day and for the month that contains it.
 * initData and the date picker both format one date twice, as yyyy-MM-dd and yyyy-MM, show the day
 * string, and send two separate statistics requests. The response to type "1" fills the monthly
 * views and the response to type "2" fills the daily views. The picker's range ends at the current
 * day, so a later date can't be chosen.
 */
package com.example.shiduhui.MerchantSide.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.MerchantSide.entry.BeanShopTongji;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.utils.GetUserInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

//商户端店铺统计
public class ShopFragment extends BaseFragment implements View.OnClickListener {

    private TextView tvShop;
    private TextView tvTime;
    private TextView tvTodaySY;
    private TextView tvYingyeMoney;
    private TextView tvJiesuan;
    private TextView tvKeDanMoney;
    private TextView tvOrderCount;
    private TextView tvSaoMoney;

    private TextView tvYueMoney;
    private TextView tvYueOederNum;
    private TextView tvYueKeDanMoney;
    private TextView tvJiesuanMoney;
    private TextView tvYueSaomaMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_fragment;
    }

    @Override
    protected void initView(LayoutInflater inflater, View rootView) {
        LinearLayout linTimeSelect = rootView.findViewById(R.id.lin_time_select);
        linTimeSelect.setOnClickListener(this);
        tvShop = rootView.findViewById(R.id.tv_shop);
        tvTime = rootView.findViewById(R.id.tv_time);
        tvTodaySY = rootView.findViewById(R.id.tv_today_sy);
        tvYingyeMoney = rootView.findViewById(R.id.tv_yingye_money);
        tvJiesuan = rootView.findViewById(R.id.tv_jiesuan_money);
        tvKeDanMoney = rootView.findViewById(R.id.tv_kedan_money);
        tvOrderCount = rootView.findViewById(R.id.tv_order_count);
        tvSaoMoney = rootView.findViewById(R.id.tv_sao_money);
        tvYueMoney = rootView.findViewById(R.id.tv_yue_yy_money);

        tvJiesuanMoney = rootView.findViewById(R.id.tv_yue_jiesuan_money);
        tvYueKeDanMoney = rootView.findViewById(R.id.tv_yue_kedan_moeny);
        tvYueOederNum = rootView.findViewById(R.id.tv_yue_order_num);
        tvYueSaomaMoney = rootView.findViewById(R.id.tv_saoma_moeny_yue);

    }
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
    public static ShopFragment newInstance() {
        return new ShopFragment();
    }
    @Override
    protected void initData() {
        Date dateNow = new Date(System.currentTimeMillis()); // 当前时间
        String time = getTime(dateNow);
        String yueTime = getTimeYue(dateNow);
        tvTime.setText(time);
        // The shop name is read from the app's shared preferences under the key shop_name.
        tvShop.setText(SPUtils.getInstance().getString("shop_name"));
        // The two requests run in parallel and may finish in either order. This causes no conflict
        // because each type writes only to its own set of views.
        getData(yueTime, "1");
        getData(time, "2");
    }

    /**
     * type picks the period sent to the server: "1" goes with a yyyy-MM string for the month, "2"
     * with yyyy-MM-dd for the day. The type captured here also decides which setter fills the UI.
     */
    private void getData(String time, String type) {
        retrofitApi.statistics(time, type, GetUserInfo.getToken(getContext()))
                .enqueue(new BaseCallBack<BeanShopTongji>(getContext()) {
                    @Override
                    public void onSuccess(BeanShopTongji beanShopTongji) {
                        // A null body or null data leaves the earlier figures on screen instead of
                        // clearing them.
                        if (beanShopTongji != null && beanShopTongji.getData() != null){
                            //yue月份查询、day今日查询
                            if ("1".equals(type)){
                                setYueUI(beanShopTongji.getData());
                            }else if ("2".equals(type)){
                                setDayUI(beanShopTongji.getData());
                            }
                        }
                    }
                });
    }

    /**今日UI数据*/
    private void setDayUI(BeanShopTongji.DataBean dataBean) {
        // Any field that stringIsEmpty flags is replaced with the text 0.00, so an omitted figure
        // still shows a value. Turnover fills both the headline total and the turnover box.
        String orderNum = dataBean.getOrder_num();
        if (stringIsEmpty(orderNum)) orderNum = "0.00";
        String redPrice = dataBean.getRed_price();
        if (stringIsEmpty(redPrice)) redPrice = "0.00";
        String scan = dataBean.getScan();
        if (stringIsEmpty(scan)) scan = "0.00";
        String settlement = dataBean.getSettlement();
        if (stringIsEmpty(settlement)) settlement = "0.00";
        String turnover = dataBean.getTurnover();
        if (stringIsEmpty(turnover)) turnover = "0.00";
        tvTodaySY.setText(turnover);
        tvYingyeMoney.setText(turnover);
        tvJiesuan.setText(settlement);
        tvKeDanMoney.setText(redPrice);
        tvOrderCount.setText(orderNum);
        tvSaoMoney.setText(scan);
    }

    /**月份UI数据*/
    private void setYueUI(BeanShopTongji.DataBean dataBean) {
        // Uses the same fallback as the daily view, but the month has no headline total, so
        // turnover is shown only once.
        String orderNum = dataBean.getOrder_num();
        if (stringIsEmpty(orderNum)) orderNum = "0.00";
        String redPrice = dataBean.getRed_price();
        if (stringIsEmpty(redPrice)) redPrice = "0.00";
        String scan = dataBean.getScan();
        if (stringIsEmpty(scan)) scan = "0.00";
        String settlement = dataBean.getSettlement();
        if (stringIsEmpty(settlement)) settlement = "0.00";
        String turnover = dataBean.getTurnover();
        if (stringIsEmpty(turnover)) turnover = "0.00";
        tvYueMoney.setText(turnover);
        tvJiesuanMoney.setText(settlement);
        tvYueKeDanMoney.setText(redPrice);
        tvYueOederNum.setText(orderNum);
        tvYueSaomaMoney.setText(scan);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lin_time_select:
                showTime();
                break;
        }
    }

    private void showTime() {
        Date dateNow = new Date(System.currentTimeMillis()); // 当前时间
        // Each pattern ends in a space. Double.parseDouble ignores surrounding whitespace, so "07
        // " still parses to 7.0, and the cast to int drops a fraction that is always zero.
        SimpleDateFormat yearDateFormat = new SimpleDateFormat("yyyy ");// 设置日期格式
        SimpleDateFormat monthDateFormat = new SimpleDateFormat("MM ");// 设置日期格式
        SimpleDateFormat dayDateFormat = new SimpleDateFormat("dd ");// 设置日期格式
        int intYear = (int) Double.parseDouble(yearDateFormat.format(dateNow));
        int intMonth = (int) Double.parseDouble(monthDateFormat.format(dateNow));
        int intDay = (int) Double.parseDouble(dayDateFormat.format(dateNow));

        //选中默认日期
        Calendar selectedDate = Calendar.getInstance();

        //开始日期
        Calendar startDate = Calendar.getInstance();
        // Calendar month index 0 is the first month, which gives a lower bound far in the past.
        startDate.set(1900,0,1);

        //结束日期
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the parsed month is reduced by one: a month text of
        // "07 " gives 7, which is set as index 6. This caps the picker at the current day.
        endDate.set(intYear,intMonth - 1,intDay);

        //弹出时间选择器
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A picked day runs the same pair of requests as initData, so both the day panel
                // and the month panel follow the chosen date.
                String time = getTime(date);
                String yueTime = getTimeYue(date);
                tvTime.setText(time);
                getData(yueTime, "1");
                getData(time, "2");
            }
        })
                .setType(new boolean[]{true,true,true,false,false,false})
                .setLabel("年","月","日","","","")
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .isCyclic(false)
                .build();
        pvTime.show();
    }

    /**
     * Uses the device's default locale and time zone. The result is both displayed and sent as the
     * day query.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");//可根据需要自行截取数据显示
        return format.format(date);
    }

    /**
     * Keeps only year and month. For example, a date in July gives yyyy-07, which the server
     * receives with type "1".
     */
    private String getTimeYue(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");//可根据需要自行截取数据显示
        return format.format(date);
    }

    @Override
    public void backActivity(Object data) {

    }
}
