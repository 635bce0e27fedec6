/*
 * Connects InvestAdActivity to its layout by looking up every view field by id in the given root
 * and assigning it to the activity. Five views are wired so that a click on any of them calls the
 * activity's single onViewClicked, which must tell them apart by id: the left action, the image
 * row, the copy button, the article selector row and the next button. Each of those views is also
 * kept in a field here so unbind can detach its listener. unbind clears every view field and may
 * run only once.
 */
package com.galdelio.jycm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InvestAdActivity_ViewBinding implements Unbinder {
  private InvestAdActivity target;

  /**
   * These five fields hold the clickable views in the order they are wired: left action, image
   * row, copy button, article selector row, then next button.
   */
  private View view2131296654;

  private View view2131296876;

  private View view2131296341;

  private View view2131296896;

  private View view2131296350;

  @UiThread
  public InvestAdActivity_ViewBinding(InvestAdActivity target) {
    // This form takes the window's decor view as the root, so it is only valid after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestAdActivity_ViewBinding(final InvestAdActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as plain View and then cast, because that same View is stored
    // for unbind and receives the listener.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // Every wired view gets its own debouncing listener, yet all of them call the same
    // onViewClicked, with tracing calls marking the start and end of each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views with no click handling are found and cast in one step; a missing id or a wrong type
    // fails here, during construction, rather than on first use.
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The edit fields use ClearEditText, so a layout change that swaps their type makes the cast
    // fail when the binding is created.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", ClearEditText.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", Button.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", ClearEditText.class);
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_selecotr_article, "field 'rlSelecotrArticle' and method 'onViewClicked'");
    target.rlSelecotrArticle = Utils.castView(view, R.id.rl_selecotr_article, "field 'rlSelecotrArticle'", RelativeLayout.class);
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // right_action is bound here as a field only, with no click listener, so clicks on it do not
    // reach onViewClicked through this binding.
    target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", TextView.class);
    target.ivAdImg = Utils.findRequiredViewAsType(source, R.id.iv_ad_img, "field 'ivAdImg'", ImageView.class);
    // These fields are bound as they stand with no click wiring and are cleared in unbind like the
    // rest.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.xx = Utils.findRequiredViewAsType(source, R.id.xx, "field 'xx'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.xx2 = Utils.findRequiredViewAsType(source, R.id.xx2, "field 'xx2'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.xx3 = Utils.findRequiredViewAsType(source, R.id.xx3, "field 'xx3'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.xx4 = Utils.findRequiredViewAsType(source, R.id.xx4, "field 'xx4'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestAdActivity target = this.target;
    // A second unbind throws because target was nulled by the first, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a view field added to the
    // constructor must also be cleared in this list.
    target.leftAction = null;
    target.customTitle = null;
    target.toolBar = null;
    target.rlImg = null;
    target.etTitle = null;
    target.etUrl = null;
    target.btnCopy = null;
    target.etIntro = null;
    target.tvArticle = null;
    target.rlSelecotrArticle = null;
    target.btnNext = null;
    target.rightAction = null;
    target.tvImg = null;
    target.ivAdImg = null;
    target.iv = null;
    target.rl = null;
    target.xx = null;
    target.tv = null;
    target.xx2 = null;
    target.tv2 = null;
    target.xx3 = null;
    target.tv3 = null;
    target.xx4 = null;
    target.tv4 = null;

    // Each stored clickable view has its listener removed, dropping the anonymous listeners that
    // reference the activity, and then the stored reference itself is cleared.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
