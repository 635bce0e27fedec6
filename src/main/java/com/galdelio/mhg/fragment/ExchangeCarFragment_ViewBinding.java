/*
 * Looks up four views of an ExchangeCarFragment in the inflated layout, stores them in its fields,
 * and clears those fields again on unbind.
 */
package com.galdelio.mhg.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeCarFragment_ViewBinding implements Unbinder {
  private ExchangeCarFragment target;

  public ExchangeCarFragment_ViewBinding(ExchangeCarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment holding views after its view is gone.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.recyclerView2 = null;
    target.tvNoData = null;
  }
}
