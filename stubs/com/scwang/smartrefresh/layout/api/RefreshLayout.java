// Stand-in for SmartRefreshLayout 1.1.x, com.scwang.smartrefresh.layout.api.RefreshLayout (1.x is served by no
// registry; the served 2.x lives in another package and needs android.support).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
