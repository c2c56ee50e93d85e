/*
 * Shows the user's red packets on three swipeable pages (unused, used, expired), each a fragment
 * in a ViewPager tied to a TabLayout. The unused tab's title starts with the count passed in the
 * launching intent, and tabCount lets code holding this activity rewrite any tab's count later.
 */
package com.example.shiduhui.userTerminal;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.userTerminal.adapter.MyViewPagerAdapter;
import com.example.shiduhui.userTerminal.fragment.ExpiredFragment;
import com.example.shiduhui.userTerminal.fragment.UnusedFragment;
import com.example.shiduhui.userTerminal.fragment.UsedFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RedEnvelopeaActivity extends BaseMainActivity {

    private ExpiredFragment expiredFragment;
    private UnusedFragment unusedFragment;
    private UsedFragment usedFragment;
    private TextView tv_title;
    ViewPager viewpager;
    List<String> titles;
    List<Fragment> fragments;
    TabLayout tablayout;

    @Override
    protected int getLayoutId() {
        return R.layout.red_envelopea_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra falls back to 0, so the first tab shows a count of zero until tabCount
        // updates it.
        int count = intent.getIntExtra("count", 0);
        tablayout = findViewById(R.id.tabLayout_fragment);
        viewpager = findViewById(R.id.viewpager);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("我的红包");
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // Titles are added in the same order as the fragments below, and the adapter pairs the two
        // lists by index, so they must stay aligned.
        titles.add("未使用(" + count + ")");
        titles.add("已使用");
        titles.add("已过期");
        unusedFragment = new UnusedFragment();
        usedFragment = new UsedFragment();
        expiredFragment = new ExpiredFragment();
        fragments.add(unusedFragment);
        fragments.add(usedFragment);
        fragments.add(expiredFragment);
        // A limit of 3 is at least the page count minus one, so all three fragments stay alive
        // while swiping instead of being destroyed and rebuilt.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), this, fragments, titles));
        tablayout.setupWithViewPager(viewpager);
    }

    /**
     * Relies on initData having set tablayout. The position picks the label and the count is
     * appended, e.g. tabCount(2, 4) sets the expired tab to its label followed by (4); positions
     * other than 0 to 2 change nothing.
     */
    public void tabCount(int position, int count) {
        switch (position) {
            case 0:
                tablayout.getTabAt(position).setText("未使用(" + count + ")");
                break;
            case 1:
                tablayout.getTabAt(position).setText("已使用(" + count + ")");
                break;
            case 2:
                tablayout.getTabAt(position).setText("已过期(" + count + ")");
                break;
        }
    }

    @Override
    public void backActivity(Object o) {

    }
}
