// Stand-in for EasyNavigation (com.next.easynavigation.view.EasyNavigationBar), written from this
// app's callers because no reachable registry serves the library.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * A content frame above a bottom bar with one tab (icon over title) per title. build() shows the
 * first fragment; a tap on tab i asks the OnTabClickListener and, unless it returns true (handled),
 * shows fragment i of fragmentList in the frame through the given FragmentManager. Sizes are in dp.
 */
public class EasyNavigationBar extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;

    private String[] titles = {};
    private int[] selectIcons;
    private int[] normalIcons;
    private int iconSize = 24;
    private OnTabClickListener tabClickListener;
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private FrameLayout content;
    private LinearLayout bar;
    private boolean[] added;
    private int current = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        selectIcons = icons;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        normalIcons = icons;
        return this;
    }

    public EasyNavigationBar iconSize(int size) {
        iconSize = size;
        return this;
    }

    /** Sizes of a middle "add" button, which the callers do not set up: accepted, not used. */
    public EasyNavigationBar addLayoutHeight(int height) {
        return this;
    }

    /** See addLayoutHeight. */
    public EasyNavigationBar addIconSize(int size) {
        return this;
    }

    /** See addLayoutHeight. */
    public EasyNavigationBar addTextTopMargin(int margin) {
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** There is no swiping between tabs here, so this has no effect. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        return this;
    }

    public void build() {
        removeAllViews();
        content = new FrameLayout(getContext());
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        bar = new LinearLayout(getContext());
        bar.setBackgroundColor(0xFFFFFFFF);
        bar.setPadding(0, dp(6), 0, dp(6));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp(iconSize), dp(iconSize)));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(title);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (tabClickListener == null || !tabClickListener.onTabClickEvent(v, position)) {
                    selectTab(position);
                }
            });
            bar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        added = new boolean[fragments == null ? 0 : fragments.size()];
        current = -1;
        selectTab(0);
    }

    /** Marks tab position and shows its fragment, hiding the others. */
    private void selectTab(int position) {
        if (position < 0 || position >= titles.length || position == current) {
            return;
        }
        current = position;
        for (int i = 0; i < bar.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) bar.getChildAt(i);
            int[] icons = i == position ? selectIcons : normalIcons;
            if (icons != null && i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        if (fragmentManager == null || position >= added.length) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < added.length; i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                if (added[i]) {
                    transaction.show(fragment);
                } else {
                    transaction.add(content.getId(), fragment);
                    added[i] = true;
                }
            } else if (added[i]) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface OnTabClickListener {
        /** Return true when the click is handled here, so the tab does not switch. */
        boolean onTabClickEvent(View view, int position);
    }
}
