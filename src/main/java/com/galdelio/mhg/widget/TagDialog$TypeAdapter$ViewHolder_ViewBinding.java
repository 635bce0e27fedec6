/*
 * Connects the spec row holder's title text and its nested option list, and releases both on
 * unbind.
 */
package com.galdelio.mhg.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class TagDialog$TypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagDialog.TypeAdapter.ViewHolder target;

  public TagDialog$TypeAdapter$ViewHolder_ViewBinding(TagDialog.TypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // This nested RecyclerView gets its own ColorAdatper for each row in
    // TypeAdapter.ViewHolder.setData.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TagDialog.TypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.recyclerView = null;
  }
}
