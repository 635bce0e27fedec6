/*
 * Looks up the views of an EnterpriseEnterActivity2 screen by resource id, stores them in the
 * activity's fields, and sends clicks on eight of them to the activity's single
 * onViewClicked(View) handler. The constructor does all of the binding in one pass over the root
 * view it is given. unbind() reverses it by nulling every field it assigned and removing the eight
 * listeners. The eight view fields are kept only so unbind() can reach those views again, and the
 * target field also records whether unbind() has already run.
 */
package com.galdelio.mhg.activity;

import android.support.v7.widget.Toolbar;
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
import com.galdelio.custom.view.InnerRecyclerView;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class EnterpriseEnterActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind(), which
   * sets it to null and then refuses to run again.
   */
  private EnterpriseEnterActivity2 target;

  /**
   * Holds the left_action view so unbind() can detach its click listener. The seven fields below
   * do the same for tv_industry, tv_discount, iv_credential, btn_submit, iv_logo, tv_time and
   * rl_selecotr_area, as assigned in the constructor.
   */
  private View view2131296654;

  private View view2131297179;

  private View view2131297143;

  private View view2131296592;

  private View view2131296357;

  private View view2131296613;

  private View view2131297333;

  private View view2131296895;

  /**
   * Binds against the window's decor view, so every id below is searched in the whole window. The
   * activity's content view must already be set, or the required lookups find nothing and throw.
   */
  public EnterpriseEnterActivity2_ViewBinding(EnterpriseEnterActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws an IllegalStateException naming
   * the quoted field if the id is absent, and castView throws if the view has another class. A
   * layout missing any of these ids therefore makes construction fail rather than leave a null
   * field behind.
   */
  public EnterpriseEnterActivity2_ViewBinding(final EnterpriseEnterActivity2 target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the activity field,
    // kept in a view field for unbind(), then given its listener.
    View view;
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // The debouncing listener drops a click that arrives before its re-enable post runs on the
    // main thread, so a fast double tap reaches onViewClicked only once. The anonymous listener
    // also captures the final target, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The clicked view itself is passed in, which is how the one shared handler can tell which
        // of the eight views was tapped, for example by comparing v.getId() with R.id.btn_submit.
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    // Typed as ClearEditText, so a plain EditText at this id in the layout fails the type check.
    // The same applies to et_merchant_activity, et_shop_phone and et_detail_address.
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", ClearEditText.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.etMerchantActivity = Utils.findRequiredViewAsType(source, R.id.et_merchant_activity, "field 'etMerchantActivity'", ClearEditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onViewClicked'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_credential, "field 'ivCredential' and method 'onViewClicked'");
    target.ivCredential = Utils.castView(view, R.id.iv_credential, "field 'ivCredential'", ImageView.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etShopPhone = Utils.findRequiredViewAsType(source, R.id.et_shop_phone, "field 'etShopPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Bound as InnerRecyclerView, so a plain RecyclerView at this id fails the type check at
    // construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", InnerRecyclerView.class);
    target.tvCredential = Utils.findRequiredViewAsType(source, R.id.tv_credential, "field 'tvCredential'", TextView.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.tvRecyclerView = Utils.findRequiredViewAsType(source, R.id.tv_recycler_view, "field 'tvRecyclerView'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131297333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tv81 = Utils.findRequiredViewAsType(source, R.id.tv81, "field 'tv81'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // The id is matched exactly as spelled, so the layout and this lookup must agree on it. This
    // view, not the tv_area text bound above it, is the one that receives the click.
    view = Utils.findRequiredView(source, R.id.rl_selecotr_area, "field 'rlSelecotrArea' and method 'onViewClicked'");
    target.rlSelecotrArea = Utils.castView(view, R.id.rl_selecotr_area, "field 'rlSelecotrArea'", RelativeLayout.class);
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", ClearEditText.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing anything. A second call then
    // sees null and throws "Bindings already cleared." instead of clearing twice.
    EnterpriseEnterActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity drop its references to the view tree; any use of
    // these fields after unbind() gets null.
    target.customTitle = null;
    target.leftAction = null;
    target.rightAction = null;
    target.toolBar = null;
    target.tv8 = null;
    target.etShopName = null;
    target.tv10 = null;
    target.etMerchantActivity = null;
    target.tv1 = null;
    target.tvIndustry = null;
    target.tv2 = null;
    target.tvDiscount = null;
    target.tvName1 = null;
    target.ivCredential = null;
    target.tvName2 = null;
    target.btnSubmit = null;
    target.etShopPhone = null;
    target.ivLogo = null;
    target.recyclerView = null;
    target.tvCredential = null;
    target.tvLogo = null;
    target.tvRecyclerView = null;
    target.tv21 = null;
    target.tvTime = null;
    target.tv81 = null;
    target.tvArea = null;
    target.rlSelecotrArea = null;
    target.tv9 = null;
    target.etDetailAddress = null;
    target.llAddress = null;
    target.tvStep = null;

    // Each listener is removed before its field is nulled. This breaks the link from the view to
    // the listener that captured target.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
  }
}
