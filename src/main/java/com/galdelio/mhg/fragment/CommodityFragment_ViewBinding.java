/*
 * Binds CommodityFragment's views from an inflated layout and routes clicks on its three sort
 * headers to the fragment's onViewClicked. The constructor fills thirteen fields by id, and each
 * lookup throws if the id is missing or the view has another type. The three clickable containers
 * are also kept in this object's own fields, so unbind can detach their listeners after it has
 * nulled the fragment's fields. unbind may run only once, because it clears target and throws when
 * target is already null.
 */
package com.galdelio.mhg.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityFragment_ViewBinding implements Unbinder {
  private CommodityFragment target;

  /**
   * Kept here so unbind can still reach the view after target.llSynthesis has been set to null.
   */
  private View llSynthesisView;

  private View llSortView;

  private View llQuantityView;

  /**
   * target is final because the three anonymous click listeners capture it.
   */
  public CommodityFragment_ViewBinding(final CommodityFragment target, View source) {
    this.target = target;

    target.tvSynthesis = Utils.findRequiredViewAsType(source, R.id.tv_synthesis, "field 'tvSynthesis'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    View view;
    // The description names both the field and the click method, so a lookup failure points at
    // either use.
    view = Utils.findRequiredView(source, R.id.ll_synthesis, "field 'llSynthesis' and method 'onViewClicked'");
    target.llSynthesis = Utils.castView(view, R.id.ll_synthesis, "field 'llSynthesis'", LinearLayout.class);
    llSynthesisView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled and re-enabled on the main thread, so a rapid double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler is bracketed by the monitoring library's enter and exit hooks; exit runs
        // only if onViewClicked returns normally.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // All three headers share onViewClicked, which gets the tapped view and has to tell them
        // apart.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivJiantou2 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou2, "field 'ivJiantou2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    llSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.ivJiantou3 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou3, "field 'ivJiantou3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_quantity, "field 'llQuantity' and method 'onViewClicked'");
    target.llQuantity = Utils.castView(view, R.id.ll_quantity, "field 'llQuantity'", LinearLayout.class);
    llQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'llFiltrate'", LinearLayout.class);
    // xx is bound as a plain View, with no type check.
    target.xx = Utils.findRequiredView(source, R.id.xx, "field 'xx'");
    target.rvCommodity = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'rvCommodity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSynthesis = null;
    target.ivJiantou = null;
    target.llSynthesis = null;
    target.tvSort = null;
    target.ivJiantou2 = null;
    target.llSort = null;
    target.tvQuantity = null;
    target.ivJiantou3 = null;
    target.llQuantity = null;
    target.llFiltrate = null;
    target.xx = null;
    target.rvCommodity = null;
    target.refreshLayout = null;

    // Listeners are removed through the kept references because the fragment's fields were nulled
    // above.
    llSynthesisView.setOnClickListener(null);
    llSynthesisView = null;
    llSortView.setOnClickListener(null);
    llSortView = null;
    llQuantityView.setOnClickListener(null);
    llQuantityView = null;
  }
}
