/*
 * Ties ShoukuanCodeActivity to its layout: the constructor finds four required views by id,
 * assigns them to the activity's fields and makes the back action call onViewClicked. unbind
 * clears those fields and the listener. leftAction is the only view that takes clicks, so it is
 * the sole view kept in a field here.
 */
package com.galdelio.jycm.center.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.galdelio.utilslib.view.RatioImage;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShoukuanCodeActivity_ViewBinding implements Unbinder {
  private ShoukuanCodeActivity target;

  private View view2131296654;

  public ShoukuanCodeActivity_ViewBinding(ShoukuanCodeActivity target) {
    // The decor view is the lookup root, so setContentView has to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ShoukuanCodeActivity_ViewBinding(final ShoukuanCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // Calls the no-argument onViewClicked; leftAction is the only clickable view in this
        // binding.
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", RatioImage.class);
    target.rlQrHolder = Utils.findRequiredViewAsType(source, R.id.rl_qr_holder, "field 'rlQrHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoukuanCodeActivity target = this.target;
    // Without this check, a second call would fail on the already nulled view field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.tvTitle = null;
    target.ivQrCode = null;
    target.rlQrHolder = null;

    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
