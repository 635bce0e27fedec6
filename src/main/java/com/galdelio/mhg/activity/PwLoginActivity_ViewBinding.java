/*
 * Connects PwLoginActivity's layout to the activity. The two text fields and the eye and login
 * views are stored in the activity's fields, and six clickable views route their clicks to
 * onViewClicked, each listener wrapped in NBS click tracing. The views that received listeners are
 * kept here so that unbind can detach them and clear the activity's fields. After unbind, the
 * binding cannot be used again.
 */
package com.galdelio.mhg.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PwLoginActivity_ViewBinding implements Unbinder {
  private PwLoginActivity target;

  private View viewBack;

  private View viewEye;

  private View viewLogin;

  private View viewVcodeLogin;

  private View viewForgetPw;

  private View viewRegister;

  public PwLoginActivity_ViewBinding(PwLoginActivity target) {
    // Uses the window's decor view as the root, so the views are found wherever the layout put
    // them in the window.
    this(target, target.getWindow().getDecorView());
  }

  public PwLoginActivity_ViewBinding(final PwLoginActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing from the layout, or has the wrong type, makes the lookup
    // throw at bind time instead of leaving a null field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etPw = Utils.findRequiredViewAsType(source, R.id.et_pw, "field 'etPw'", ClearEditText.class);
    // iv_eye and btn_login are both stored on the activity and clickable, so one lookup serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    viewEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Enter and exit bracket the call so the click is traced; onViewClicked then dispatches on
        // the view's id.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The back, SMS-code, forget-password and register views have no activity field; only this
    // binding holds them, so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vcode_login, "method 'onViewClicked'");
    viewVcodeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pw, "method 'onViewClicked'");
    viewForgetPw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    viewRegister = view;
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
    PwLoginActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so even a failure later in unbind leaves the binding marked as
    // used.
    this.target = null;

    target.etPhone = null;
    target.etPw = null;
    target.ivEye = null;
    target.btnLogin = null;

    // Listeners are removed so the views no longer call back into the activity.
    viewEye.setOnClickListener(null);
    viewEye = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVcodeLogin.setOnClickListener(null);
    viewVcodeLogin = null;
    viewForgetPw.setOnClickListener(null);
    viewForgetPw = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
