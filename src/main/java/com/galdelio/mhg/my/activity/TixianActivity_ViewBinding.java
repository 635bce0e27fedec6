/*
 * Looks up the views of a TixianActivity's layout by resource id, stores them in the activity's
 * fields, and routes clicks on four of them to the activity's single onViewClicked method. Each
 * click runs inside NBSActionInstrumentation enter/exit calls. unbind undoes the work by nulling
 * the activity's view fields and detaching the four listeners, and it may be called only once per
 * binding. Every lookup uses a findRequired helper, so the layout must contain all sixteen ids or
 * construction fails.
 */
package com.galdelio.mhg.my.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TixianActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private TixianActivity target;

  /**
   * Each of these four view fields keeps one clickable view only so unbind can remove its listener
   * later.
   */
  private View view2131296654;

  private View view2131296852;

  private View view2131297340;

  private View view2131297081;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the activity's whole
   * content.
   */
  public TixianActivity_ViewBinding(TixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same reference can be cast into the activity field,
    // remembered for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // All four listeners call the same onViewClicked and pass the clicked view, so the activity
    // has to tell the buttons apart from that argument. The debouncing base class filters out
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Brackets the handler call so the instrumentation records the click around the activity's
        // own work.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_action, "field 'rightAction' and method 'onViewClicked'");
    target.rightAction = Utils.castView(view, R.id.right_action, "field 'rightAction'", TextView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'tvBindStatus'", TextView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_available_amount, "field 'tvAvailableAmount'", TextView.class);
    target.tvShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei, "field 'tvShouxufei'", TextView.class);
    target.tvDaozhangYue = Utils.findRequiredViewAsType(source, R.id.tv_daozhang_yue, "field 'tvDaozhangYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    view2131297340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTixianBeishu = Utils.findRequiredViewAsType(source, R.id.tv_tixian_beishu, "field 'tvTixianBeishu'", TextView.class);
    target.tvTixianShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_tixian_shouxufei, "field 'tvTixianShouxufei'", TextView.class);
  }

  /**
   * Clears every reference this binding set, so the activity's views can be released once the
   * binding is dropped.
   */
  @Override
  public void unbind() {
    TixianActivity target = this.target;
    // A second call throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a later call fails at the check above.
    this.target = null;

    target.leftAction = null;
    target.customTitle = null;
    target.rightAction = null;
    target.toolBar = null;
    target.tvBindStatus = null;
    target.tvEmptyTip = null;
    target.tvCardNo = null;
    target.tvAction = null;
    target.rlEmpty = null;
    target.etAmount = null;
    target.tvAvailableAmount = null;
    target.tvShouxufei = null;
    target.tvDaozhangYue = null;
    target.tvTixian = null;
    target.tvTixianBeishu = null;
    target.tvTixianShouxufei = null;

    // Removing the listeners drops the view's reference to the anonymous listener, which holds on
    // to the activity.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
  }
}
