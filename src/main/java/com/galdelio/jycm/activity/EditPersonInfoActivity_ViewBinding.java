/*
 * Connects EditPersonInfoActivity to its layout. The constructor looks up five views by id in the
 * given root, stores them in the activity's fields, and routes clicks on the left and right
 * actions to onViewClicked. The two clickable views are also kept in fields here so unbind can
 * remove their listeners, and unbind reverses all of this.
 */
package com.galdelio.jycm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class EditPersonInfoActivity_ViewBinding implements Unbinder {
  private EditPersonInfoActivity target;

  private View view2131296654;

  private View view2131296852;

  @UiThread
  public EditPersonInfoActivity_ViewBinding(EditPersonInfoActivity target) {
    // This form uses the window's decor view as the root, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonInfoActivity_ViewBinding(final EditPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // The clickable views are fetched as plain View and then cast, because the same View is needed
    // for the typed field, for the stored reference and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // The debouncing listener wraps the call to onViewClicked, and the tracing calls before and
    // after it mark the start and end of each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_action, "field 'rightAction' and method 'onViewClicked'");
    target.rightAction = Utils.castView(view, R.id.right_action, "field 'rightAction'", TextView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonInfoActivity target = this.target;
    // unbind may run only once; a second call throws because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.customTitle = null;
    target.rightAction = null;
    target.toolBar = null;
    target.etContent = null;

    // Listeners are removed from the stored views so those views stop holding the anonymous
    // listeners that reference the activity.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
  }
}
