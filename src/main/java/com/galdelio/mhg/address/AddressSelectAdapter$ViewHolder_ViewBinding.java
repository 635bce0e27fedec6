/*
 * Binds the name_tv TextView of an AddressSelectAdapter.ViewHolder from a row view and clears it
 * again on unbind. A second unbind throws, because the first one sets the target to null.
 */
package com.galdelio.mhg.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class AddressSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressSelectAdapter.ViewHolder target;

  public AddressSelectAdapter$ViewHolder_ViewBinding(AddressSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
