/*
 * Binds the avatar, name, phone, four level badges and time TextViews of a MyTeamAdapter2 row to
 * its ViewHolder fields. unbind nulls all eight fields again. Each id is looked up with a
 * findRequired helper, so a row layout missing any of them fails when the binding is created.
 */
package com.galdelio.mhg.my.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.view.CircleImageView;

public class MyTeamAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private MyTeamAdapter2.ViewHolder target;

  /**
   * The source is the row's item view, and every lookup searches only inside it.
   */
  public MyTeamAdapter2$ViewHolder_ViewBinding(MyTeamAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tvType4'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTeamAdapter2.ViewHolder target = this.target;
    // The target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are nulled, which leaves the holder unusable until it is bound again.
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.tvType4 = null;
    target.tvTime = null;
  }
}
