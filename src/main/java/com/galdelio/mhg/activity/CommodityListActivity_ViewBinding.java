/*
 * Connects CommodityListActivity's view fields and click handler to its layout. The constructor
 * finds each view by id in a source view, casts it to the field's type and stores it on the
 * activity. Six of these views also get a debounced click listener that calls onViewClicked
 * between instrumentation enter and exit calls. Those six views are kept in fields so unbind can
 * remove their listeners. unbind clears every activity field and can run only once.
 */
package com.galdelio.mhg.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CommodityListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; its null check is how a second unbind is detected.
   */
  private CommodityListActivity target;

  /**
   * Holds the back-button view so unbind can remove its listener; the five fields below do the
   * same for search, message and the three filter bars.
   */
  private View view2131296587;

  private View view2131297293;

  private View view2131296616;

  private View view2131296732;

  private View view2131296728;

  private View view2131296719;

  @UiThread
  public CommodityListActivity_ViewBinding(CommodityListActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityListActivity_ViewBinding(final CommodityListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing from the layout, and the message names the
    // field and method being bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296587 = view;
    // The debouncing listener collapses rapid repeated clicks into one call, and doClick wraps the
    // handler in instrumentation enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);

        target.onViewClicked(p0);

        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);

        target.onViewClicked(p0);

        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);

        target.onViewClicked(p0);

        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.tvSynthesis = Utils.findRequiredViewAsType(source, R.id.tv_synthesis, "field 'tvSynthesis'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_synthesis, "field 'llSynthesis' and method 'onViewClicked'");
    target.llSynthesis = Utils.castView(view, R.id.ll_synthesis, "field 'llSynthesis'", LinearLayout.class);
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);

        target.onViewClicked(p0);

        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivJiantou2 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou2, "field 'ivJiantou2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    view2131296728 = view;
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
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);

        target.onViewClicked(p0);

        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'llFiltrate'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View because it is only passed on to the popup.
    target.xx = Utils.findRequiredView(source, R.id.xx, "field 'xx'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityListActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views after unbinding.
    target.ivBack = null;
    target.tvSearch = null;
    target.ivMsg = null;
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
    target.recyclerView = null;
    target.refreshLayout = null;
    target.xx = null;

    // Removing each listener drops that listener's reference to the target activity.
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131297293.setOnClickListener(null);
    view2131297293 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
  }
}
