/*
 * Builds the loading state view for a MultiStateView. It supplies a layout; initView shifts the
 * image down by an optional top padding and shows the refresh animation as a looping drawable with
 * a loading text, and destroyedView stops and drops the animation.
 */
package com.torsano.cbase.ui.pullrefresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.torsano.cwidget.widget.MultiStateView;

public class LoadingViewBuilder extends MultiStateView.ViewBuilder {

    /**
     * mPaddingTopRes holds a dimension resource id, which initView resolves; mPaddingTopPx holds
     * a raw pixel value.
     */
    private int mPaddingTopRes = -1;
    private int mPaddingTopPx = -1;
    private AnimationDrawable mAnimationDrawable;

    public LoadingViewBuilder() {
    }

    /**
     * Takes a dimension resource id, resolved to pixels when the view is built.
     */
    public LoadingViewBuilder(int paddingTopRes) {
        mPaddingTopRes = paddingTopRes;
    }

    public LoadingViewBuilder(Context context, int paddingTopPx) {
        mPaddingTopPx = paddingTopPx;
    }

    @Override
    public void initView(View view) {
        final ImageView ivFlag = (ImageView)view.findViewById(R.id.iv_flag);
        TextView textView = (TextView) view.findViewById(R.id.tv_show_content);
        Context context = view.getContext();
        // A resource id wins over a pixel value; with neither set above zero, the image keeps the
        // layout's own padding.
        if (mPaddingTopRes > 0) {
            ivFlag.setPadding(0, context.getResources().getDimensionPixelOffset(mPaddingTopRes), 0, 0);
        } else if (mPaddingTopPx > 0){
            // The pixel value is applied directly; mPaddingTopRes keeps holding only a
            // resource id.
            ivFlag.setPadding(0, mPaddingTopPx, 0, 0);
        }

        ivFlag.setImageResource(R.drawable.header_refresh);
        // Looping is forced so the loading view keeps animating until destroyedView stops it.
        this.mAnimationDrawable = (AnimationDrawable) ivFlag.getDrawable();
        if (mAnimationDrawable != null) {
            this.mAnimationDrawable.setOneShot(false);
            this.mAnimationDrawable.start();
        }
        textView.setText(R.string.cube_views_load_more_loading);
        Log.i("haha", "start Animation");
    }

    @Override
    public void destroyedView() {
        super.destroyedView();
        // Stopping here keeps the animation from running after the view is torn down; the null
        // check makes a second call harmless.
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
            mAnimationDrawable = null;
            Log.i("haha", "stop Animation");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_permission;
    }
}
