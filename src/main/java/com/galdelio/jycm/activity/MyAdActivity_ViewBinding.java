/*
 * Binds a MyAdActivity to its layout by looking up each required view by id and storing it into
 * the activity's fields. Only the left and right toolbar actions get click listeners, and both
 * call the activity's onViewClicked. The radio buttons, indicators and view pager are bound
 * without handlers. unbind nulls every bound field, detaches both listeners and throws if called a
 * second time.
 */
package com.galdelio.jycm.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAdActivity_ViewBinding implements Unbinder {
  private MyAdActivity target;

  private View leftActionView;

  private View rightActionView;

  public MyAdActivity_ViewBinding(MyAdActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyAdActivity_ViewBinding(final MyAdActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws an IllegalStateException quoting this
    // description. If the view is not a TextView, castView throws.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    leftActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    // Both toolbar actions share onViewClicked, so the handler tells them apart only by the
    // clicked view passed in.
    view = Utils.findRequiredView(source, R.id.right_action, "field 'rightAction' and method 'onViewClicked'");
    target.rightAction = Utils.castView(view, R.id.right_action, "field 'rightAction'", TextView.class);
    rightActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.radioLeft = Utils.findRequiredViewAsType(source, R.id.radio_left, "field 'radioLeft'", RadioButton.class);
    target.radioCenter = Utils.findRequiredViewAsType(source, R.id.radio_center, "field 'radioCenter'", RadioButton.class);
    target.radioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'radioRight'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The indicators are bound as plain View, so no cast or type check applies to them.
    target.vIndicator1 = Utils.findRequiredView(source, R.id.v_indicator1, "field 'vIndicator1'");
    target.vIndicator2 = Utils.findRequiredView(source, R.id.v_indicator2, "field 'vIndicator2'");
    target.vIndicator3 = Utils.findRequiredView(source, R.id.v_indicator3, "field 'vIndicator3'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyAdActivity target = this.target;
    // After the first unbind, target is null, so repeated calls fail here before touching the
    // nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.customTitle = null;
    target.rightAction = null;
    target.toolBar = null;
    target.radioLeft = null;
    target.radioCenter = null;
    target.radioRight = null;
    target.radioGroup = null;
    target.vIndicator1 = null;
    target.vIndicator2 = null;
    target.vIndicator3 = null;
    target.viewpager = null;

    // The saved view references are used because the activity's fields were just nulled. Removing
    // the listeners stops clicks from reaching the activity after unbinding.
    leftActionView.setOnClickListener(null);
    leftActionView = null;
    rightActionView.setOnClickListener(null);
    rightActionView = null;
  }
}
