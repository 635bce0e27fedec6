/*
 * Binds the three TextViews of a NotifyAdatper row holder (title, time and unread marker) by id
 * within the row's view. Each lookup fails if the view is missing or of the wrong type. unbind
 * only clears the fields, since no listener is attached here, and throws if called a second time.
 */
package com.galdelio.mhg.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class NotifyAdatper$MyViewHolder_ViewBinding implements Unbinder {
  private NotifyAdatper.MyViewHolder target;

  @UiThread
  public NotifyAdatper$MyViewHolder_ViewBinding(NotifyAdatper.MyViewHolder target, View source) {
    this.target = target;

    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_red_point, "field 'tvRedPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyAdatper.MyViewHolder target = this.target;
    // The nulled target is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgTv = null;
    target.timeTv = null;
    target.tvRedPoint = null;
  }
}
