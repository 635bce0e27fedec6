/*
 * Looks up each view that AddCardActivity needs in a source view tree, stores it in the activity's
 * fields, and sends clicks on four of those views to the activity's single onViewClicked(View)
 * handler. The constructor must run before the activity reads those fields. unbind() undoes it by
 * clearing the fields and detaching the click listeners, and it may run only once per instance.
 * The bound* fields keep the clickable views so that unbind() can still reach them after the
 * activity's own fields are nulled.
 */
package com.galdelio.mhg.address;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AddCardActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity that receives the views. unbind() sets it to null, which is how a second
   * unbind() call is detected.
   */
  private AddCardActivity target;

  /**
   * Kept apart from target.leftAction so its listener can still be removed in unbind() after the
   * activity field has been cleared.
   */
  private View boundLeftAction;

  private View boundBtnSendVcode;

  private View boundBtnConfirm;

  private View boundBtnFinish;

  /**
   * Binds against the window's decor view, so every id must exist somewhere in the activity's view
   * tree, or the required lookups below throw.
   */
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView and fails with the same field
    // description if it is not.
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    boundLeftAction = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler so the instrumentation can time the click.
        // Exit is reached only if onViewClicked returns normally.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // All four listeners call the same handler, so the handler must tell the buttons apart by
        // the id of p0.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views bound without a click listener need no bound* field, because nothing has to be
    // detached from them later.
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlTvPhone = Utils.findRequiredViewAsType(source, R.id.rl_tv_phone, "field 'rlTvPhone'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.rlEtPhone = Utils.findRequiredViewAsType(source, R.id.rl_et_phone, "field 'rlEtPhone'", RelativeLayout.class);
    target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_vcode, "field 'btnSendVcode' and method 'onViewClicked'");
    target.btnSendVcode = Utils.castView(view, R.id.btn_send_vcode, "field 'btnSendVcode'", Button.class);
    boundBtnSendVcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    boundBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    boundBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddCardActivity target = this.target;
    // A second call fails here instead of repeating the clearing work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity holds. Its view fields are null from this point on.
    target.leftAction = null;
    target.customTitle = null;
    target.toolBar = null;
    target.tvPhone = null;
    target.rlTvPhone = null;
    target.etPhone = null;
    target.rlEtPhone = null;
    target.etVcode = null;
    target.btnSendVcode = null;
    target.btnConfirm = null;
    target.llUpdate = null;
    target.btnFinish = null;
    target.llNoData = null;

    // Listeners are removed through the saved views, because the activity fields no longer point
    // at them.
    boundLeftAction.setOnClickListener(null);
    boundLeftAction = null;
    boundBtnSendVcode.setOnClickListener(null);
    boundBtnSendVcode = null;
    boundBtnConfirm.setOnClickListener(null);
    boundBtnConfirm = null;
    boundBtnFinish.setOnClickListener(null);
    boundBtnFinish = null;
  }
}
