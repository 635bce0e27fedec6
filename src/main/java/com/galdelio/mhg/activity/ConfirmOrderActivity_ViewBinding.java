/*
 * Connects ConfirmOrderActivity's @BindView fields to views found under a root view and sends
 * clicks on the back, more, address and order views to its onViewClicked. The one-argument
 * constructor uses the window's decor view as the root. The two-argument one looks up each id,
 * fails if a required view is missing or has the wrong type, and keeps the clickable views so
 * unbind can detach their listeners. unbind clears every field and listener and may only run once.
 */
package com.galdelio.mhg.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * The four clickable views are kept here as well as in the target's fields, because unbind nulls
   * those fields first and still needs these to remove the listeners.
   */
  private View ivBackClickView;

  private View ivMoreClickView;

  private View rlSiteClickView;

  private View btnOrderClickView;

  /**
   * Looks up views under the activity's decor view, so setContentView must already have run, as it
   * does in onCreate before binding.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());}

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under the root; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not of the requested class.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The tracing calls wrap the forwarded click; the activity's handler does the actual work.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.onViewClicked(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views without a click handler are only looked up and cast.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.onViewClicked(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'tvSite'");
    target.tvSite = Utils.castView(view, R.id.tv_site, "field 'tvSite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_site, "field 'rlSite' and method 'onViewClicked'");
    target.rlSite = Utils.castView(view, R.id.rl_site, "field 'rlSite'", RelativeLayout.class);
    rlSiteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.onViewClicked(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The supply fields are bound even when initView later hides their container, so they are
    // never null while the binding is active.
    view = Utils.findRequiredView(source, R.id.ll_supply, "field 'llSupply'");
    target.llSupply = Utils.castView(view, R.id.ll_supply, "field 'llSupply'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.supply_userName, "field 'supply_userName'");
    target.supply_userName = Utils.castView(view, R.id.supply_userName, "field 'supply_userName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.supply_idCard, "field 'supply_idCard'");
    target.supply_idCard = Utils.castView(view, R.id.supply_idCard, "field 'supply_idCard'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_deliver, "field 'tvDeliver'");
    target.tvDeliver = Utils.castView(view, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_postage, "field 'tvPostage'");
    target.tvPostage = Utils.castView(view, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coin, "field 'tvCoin'");
    target.tvCoin = Utils.castView(view, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coin, "field 'rlCoin'");
    target.rlCoin = Utils.castView(view, R.id.rl_coin, "field 'rlCoin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_count2, "field 'tvCount2'");
    target.tvCount2 = Utils.castView(view, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money2, "field 'tvMoney2'");
    target.tvMoney2 = Utils.castView(view, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    btnOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.onViewClicked(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.rlTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvSite = null;
    target.rlSite = null;
    target.llSupply = null;
    target.supply_userName = null;
    target.supply_idCard = null;
    target.recyclerView = null;
    target.tvDeliver = null;
    target.tvPostage = null;
    target.tvCoin = null;
    target.rlCoin = null;
    target.tvCount = null;
    target.tvMoney = null;
    target.tvCount2 = null;
    target.tvMoney2 = null;
    target.btnOrder = null;
    target.etRemark = null;

    // Listeners are removed through the stored views, because the activity's own fields are
    // already null at this point.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    rlSiteClickView.setOnClickListener(null);
    rlSiteClickView = null;
    btnOrderClickView.setOnClickListener(null);
    btnOrderClickView = null;
  }
}
