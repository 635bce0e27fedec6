/*
 * Finds the pull-refresh list in the inflated view by R.id.prlvOrderList and assigns it to the
 * fragment's field; a missing view fails at bind time. unbind clears the field and the target, and
 * calling it twice throws.
 */
package com.torsano.oeshop.component.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.torsano.cbase.ui.pullrefresh.PullRefreshListView;

public class BaseOrderFragment_ViewBinding implements Unbinder {
  private BaseOrderFragment target;

  public BaseOrderFragment_ViewBinding(BaseOrderFragment target, View source) {
    this.target = target;

    target.mPrlvOrderList = Utils.findRequiredViewAsType(source, R.id.prlvOrderList, "field 'mPrlvOrderList'", PullRefreshListView.class);
  }

  @Override
  public void unbind() {
    BaseOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrlvOrderList = null;
  }
}
