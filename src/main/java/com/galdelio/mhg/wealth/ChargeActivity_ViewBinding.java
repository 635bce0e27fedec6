/*
 * ButterKnife view binding for ChargeActivity. The constructor looks up the nine views in the
 * source view, casts each to its declared type and assigns it to the matching activity field. Four
 * of them (left action, right action, charge type row and confirm) also get a debouncing click
 * listener. That listener forwards the click to onViewClicked, wrapped in NBS click-event enter
 * and exit calls. unbind reverses this: it clears every field, detaches the four listeners and
 * drops the target, and it may run only once.
 */
package com.galdelio.mhg.wealth;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChargeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. It is set to null there so that a second unbind can be detected.
   */
  private ChargeActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners even after the
   * activity's own fields have been cleared.
   */
  private View view2131296654;

  private View view2131296852;

  private View view2131296683;

  private View view2131297123;

  /**
   * Uses the window's decor view as the search root, so every id below must be present somewhere
   * in the inflated activity layout.
   */
  public ChargeActivity_ViewBinding(ChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent. A layout that
    // drops any bound view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables on the main
    // thread, which keeps a double tap on confirm from sending two recharge requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler so the agent can time the click. An
        // exception thrown by onViewClicked would skip the exit call.
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked( p0 );
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views without a click handler are found and cast in one step.
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_action, "field 'rightAction' and method 'onViewClicked'");
    target.rightAction = Utils.castView(view, R.id.right_action, "field 'rightAction'", TextView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked( p0 );
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvChargeType = Utils.findRequiredViewAsType(source, R.id.tv_charge_type, "field 'tvChargeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_charge_type, "field 'llChargeType' and method 'onViewClicked'");
    target.llChargeType = Utils.castView(view, R.id.ll_charge_type, "field 'llChargeType'", LinearLayout.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked( p0 );
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvChargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount, "field 'tvChargeAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked( p0 );
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This is the last lookup. If any lookup before it throws, the fields after it are left
    // unassigned.
    target.tvChongzhiBeishu = Utils.findRequiredViewAsType(source, R.id.tv_chongzhi_beishu, "field 'tvChongzhiBeishu'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargeActivity target = this.target;
    // A second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.customTitle = null;
    target.rightAction = null;
    target.toolBar = null;
    target.tvChargeType = null;
    target.llChargeType = null;
    target.tvChargeAmount = null;
    target.tvConfirm = null;
    target.tvChongzhiBeishu = null;

    // The four stored clickable views have their listeners removed, and the references are dropped
    // so the binding no longer holds the activity's views.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
  }
}
