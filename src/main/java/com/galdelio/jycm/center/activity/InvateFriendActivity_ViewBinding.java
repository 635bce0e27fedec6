/*
 * Connects the invite screen's views (background image, QR text and image, QR holder, scroll view
 * and two title actions) to the activity's fields, and routes clicks on the left and right actions
 * to onViewClicked. The constructor throws if any required ID is missing or has the wrong type.
 * unbind may run only once: it nulls the fields and then detaches both listeners.
 */
package com.galdelio.jycm.center.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.galdelio.utilslib.view.RatioImage;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InvateFriendActivity_ViewBinding implements Unbinder {
  private InvateFriendActivity target;

  /**
   * Held so unbind can remove the two click listeners after the activity's fields are cleared.
   */
  private View viewLeftAction;
  private View viewRightAction;

  public InvateFriendActivity_ViewBinding(InvateFriendActivity target) {
    // The decor view is the root, so the layout must already be set on the activity before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public InvateFriendActivity_ViewBinding(final InvateFriendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    viewLeftAction = view;
    // Both action views share onViewClicked, so the handler has to check the clicked view's ID to
    // tell left from right.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg1, "field 'ivBg1'", ImageView.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    // The cast checks for RatioImage, so the layout must declare that class for iv_qr_code or
    // binding throws.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", RatioImage.class);
    target.rlQrHolder = Utils.findRequiredViewAsType(source, R.id.rl_qr_holder, "field 'rlQrHolder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_action, "field 'rightAction' and method 'onViewClicked'");
    target.rightAction = Utils.castView(view, R.id.right_action, "field 'rightAction'", TextView.class);
    viewRightAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    InvateFriendActivity target = this.target;
    // A repeated unbind throws here, since target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.ivBg1 = null;
    target.tvQrCode = null;
    target.ivQrCode = null;
    target.rlQrHolder = null;
    target.rightAction = null;
    target.scrollView = null;

    // These references are separate from the activity's fields, so they are still available to
    // detach the listeners after the fields above are nulled.
    viewLeftAction.setOnClickListener(null);
    viewLeftAction = null;
    viewRightAction.setOnClickListener(null);
    viewRightAction = null;
  }
}
