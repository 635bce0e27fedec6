/*
 * Binds the merchant detail screen's views onto a MerchantDetailActivity. Clicks on five of them
 * go to onViewClicked: back, share, pay, phone and location. The constructor resolves every view
 * by id under the source view and assigns the activity's fields. The clickable views are also kept
 * here so unbind can detach their listeners. unbind nulls every bound field on the activity and
 * may run only once.
 */
package com.galdelio.mhg.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.youth.banner.Banner;

public class MerchantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private MerchantDetailActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View leftActionView;
  private View rightActionView;
  private View keyPayView;
  private View keyPhoneView;
  private View keyLocationView;

  /**
   * Looks views up under the window's decor view, so setContentView must have run first, as it
   * does in MerchantDetailActivity.onCreate.
   */
  public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error naming the field and method when the id is absent, so the
    // layout and the activity must agree on these ids.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    leftActionView = view;
    // Every click listener here forwards to the same onViewClicked, which picks its action from
    // the view's id; debouncing drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_action, "field 'rightAction' and method 'onViewClicked'");
    target.rightAction = Utils.castView(view, R.id.right_action, "field 'rightAction'", TextView.class);
    rightActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    // The view under this id must be a Banner, because findRequiredViewAsType fails on a view of
    // another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_key_pay, "field 'tvKeyPay' and method 'onViewClicked'");
    target.tvKeyPay = Utils.castView(view, R.id.tv_key_pay, "field 'tvKeyPay'", TextView.class);
    keyPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_key_phone, "field 'tvKeyPhone' and method 'onViewClicked'");
    target.tvKeyPhone = Utils.castView(view, R.id.tv_key_phone, "field 'tvKeyPhone'", TextView.class);
    keyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_key_location, "field 'tvKeyLocation' and method 'onViewClicked'");
    target.tvKeyLocation = Utils.castView(view, R.id.tv_key_location, "field 'tvKeyLocation'", TextView.class);
    keyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantDetailActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.customTitle = null;
    target.rightAction = null;
    target.toolBar = null;
    target.tvMerchantName = null;
    target.tvIndustry = null;
    target.banner = null;
    target.tvKeyPay = null;
    target.tvTime = null;
    target.tvScale = null;
    target.tvActivity = null;
    target.tvPhone = null;
    target.tvKeyPhone = null;
    target.tvAddress = null;
    target.tvKeyLocation = null;

    // Each listener holds the activity through the captured target, so the listeners are removed
    // along with the view references.
    leftActionView.setOnClickListener(null);
    leftActionView = null;
    rightActionView.setOnClickListener(null);
    rightActionView = null;
    keyPayView.setOnClickListener(null);
    keyPayView = null;
    keyPhoneView.setOnClickListener(null);
    keyPhoneView = null;
    keyLocationView.setOnClickListener(null);
    keyLocationView = null;
  }
}
