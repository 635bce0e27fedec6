/*
 * Fills the eight view fields of the second cart row holder from its item view and clears them on
 * unbind. It binds the same ids as the first holder minus the coins and original-price texts, so
 * the second row layout needs only these eight ids. Each lookup is required and typed, so a
 * missing id or wrong view type throws when the holder is built.
 */
package com.galdelio.mhg.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class CarAdapter$ViewHolderCar1_ViewBinding implements Unbinder {
  private CarAdapter.ViewHolderCar1 target;

  public CarAdapter$ViewHolderCar1_ViewBinding(CarAdapter.ViewHolderCar1 target, View source) {
    this.target = target;

    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_, "field 'cb'", CheckBox.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarAdapter.ViewHolderCar1 target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.ivGoodsImg = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.tvSinglePrice = null;
    target.ivSub = null;
    target.tvCount = null;
    target.ivAdd = null;
  }
}
