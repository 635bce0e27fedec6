/*
 * Turns an AbsListView's scroll events into load-more signals. A scroll listener records whether
 * the visible items come within three items of the end. When scrolling stops, it reports that flag
 * as reached-bottom, and it forwards every raw scroll event and state change to the callback.
 */
package in.srain.cube.views.loadmore;

import android.widget.AbsListView;

/**
 * 适合好多列表样式的加载更多，就抽象出来作为一个单独的加载更多抽象实现
 * 
 */
public class AbListViewLoadMoreSupport implements ILoadMoreSupport {

	private AbsListView mAbsListView;

	public AbListViewLoadMoreSupport(AbsListView absListView) {
		this.mAbsListView = absListView;
	}

	@Override
	public void init(final ILoadmoreEeventCallback callback) {

		// Replaces any scroll listener already set on the list.
		mAbsListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			// 当用户滚动到接近底部（最后3项以内）的时候，标志位设置为true
			private boolean mIsEnd = false;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					if (mIsEnd) {
						callback.onReachBottom(true);
					} else {
						callback.onReachBottom(false);

					}
				}
				callback.onScrollStateChangedCall(view, scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				callback.onReachTop(firstVisibleItem == 0);

				// For example, with 20 items, first visible 12 and 5 visible, 17 >= 17 counts as
				// the end; an empty list (0 >= -3) always does.
				if ((firstVisibleItem + visibleItemCount) >= (totalItemCount - 3)) {
					mIsEnd = true;
				} else {
					mIsEnd = false;
				}

				callback.onScrollCall(view, firstVisibleItem,
						visibleItemCount, totalItemCount);

			}
		});

	}

}
