/*
 * Looks up GainRecordFragment's recycler view and refresh layout by id in the given root view and
 * assigns them to the fragment's fields. unbind clears both fields and may be called only once.
 */
package com.galdelio.jycm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GainRecordFragment_ViewBinding implements Unbinder {
  private GainRecordFragment target;

  /**
   * There is no single-argument form here, so the caller must pass the fragment's inflated root
   * view.
   */
  @UiThread
  public GainRecordFragment_ViewBinding(GainRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GainRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
