// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout 1.x, not
// served here): the layout handed to the refresh and load-more listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /**
     * Returns nothing here, whereas in SmartRefreshLayout 1.x finishRefresh returns the
     * RefreshLayout for chaining.
     */
    void finishRefresh();

    void finishLoadMore();
}
