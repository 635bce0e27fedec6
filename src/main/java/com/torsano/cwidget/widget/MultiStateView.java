/*
 * FrameLayout that keeps a builder per state number in a SparseArray and one child view per built
 * state. setViewState records the state and calls showState, which inflates the builder's layout
 * on first use, adds it as a child, runs initView and then makes only that state's child visible.
 * attachState replaces a state's builder and tears down the old view first.
 */
package com.torsano.cwidget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one of several views, each attached under a state number (the pull-refresh lists use 0
 * content, 1 no network, 2 empty, 3 loading). A state's view is built by its ViewBuilder the first
 * time the state is shown and kept afterwards, so the content view keeps its adapter while an
 * empty or error view is on screen.
 */
public class MultiStateView extends FrameLayout {

    private final SparseArray<ViewBuilder> mBuilders = new SparseArray<>();
    /**
     * -1 until a state has been shown.
     */
    private int mViewState = -1;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Attaches a builder for the state, replacing the one attached before. If that state is on
     * screen, the new view is shown at once.
     */
    public void attachState(int state, ViewBuilder builder) {
        ViewBuilder old = mBuilders.get(state);
        // The old builder's view is torn down, removed and forgotten, so it is not left behind as
        // a hidden child.
        if (old != null && old.mView != null) {
            old.destroyedView();
            removeView(old.mView);
            old.mView = null;
        }
        mBuilders.put(state, builder);
        // When the replaced state is the current one, the screen switches to the replacement at
        // once.
        if (state == mViewState) {
            showState(state);
        }
    }

    /**
     * Attaches a state whose view is just the given layout.
     */
    public void attachState(int state, final int layoutId) {
        attachState(state, new ViewBuilder() {
            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public void initView(View view) {
            }
        });
    }

    public boolean containState(int state) {
        return mBuilders.get(state) != null;
    }

    public int getViewState() {
        return mViewState;
    }

    /**
     * Shows the state's view and hides the others. A state that was never attached is ignored.
     */
    public void setViewState(int viewState) {
        if (!containState(viewState)) {
            return;
        }
        mViewState = viewState;
        showState(viewState);
    }

    private void showState(int state) {
        ViewBuilder builder = mBuilders.get(state);
        if (builder.mView == null) {
            // Inflated against this view without attaching, so the layout params come from this
            // FrameLayout and addView attaches it exactly once.
            builder.mView = LayoutInflater.from(getContext()).inflate(builder.getLayoutId(), this, false);
            addView(builder.mView);
            // initView runs after the view is a child, once per built view.
            builder.initView(builder.mView);
        }
        for (int i = 0; i < mBuilders.size(); i++) {
            View view = mBuilders.valueAt(i).mView;
            if (view != null) {
                // Builders not yet built have no view and are skipped; every built view other than
                // the chosen state's is set to GONE.
                view.setVisibility(mBuilders.keyAt(i) == state ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (int i = 0; i < mBuilders.size(); i++) {
            if (mBuilders.valueAt(i).mView != null) {
                // Only built views are torn down; the views and builders stay in place.
                mBuilders.valueAt(i).destroyedView();
            }
        }
    }

    /**
     * Builds the view of one state: the layout to inflate and how to set it up.
     */
    public static abstract class ViewBuilder {
        /**
         * Set and cleared only by MultiStateView; null until the state is first shown.
         */
        private View mView;

        public abstract int getLayoutId();

        public abstract void initView(View view);

        /**
         * Called when the view goes away, to stop what initView started.
         */
        public void destroyedView() {
        }
    }
}
