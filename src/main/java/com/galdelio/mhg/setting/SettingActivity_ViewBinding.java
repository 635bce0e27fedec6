/*
 * Connects SettingActivity's views to its fields and click handler for ButterKnife. The
 * constructor finds each required view in the given root, stores the TextViews in the activity's
 * fields, and gives every clickable view a debouncing listener that calls onViewClicked between
 * NBS enter and exit calls. Each clickable view is also kept in its own field so that unbind can
 * remove its listener and drop the reference. unbind clears everything and can run only once.
 */
package com.galdelio.mhg.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each of the fields below holds one clickable view so that unbind can detach its listener
   * later; for example, this one holds the left_action view.
   */
  private View view2131296654;

  private View view2131296686;

  private View view2131296735;

  private View view2131296687;

  private View view2131296685;

  private View view2131296680;

  private View view2131296679;

  private View view2131296716;

  private View view2131296725;

  private View view2131296726;

  private View view2131297229;

  private View view2131296675;

  /**
   * Binds against the activity's decor view, so the layout has to be set first, as onCreate does.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, so a layout without left_action
    // fails at bind time instead of at the first click. This view is both stored in leftAction and
    // made clickable.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap runs doClick only once. The NBS calls wrap the handler, and
    // onViewClicked picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These five views are only stored and get no listener; findRequiredViewAsType also checks
    // that each one is a TextView.
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.tvCleanCacheRight = Utils.findRequiredViewAsType(source, R.id.tv_clean_cache_right, "field 'tvCleanCacheRight'", TextView.class);
    target.tvIsPw = Utils.findRequiredViewAsType(source, R.id.tv_is_pw, "field 'tvIsPw'", TextView.class);
    target.tvBindCard = Utils.findRequiredViewAsType(source, R.id.tv_bind_card, "field 'tvBindCard'", TextView.class);
    target.tvBindAlipay = Utils.findRequiredViewAsType(source, R.id.tv_bind_alipay, "field 'tvBindAlipay'", TextView.class);
    // From here on, the clickable rows are looked up but not stored in the activity; each listener
    // is still connected to the same onViewClicked, which branches on p0's id.
    view = Utils.findRequiredView(source, R.id.ll_contact_service, "method 'onViewClicked'");
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_info, "method 'onViewClicked'");
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_couple_back, "method 'onViewClicked'");
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onViewClicked'");
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_card, "method 'onViewClicked'");
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_alipay, "method 'onViewClicked'");
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_info, "method 'onViewClicked'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_login, "method 'onViewClicked'");
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_pay_pass, "method 'onViewClicked'");
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The logout text view goes through the same handler, which calls logout for tv_logout.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Releases the activity and its views; once this has run, the activity's view fields are null
   * and none of the bound views calls back into it.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six fields that the constructor assigned are cleared here.
    target.leftAction = null;
    target.customTitle = null;
    target.tvCleanCacheRight = null;
    target.tvIsPw = null;
    target.tvBindCard = null;
    target.tvBindAlipay = null;

    // The listener is removed before each field is nulled, since the field is the only reference
    // this class keeps to that view.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
  }
}
