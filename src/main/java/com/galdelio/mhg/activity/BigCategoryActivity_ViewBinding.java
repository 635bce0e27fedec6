/*
 * Binds the LinearLayout with id ll_root into BigCategoryActivity's llRoot field, searching the
 * window's decor view when only the activity is given. unbind clears the field and throws if it is
 * called a second time.
 */
package com.galdelio.mhg.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class BigCategoryActivity_ViewBinding implements Unbinder {
  private BigCategoryActivity target;

  @UiThread
  public BigCategoryActivity_ViewBinding(BigCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigCategoryActivity_ViewBinding(BigCategoryActivity target, View source) {
    this.target = target;

    // The lookup throws an exception naming llRoot if the layout lacks ll_root or that view is not
    // a LinearLayout.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
  }
}
