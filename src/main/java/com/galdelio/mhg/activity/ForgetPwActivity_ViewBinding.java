/*
 * Finds fifteen views in a ForgetPwActivity's view tree (three text views, the toolbar, five image
 * views, four ClearEditText inputs and two buttons) and stores each on the activity. It attaches
 * debounced click listeners to five of them: the left toolbar action, the send-code button, both
 * eye icons and the modify button. Four listeners pass the clicked view to onViewClicked(View);
 * the one on the second eye icon calls the no-argument onViewClicked(). unbind() reverses both
 * steps and may run only once.
 */
package com.galdelio.mhg.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ForgetPwActivity_ViewBinding implements Unbinder {
  private ForgetPwActivity target;

  /**
   * Each View field keeps one clicked view so unbind() can detach its listener without another
   * lookup.
   */
  private View view2131296654;

  private View view2131296354;

  private View view2131296596;

  private View view2131296349;

  private View view2131296597;

  public ForgetPwActivity_ViewBinding(ForgetPwActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwActivity_ViewBinding(final ForgetPwActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both field and listener: findRequiredView checks the view exists, then
    // castView checks its type, each throwing IllegalStateException with the quoted description on
    // failure.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // The debouncing listener ignores a rapid repeat click and wraps the activity callback in the
    // monitoring agent's enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views that only display need the typed lookup alone, with no listener or private reference.
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_vcode, "field 'btnSendVcode' and method 'onViewClicked'");
    target.btnSendVcode = Utils.castView(view, R.id.btn_send_vcode, "field 'btnSendVcode'", Button.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.etPw = Utils.findRequiredViewAsType(source, R.id.et_pw, "field 'etPw'", ClearEditText.class);
    // Both eye icons are bound as fields and click targets, so the activity can change their image
    // while handling the click.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modification, "field 'btnModification' and method 'onViewClicked'");
    target.btnModification = Utils.castView(view, R.id.btn_modification, "field 'btnModification'", Button.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etPw2 = Utils.findRequiredViewAsType(source, R.id.et_pw2, "field 'etPw2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye2, "field 'ivEye2' and method 'onViewClicked'");
    target.ivEye2 = Utils.castView(view, R.id.iv_eye2, "field 'ivEye2'", ImageView.class);
    view2131296597 = view;
    // This listener calls the parameterless onViewClicked overload, so that handler does not
    // receive the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwActivity target = this.target;
    // The first call nulls target, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its views once the bindings are cleared.
    target.leftAction = null;
    target.customTitle = null;
    target.rightAction = null;
    target.toolBar = null;
    target.iv = null;
    target.etPhone = null;
    target.iv2 = null;
    target.etVcode = null;
    target.btnSendVcode = null;
    target.iv3 = null;
    target.etPw = null;
    target.ivEye = null;
    target.btnModification = null;
    target.etPw2 = null;
    target.ivEye2 = null;

    // The order of removal does not matter; each private reference is nulled right after its
    // listener is removed.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
  }
}
