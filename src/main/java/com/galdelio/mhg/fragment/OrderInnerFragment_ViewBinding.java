/*
 * Connects an OrderInnerFragment to its inflated layout by looking up the recycler view and
 * refresh layout by id and writing them into the fragment's fields, and unbind undoes that. The
 * target field doubles as the flag that the binding is still live.
 */
package com.galdelio.mhg.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderInnerFragment_ViewBinding implements Unbinder {
  private OrderInnerFragment target;

  public OrderInnerFragment_ViewBinding(OrderInnerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with this field description when the id is absent or the view
    // has another type, so binding stops at the first bad view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderInnerFragment target = this.target;
    // Because target is nulled just below, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
