/*
 * Merchant-side home screen with five bottom tabs (orders, shop, goods, wallet, mine) that swap
 * fragments inside one frame. initData finds the views, starts the user-info request, wires the
 * tab listener and stores an is_shop flag. Only when that request succeeds with data are the shop
 * and user values saved, the fragments created, the tabs filled and tab 0 shown. Until then the
 * tab bar has no tabs and fragmentManager is null. Switching keeps every fragment alive by hiding
 * the current one and adding or showing the chosen one. A back press shows a toast, and a second
 * one within a second sends the task to the background.
 */
package com.example.shiduhui.MerchantSide;

import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.MerchantSide.fragment.CommodityFragment;
import com.example.shiduhui.MerchantSide.fragment.MerchantSideMineFragment;
import com.example.shiduhui.MerchantSide.fragment.RiderEndOrderFragment;
import com.example.shiduhui.MerchantSide.fragment.ShopFragment;
import com.example.shiduhui.MerchantSide.fragment.WalletFragment;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.MineInfoBean;
import com.example.shiduhui.bean.TabEntity;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.SpUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class RiderEndMainActivity extends BaseMainActivity {

    CommonTabLayout tabLayout;
    FrameLayout frame;

    private FragmentManager fragmentManager;
    private Fragment currFragment;
    /**
     * These three arrays are read by the same index and must match the fragments list in length
     * and order: index i gives tab i its title, selected icon and unselected icon.
     */
    private String[] tabTitles = {"订单", "店铺", "商品", "钱包", "我的",};
    private int[] mIconSelectIds = {R.drawable.dingdan, R.mipmap.dianpu, R.mipmap.caipin, R.mipmap.qianbao, R.drawable.wode};
    private int[] mIconUnselectIds = {R.mipmap.dingdanhui, R.mipmap.dianpuhui, R.mipmap.caipinhui, R.mipmap.qianbaohui, R.drawable.wodehui};
    /**
     * Filled by initFragments in tab order; tabFragments indexes it by tab position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.rider_end_main_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    int position = 0;

    @Override
    protected void initData() {
        tabLayout = findViewById(R.id.tab_layout);
        frame = findViewById(R.id.frame);
        // info only enqueues the request, so event() and the is_shop write run before its callback
        // builds the tabs.
        info();
        event();
        SPUtils.getInstance().put("is_shop",true);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    private void info() {
        retrofitApi.info(GetUserInfo.getToken(this)).enqueue(new BaseCallBack<MineInfoBean>(this) {
            @Override
            public void onSuccess(MineInfoBean bean) {
                if (bean != null && bean.data != null) {
                    MineInfoBean.DataBean data = bean.data;
                    // The binding, shop id and shop name are stored through SPUtils, and the whole
                    // response under "userInfo" through SpUtils.setObject.
                    SPUtils.getInstance().put("binding_id",data.binding);
                    SPUtils.getInstance().put("shop_id",data.shop_id);//店铺ID
                    SPUtils.getInstance().put("shop_name",data.shop_name);//店铺名称
                    if (bean != null && bean.data != null) {
                        SpUtils.setObject(RiderEndMainActivity.this, "userInfo", bean);
                    }

                    // Fragments and tab entries are built only here, so a failed request or a
                    // response without data leaves the screen with no tabs and no fragment.
                    initFragments();
                    for (int i = 0; i < tabTitles.length; i++) {
                        mTabEntities.add(new TabEntity(tabTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
                    }
                    tabLayout.setTabData(mTabEntities);
                    tabLayout.setCurrentTab(0);
                    // On this first call currFragment is null, so the order fragment is added to
                    // the frame and nothing is hidden.
                    tabFragments(0);
                }

            }


        });
    }

    public void event() {

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab index doubles as the index into fragments; reselecting the current tab
                // does nothing.
                tabFragments(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public void initFragments() {
        // fragmentManager is first set here, so tabFragments must not run before initFragments.
        fragmentManager = getSupportFragmentManager();
        fragments.add(RiderEndOrderFragment.newInstance());
        fragments.add(ShopFragment.newInstance());
        fragments.add(CommodityFragment.newInstance());
        fragments.add(WalletFragment.newInstance());
        fragments.add(MerchantSideMineFragment.newInstance());
    }


    /**
     * @param position tab的下标
     * 判断fragment是否已经添加
     */
    private void tabFragments(int position) {
        this.position = position;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        /**
         * fragments：Fragment列表
         * position：点击tab的下标，也是点击fragment的下标
         */
        Fragment targetFragment = fragments.get(position);
        // Picking the fragment already shown skips every change, and the commit below then carries
        // an empty transaction.
        if (targetFragment != currFragment) {
            // A fragment is added only on its first selection and shown on later ones, so its
            // state survives switching. E.g. tabs 0, 2, 0: hide 0 and add 2, then hide 2 and show
            // 0.
            if (!targetFragment.isAdded()) {
                if (currFragment != null) {
                    transaction.hide(currFragment);//判断当前fragment是否为空，不为空则隐藏
                }
                transaction.add(R.id.frame, targetFragment);//添加tab对应下标的fragment
            } else {
                if (currFragment != null) {
                    transaction.hide(currFragment);
                }
                transaction.show(targetFragment);
            }
            currFragment = targetFragment;
        }
        // commitAllowingStateLoss lets the switch commit even after the activity's state was
        // saved, such as when the network callback arrives late, at the cost of that change
        // possibly being lost on restore.
        transaction.commitAllowingStateLoss();


    }


    /**
     * Time in ms of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    private Long timeOut = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // E.g. a press at t shows the toast and stores t; a second at t+800 ms is within 1000
            // ms and moves the task back, while one at t+1500 ms shows the toast again.
            if (System.currentTimeMillis() - timeOut > 1000) {
                Toast.makeText(RiderEndMainActivity.this, "再点一次退出", Toast.LENGTH_SHORT).show();
                timeOut = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);

            }


            // Neither branch passes the back press to super.onKeyDown; only repeated key events
            // reach the default handling below.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void backActivity(Object bean) {

    }
}
