/*
 * Binds the tab indicator and the pager of ShopOrderFragment by view id using ButterKnife's
 * required lookups, and clears both fields again in unbind.
 */
package com.torsano.oeshop.component.me.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.viewpagerindicator.CustomTabIndicator;

public class ShopOrderFragment_ViewBinding implements Unbinder {
  private ShopOrderFragment target;

  @UiThread
  public ShopOrderFragment_ViewBinding(ShopOrderFragment target, View source) {
    this.target = target;

    target.customTabIndicator = Utils.findRequiredViewAsType(source, R.id.cti_order_type, "field 'customTabIndicator'", CustomTabIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopOrderFragment target = this.target;
    // The target reference is cleared on the first call, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTabIndicator = null;
    target.viewPager = null;
  }
}
