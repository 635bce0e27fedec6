/*
 * Binds the views of a MyWallet2Activity layout to the activity's fields and sends clicks on five
 * views to its onViewClicked. The constructor looks up six stored views, and four more views only
 * to attach listeners. It keeps every clicked view in a field so that unbind can remove its
 * listener. unbind clears the fields and listeners and throws if it is called a second time.
 */
package com.galdelio.mhg.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyWallet2Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Setting it to null in unbind marks the binding as
   * cleared.
   */
  private MyWallet2Activity target;

  /**
   * Each of the five view fields holds one clicked view for unbind. Only left_action also has a
   * matching activity field.
   */
  private View view2131296654;

  private View view2131297114;

  private View view2131297340;

  private View view2131297368;

  private View view2131296699;

  public MyWallet2Activity_ViewBinding(MyWallet2Activity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyWallet2Activity_ViewBinding(final MyWallet2Activity target, View source) {
    this.target = target;

    View view;
    // Throws with the field and method named in the message if left_action is missing or is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // The debounced listener forwards to onViewClicked between the NBS enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvDaitixianjine = Utils.findRequiredViewAsType(source, R.id.tv_daitixianjine, "field 'tvDaitixianjine'", TextView.class);
    target.tvYitixianjine = Utils.findRequiredViewAsType(source, R.id.tv_yitixianjine, "field 'tvYitixianjine'", TextView.class);
    target.tvHbdcCount = Utils.findRequiredViewAsType(source, R.id.tv_hbdc_count, "field 'tvHbdcCount'", TextView.class);
    // Looked up only for its click listener. The message names just the method, because no
    // activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'onViewClicked'");
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'onViewClicked'");
    view2131297340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhangdang, "method 'onViewClicked'");
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hbdc, "method 'onViewClicked'");
    view2131296699 = view;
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
    MyWallet2Activity target = this.target;
    // A second unbind fails here instead of calling methods on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.customTitle = null;
    target.tvTotalAmount = null;
    target.tvDaitixianjine = null;
    target.tvYitixianjine = null;
    target.tvHbdcCount = null;

    // Detaching the listeners drops their captured reference to the activity, along with the view
    // references.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
  }
}
