// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener),
// written from this app's callers because no reachable registry serves the 1.x library.
package com.scwang.smartrefresh.layout.listener;

/**
 * Both listeners in one, as the callers implement them.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
