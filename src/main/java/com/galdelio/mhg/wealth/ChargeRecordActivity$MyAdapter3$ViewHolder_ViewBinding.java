/*
 * Binds the three text views of one charge-record row into its ViewHolder and releases them again.
 * The constructor looks each view up by id under the row's root view and stores it in the holder's
 * fields. unbind nulls those fields and drops the target, so it can run only once per binding.
 */
package com.galdelio.mhg.wealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class ChargeRecordActivity$MyAdapter3$ViewHolder_ViewBinding implements Unbinder {
  private ChargeRecordActivity.MyAdapter3.ViewHolder target;

  @UiThread
  public ChargeRecordActivity$MyAdapter3$ViewHolder_ViewBinding(ChargeRecordActivity.MyAdapter3.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the row layout lacks this
    // id or the view there is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeRecordActivity.MyAdapter3.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvAmount = null;
  }
}
