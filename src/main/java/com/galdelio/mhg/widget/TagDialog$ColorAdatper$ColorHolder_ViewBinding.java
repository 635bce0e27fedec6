/*
 * Connects a ColorHolder's four view fields to the views with the matching ids in its item layout,
 * and clears them on unbind. The target reference is its only state, so unbind works once.
 */
package com.galdelio.mhg.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class TagDialog$ColorAdatper$ColorHolder_ViewBinding implements Unbinder {
  private TagDialog.ColorAdatper.ColorHolder target;

  public TagDialog$ColorAdatper$ColorHolder_ViewBinding(TagDialog.ColorAdatper.ColorHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // supply all four views.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.iv_selector, "field 'ivSelector'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TagDialog.ColorAdatper.ColorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.ivSelector = null;
    target.rl = null;
  }
}
