/*
 * Ties RexiaoFragment to its layout through ButterKnife's Unbinder contract. The constructor keeps
 * the fragment and sets its list field from the source view. unbind() drops both links, so the
 * fragment stops holding a view that is gone.
 */
package com.galdelio.mhg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

/**
 * Binds the fragment's goods list by id and nulls it on unbind.
 */
public class RexiaoFragment_ViewBinding implements Unbinder {
  private RexiaoFragment target;

  @UiThread
  public RexiaoFragment_ViewBinding(RexiaoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no recycler_view or that view is not a
    // RecyclerView, so a wrong layout fails at binding time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RexiaoFragment target = this.target;
    // target is cleared just below, so a second unbind() throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
