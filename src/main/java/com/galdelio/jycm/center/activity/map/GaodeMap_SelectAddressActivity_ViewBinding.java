/*
 * Wires GaodeMap_SelectAddressActivity to its layout: the constructor finds six required views by
 * id and stores them in the activity's fields. Three of them (the search button, the
 * back-to-location button and the success text) send clicks to one onViewClicked handler, which
 * receives the clicked view. unbind undoes this once, nulling the fields and each stored clickable
 * view after removing its listener.
 */
package com.galdelio.jycm.center.activity.map;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GaodeMap_SelectAddressActivity_ViewBinding implements Unbinder {
  private GaodeMap_SelectAddressActivity target;

  /**
   * Clickable views are kept here, not read back from the activity, because unbind nulls the
   * activity's fields before it detaches their listeners.
   */
  private View view2131296283;

  private View view2131296278;

  private View view2131296989;

  public GaodeMap_SelectAddressActivity_ViewBinding(GaodeMap_SelectAddressActivity target) {
    // Looks views up from the window's decor view, which holds them only once the activity has set
    // its content.
    this(target, target.getWindow().getDecorView());
  }

  public GaodeMap_SelectAddressActivity_ViewBinding(final GaodeMap_SelectAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.act_baidu_edit, "field 'mEdit'", EditText.class);
    // castView throws if the found view is not a Button, and the message names the field.
    view = Utils.findRequiredView(source, R.id.act_baidu_search, "field 'mSearchTv' and method 'onViewClicked'");
    target.mSearchTv = Utils.castView(view, R.id.act_baidu_search, "field 'mSearchTv'", Button.class);
    view2131296283 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // reaches the handler once; the tracing enter and exit calls bracket the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.act_baidu_edit_layout, "field 'mEditLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.act_aMap_back_location, "field 'mAMapBackLocation' and method 'onViewClicked'");
    target.mAMapBackLocation = Utils.castView(view, R.id.act_aMap_back_location, "field 'mAMapBackLocation'", ImageButton.class);
    view2131296278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mMListView2 = Utils.findRequiredViewAsType(source, R.id.mListView2, "field 'mMListView2'", ListView.class);
    view = Utils.findRequiredView(source, R.id.success_tv, "field 'mSuccessTv' and method 'onViewClicked'");
    target.mSuccessTv = Utils.castView(view, R.id.success_tv, "field 'mSuccessTv'", TextView.class);
    view2131296989 = view;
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
    GaodeMap_SelectAddressActivity target = this.target;
    // Only the first unbind gets past this check; the target is cleared at once, so a repeat call
    // throws here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;
    target.mSearchTv = null;
    target.mEditLayout = null;
    target.mAMapBackLocation = null;
    target.mMListView2 = null;
    target.mSuccessTv = null;

    view2131296283.setOnClickListener(null);
    view2131296283 = null;
    view2131296278.setOnClickListener(null);
    view2131296278 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
  }
}
