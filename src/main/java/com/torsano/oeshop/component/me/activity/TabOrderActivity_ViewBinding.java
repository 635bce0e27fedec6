/*
 * Butter Knife binding for TabOrderActivity that assigns seven view fields and routes clicks on
 * the back, cart and title views to the activity's onClick, wrapping each call in NBS click
 * tracing. The three clickable views are also kept in their own fields so that unbind can remove
 * their listeners. unbind nulls every field and may run only once.
 */
package com.torsano.oeshop.component.me.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TabOrderActivity_ViewBinding implements Unbinder {
  private TabOrderActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View tabOrderBackClickView;

  private View tabOrderCartClickView;

  private View tabOrderTitleClickView;

  public TabOrderActivity_ViewBinding(TabOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TabOrderActivity_ViewBinding(final TabOrderActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and onClick, so a missing view reports both bindings at
    // once.
    view = Utils.findRequiredView(source, R.id.tab_order_back, "field 'mTabOrderBack' and method 'onClick'");
    target.mTabOrderBack = Utils.castView(view, R.id.tab_order_back, "field 'mTabOrderBack'", ImageView.class);
    tabOrderBackClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one's handling is
    // re-enabled, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        NBSActionInstrumentation.onClickEventEnter(clickView, this);
        // onClick has a case only for R.id.tab_order_back; cart and title clicks reach its default
        // branch and do nothing more.
        target.onClick(clickView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_order_cart, "field 'mTabOrderCart' and method 'onClick'");
    target.mTabOrderCart = Utils.castView(view, R.id.tab_order_cart, "field 'mTabOrderCart'", ImageView.class);
    tabOrderCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        NBSActionInstrumentation.onClickEventEnter(clickView, this);
        target.onClick(clickView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_order_title, "field 'mTabOrderTitle' and method 'onClick'");
    target.mTabOrderTitle = Utils.castView(view, R.id.tab_order_title, "field 'mTabOrderTitle'", TextView.class);
    tabOrderTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        NBSActionInstrumentation.onClickEventEnter(clickView, this);
        target.onClick(clickView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These four views get fields only, with no listeners to detach later.
    target.mTabOrderContainer = Utils.findRequiredViewAsType(source, R.id.tab_order_container, "field 'mTabOrderContainer'", FrameLayout.class);
    target.mBackGround = Utils.findRequiredViewAsType(source, R.id.tab_order_backgound, "field 'mBackGround'", FrameLayout.class);
    target.mBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mBar'", RelativeLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_tab_order, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TabOrderActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabOrderBack = null;
    target.mTabOrderCart = null;
    target.mTabOrderTitle = null;
    target.mTabOrderContainer = null;
    target.mBackGround = null;
    target.mBar = null;
    target.mLinearLayout = null;

    // Removing the listeners stops the views holding the anonymous classes, which capture target.
    tabOrderBackClickView.setOnClickListener(null);
    tabOrderBackClickView = null;
    tabOrderCartClickView.setOnClickListener(null);
    tabOrderCartClickView = null;
    tabOrderTitleClickView.setOnClickListener(null);
    tabOrderTitleClickView = null;
  }
}
