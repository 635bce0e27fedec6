/*
 * Binds MyWalletActivity's views to its fields and sends clicks from four views to one
 * onViewClicked(View) handler, then undoes that binding. The constructor looks up each view by id
 * under the source root, casts it to the field's declared type, and fails if the view is absent.
 * It keeps each clickable view in a field of its own so that unbind can detach that view's
 * listener later. unbind can succeed only once after construction: it clears target first, so a
 * second call throws.
 */
package com.galdelio.jycm.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private MyWalletActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The next three View fields follow
   * the same pattern.
   */
  private View view2131296654;

  private View view2131296852;

  private View view2131296422;

  private View view2131297178;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing. The description
    // string names the field and the method so that the error message can identify them.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession, so
    // the handler is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler so the instrumentation can record the
        // click. The handler gets the clicked view, which lets it branch on the view's id.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_action, "field 'rightAction' and method 'onViewClicked'");
    target.rightAction = Utils.castView(view, R.id.right_action, "field 'rightAction'", TextView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These views take no listener, so they are only looked up and cast.
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_current_balance, "field 'tvCurrentBalance'", TextView.class);
    target.tvEarningsYesterday = Utils.findRequiredViewAsType(source, R.id.tv_earnings_yesterday, "field 'tvEarningsYesterday'", TextView.class);
    target.tvAccumulatedIncome = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_income, "field 'tvAccumulatedIncome'", TextView.class);
    target.radioLeft = Utils.findRequiredViewAsType(source, R.id.radio_left, "field 'radioLeft'", RadioButton.class);
    target.radioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'radioRight'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.custom_title, "field 'customTitle' and method 'onViewClicked'");
    target.customTitle = Utils.castView(view, R.id.custom_title, "field 'customTitle'", TextView.class);
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    target.tvAccumulated = Utils.findRequiredViewAsType(source, R.id.tv_accumulated, "field 'tvAccumulated'", TextView.class);
    // This view is bound only for its click, so no field on target receives it.
    view = Utils.findRequiredView(source, R.id.tv_immediate_withdrawal, "method 'onViewClicked'");
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding views after unbinding.
    target.leftAction = null;
    target.rightAction = null;
    target.tvCurrentBalance = null;
    target.tvEarningsYesterday = null;
    target.tvAccumulatedIncome = null;
    target.radioLeft = null;
    target.radioRight = null;
    target.radioGroup = null;
    target.viewpager = null;
    target.customTitle = null;
    target.tvMoney = null;
    target.tvYesterday = null;
    target.tvAccumulated = null;

    // Each listener is removed because the anonymous listener holds target. Without this step, a
    // view that outlives the binding would keep the activity reachable.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
  }
}
