/*
 * Binds the three text views of one package row into a ViewHolder3 and clears them again. Each
 * lookup by id in the row's view throws if the view is missing or has another type.
 */
package com.galdelio.mhg.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class MerchantChargeActivity$ViewHolder3_ViewBinding implements Unbinder {
  private MerchantChargeActivity.ViewHolder3 target;

  public MerchantChargeActivity$ViewHolder3_ViewBinding(MerchantChargeActivity.ViewHolder3 target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantChargeActivity.ViewHolder3 target = this.target;
    // The target is set to null before the fields are cleared. A second unbind call therefore
    // throws here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
  }
}
