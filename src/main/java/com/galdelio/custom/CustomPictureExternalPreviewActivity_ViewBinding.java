/*
 * Finds the activity's replace_icon view, stores it as a TextView in the activity's field, and
 * sends its clicks to the activity's onViewClicked between instrumentation enter and exit calls;
 * unbind undoes both once.
 */
package com.galdelio.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CustomPictureExternalPreviewActivity_ViewBinding implements Unbinder {
  private CustomPictureExternalPreviewActivity target;

  private View replaceIconView;

  public CustomPictureExternalPreviewActivity_ViewBinding(
      CustomPictureExternalPreviewActivity target) {
    // The window's decor view is the root, so the search covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public CustomPictureExternalPreviewActivity_ViewBinding(CustomPictureExternalPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if no view with replace_icon exists under source.
    view = Utils.findRequiredView(source, R.id.replace_icon, "field 'replaceIcon' and method 'onViewClicked'");
    target.replaceIcon = Utils.castView(view, R.id.replace_icon, "field 'replaceIcon'", TextView.class);
    // Kept so unbind can still detach the listener after the target is released.
    replaceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CustomPictureExternalPreviewActivity target = this.target;
    // Nulling target below makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replaceIcon = null;

    replaceIconView.setOnClickListener(null);
    replaceIconView = null;
  }
}
