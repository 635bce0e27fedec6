/*
 * Connects CommodityFragment2's three view fields to views in an inflated layout and clears them
 * again. The constructor looks each one up by id and fails if a view is missing or of another
 * type; unbind nulls them and may run only once.
 */
package com.galdelio.mhg.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityFragment2_ViewBinding implements Unbinder {
  private CommodityFragment2 target;

  public CommodityFragment2_ViewBinding(CommodityFragment2 target, View source) {
    this.target = target;

    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.rvCommodity = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'rvCommodity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommodityFragment2 target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassify = null;
    target.rvCommodity = null;
    target.refreshLayout = null;
  }
}
