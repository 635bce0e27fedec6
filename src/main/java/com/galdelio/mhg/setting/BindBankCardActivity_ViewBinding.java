/*
 * Connects BindBankCardActivity's annotated fields to views in its layout and routes the three
 * clickable views to onViewClicked. The constructor finds each view by id and casts it to the
 * field's type. It keeps the clickable views so that unbind can detach their listeners. unbind
 * clears every field and listener, and it works once only.
 */
package com.galdelio.mhg.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BindBankCardActivity_ViewBinding implements Unbinder {
    private BindBankCardActivity target;

    private View view2131296654;
    private View view2131297159;
    private View view2131296335;

    /**
     * Without an explicit source, views are looked up from the window's decor view, so the content
     * view must already be set.
     */
    public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws at bind time, and the message names the
        // field, so layout mismatches show up immediately.
        target.llAlipayCount = Utils.findRequiredViewAsType(source, R.id.ll_alipay_count, "field 'llAlipayCount'", LinearLayout.class);
        target.llBinkCard = Utils.findRequiredViewAsType(source, R.id.ll_bink_card, "field 'llBinkCard'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
        target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
        // Held so that unbind can remove this listener.
        view2131296654 = view;
        // The debouncing listener drops rapid repeat clicks and then passes the view to
        // onViewClicked, which switches on its id. The tracing enter and exit calls bracket that
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
        target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.etAlipayCount = Utils.findRequiredViewAsType(source, R.id.et_alipay_count, "field 'etAlipayCount'", ClearEditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
        target.etOpenBank = Utils.findRequiredViewAsType(source, R.id.et_open_bank, "field 'etOpenBank'", ClearEditText.class);
        target.etBranchBank = Utils.findRequiredViewAsType(source, R.id.et_branch_bank, "field 'etBranchBank'", ClearEditText.class);
        target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", ClearEditText.class);
        target.tvCurrentPhone = Utils.findRequiredViewAsType(source, R.id.tv_current_phone, "field 'tvCurrentPhone'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
        // Same routing for the code view; onViewClicked sends this id to sendVcode.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view2131297159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The bind button's clicks reach the add_card branch of onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
        target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
        view2131296335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Clearing target first makes a second unbind throw IllegalStateException instead of touching
     * fields that were already cleared.
     */
    @Override
    public void unbind() {
        BindBankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is reset to null so that the activity no longer holds its views.
        target.llAlipayCount = null;
        target.llBinkCard = null;
        target.leftAction = null;
        target.customTitle = null;
        target.rightAction = null;
        target.toolBar = null;
        target.etAlipayCount = null;
        target.etName = null;
        target.etOpenBank = null;
        target.etBranchBank = null;
        target.etCardNo = null;
        target.tvCurrentPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.btnBind = null;

        // Listeners are removed before the saved views are dropped, so later clicks on those views
        // no longer reach the activity.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
        view2131297159.setOnClickListener(null);
        view2131297159 = null;
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
    }
}
