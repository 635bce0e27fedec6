/*
 * Connects the merchant application screen's layout views to the activity's fields and sends
 * clicks on four views to the single onViewClicked handler, which has to tell them apart by the
 * View it receives. The constructor looks up every view by ID under the source view and throws if
 * one is missing or has the wrong type. It keeps the clickable views so that unbind can detach
 * their listeners. unbind is meant to be called once: it nulls the activity's fields and
 * listeners, and a second call throws.
 */
package com.galdelio.jycm.center.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ApplyMerchantFunctionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to detect a repeated unbind.
   */
  private ApplyMerchantFunctionActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners.
   */
  private View viewTvCommit;
  private View viewLlIndustry;
  private View viewLlLocation;
  private View viewLeftAction;

  public ApplyMerchantFunctionActivity_ViewBinding(ApplyMerchantFunctionActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyMerchantFunctionActivity_ViewBinding(final ApplyMerchantFunctionActivity target,
      View source) {
    this.target = target;

    View view;
    // The string names the field in the exception thrown when R.id.custom_title is absent or is
    // not a TextView.
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    // The lookup and the cast are split here because the same view also gets a listener and must
    // be stored in viewTvCommit.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    // The debouncing listener ignores further clicks on debounced views until the current click
    // has been handled, so a double tap on commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit instrumentation calls bracket the handler; there is no finally, so
        // exit is skipped if onViewClicked throws.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.etMerName = Utils.findRequiredViewAsType(source, R.id.et_mer_name, "field 'etMerName'", EditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvShenheLeft = Utils.findRequiredViewAsType(source, R.id.tv_shenhe_left, "field 'tvShenheLeft'", TextView.class);
    target.tvShenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'tvShenhe'", TextView.class);
    target.tvCompleteLeft = Utils.findRequiredViewAsType(source, R.id.tv_complete_left, "field 'tvCompleteLeft'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    // The industry row shares the same onViewClicked handler, so that handler must branch on the
    // clicked view's ID.
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'llIndustry' and method 'onViewClicked'");
    target.llIndustry = Utils.castView(view, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    viewLlIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    viewLlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // left_action is bound for its click only; the activity has no field for it, so viewLeftAction
    // is the only reference kept here.
    view = Utils.findRequiredView(source, R.id.left_action, "method 'onViewClicked'");
    viewLeftAction = view;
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
  public void unbind() {
    ApplyMerchantFunctionActivity target = this.target;
    // A second unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitle = null;
    target.tvCommit = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.ivLocation = null;
    target.tvLocation = null;
    target.etMerName = null;
    target.etContactName = null;
    target.etPhone = null;
    target.tvIndustry = null;
    target.tvShenheLeft = null;
    target.tvShenhe = null;
    target.tvCompleteLeft = null;
    target.tvComplete = null;
    target.llIndustry = null;
    target.llLocation = null;

    // Removing the listeners stops the views from holding anonymous listeners that capture the
    // activity, so the views no longer keep it reachable.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewLlIndustry.setOnClickListener(null);
    viewLlIndustry = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
    viewLeftAction.setOnClickListener(null);
    viewLeftAction = null;
  }
}
