/*
 * Binds the icon ImageView and the name TextView of one MyAdAdatper1 row to its ViewHolder fields,
 * and clears them in unbind. The ids must exist in the row view, or construction fails.
 */
package com.galdelio.mhg.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class MyAdAdatper1$ViewHolder_ViewBinding implements Unbinder {
  private MyAdAdatper1.ViewHolder target;

  public MyAdAdatper1$ViewHolder_ViewBinding(MyAdAdatper1.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAdAdatper1.ViewHolder target = this.target;
    // Calling unbind twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
