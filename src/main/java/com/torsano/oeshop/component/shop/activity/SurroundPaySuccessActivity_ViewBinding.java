/*
 * Binds the two text views of SurroundPaySuccessActivity into its package-private fields and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view.
 * findRequiredViewAsType puts the field name in its error message if an id is missing or has
 * another type.
 */
package com.torsano.oeshop.component.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class SurroundPaySuccessActivity_ViewBinding implements Unbinder {
  private SurroundPaySuccessActivity target;

  public SurroundPaySuccessActivity_ViewBinding(SurroundPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SurroundPaySuccessActivity_ViewBinding(SurroundPaySuccessActivity target, View source) {
    this.target = target;

    target.mBuyAgainImage = Utils.findRequiredViewAsType(source, R.id.tx_panic_buy_order, "field 'mBuyAgainImage'", TextView.class);
    target.mShowOrder = Utils.findRequiredViewAsType(source, R.id.tx_show_order, "field 'mShowOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    SurroundPaySuccessActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuyAgainImage = null;
    target.mShowOrder = null;
  }
}
