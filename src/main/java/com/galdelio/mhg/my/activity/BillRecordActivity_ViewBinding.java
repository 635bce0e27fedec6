/*
 * Binds BillRecordActivity's left action, title, recycler view and refresh layout from its layout,
 * and sends left-action clicks to onViewClicked. When only the activity is given, views are looked
 * up under its decor view. unbind clears all four fields and the click listener, and may be called
 * only once.
 */
package com.galdelio.mhg.my.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillRecordActivity_ViewBinding implements Unbinder {
  private BillRecordActivity target;

  private View view2131296654;

  public BillRecordActivity_ViewBinding(BillRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillRecordActivity_ViewBinding(final BillRecordActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required: a layout without left_action throws at bind time, with this field
    // and method description in the message.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // Debouncing drops rapid repeat clicks, so a fast double tap leads to a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The found view is checked against SmartRefreshLayout; a view of another type under this id
    // makes the bind throw.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BillRecordActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.customTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The saved view lets the listener be removed even though leftAction was nulled above.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
