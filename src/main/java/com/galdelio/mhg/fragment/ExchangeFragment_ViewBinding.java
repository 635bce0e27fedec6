/*
 * Binds four views of an ExchangeFragment and routes clicks on the merchant search field to
 * onViewClicked. unbind nulls the fields and removes that click listener.
 */
package com.galdelio.mhg.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ExchangeFragment_ViewBinding implements Unbinder {
  private ExchangeFragment target;

  /**
   * Kept so unbind can detach the click listener it set on this view.
   */
  private View view2131297218;

  public ExchangeFragment_ViewBinding(final ExchangeFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found untyped first because the same view receives both the click listener and the typed
    // field cast on the next line.
    view2131297218 = Utils.findRequiredView(source, R.id.tv_key_search_merchant, "field 'tvKeySearchMerchant' and method 'onViewClicked'");
    target.tvKeySearchMerchant = Utils.castView(view2131297218, R.id.tv_key_search_merchant, "field 'tvKeySearchMerchant'", TextView.class);
    // DebouncingOnClickListener drops quick repeat clicks, so rapid taps start one search rather
    // than several.
    view2131297218.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The instrumentation enter and exit calls bracket the forwarded click.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExchangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvKeySearchMerchant = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
  }
}
