/*
 * Binds the HomeActivity's frame layout and bottom menu from the window's decor view or a given
 * root, with no click handlers; unbind() clears both fields and throws if called again.
 */
package com.galdelio.mhg.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing from source or its view has the wrong
    // type.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.mainBottomMenu = Utils.findRequiredViewAsType(source, R.id.main_bottom_menu, "field 'mainBottomMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.mainBottomMenu = null;
  }
}
