/*
 * Binds TixianDetailActivity's fields to views of its layout and wires the left toolbar action to
 * the no-argument onViewClicked, which closes the screen. Each required lookup throws if its id is
 * missing or has the wrong type. Only one view gets a listener, so unbind() clears the fields and
 * then detaches that single listener; calling unbind() a second time throws.
 */
package com.galdelio.mhg.wealth;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TixianDetailActivity_ViewBinding implements Unbinder {
    private TixianDetailActivity target;

    /**
     * Kept only so unbind() can remove the listener from the left action view.
     */
    private View view2131296654;

    public TixianDetailActivity_ViewBinding(TixianDetailActivity target) {
        // The decor view is the search root, which is why TixianDetailActivity calls
        // setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public TixianDetailActivity_ViewBinding(final TixianDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
        target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
        view2131296654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The handler takes no View argument because this is the only view wired to it.
                target.onViewClicked();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The remaining fields only display record data and get no listener.
        target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
        target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvChargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount, "field 'tvChargeAmount'", TextView.class);
        target.tvRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tvRealAmount'", TextView.class);
        target.tvTixianType = Utils.findRequiredViewAsType(source, R.id.tv_tixian_type, "field 'tvTixianType'", TextView.class);
        target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
        target.tvShuishuiNo = Utils.findRequiredViewAsType(source, R.id.tv_shuishui_no, "field 'tvShuishuiNo'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        TixianDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind() fail with IllegalStateException.
        this.target = null;

        target.leftAction = null;
        target.customTitle = null;
        target.rightAction = null;
        target.toolBar = null;
        target.tvAmount = null;
        target.tvChargeAmount = null;
        target.tvRealAmount = null;
        target.tvTixianType = null;
        target.tvCardNo = null;
        target.tvApplyTime = null;
        target.tvAuthorTime = null;
        target.tvShuishuiNo = null;
        target.tvStatus = null;
        target.tvRemark = null;

        // The anonymous listener holds the final target, so detaching it drops that reference to
        // the activity.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
    }
}
