/*
 * Binds the views of a dialog layout into a MoreDialog's fields and sends clicks from eight of
 * them to its single onViewClicked method, which then tells them apart by the clicked view it
 * receives. The constructor looks up each view by resource id under a root view and casts it to
 * the field's type. Each clickable view is also kept in its own field here so unbind can later
 * detach its listener. unbind undoes the field assignments and listeners and may run only once per
 * binding; a second call throws.
 */
package com.galdelio.mhg.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MoreDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is what marks the binding as already
   * released.
   */
  private MoreDialog target;

  /**
   * This and the seven fields after it each hold one clickable view, so unbind can reach it again
   * and remove its listener.
   */
  private View view2131296591;

  private View view2131297168;

  private View view2131297320;

  private View view2131296865;

  private View view2131297153;

  private View view2131296882;

  private View view2131297249;

  private View view2131297261;

  public MoreDialog_ViewBinding(MoreDialog target) {
    // Uses the dialog window's decor view as the root for every lookup, so the dialog must already
    // have a window with its content set before it is bound.
    this(target, target.getWindow().getDecorView());
  }

  public MoreDialog_ViewBinding(final MoreDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is not found under the root, with the quoted description in
    // the message, so a layout lacking any of these views fails here at bind time rather than
    // later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks the type, so a
    // view of a different class fails with the field name in the error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296591 = view;
    // The Butterknife debouncing listener drops rapid repeated clicks, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The instrumentation enter and exit calls wrap the real handler; exit runs only if
        // onViewClicked returns normally, since there is no finally block.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The count labels here and at the message row are bound without a click handler, so they have
    // no saved view field and unbind only clears their target fields.
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tvCarCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_car, "field 'rlCar' and method 'onViewClicked'");
    target.rlCar = Utils.castView(view, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onViewClicked'");
    target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view2131297261 = view;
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
    MoreDialog target = this.target;
    // Reads and checks the target before anything is cleared, so calling unbind twice throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first is what makes any later unbind call fail the check above.
    this.target = null;

    // Nulls every bound field on the target so it no longer holds views after unbinding.
    target.tvTitle = null;
    target.ivClose = null;
    target.tvHome = null;
    target.tvStore = null;
    target.tvCarCount = null;
    target.rlCar = null;
    target.tvExchange = null;
    target.tvMsgCount = null;
    target.rlMsg = null;
    target.tvMy = null;
    target.tvOrder = null;

    // Each anonymous listener holds a reference to the target, so removing it keeps the views from
    // keeping the dialog reachable; the saved view field is then cleared too.
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
  }
}
