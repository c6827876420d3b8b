// Stands in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh, not served by Maven
// Central): the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);
}
