/*
 * Connects an OrderAdapter.ViewHolder to the views of one order row. The constructor finds each of
 * the eleven views by id in source, checks its type, and writes it into the matching holder field.
 * unbind takes the holder back, nulls every one of those fields, and marks the binding as cleared.
 */
package com.galdelio.mhg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has
    // another type, so the item layout must contain all of these ids.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The nested RecyclerView is bound here; OrderAdapter gives it a fresh layout manager and
    // adapter on every bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTotalAmountLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_label, "field 'tvTotalAmountLabel'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.ivQuan = Utils.findRequiredViewAsType(source, R.id.iv_quan, "field 'ivQuan'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvLijiFukuan = Utils.findRequiredViewAsType(source, R.id.tv_liji_fukuan, "field 'tvLijiFukuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what makes a second unbind call fail at
    // the check above.
    this.target = null;

    target.tvOrderId = null;
    target.tvStatus = null;
    target.recyclerView = null;
    target.tvCoin = null;
    target.tvCount = null;
    target.tvTotalAmountLabel = null;
    target.tvTotalAmount = null;
    target.ivQuan = null;
    target.ll = null;
    target.tvCancel = null;
    target.tvLijiFukuan = null;
  }
}
