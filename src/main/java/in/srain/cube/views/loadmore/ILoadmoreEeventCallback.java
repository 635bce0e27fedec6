/*
 * Receives the reached-top and reached-bottom signals plus the raw scroll events forwarded by a
 * load-more support.
 */
package in.srain.cube.views.loadmore;

import android.widget.AbsListView;

public interface ILoadmoreEeventCallback {
	
	public void onReachBottom(boolean isReachLastItem);

	public void onScrollCall(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount);

	public void onScrollStateChangedCall(AbsListView view, int scrollState);

	public void onReachTop(boolean b);
	
}
