/*
 * Fills the empty-data layout of a MultiStateView with an icon, a hint and an optional action
 * button, using resource ids held in the builder.
 */
package com.torsano.oeshop.common.widgets;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.torsano.cwidget.widget.MultiStateView;

public class EmptyViewBuilder extends MultiStateView.ViewBuilder {
    /**
     * Resource ids, boxed so that an absent button text can be null.
     */
    private Integer mHintStr;
    private Integer mIcon;
    private Integer mBtnStr;
    private View.OnClickListener mNoDataListener;

    public EmptyViewBuilder(Integer hintStr, Integer icon) {
        mHintStr = hintStr;
        mIcon = icon;
    }

    public EmptyViewBuilder setHintStr(Integer hintStr) {
        mHintStr = hintStr;
        return this;
    }

    public EmptyViewBuilder(Integer hintStr, Integer icon, Integer btnStr, View.OnClickListener onClickListener) {
        mNoDataListener = onClickListener;
        mIcon = icon;
        mHintStr = hintStr;
        mBtnStr = btnStr;
    }

    @Override
    public void initView(View view) {
        ImageView ivEmptyIcon = (ImageView) view.findViewById(R.id.iv_empty_icon);
        TextView tvHint = (TextView) view.findViewById(R.id.tv_empty_hint);
        Button btnAction = (Button) view.findViewById(R.id.btn_empty_action);

        // Icon and hint ids are unboxed here, so both must be non-null by the time the view is
        // built.
        ivEmptyIcon.setImageResource(mIcon);
        tvHint.setText(mHintStr);

        // The button is configured only when both text and listener are given; otherwise it keeps
        // the visibility set in the layout.
        if (mBtnStr != null && mNoDataListener != null) {
            btnAction.setVisibility(View.VISIBLE);
            btnAction.setText(mBtnStr);
            btnAction.setOnClickListener(mNoDataListener);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_empty_data;
    }
}
