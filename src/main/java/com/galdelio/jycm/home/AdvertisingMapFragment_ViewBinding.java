/*
 * Binds a fragment's views from a given root view and wires five of them to the fragment's single
 * onViewClicked handler, then undoes all of it in unbind. The constructor looks up each required
 * id, casts it to the declared widget type and stores it on the fragment. The clickable views are
 * also kept here so unbind can detach their listeners. unbind may run only once; it clears the
 * fragment's view fields and this object's own references.
 */
package com.galdelio.jycm.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdvertisingMapFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private AdvertisingMapFragment target;

  /**
   * Held only so unbind can remove the listeners set on these views.
   */
  private View locationClickView;
  private View trolleyClickView;
  private View nearbyClickView;
  private View areaClickView;
  private View vocationClickView;

  public AdvertisingMapFragment_ViewBinding(AdvertisingMapFragment target, View source) {
    this.target = target;

    // Temporary holder reused by each assignment expression below, so the view found for a
    // clickable field can also be stored as its click view.
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not a TextView; the description strings appear in those errors.
    target.tvLocation = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'"), R.id.tv_location, "field 'tvLocation'", TextView.class);
    locationClickView = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables, so quick
    // double taps reach onViewClicked once.
    locationClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The instrumentation enter and exit calls bracket the handler so the click is recorded
        // around the fragment's own work.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // All five listeners call the same handler, so the fragment must tell them apart by the id
        // of v.
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views bound this way only get a reference on the fragment and no listener, so unbind just
    // nulls them.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivShoppingTrolley = Utils.findRequiredViewAsType(source, R.id.iv_shopping_trolley, "field 'ivShoppingTrolley'", ImageView.class);
    target.rlShoppingTrolley = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_shopping_trolley, "field 'rlShoppingTrolley' and method 'onViewClicked'"), R.id.rl_shopping_trolley, "field 'rlShoppingTrolley'", RelativeLayout.class);
    trolleyClickView = view;
    trolleyClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llNearby = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_nearby, "field 'llNearby' and method 'onViewClicked'"), R.id.ll_nearby, "field 'llNearby'", LinearLayout.class);
    nearbyClickView = view;
    nearbyClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llArea = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'"), R.id.ll_area, "field 'llArea'", LinearLayout.class);
    areaClickView = view;
    areaClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llVocation = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_vocation, "field 'llVocation' and method 'onViewClicked'"), R.id.ll_vocation, "field 'llVocation'", LinearLayout.class);
    vocationClickView = view;
    vocationClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.tvNearby = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.tvVocation = Utils.findRequiredViewAsType(source, R.id.tv_vocation, "field 'tvVocation'", TextView.class);
    target.ivJiantou2 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou2, "field 'ivJiantou2'", ImageView.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.xx = Utils.findRequiredView(source, R.id.xx, "field 'xx'");
  }

  @Override
  public void unbind() {
    AdvertisingMapFragment target = this.target;
    // A second unbind throws rather than running again, because the listener views were already
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the once-only check holds even if a later step
    // throws.
    this.target = null;

    target.tvLocation = null;
    target.tvSearch = null;
    target.ivShoppingTrolley = null;
    target.rlShoppingTrolley = null;
    target.llNearby = null;
    target.llArea = null;
    target.llVocation = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvCount = null;
    target.llMenu = null;
    target.tvNearby = null;
    target.tvArea = null;
    target.ivJiantou = null;
    target.tvVocation = null;
    target.ivJiantou2 = null;
    target.xx = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    trolleyClickView.setOnClickListener(null);
    trolleyClickView = null;
    nearbyClickView.setOnClickListener(null);
    nearbyClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    vocationClickView.setOnClickListener(null);
    vocationClickView = null;
  }
}
