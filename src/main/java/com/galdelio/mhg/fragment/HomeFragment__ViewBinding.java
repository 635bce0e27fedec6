/*
 * Binds views from a home screen layout to fields of a HomeFragment_ target and sends clicks from
 * four of them to its onViewClicked(View). The constructor looks up each view in the source, casts
 * it to the field's type, and keeps a private reference to every view that got a click listener.
 * unbind later reverses this. It nulls the target's view fields, detaches each listener, and
 * throws IllegalStateException if called a second time.
 */
package com.galdelio.mhg.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment__ViewBinding implements Unbinder {
  private HomeFragment_ target;

  /**
   * Each view7f… field keeps a view that has a click listener, so unbind can detach that listener
   * without searching the layout again.
   */
  private View view7f0903b1;

  private View view7f0903c2;

  private View view7f0903b0;

  private View view7f090100;

  public HomeFragment__ViewBinding(final HomeFragment_ target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is absent from
    // the source layout, so a layout without this id cannot be bound.
    view = Utils.findRequiredView(source, R.id.tv_key_area, "field 'tvKeyArea' and method 'onViewClicked'");
    target.tvKeyArea = Utils.castView(view, R.id.tv_key_area, "field 'tvKeyArea'", TextView.class);
    view7f0903b1 = view;
    // DebouncingOnClickListener filters rapid repeated clicks; the NBSActionInstrumentation enter
    // and exit calls bracket the real handler so the click is recorded around it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_search_merchant, "field 'tvKeySearchMerchant' and method 'onViewClicked'");
    target.tvKeySearchMerchant = Utils.castView(view, R.id.tv_key_search_merchant, "field 'tvKeySearchMerchant'", TextView.class);
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_add, "field 'tvKeyAdd' and method 'onViewClicked'");
    target.tvKeyAdd = Utils.castView(view, R.id.tv_key_add, "field 'tvKeyAdd'", TextView.class);
    view7f0903b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These two views get no listener, so no view7f… reference is kept for them and unbind only
    // nulls the target fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // fl_title is bound only for clicks, with no target field, so its view reference is the only
    // handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.fl_title, "method 'onViewClicked'");
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment_ target = this.target;
    // The target is read and nulled first, so a second unbind hits this check instead of touching
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyArea = null;
    target.tvKeySearchMerchant = null;
    target.tvKeyAdd = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Detaching the listeners matters because each anonymous listener captures the target
    // fragment.
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
  }
}
