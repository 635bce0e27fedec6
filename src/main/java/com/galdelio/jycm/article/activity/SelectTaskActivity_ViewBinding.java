/*
 * Binds the task-selection screen's title, RecyclerView, refresh layout and share button into a
 * SelectTaskActivity. It routes clicks on the share button and the left toolbar action to the
 * activity's onViewClicked. unbind nulls the four fields and removes both listeners, and it throws
 * if called twice.
 */
package com.galdelio.jycm.article.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectTaskActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats a null value as already unbound.
   */
  private SelectTaskActivity target;

  private View view2131297299;

  private View view2131296654;

  public SelectTaskActivity_ViewBinding(SelectTaskActivity target) {
    // Looks views up under the decor view, which requires the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SelectTaskActivity_ViewBinding(final SelectTaskActivity target, View source) {
    this.target = target;

    View view;
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The id is refreshLayout, unlike the snake_case ids around it; the field binding uses it as
    // written.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView throws, naming tvShare and onViewClicked, if the share view is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131297299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        // Both listeners hand the clicked view to one onViewClicked, leaving the activity to
        // branch on which view p0 is.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // left_action is bound for its click only, so the activity has no field for it, and unbind
    // only removes its listener.
    view = Utils.findRequiredView(source, R.id.left_action, "method 'onViewClicked'");
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SelectTaskActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvShare = null;

    view2131297299.setOnClickListener(null);
    view2131297299 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
