/*
 * Binds the views of an EnterpriseEnterActivity screen by resource id into the activity's fields.
 * Clicks on five of them (left_action, rl_selecotr_area, iv_guohui, iv_shouchi and btn_submit) go
 * to the activity's onViewClicked(View). The constructor performs all lookups against one root
 * view, and unbind() undoes them by nulling the assigned fields and detaching the five recorded
 * listeners. Because unbind() clears the target field first, the binding can be undone only once.
 */
package com.galdelio.mhg.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class EnterpriseEnterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); its null value is what makes a second unbind()
   * throw.
   */
  private EnterpriseEnterActivity target;

  /**
   * This field and the four below keep the clickable views only so unbind() can remove their
   * listeners without looking them up again.
   */
  private View view2131296654;

  private View view2131296895;

  private View view2131296601;

  private View view2131296630;

  private View view2131296357;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public EnterpriseEnterActivity_ViewBinding(EnterpriseEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every required lookup throws, using the quoted field description, if its id is missing or the
   * view has another class. Construction either binds all fields or fails.
   */
  public EnterpriseEnterActivity_ViewBinding(final EnterpriseEnterActivity target, View source) {
    this.target = target;

    View view;
    // Lookup, cast, recording and listener setup are separate steps because the same view object
    // goes into the activity field, into the view field used by unbind(), and into
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // The debouncing listener ignores a click that arrives before its re-enable post runs on the
    // main thread, so a double tap calls onViewClicked once. The anonymous class holds the final
    // target until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", ClearEditText.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_selecotr_area, "field 'rlSelecotrArea' and method 'onViewClicked'");
    target.rlSelecotrArea = Utils.castView(view, R.id.rl_selecotr_area, "field 'rlSelecotrArea'", RelativeLayout.class);
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", ClearEditText.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    // rl_guohui and rl_shouchi are bound without listeners; clicks are taken by iv_guohui and
    // iv_shouchi instead.
    target.rlGuohui = Utils.findRequiredViewAsType(source, R.id.rl_guohui, "field 'rlGuohui'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_guohui, "field 'ivGuohui' and method 'onViewClicked'");
    target.ivGuohui = Utils.castView(view, R.id.iv_guohui, "field 'ivGuohui'", ImageView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rlShouchi = Utils.findRequiredViewAsType(source, R.id.rl_shouchi, "field 'rlShouchi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shouchi, "field 'ivShouchi' and method 'onViewClicked'");
    target.ivShouchi = Utils.castView(view, R.id.iv_shouchi, "field 'ivShouchi'", ImageView.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Submitting shares onViewClicked with the other four views; the handler receives the view and
    // can branch on its id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
    target.tvGuohui = Utils.findRequiredViewAsType(source, R.id.tv_guohui, "field 'tvGuohui'", TextView.class);
    target.tvShouchi = Utils.findRequiredViewAsType(source, R.id.tv_shouchi, "field 'tvShouchi'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before touching anything else makes a repeated call fail fast with
    // IllegalStateException.
    EnterpriseEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any use of these activity fields gets null.
    target.leftAction = null;
    target.customTitle = null;
    target.rightAction = null;
    target.toolBar = null;
    target.tv = null;
    target.etName = null;
    target.tv2 = null;
    target.etPhone = null;
    target.tv5 = null;
    target.etIdCard = null;
    target.tv8 = null;
    target.tvArea = null;
    target.rlSelecotrArea = null;
    target.tv9 = null;
    target.etDetailAddress = null;
    target.tv6 = null;
    target.tv7 = null;
    target.rlGuohui = null;
    target.ivGuohui = null;
    target.rlShouchi = null;
    target.ivShouchi = null;
    target.btnSubmit = null;
    target.llStep = null;
    target.tvGuohui = null;
    target.tvShouchi = null;

    // Each listener is removed before its field is nulled, so the view no longer references the
    // listener that captured target.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
