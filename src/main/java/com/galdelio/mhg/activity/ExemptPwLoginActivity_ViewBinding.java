/*
 * Finds the phone and code inputs plus five clickable views (send-code button, login button, back,
 * forget-password and register) in an ExemptPwLoginActivity's view tree and stores them on the
 * activity. It routes every click to the activity's onViewClicked(View). unbind() may run only
 * once: it clears the activity fields and detaches the listeners from the views kept in the
 * private fields.
 */
package com.galdelio.mhg.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ExemptPwLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private ExemptPwLoginActivity target;

  /**
   * Each View field keeps one clicked view so unbind() can remove its listener; back,
   * forget-password and register have no activity field, so these are the only references to them.
   */
  private View view2131296354;

  private View view2131296348;

  private View view2131296587;

  private View view2131297157;

  private View view2131297284;

  public ExemptPwLoginActivity_ViewBinding(ExemptPwLoginActivity target) {
    // The window's decor view serves as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ExemptPwLoginActivity_ViewBinding(final ExemptPwLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with the quoted description in the message, if the id is
    // absent from source or the view is not a ClearEditText.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_vcode, "field 'btnSendVcode' and method 'onViewClicked'");
    target.btnSendVcode = Utils.castView(view, R.id.btn_send_vcode, "field 'btnSendVcode'", Button.class);
    view2131296354 = view;
    // The debouncing listener ignores a rapid repeat click and brackets the activity callback with
    // the monitoring agent's enter and exit calls; the same shape repeats for each clickable view
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // All five listeners call the same method, so the activity has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Bound for its click only, so just the listener and the private reference are set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pw, "method 'onViewClicked'");
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ExemptPwLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVcode = null;
    target.btnSendVcode = null;
    target.btnLogin = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so the views no
    // longer keep it reachable.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
  }
}
