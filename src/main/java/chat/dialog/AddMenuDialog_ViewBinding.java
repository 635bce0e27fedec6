/*
 * Connects AddMenuDialog's views to its fields. Each required view is found in the source by id
 * and cast into a dialog field. The four clickable views get a debouncing listener that calls
 * onViewClicked between instrumentation enter and exit calls. Those views are also kept in this
 * object's own fields, so unbind can remove their listeners. unbind clears the dialog fields and
 * listeners and may run only once.
 */
package chat.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AddMenuDialog_ViewBinding implements Unbinder {
  private AddMenuDialog target;

  private View view2131297180;

  private View view2131297292;

  private View view2131297305;

  private View view2131296695;

  @UiThread
  public AddMenuDialog_ViewBinding(AddMenuDialog target) {
    // The window's decor view is the search root, so the dialog's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMenuDialog_ViewBinding(final AddMenuDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_invate_friend, "field 'tvInvateFriend' and method 'onViewClicked'");
    target.tvInvateFriend = Utils.castView(view, R.id.tv_invate_friend, "field 'tvInvateFriend'", TextView.class);
    view2131297180 = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 统计模块监控点
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_it, "field 'tvScanIt' and method 'onViewClicked'");
    target.tvScanIt = Utils.castView(view, R.id.tv_scan_it, "field 'tvScanIt'", TextView.class);
    view2131297292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 统计模块监控点
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoukuanma, "field 'tvShoukuanma' and method 'onViewClicked'");
    target.tvShoukuanma = Utils.castView(view, R.id.tv_shoukuanma, "field 'tvShoukuanma'", TextView.class);
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 统计模块监控点
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // ll_shoukuan_qrcode gets no listener; the dialog only drives its visibility.
    target.llShoukuanQrcode = Utils.findRequiredViewAsType(source, R.id.ll_shoukuan_qrcode, "field 'llShoukuanQrcode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dialog_menu, "field 'llDialogMenu' and method 'onViewClicked'");
    target.llDialogMenu = Utils.castView(view, R.id.ll_dialog_menu, "field 'llDialogMenu'", LinearLayout.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 统计模块监控点
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMenuDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvateFriend = null;
    target.tvScanIt = null;
    target.tvShoukuanma = null;
    target.llShoukuanQrcode = null;
    target.llDialogMenu = null;

    // Removing the listeners stops these views from holding the dialog through the anonymous
    // listener classes.
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
  }
}
