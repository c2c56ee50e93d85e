/*
 * Shows two order tabs, today's and historical, in a ViewPager linked to a TabLayout. initView
 * builds both child fragments and their tab titles as two parallel lists and passes them together
 * to one adapter. Nothing is loaded here, and there is no presenter.
 */
package com.example.shiduhui.MerchantSide.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.userTerminal.adapter.MyViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

//骑手端订单
public class RiderEndOrderFragment extends BaseFragment {

    TabLayout tablayout;
    ViewPager viewpager;
    private TodaysOrderFragment todaysOrderFragment;//今日订单
    private HistoricalOrdersFragment historicalOrdersFragment;//历史订单
    List<Fragment> fragments;//存放fragment
    List<String> titles;//存放标题
    @Override
    protected int getLayoutId() {//订单记录
        return R.layout.merchant_side_order_activity;
    }

    @Override
    protected void initView(LayoutInflater inflater, View rootView) {
        tablayout = rootView.findViewById(R.id.tabLayout_fragment);
        viewpager = rootView.findViewById(R.id.viewpager);

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("今日订单");
        titles.add("历史订单");
        todaysOrderFragment = new TodaysOrderFragment();//今日订单
        historicalOrdersFragment = new HistoricalOrdersFragment();//历史订单

        //注意tabLayout与fragment一一对应
        fragments.add(todaysOrderFragment);//今日订单
        // Order matters: index 0 of fragments pairs with index 0 of titles, so adding, removing or
        // reordering a tab must change both lists the same way.
        fragments.add(historicalOrdersFragment);//历史订单



        // With only two pages, a limit of 2 keeps both fragments alive while swiping instead of
        // destroying the one off screen.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new MyViewPagerAdapter(getActivity().getSupportFragmentManager(), getActivity(), fragments, titles));//配置适配器
        // Tabs are created from the adapter's page titles, so the tab text comes from the titles
        // list.
        tablayout.setupWithViewPager(viewpager);//ViewPger和tabLayout联动

    }
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
    public static RiderEndOrderFragment newInstance() {
        return new RiderEndOrderFragment();
    }
    @Override
    protected void initData() {
    }

    @Override
    public void backActivity(Object data) {

    }
}
