/*
 * Binds MerchantChargeActivity's seven view fields and routes clicks on the back action and the
 * charge button to onViewClicked. The one-argument constructor searches the whole window decor
 * view, so it must run after setContentView. Every lookup throws if its view is missing or has the
 * wrong type. The two clicked views are kept so unbind can remove their listeners, and unbind may
 * run only once.
 */
package com.galdelio.mhg.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MerchantChargeActivity_ViewBinding implements Unbinder {
  private MerchantChargeActivity target;

  private View leftActionView;
  private View tvKeyChargeView;

  public MerchantChargeActivity_ViewBinding(MerchantChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantChargeActivity_ViewBinding(final MerchantChargeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    leftActionView = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tracing calls bracket the handler for the instrumentation agent.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_key_charge, "field 'tvKeyCharge' and method 'onViewClicked'");
    target.tvKeyCharge = Utils.castView(view, R.id.tv_key_charge, "field 'tvKeyCharge'", Button.class);
    tvKeyChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantChargeActivity target = this.target;
    // The target is cleared first, so a second unbind throws rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.ivLogo = null;
    target.cardView = null;
    target.tvName = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.tvKeyCharge = null;

    // Listeners are removed through the stored views, not through target, whose fields were just
    // set to null.
    leftActionView.setOnClickListener(null);
    leftActionView = null;
    tvKeyChargeView.setOnClickListener(null);
    tvKeyChargeView = null;
  }
}
