/*
 * Connects CashCarFragment's four view fields to views in the inflated layout and later clears
 * them. The constructor looks up each view by id and required type through
 * Utils.findRequiredViewAsType, passing the field name for the error text. unbind clears its own
 * target first, so a second call throws IllegalStateException, and then sets all four fields to
 * null, which the fragment's handler checks for.
 */
package com.galdelio.mhg.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashCarFragment_ViewBinding implements Unbinder {
  private CashCarFragment target;

  public CashCarFragment_ViewBinding(CashCarFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    CashCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.recyclerView2 = null;
    target.tvNoData = null;
  }
}
