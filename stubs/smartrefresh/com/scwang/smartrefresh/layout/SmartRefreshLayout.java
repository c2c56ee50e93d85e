// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written
// from this app's callers because no reachable registry serves the 1.x library.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A FrameLayout around scrolling content. A downward drag while the content is at its top calls
 * autoRefresh, an upward drag while it is at its bottom calls autoLoadMore (when the drag passes
 * PULL_DP). A small spinner shows at the top / bottom until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int PULL_DP = 48;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private ProgressBar refreshSpinner;
    private ProgressBar loadMoreSpinner;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Shows the top spinner and calls the refresh listener, if refresh is enabled. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshListener == null) {
            return false;
        }
        // Nothing tracks a refresh in progress, so each call shows the spinner and calls the
        // listener again, even before finishRefresh; the library starts a refresh only from its
        // idle state.
        refreshSpinner = showSpinner(refreshSpinner, Gravity.TOP);
        refreshListener.onRefresh(this);
        return true;
    }

    /** Shows the bottom spinner and calls the load-more listener, if load-more is enabled. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || loadMoreListener == null) {
            return false;
        }
        loadMoreSpinner = showSpinner(loadMoreSpinner, Gravity.BOTTOM);
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (refreshSpinner != null) {
            // The spinner is hidden at once, without the finishing animation and delay of the
            // library's header.
            refreshSpinner.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (loadMoreSpinner != null) {
            loadMoreSpinner.setVisibility(GONE);
        }
        return this;
    }

    private ProgressBar showSpinner(ProgressBar spinner, int gravity) {
        if (spinner == null) {
            spinner = new ProgressBar(getContext());
            int size = dp(32);
            addView(spinner, new LayoutParams(size, size, gravity | Gravity.CENTER_HORIZONTAL));
        }
        spinner.setVisibility(VISIBLE);
        spinner.bringToFront();
        return spinner;
    }

    /** True when no content child can scroll further in that direction (-1 up, 1 down). */
    private boolean atEdge(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != refreshSpinner && child != loadMoreSpinner && child.canScrollVertically(direction)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                dragging = (dy > slop && enableRefresh && atEdge(-1))
                        || (dy < -slop && enableLoadMore && atEdge(1));
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                // Unlike the library, the content does not follow the finger and no header or
                // footer is drawn. Only the distance at release counts: at density 2 a drag of at
                // least 96 px (48 dp) triggers.
                if (dragging && dy > dp(PULL_DP) && atEdge(-1)) {
                    autoRefresh();
                } else if (dragging && dy < -dp(PULL_DP) && atEdge(1)) {
                    autoLoadMore();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
