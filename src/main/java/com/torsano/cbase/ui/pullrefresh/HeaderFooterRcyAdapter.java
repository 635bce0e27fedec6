/*
 * RecyclerView adapter that lists the wrapped adapter's items first and its footer views after
 * them. Positions below the inner count belong to the inner adapter unchanged; each footer gets
 * its own view type counted down from TYPE_FOOTER_BASE, which onCreateViewHolder turns back into a
 * footer index. An observer on the inner adapter forwards its change events, so callers keep
 * notifying their own adapter.
 */
package com.torsano.cbase.ui.pullrefresh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the caller's adapter and shows footer views (the load-more footer) after its items.
 * Changes the caller announces on its own adapter are passed on to this one.
 */
public class HeaderFooterRcyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer view types count down from here, far from the view types a wrapped adapter uses.
     */
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    /**
     * Raw type, so adapters of any holder type can be wrapped; their holders pass through this
     * adapter.
     */
    private final RecyclerView.Adapter mInnerAdapter;
    private final List<View> mFooterViews = new ArrayList<>();

    public HeaderFooterRcyAdapter(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        // Registered once for the wrapper's life and never removed.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Positions need no offset because the inner items come before the footers.
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full change.
                notifyDataSetChanged();
            }
        });
    }

    public void addFooterView(View footerView) {
        // A view that is already present is not added twice.
        if (!mFooterViews.contains(footerView)) {
            mFooterViews.add(footerView);
            notifyDataSetChanged();
        }
    }

    public void removeFooterView(View footerView) {
        if (mFooterViews.remove(footerView)) {
            notifyDataSetChanged();
        }
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int innerCount = mInnerAdapter.getItemCount();
        if (position >= innerCount) {
            // Example: 5 inner items and 2 footers give position 5 the type BASE and position 6
            // the type BASE − 1.
            return TYPE_FOOTER_BASE - (position - innerCount);
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inverse of getItemViewType: BASE − (BASE − 1) = 1; an inner type such as 0 gives a
        // negative index and goes to the inner adapter.
        int footerIndex = TYPE_FOOTER_BASE - viewType;
        if (footerIndex >= 0 && footerIndex < mFooterViews.size()) {
            View footer = mFooterViews.get(footerIndex);
            // A footer view can have only one parent; it may still sit in a recycled holder.
            if (footer.getParent() instanceof ViewGroup) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footers are already filled-in views, so there is nothing to bind for them.
        if (position < mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, position);
        }
    }
}
