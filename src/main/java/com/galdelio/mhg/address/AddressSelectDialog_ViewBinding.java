/*
 * Wires AddressSelectDialog's views from a source view through ButterKnife. The four tab TextViews
 * get debouncing click listeners that forward to onViewClicked, and the tab layout, indicator,
 * list and progress bar are assigned to the dialog's fields. The tab views are also kept here so
 * unbind can detach their listeners after clearing every bound field.
 */
package com.galdelio.mhg.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AddressSelectDialog_ViewBinding implements Unbinder {
  private AddressSelectDialog target;

  /**
   * Kept only so unbind can remove the listener set on this view; the three fields below serve the
   * same purpose for their tabs.
   */
  private View provinceClickView;

  private View cityClickView;

  private View countyClickView;

  private View streetClickView;

  @UiThread
  public AddressSelectDialog_ViewBinding(AddressSelectDialog target){
    // Uses the dialog window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSelectDialog_ViewBinding(final AddressSelectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing, so
    // a layout without this tab cannot be bound.
    view = Utils.findRequiredView(source, R.id.textViewProvince, "field 'textViewProvince' and method 'onViewClicked'");
    target.textViewProvince = Utils.castView(view, R.id.textViewProvince, "field 'textViewProvince'", TextView.class);
    provinceClickView = view;
    // The debouncing listener ignores rapid repeat clicks, and each accepted click is wrapped in
    // instrumentation enter and exit calls around the dialog's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewCity, "field 'textViewCity' and method 'onViewClicked'");
    target.textViewCity = Utils.castView(view, R.id.textViewCity, "field 'textViewCity'", TextView.class);
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewCounty, "field 'textViewCounty' and method 'onViewClicked'");
    target.textViewCounty = Utils.castView(view, R.id.textViewCounty, "field 'textViewCounty'", TextView.class);
    countyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewStreet, "field 'textViewStreet' and method 'onViewClicked'");
    target.textViewStreet = Utils.castView(view, R.id.textViewStreet, "field 'textViewStreet'", TextView.class);
    streetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The remaining views have no click handler, so they are only found and cast to their field
    // types.
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", UninterceptableListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelectDialog target = this.target;
    // A second unbind throws, because the target reference is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewProvince = null;
    target.textViewCity = null;
    target.textViewCounty = null;
    target.textViewStreet = null;
    target.layoutTab = null;
    target.indicator = null;
    target.listView = null;
    target.progressBar = null;

    // The listeners are removed so the views no longer reach the dialog through the target the
    // anonymous listeners captured.
    provinceClickView.setOnClickListener(null);
    provinceClickView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    countyClickView.setOnClickListener(null);
    countyClickView = null;
    streetClickView.setOnClickListener(null);
    streetClickView = null;
  }
}
