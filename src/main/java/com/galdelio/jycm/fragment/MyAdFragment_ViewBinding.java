/*
 * Attaches a MyAdFragment's RecyclerView and SmartRefreshLayout fields to views found by id in a
 * given root view, and detaches them again on unbind.
 */
package com.galdelio.jycm.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAdFragment_ViewBinding implements Unbinder {
  private MyAdFragment target;

  public MyAdFragment_ViewBinding(MyAdFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the error Butter Knife raises when the id is absent or the
    // view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
