/*
 * Wires the views of an order detail screen into the fields of an OrderDetailActivity and sends
 * clicks on five of those views to its single onViewClicked method. The constructor looks up each
 * required view by id under a source view and casts it to the declared type. It stores each view
 * on the target, and also keeps the five clickable views in this object so their listeners can be
 * detached later. unbind may run only once: it clears every field it set on the target, then
 * removes the listeners and drops the kept views.
 */
package com.galdelio.mhg.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the four View fields below follow the same
   * pattern for their own clickable views.
   */
  private View leftActionView;

  private View tvKeyCheCopyView;

  private View tvKeyOrderNoCopyView;

  private View tvMsgView;

  private View tvConfirmView;

  /**
   * Searches from the window's decor view, so every bound id must exist somewhere in the
   * activity's current view hierarchy when this runs.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has another type. A layout change that
   * drops or retypes a bound view therefore fails here at bind time, instead of leaving a null
   * field for later.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used for clickable views because the same object is needed twice: cast
    // into the target field and kept here so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    leftActionView = view;
    // All five listeners forward to the same onViewClicked(View), which can only tell the views
    // apart through the view it is passed, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler for the instrumentation library; exit is
        // reached only if onViewClicked returns normally, because there is no finally block.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    target.ivChe = Utils.findRequiredViewAsType(source, R.id.iv_che, "field 'ivChe'", ImageView.class);
    target.tvCheName = Utils.findRequiredViewAsType(source, R.id.tv_che_name, "field 'tvCheName'", TextView.class);
    target.tvCheNo = Utils.findRequiredViewAsType(source, R.id.tv_che_no, "field 'tvCheNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_key_che_copy, "field 'tvKeyCheCopy' and method 'onViewClicked'");
    target.tvKeyCheCopy = Utils.castView(view, R.id.tv_key_che_copy, "field 'tvKeyCheCopy'", TextView.class);
    tvKeyCheCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvGoodsTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_amount, "field 'tvGoodsTotalAmount'", TextView.class);
    target.tvCheCharge = Utils.findRequiredViewAsType(source, R.id.tv_che_charge, "field 'tvCheCharge'", TextView.class);
    target.tvOrderTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_total_amount, "field 'tvOrderTotalAmount'", TextView.class);
    target.tvGotCoin = Utils.findRequiredViewAsType(source, R.id.tv_got_coin, "field 'tvGotCoin'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_key_order_no_copy, "field 'tvKeyOrderNoCopy' and method 'onViewClicked'");
    target.tvKeyOrderNoCopy = Utils.castView(view, R.id.tv_key_order_no_copy, "field 'tvKeyOrderNoCopy'", TextView.class);
    tvKeyOrderNoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    tvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    // Read into a local first, so the checks and clearing below still reach the original activity
    // after this.target is set to null.
    OrderDetailActivity target = this.target;
    // A second unbind finds target null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be collected even if the activity object outlives its
    // layout.
    target.leftAction = null;
    target.customTitle = null;
    target.rightAction = null;
    target.toolBar = null;
    target.tvStatus = null;
    target.tvRemainTime = null;
    target.ivChe = null;
    target.tvCheName = null;
    target.tvCheNo = null;
    target.tvKeyCheCopy = null;
    target.ivLocation = null;
    target.tvReceiveName = null;
    target.tvReceivePhone = null;
    target.tvSite = null;
    target.recyclerView = null;
    target.tvGoodsTotalAmount = null;
    target.tvCheCharge = null;
    target.tvOrderTotalAmount = null;
    target.tvGotCoin = null;
    target.tvOrderId = null;
    target.tvKeyOrderNoCopy = null;
    target.tvTime = null;
    target.tvPayTime = null;
    target.tvFinishTime = null;
    target.ll = null;
    target.tvMsg = null;
    target.tvConfirm = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    leftActionView.setOnClickListener(null);
    leftActionView = null;
    tvKeyCheCopyView.setOnClickListener(null);
    tvKeyCheCopyView = null;
    tvKeyOrderNoCopyView.setOnClickListener(null);
    tvKeyOrderNoCopyView = null;
    tvMsgView.setOnClickListener(null);
    tvMsgView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
