// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), written
// from this app's callers because no reachable registry serves the 1.x library.
package com.scwang.smartrefresh.layout.api;

/**
 * The layout handed to the refresh / load-more listeners.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
