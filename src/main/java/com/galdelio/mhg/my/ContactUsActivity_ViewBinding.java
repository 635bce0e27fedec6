/*
 * Connects ContactUsActivity's layout to its fields and click handlers. The constructor looks up
 * each required view by id, stores it on the activity and attaches debounced click listeners.
 * unbind later clears those fields and listeners, which is why the two clickable views are also
 * kept here. Each click is wrapped in instrumentation enter and exit calls around the activity's
 * handler.
 */
package com.galdelio.mhg.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.galdelio.utilslib.view.RatioImage;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  private View view2131296654;

  private View view2131297290;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set; this
   * is why onCreate calls setContentView before binding.
   */
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string only names what
    // needed the view, for that error message.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction', method 'onViewClicked', and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // The back action runs the no-argument handler first and then the View handler.
        target.onViewClicked();
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", RatioImage.class);
    target.rlQrHolder = Utils.findRequiredViewAsType(source, R.id.rl_qr_holder, "field 'rlQrHolder'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Only the click is bound for the save view; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131297290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Works only once, because target is nulled here and a second call throws. Listeners are removed
   * so the views stop referring to the activity.
   */
  @Override
  public void unbind() {
    ContactUsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.leftAction = null;
    target.ivQrCode = null;
    target.rlQrHolder = null;
    target.tvPhone = null;

    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
  }
}
