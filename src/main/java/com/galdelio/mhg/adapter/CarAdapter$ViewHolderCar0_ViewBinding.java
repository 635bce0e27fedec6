/*
 * Fills the ten view fields of the first cart row holder from its item view and clears them again
 * on unbind. Every lookup is required and typed, so a row layout lacking one of these ids, or
 * holding the wrong view type, fails when the holder is built. No listeners are attached here,
 * because the holder sets its own.
 */
package com.galdelio.mhg.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class CarAdapter$ViewHolderCar0_ViewBinding implements Unbinder {
  private CarAdapter.ViewHolderCar0 target;

  public CarAdapter$ViewHolderCar0_ViewBinding(CarAdapter.ViewHolderCar0 target, View source) {
    this.target = target;

    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_, "field 'cb'", CheckBox.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarAdapter.ViewHolderCar0 target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared. The listeners the holder set on these views stay attached to
    // the views.
    target.cb = null;
    target.ivGoodsImg = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.tvGold = null;
    target.tvSinglePrice = null;
    target.tvOriginalPrice = null;
    target.ivSub = null;
    target.tvCount = null;
    target.ivAdd = null;
  }
}
