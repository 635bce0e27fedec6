/*
 * Adapts the library's load-more container to a RecyclerView: the first child must be a
 * RecyclerView whose adapter is a HeaderFooterRcyAdapter, which holds the footer views added and
 * removed here. getLoadmoreSupport captures that RecyclerView, makes footer rows span the full
 * width in a grid, and returns a support object. Its init adds a scroll listener that tells the
 * library's callback, each time scrolling stops, whether the list is near its end. The back-to-top
 * image is only stored and handed back to the base class.
 */
package com.torsano.cbase.ui.pullrefresh;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import in.srain.cube.views.loadmore.ILoadMoreSupport;
import in.srain.cube.views.loadmore.ILoadmoreEeventCallback;
import in.srain.cube.views.loadmore.LoadMoreContainerBase;

public class LoadMoreRecyclerContainer extends LoadMoreContainerBase {

    /**
     * Assigned only in getLoadmoreSupport, so the footer methods need that call to have happened
     * first.
     */
    private RecyclerView mRecyclerView;

    private ImageView mIvTop;

    public LoadMoreRecyclerContainer(Context context) {
        super(context);
    }

    public LoadMoreRecyclerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Footers live in the adapter, so the adapter must be a HeaderFooterRcyAdapter and be set
     * before footers are added.
     */
    @Override
    protected void addFooterView(View footerView) {
        ((HeaderFooterRcyAdapter) mRecyclerView.getAdapter()).addFooterView(footerView);
    }

    @Override
    protected void removeFooterView(View footerView) {
        ((HeaderFooterRcyAdapter) mRecyclerView.getAdapter()).removeFooterView(footerView);
    }

    @Override
    protected ILoadMoreSupport getLoadmoreSupport() {
        // Reads the child at this moment, so the RecyclerView with its adapter and layout manager
        // must be in place before the base class asks for support.
        mRecyclerView = (RecyclerView) getChildAt(0);
        final HeaderFooterRcyAdapter adapter = (HeaderFooterRcyAdapter) mRecyclerView.getAdapter();

        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // Wraps the existing lookup: positions within the last getFooterViewsCount slots take
            // the whole row, others keep their old size or 1. Example with span count 3, 21 items
            // and one footer: position 20 spans 3, position 19 uses the old lookup.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position >= gridLayoutManager.getItemCount() - adapter.getFooterViewsCount()) {
                        return gridLayoutManager.getSpanCount();
                    } else if (spanSizeLookup != null) {
                        return spanSizeLookup.getSpanSize(position);
                    } else {
                        return 1;
                    }
                }
            });
        }

        return new ILoadMoreSupport() {
            @Override
            public void init(final ILoadmoreEeventCallback callback) {
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    // Last near-end result from onScrolled, read when scrolling stops; it starts
                    // false, so a stop before any scroll reports false.
                    boolean isEnd = false;

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Only the idle state reports, so the callback fires each time scrolling
                        // stops rather than on every scrolled frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (isEnd) {
                                callback.onReachBottom(true);
                            } else {
                                callback.onReachBottom(false);
                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                        int totalItems = recyclerView.getAdapter().getItemCount();
                        if (manager instanceof android.support.v7.widget.LinearLayoutManager) {
                            android.support.v7.widget.LinearLayoutManager linearLayoutManager =
                                    (android.support.v7.widget.LinearLayoutManager) manager;
                            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                            // Near the end means within four positions of the item count. Example:
                            // with 20 items, a last visible position of 16 or more sets isEnd, 15
                            // clears it.
                            if (lastVisibleItem >= totalItems - 4) {
                                isEnd = true;
                            } else {
                                isEnd = false;
                            }
                        } else if (manager instanceof GridLayoutManager) {
                            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
                            final GridLayoutManager.SpanSizeLookup spanSizeLookup1 = gridLayoutManager.getSpanSizeLookup();
                            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    if (position + 1 == gridLayoutManager.getItemCount()) {
                                        return gridLayoutManager.getSpanCount();
                                    } else if (spanSizeLookup1 != null) {
                                        return spanSizeLookup1.getSpanSize(position);
                                    } else {
                                        return 1;
                                    }
                                }
                            });
                            int lastPosition = gridLayoutManager.findLastVisibleItemPosition();
                            if (lastPosition >= totalItems - gridLayoutManager.getSpanCount() * 3) {
                                isEnd = true;
                            } else {
                                isEnd = false;
                            }
                        }
                    }
                });
            }
        };
    }

    @Override
    protected ImageView getIvTop() {
        return mIvTop;
    }

    @Override
    public void setIvTop(ImageView ivTop) {
        mIvTop = ivTop;
    }
}
