/*
 * Binds the title, list, add action and empty-state views of AddressActivity, and forwards clicks
 * from four views to the activity's onViewClicked overloads. left_action and tv_add_address get
 * listeners but no activity field, so their views live only in bound* fields that unbind() uses to
 * detach them. unbind() clears the four activity fields and all four listeners, and it throws if
 * called twice.
 */
package com.galdelio.mhg.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View boundRightAction;

  private View boundAddAddressLl;

  private View boundLeftAction;

  private View boundTvAddAddress;

  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must exist under source. A missing one makes its required lookup throw, and the views
   * after it are not bound.
   */
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.right_action, "field 'rightAction' and method 'onViewClicked'");
    target.rightAction = Utils.castView(view, R.id.right_action, "field 'rightAction'", TextView.class);
    boundRightAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // Passes the clicked view so the handler's switch can match right_action by its id.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address_ll, "field 'addAddressLl' and method 'onViewClicked'");
    target.addAddressLl = Utils.castView(view, R.id.add_address_ll, "field 'addAddressLl'", LinearLayout.class);
    boundAddAddressLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // The empty-state layout calls the no-argument overload, so its clicks always open
        // AddAddressActivity whatever its id.
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Only a listener is attached here. The description string is what gets reported if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.left_action, "method 'onViewClicked'");
    boundLeftAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onViewClicked'");
    boundTvAddAddress = view;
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
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views held in activity fields are cleared here. left_action and tv_add_address are
    // released through their bound* fields below.
    target.customTitle = null;
    target.recyclerView = null;
    target.rightAction = null;
    target.addAddressLl = null;

    boundRightAction.setOnClickListener(null);
    boundRightAction = null;
    boundAddAddressLl.setOnClickListener(null);
    boundAddAddressLl = null;
    boundLeftAction.setOnClickListener(null);
    boundLeftAction = null;
    boundTvAddAddress.setOnClickListener(null);
    boundTvAddAddress = null;
  }
}
