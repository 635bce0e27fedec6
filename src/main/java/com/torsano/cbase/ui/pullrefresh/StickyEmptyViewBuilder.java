/*
 * Builds a static empty-state view for MultiStateView: a fixed layout with an icon and a text,
 * both given as resource ids. It can also set a click listener on the whole container and a top
 * padding for the icon, and createDefaultNetError fills in the network-error text and icon.
 */
package com.torsano.cbase.ui.pullrefresh;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.torsano.cwidget.widget.MultiStateView;

/**
 * 用于显示没有状态动画的空布局
 */
public class StickyEmptyViewBuilder extends MultiStateView.ViewBuilder {

    private int mShowContent;
    private int mShowPicture;
    private View.OnClickListener mListener;
    /**
     * Holds a dimension resource id, not pixels. The value -1 means unset, and initView applies
     * only values above zero.
     */
    private int mPaddingTop = -1;

    /**
     * 作为NoNetworkBuilder时的快速创建方式
     */
    public static StickyEmptyViewBuilder createDefaultNetError(View.OnClickListener listener) {
        return new StickyEmptyViewBuilder(R.string.hint_reconnect_network, R.mipmap.flag_error_connect, listener);
    }

    public StickyEmptyViewBuilder(int text, int resIcon) {
        mShowContent = text;
        mShowPicture = resIcon;
    }

    public StickyEmptyViewBuilder(int text, int resIcon, View.OnClickListener listener) {
        mShowContent = text;
        mShowPicture = resIcon;
        mListener = listener;

    }

    /**
     * 设置图标顶部偏移量
     *
     * @param offset
     */
    public StickyEmptyViewBuilder configTopPadding(int offset) {
        this.mPaddingTop = offset;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_permission;
    }

    @Override
    public void initView(View view) {
        ImageView flag = (ImageView) view.findViewById(R.id.iv_flag);
        TextView content = (TextView) view.findViewById(R.id.tv_show_content);
        Context context = view.getContext();
        if (mPaddingTop > 0) {
            flag.setPadding(0, context.getResources().getDimensionPixelOffset(mPaddingTop), 0, 0);
        }
        flag.setImageResource(mShowPicture);
        content.setText(mShowContent);
        // With the two-argument constructor mListener is null, so the container gets no click
        // handler.
        view.findViewById(R.id.rl_show_container).setOnClickListener(mListener);
    }
}
