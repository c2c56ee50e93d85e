/*
 * Hosts the goods-management screen as two tabbed pages, goods and goods categories, in a
 * ViewPager linked to a TabLayout, with one add button whose label and target follow the selected
 * page. Page index 0 is the goods list and index 1 is the category list; initView fixes this
 * order, and both the tab listener and the click handler rely on it.
 */
package com.example.shiduhui.MerchantSide.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.shiduhui.MerchantSide.AddProductCategoryActivity;
import com.example.shiduhui.MerchantSide.AddShopActivity;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.userTerminal.adapter.MyViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理
 */

public class CommodityFragment extends BaseFragment implements View.OnClickListener {

    TabLayout tablayout;
    ViewPager viewpager;
    List<Fragment> fragments;
    List<String> titles;
    private LinearLayout lin_add_shop;
    TextView tvAdd;
    private CommodityManagementFragment commodityManagementFragment;
    private CommodityClassificationManagementFragment commodityClassificationManagementFragment;


    public static CommodityFragment newInstance() {
        return new CommodityFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view) {

        tablayout = view.findViewById(R.id.tabLayout_fragment);
        viewpager = view.findViewById(R.id.viewpager);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // Titles are added in the same order as the fragments, so each tab label lines up with its
        // page.
        titles.add("商品管理");
        titles.add("商品分类管理");
        commodityManagementFragment = new CommodityManagementFragment();
        commodityClassificationManagementFragment = new CommodityClassificationManagementFragment();
        fragments.add(commodityManagementFragment);
        fragments.add(commodityClassificationManagementFragment);
        // A limit of 2 covers both pages, so neither page is torn down while the other is shown.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), getActivity(), fragments, titles));
        tablayout.setupWithViewPager(viewpager);

        tvAdd = view.findViewById(R.id.tv_add);
        lin_add_shop = view.findViewById(R.id.lin_add_shop);
        lin_add_shop.setOnClickListener(this);


    }

    @Override
    protected void initData() {
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only two tabs exist, so any position other than 0 is the category page.
                if (tab.getPosition() == 0) {
                    tvAdd.setText("添加菜品");
                } else {
                    tvAdd.setText("添加分类");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public void backActivity(Object object) {

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lin_add_shop) {
            // Reads the pager's current page, which setupWithViewPager keeps in step with the
            // selected tab: page 1 opens the add-category screen, and any other page opens the
            // add-goods screen.
            if (viewpager.getCurrentItem() == 1) {
                AddProductCategoryActivity.start(getActivity());
            } else {
                AddShopActivity.start(getContext());
            }
        }
    }
}
