/*
 * Binds PayTypeDialog in ButterKnife's style. The constructor finds each required view under the
 * given root, casts it to its field type and stores it on the dialog. The four option rows and the
 * close text also get a debouncing listener that calls onViewClicked between instrumentation enter
 * and exit calls. unbind clears every field and listener and throws if run twice. There is no
 * one-argument constructor, so the root must be passed in, as ButterKnife.bind(this, contentView)
 * does in PayTypeDialog.
 */
package com.galdelio.mhg.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PayTypeDialog_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which also marks the binding as released.
   */
  private PayTypeDialog target;

  /**
   * Only the five views that get listeners are kept here, so unbind can detach them; the other
   * bound views need no record.
   */
  private View rlJingbiView;
  private View rlYueView;
  private View tvCloseView;
  private View rlWeixinView;
  private View rlZhifubaoView;

  @UiThread
  public PayTypeDialog_ViewBinding(final PayTypeDialog target, View source) {
    this.target = target;

    // Reused for each clickable view. Each one is fetched as a plain View first so it can be cast
    // into its field and also given a listener.
    View view;
    target.ivJingbi = Utils.findRequiredViewAsType(source, R.id.iv_jingbi, "field 'ivJingbi'", ImageView.class);
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    target.tvJingbiShengyu = Utils.findRequiredViewAsType(source, R.id.tv_jingbi_shengyu, "field 'tvJingbiShengyu'", TextView.class);
    target.ivJingbiCheck = Utils.findRequiredViewAsType(source, R.id.iv_jingbi_check, "field 'ivJingbiCheck'", ImageView.class);
    target.ivYue = Utils.findRequiredViewAsType(source, R.id.iv_yue, "field 'ivYue'", ImageView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.ivYueCheck = Utils.findRequiredViewAsType(source, R.id.iv_yue_check, "field 'ivYueCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_jingbi, "field 'rlJingbi' and method 'onViewClicked'");
    target.rlJingbi = Utils.castView(view, R.id.rl_jingbi, "field 'rlJingbi'", RelativeLayout.class);
    rlJingbiView = view;
    // All five clickable controls call the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit instrumentation calls bracket the handler in the same order for every
        // listener here.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Later set by PayTypeDialog.show to the formatted balance.
    target.tvYueShengyu = Utils.findRequiredViewAsType(source, R.id.tv_yue_shengyu, "field 'tvYueShengyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yue, "field 'rlYue' and method 'onViewClicked'");
    target.rlYue = Utils.castView(view, R.id.rl_yue, "field 'rlYue'", RelativeLayout.class);
    rlYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The close text shares the handler; onViewClicked has no case for its id, so a tap only
    // resets the checks and dismisses.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Icon, label and check mark for the weixin row; only the check mark's visibility is changed
    // by onViewClicked.
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.ivWeixinCheck = Utils.findRequiredViewAsType(source, R.id.iv_weixin_check, "field 'ivWeixinCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rlWeixin' and method 'onViewClicked'");
    target.rlWeixin = Utils.castView(view, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Same trio for the zhifubao row, followed by the row itself as a click target.
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.tvZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao, "field 'tvZhifubao'", TextView.class);
    target.ivZhifubaoCheck = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao_check, "field 'ivZhifubaoCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhifubao, "field 'rlZhifubao' and method 'onViewClicked'");
    target.rlZhifubao = Utils.castView(view, R.id.rl_zhifubao, "field 'rlZhifubao'", RelativeLayout.class);
    rlZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTypeDialog target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the dialog no longer holds its views; after this, onViewClicked
    // or show would hit a NullPointerException on these fields.
    target.ivJingbi = null;
    target.tvJinbi = null;
    target.tvJingbiShengyu = null;
    target.ivJingbiCheck = null;
    target.ivYue = null;
    target.tvYue = null;
    target.ivYueCheck = null;
    target.rlJingbi = null;
    target.tvYueShengyu = null;
    target.rlYue = null;
    target.tvClose = null;
    target.ivWeixin = null;
    target.tvWeixin = null;
    target.ivWeixinCheck = null;
    target.rlWeixin = null;
    target.ivZhifubao = null;
    target.tvZhifubao = null;
    target.ivZhifubaoCheck = null;
    target.rlZhifubao = null;

    // Listeners are removed through the views kept in this binding, because the dialog's matching
    // fields are already null at this point.
    rlJingbiView.setOnClickListener(null);
    rlJingbiView = null;
    rlYueView.setOnClickListener(null);
    rlYueView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    rlZhifubaoView.setOnClickListener(null);
    rlZhifubaoView = null;
  }
}
