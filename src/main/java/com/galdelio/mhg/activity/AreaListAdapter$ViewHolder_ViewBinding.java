/*
 * Fills the nine view fields of one AreaListAdapter row holder from its item view and clears them
 * again on unbind. The holder's constructor triggers this through ButterKnife.bind(this,
 * itemView), so every id must exist in the inflated item layout with the declared widget type, or
 * the lookup throws. unbind throws if it is called twice.
 */
package com.galdelio.mhg.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class AreaListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreaListAdapter.ViewHolder target;

  @UiThread
  public AreaListAdapter$ViewHolder_ViewBinding(AreaListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    // The holder's countdown Handler writes to tvHr, tvMinute and tvSecond on every tick, so these
    // three bindings must succeed before any countdown runs.
    target.tvHr = Utils.findRequiredViewAsType(source, R.id.tv_hr, "field 'tvHr'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvHr = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.btnBuy = null;
  }
}
