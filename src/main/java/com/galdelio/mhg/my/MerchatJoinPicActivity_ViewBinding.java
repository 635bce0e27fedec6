/*
 * Connects MerchatJoinPicActivity's layout to its fields and click handlers. The constructor finds
 * each required view by id, casts it to the field's type and stores it on the activity. It
 * attaches debounced listeners to the back and apply views, both routed to onViewClicked(View)
 * inside instrumentation enter and exit calls. Those two views are also kept here so unbind can
 * detach their listeners after clearing every bound field.
 */
package com.galdelio.mhg.my;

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

public class MerchatJoinPicActivity_ViewBinding implements Unbinder {
  private MerchatJoinPicActivity target;

  private View view2131296654;

  private View view2131297177;

  /**
   * Looks views up under the window's decor view, so setContentView must already have run, as it
   * does in the activity's onCreate.
   */
  public MerchatJoinPicActivity_ViewBinding(MerchatJoinPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchatJoinPicActivity_ViewBinding(final MerchatJoinPicActivity target, View source) {
    this.target = target;

    View view;
    // Throws if left_action is absent; the string only describes the requirement in that error.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // The apply view is both stored as a field and given a click listener, so it is fetched once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_immediate_applay, "field 'tvImmediateApplay' and method 'onViewClicked'");
    target.tvImmediateApplay = Utils.castView(view, R.id.tv_immediate_applay, "field 'tvImmediateApplay'", TextView.class);
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // bottomLl is bound but not clickable.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
  }

  /**
   * Can run only once: target is cleared first, so a repeat call throws IllegalStateException.
   * Detaching the listeners drops the views' references to the activity.
   */
  @Override
  public void unbind() {
    MerchatJoinPicActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.leftAction = null;
    target.customTitle = null;
    target.rightAction = null;
    target.toolBar = null;
    target.ivImg = null;
    target.tvImmediateApplay = null;
    target.bottomLl = null;

    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
  }
}
