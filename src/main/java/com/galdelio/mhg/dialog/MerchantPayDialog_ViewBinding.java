/*
 * Binds MerchantPayDialog in ButterKnife's style. The constructor finds the required views under
 * the dialog's decor view or a given root, stores them on the dialog, and routes both buttons'
 * clicks to onViewClicked. Each click runs between NBSActionInstrumentation enter and exit calls.
 * unbind undoes all of this, clearing the dialog's fields and the listeners, and may run only
 * once.
 */
package com.galdelio.mhg.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MerchantPayDialog_ViewBinding implements Unbinder {
  private MerchantPayDialog target;

  /**
   * Kept only so unbind can remove the click listeners set below.
   */
  private View tvKeyXufeiView;
  private View tvKeyForgiveView;

  @UiThread
  public MerchantPayDialog_ViewBinding(MerchantPayDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be in
    // place, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantPayDialog_ViewBinding(final MerchantPayDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_key_xufei, "field 'tvKeyXufei' and method 'onViewClicked'");
    target.tvKeyXufei = Utils.castView(view, R.id.tv_key_xufei, "field 'tvKeyXufei'", Button.class);
    tvKeyXufeiView = view;
    // ButterKnife's debouncing listener ignores repeated clicks in quick succession, so a double
    // tap does not start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler, in that order, for every listener in this
        // class.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    // This button has no field, so it is looked up only to attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_key_forgive, "method 'onViewClicked'");
    tvKeyForgiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantPayDialog target = this.target;
    // target doubles as the bound marker, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyXufei = null;
    target.flRoot = null;

    // Detaches the listeners so the views stop referring to the dialog through this binding.
    tvKeyXufeiView.setOnClickListener(null);
    tvKeyXufeiView = null;
    tvKeyForgiveView.setOnClickListener(null);
    tvKeyForgiveView = null;
  }
}
