/*
 * Looks up HomeActivity's views by id inside a source view and stores them in the activity's
 * fields. It also registers click listeners on tab2, tab3 and tab4 that forward to
 * target.onViewClicked between NBS click enter and exit calls. unbind reverses both steps and may
 * run only once per binding.
 */
package com.galdelio.jycm.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * These three fields keep the clickable tabs only so unbind can detach their listeners; tab1, xx
   * and the layouts get no listener and need no such field.
   */
  private View view7f0902e2;

  private View view7f0902e3;

  private View view7f0902e4;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent, and the description string names the
    // missing field in that exception.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.xx = Utils.findRequiredView(source, R.id.xx, "field 'xx'");
    target.mainBottomMenu = Utils.findRequiredViewAsType(source, R.id.main_bottom_menu, "field 'mainBottomMenu'", LinearLayout.class);
    target.tab1 = Utils.findRequiredView(source, R.id.tab1, "field 'tab1'");
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = view;
    view7f0902e2 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Enter and exit bracket the handler without try/finally, so if onViewClicked throws,
        // onClickEventExit is skipped.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // tab3 and tab4 share onViewClicked with tab2, so that method must tell the tabs apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onViewClicked'");
    target.tab3 = view;
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'onViewClicked'");
    target.tab4 = view;
    view7f0902e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llLoginTabs = Utils.findRequiredViewAsType(source, R.id.ll_login_tabs, "field 'llLoginTabs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Clearing this.target first makes a second unbind throw here instead of touching
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.xx = null;
    target.mainBottomMenu = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.llLoginTabs = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity held
    // by these views.
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
  }
}
