/*
 * Looks up the four text views of one withdrawal-record row in the inflated item view and stores
 * them in the holder's fields, failing at construction if any id is missing or has another type;
 * unbind clears them again, once.
 */
package com.galdelio.mhg.wealth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class TixianRecordActivity$MyAdapter3$ViewHolder_ViewBinding implements Unbinder {
  private TixianRecordActivity.MyAdapter3.ViewHolder target;

  public TixianRecordActivity$MyAdapter3$ViewHolder_ViewBinding(
      TixianRecordActivity.MyAdapter3.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    TixianRecordActivity.MyAdapter3.ViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvAmount = null;
    target.tvStatus = null;
  }
}
