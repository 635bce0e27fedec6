/*
 * Connects a MerchantPictureAdapter.ViewHolder to the views of its item layout: the constructor
 * looks up the picture and count views by id and stores them in the holder's fields, and unbind
 * clears them again.
 */
package com.galdelio.mhg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class MerchantPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantPictureAdapter.ViewHolder target;

  @UiThread
  public MerchantPictureAdapter$ViewHolder_ViewBinding(MerchantPictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantPictureAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.tvCount = null;
  }
}
