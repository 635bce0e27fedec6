/*
 * Finds MerchantListActivity's views by id inside a source view and assigns them to its fields.
 * The back button and the three filter buttons each get a debouncing listener that calls
 * onViewClicked, wrapped in instrumentation enter and exit calls. unbind reverses this: it clears
 * the target's view fields and removes the four listeners. A second unbind call throws
 * IllegalStateException, because the target reference is cleared on the first call.
 */
package com.galdelio.mhg.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.galdelio.mhg.widget.DrawableCenterTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantListActivity_ViewBinding implements Unbinder {
  private MerchantListActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view2131297202;

  private View view2131297206;

  private View view2131297208;

  private View view2131297215;

  @UiThread
  public MerchantListActivity_ViewBinding(MerchantListActivity target) {
    // The window's decor view is used as the search root, so the layout must already be set;
    // MerchantListActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantListActivity_ViewBinding(final MerchantListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description names the field and method, and it
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.tv_key_back, "field 'tvKeyBack' and method 'onViewClicked'");
    target.tvKeyBack = Utils.castView(view, R.id.tv_key_back, "field 'tvKeyBack'", TextView.class);
    view2131297202 = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick double tap does not open
    // the popup twice or finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the activity's handler so the click is recorded as a
        // single traced action.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The search field is only bound; its editor action listener is set in the activity's
    // initView.
    target.etKeySearchMerchant = Utils.findRequiredViewAsType(source, R.id.tv_key_search_merchant, "field 'etKeySearchMerchant'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_key_fanwei, "field 'tvKeyFanwei' and method 'onViewClicked'");
    target.tvKeyFanwei = Utils.castView(view, R.id.tv_key_fanwei, "field 'tvKeyFanwei'", DrawableCenterTextView.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_hangye, "field 'tvKeyHangye' and method 'onViewClicked'");
    target.tvKeyHangye = Utils.castView(view, R.id.tv_key_hangye, "field 'tvKeyHangye'", DrawableCenterTextView.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_paixu, "field 'tvKeyPaixu' and method 'onViewClicked'");
    target.tvKeyPaixu = Utils.castView(view, R.id.tv_key_paixu, "field 'tvKeyPaixu'", DrawableCenterTextView.class);
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantListActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyBack = null;
    target.etKeySearchMerchant = null;
    target.tvKeyFanwei = null;
    target.tvKeyHangye = null;
    target.tvKeyPaixu = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llFilter = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
  }
}
