/*
 * Connects a SizeHolder's text, selector image and row container to their ids in the size item
 * layout, and nulls them on unbind. It is the ColorHolder binding without the image field.
 */
package com.galdelio.mhg.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class TagDialog$ColorAdatper$SizeHolder_ViewBinding implements Unbinder {
  private TagDialog.ColorAdatper.SizeHolder target;

  public TagDialog$ColorAdatper$SizeHolder_ViewBinding(TagDialog.ColorAdatper.SizeHolder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.iv_selector, "field 'ivSelector'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target before the fields makes a second unbind throw instead of running again.
    TagDialog.ColorAdatper.SizeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.ivSelector = null;
    target.rl = null;
  }
}
