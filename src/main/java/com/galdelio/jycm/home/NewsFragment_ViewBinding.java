/*
 * Binds NewsFragment's views from a caller-supplied source view. Unlike the activity binding there
 * is no single-argument constructor, so the caller must pass the fragment's inflated root. tvShare
 * and tvLook are each looked up once, kept as plain views for their click listeners, and cast to
 * TextView for the fields. Both listeners forward to the one onViewClicked method between NBS
 * enter and exit calls. unbind nulls every field, detaches both listeners and throws if called
 * twice.
 */
package com.galdelio.jycm.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Holds the two clickable views as plain View so unbind can detach their listeners without the
   * casts.
   */
  private View view7f090413;

  private View view7f0903cf;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // One lookup serves both the listener and the typed field; castView throws if the view at
    // tv_share is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f090413 = view;
    // Debounced, so repeated taps before the listener re-enables on the main thread are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No try/finally, so an exception from onViewClicked leaves onClickEventExit unreached.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    // tv_look gets the same handler as tv_share, so onViewClicked must branch on the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    view7f0903cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // Nulling this.target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvShare = null;
    target.tvData = null;
    target.tvStore = null;
    target.llMenu = null;
    target.tvLook = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listeners releases the anonymous classes' captured reference to the fragment
    // held by these views.
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
  }
}
