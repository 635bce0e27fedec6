// Stand-in for SmartRefreshLayout's OnLoadMoreListener: told when the user pulls up at the end of
// the content to load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
