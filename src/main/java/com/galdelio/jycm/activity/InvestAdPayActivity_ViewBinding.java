/*
 * Binds an InvestAdPayActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. The three clickable views (left_action,
 * rl_selecotr_area, btn_invest) get listeners that all call the activity's single onViewClicked
 * handler. The binding keeps its own references to those three views, so unbind can detach their
 * listeners after the activity fields have been nulled.
 */
package com.galdelio.jycm.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InvestAdPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private InvestAdPayActivity target;

  /**
   * Held apart from target.leftAction, like the two view fields below, so unbind can still remove
   * the listener after clearing the activity's fields.
   */
  private View leftActionView;

  private View rlSelecotrAreaView;

  private View btnInvestView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set or
   * the required lookups below throw.
   */
  public InvestAdPayActivity_ViewBinding(InvestAdPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvestAdPayActivity_ViewBinding(final InvestAdPayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, and castView throws if the
    // view is not a TextView, so layout changes fail here.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    leftActionView = view;
    // The debouncing listener drops rapid repeat clicks, and the instrumentation enter/exit calls
    // bracket the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", ClearEditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.etShareCount = Utils.findRequiredViewAsType(source, R.id.et_share_count, "field 'etShareCount'", ClearEditText.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvInvestArea = Utils.findRequiredViewAsType(source, R.id.tv_invest_area, "field 'tvInvestArea'", TextView.class);
    // The handler receives the clicked view, which is the only way it can tell these three sources
    // apart.
    view = Utils.findRequiredView(source, R.id.rl_selecotr_area, "field 'rlSelecotrArea' and method 'onViewClicked'");
    target.rlSelecotrArea = Utils.castView(view, R.id.rl_selecotr_area, "field 'rlSelecotrArea'", RelativeLayout.class);
    rlSelecotrAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invest, "field 'btnInvest' and method 'onViewClicked'");
    target.btnInvest = Utils.castView(view, R.id.btn_invest, "field 'btnInvest'", Button.class);
    btnInvestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    InvestAdPayActivity target = this.target;
    // Clearing target first makes a second call fail here instead of dereferencing the
    // already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.customTitle = null;
    target.rightAction = null;
    target.toolBar = null;
    target.tvSumMoney = null;
    target.tvGold = null;
    target.tv2 = null;
    target.tv = null;
    target.etMoney = null;
    target.tv3 = null;
    target.etShareCount = null;
    target.tv4 = null;
    target.tvInvestArea = null;
    target.rlSelecotrArea = null;
    target.btnInvest = null;

    // The listeners capture target, so removing them keeps later clicks from reaching the unbound
    // activity.
    leftActionView.setOnClickListener(null);
    leftActionView = null;
    rlSelecotrAreaView.setOnClickListener(null);
    rlSelecotrAreaView = null;
    btnInvestView.setOnClickListener(null);
    btnInvestView = null;
  }
}
