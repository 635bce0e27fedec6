/*
 * Binds the record screen's toolbar, list and refresh layout views to the activity's fields and
 * wires the left toolbar action to onViewClicked. The one-argument constructor searches from the
 * window's decor view. unbind undoes each step: it nulls the fields, removes the click listener
 * and may run only once.
 */
package com.galdelio.mhg.wealth;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TixianRecordActivity_ViewBinding implements Unbinder {
  private TixianRecordActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View leftActionView;

  public TixianRecordActivity_ViewBinding(TixianRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TixianRecordActivity_ViewBinding(final TixianRecordActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once, then both cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    leftActionView = view;
    // The debouncing listener drops further clicks that arrive in quick succession after one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TixianRecordActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.customTitle = null;
    target.rightAction = null;
    target.toolBar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Clearing the listener drops its reference to target.
    leftActionView.setOnClickListener(null);
    leftActionView = null;
  }
}
