/*
 * Binds the my-articles screen's toolbar, three radio buttons, their group, a ViewPager and three
 * indicator views into a MyArticleActivity. The constructor also routes clicks on the left and
 * right toolbar actions to the activity's onViewClicked. unbind reverses this by clearing the
 * twelve fields and detaching both listeners, and it can run only once.
 */
package com.galdelio.jycm.article.activity;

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

public class MyArticleActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here makes any later unbind throw.
   */
  private MyArticleActivity target;

  /**
   * Kept so unbind can remove this view's listener; view2131296852 plays the same role for the
   * right action.
   */
  private View view2131296654;

  private View view2131296852;

  public MyArticleActivity_ViewBinding(MyArticleActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public MyArticleActivity_ViewBinding(final MyArticleActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if left_action is missing from source.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        // Both listeners share onViewClicked and pass the clicked view, so the handler must branch
        // on p0 to tell the two actions apart.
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
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // The three radio buttons and the group are separate fields, so the activity can reach a
    // button without going through radioGroup.
    target.radioLeft = Utils.findRequiredViewAsType(source, R.id.radio_left, "field 'radioLeft'", RadioButton.class);
    target.radioCenter = Utils.findRequiredViewAsType(source, R.id.radio_center, "field 'radioCenter'", RadioButton.class);
    target.radioRight = Utils.findRequiredViewAsType(source, R.id.radio_right, "field 'radioRight'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The indicators go through findRequiredView with no cast, so they only need to exist, not to
    // be of a particular view type.
    target.vIndicator1 = Utils.findRequiredView(source, R.id.v_indicator1, "field 'vIndicator1'");
    target.vIndicator2 = Utils.findRequiredView(source, R.id.v_indicator2, "field 'vIndicator2'");
    target.vIndicator3 = Utils.findRequiredView(source, R.id.v_indicator3, "field 'vIndicator3'");
  }

  @Override
  public void unbind() {
    MyArticleActivity target = this.target;
    // A repeated unbind throws here instead of nulling the fields a second time.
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
    target.viewpager = null;
    target.vIndicator1 = null;
    target.vIndicator2 = null;
    target.vIndicator3 = null;

    // Only the two views given listeners in the constructor need detaching; the other bound views
    // never got one.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
  }
}
