/*
 * Hosts the user-side main screen. initData inflates the view binding, builds a four-tab bottom
 * navigation bar over the home, category, order and mine fragments, and stores is_shop as false in
 * the shared preferences. Each onResume fetches the current user's info with the stored token and
 * caches it under the userInfo key, which other screens read back. Activity results go to the
 * first attached fragment. The back key shows a toast first, and a second press within one second
 * moves the task to the background.
 */
package com.example.shiduhui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.MineInfoBean;
import com.example.shiduhui.databinding.ActivityMainBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.userTerminal.fragment.ClassificationFragment;
import com.example.shiduhui.userTerminal.fragment.HomeFragment;
import com.example.shiduhui.userTerminal.fragment.MineFragment;
import com.example.shiduhui.userTerminal.fragment.OrderFragment;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseMainActivity {


    ActivityMainBinding binding;
    /**
     * Titles, selected icons, unselected icons and the fragments list are parallel: index i of
     * each describes the same tab, so their orders must match.
     */
    private String tabTitles[] = {"首页", "分类", "订单", "我的"};
    // 图标集合
    private int[] mIconSelectIds = {R.mipmap.shouye, R.mipmap.fenlei, R.mipmap.dingdan, R.mipmap.wode};
    private int[] mIconUnselectIds = {R.mipmap.shouyehui, R.mipmap.fenleihui, R.mipmap.dindanhui, R.mipmap.wodehui};


    @Override
    public void backActivity(Object bean) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * Filled once by initNavigationBar; the order of the adds fixes tab positions 0 to 3.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initData() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Needs binding to be inflated first, because the builder chain reads
        // binding.navigationBar.
        initNavigationBar();



        SPUtils.getInstance().put("is_shop",false);
    }


    @Override
    protected void onActivityResult(int requestCode ,int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This local list shadows the field and holds the fragments the manager has attached, not
        // the tab list.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment f=fragments.get(0);
        // Only the fragment at index 0 receives the result; any other attached fragment never sees
        // it.
        f.onActivityResult(requestCode, resultCode, data);//把结果转给第一个fragment
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the cached userInfo is refreshed after the user comes back from
        // any other screen.
        retrofitApi.info(GetUserInfo.getToken(this)).enqueue(new BaseCallBack<MineInfoBean>(this) {
            @Override
            public void onSuccess(MineInfoBean mineInfoBean) {
                // A null bean or null data leaves the previously cached userInfo in place.
                if (mineInfoBean != null && mineInfoBean.data != null) {
                    SpUtils.setObject(MainActivity.this, "userInfo", mineInfoBean);
                }
            }
        });
    }

    private void initNavigationBar() {
        fragments.add(HomeFragment.newInstance());
        fragments.add(ClassificationFragment.newInstance());
        fragments.add(OrderFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        binding.navigationBar.titleItems(tabTitles)
                .selectIconItems(mIconSelectIds)
                .normalIconItems(mIconUnselectIds)
                .addLayoutHeight(90)
                .iconSize(24)
                .addIconSize(50)
                .addTextTopMargin(10)
                .onTabClickListener((v, position) -> false)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .build();
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    /**
     * Time of the last accepted back press; starting at 0 makes the first press always exceed the
     * 1000 ms window.
     */
    private Long timeOut = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { // 退出程序
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Example: presses at t and t+800 ms send the task back; presses at t and t+1500 ms
            // show the toast again and restart the window.
            if ((System.currentTimeMillis() - timeOut) > 1000) {
                Toast.makeText(this, "再点一次退出", Toast.LENGTH_SHORT).show();
                timeOut = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
            // Returning false without calling super keeps the back key from reaching the default
            // handling.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }
}
