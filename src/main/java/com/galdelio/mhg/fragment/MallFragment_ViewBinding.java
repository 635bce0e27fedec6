/*
 * Binds the mall layout's refresh layout, search text, invitation text and recycler view to a
 * MallFragment's fields. Only the search text gets a click listener, which calls the fragment's
 * no-argument onViewClicked. unbind nulls those fields and detaches that listener, and it throws
 * IllegalStateException if called a second time.
 */
package com.galdelio.mhg.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  /**
   * Kept only so unbind can detach the single click listener.
   */
  private View view7f0903c2;

  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_key_search_merchant, "field 'tvKeySearchMerchant' and method 'onViewClicked'");
    target.tvKeySearchMerchant = Utils.castView(view, R.id.tv_key_search_merchant, "field 'tvKeySearchMerchant'", TextView.class);
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // The clicked view is not passed on, because the target's handler takes no arguments.
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // tvKeyInvitation and recyclerView2 are bound without listeners, so unbind only clears their
    // fields.
    target.tvKeyInvitation = Utils.findRequiredViewAsType(source, R.id.tv_key_invitation, "field 'tvKeyInvitation'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // The target is nulled right after this check, so a repeated unbind fails here rather than on
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tvKeySearchMerchant = null;
    target.tvKeyInvitation = null;
    target.recyclerView2 = null;

    // The anonymous listener captures the fragment, so detaching it drops the view's hold on the
    // fragment.
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
  }
}
