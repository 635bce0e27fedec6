/*
 * Binds the activity's views from a root view to its fields and sends clicks on five of them to
 * target.onViewClicked; unbind undoes all of this. The constructor looks up each required id and
 * casts the view to the field's type. For each clickable view it also keeps the view in a field of
 * its own, so unbind can later clear its listener. Every click runs inside a pair of enter and
 * exit calls to a click-instrumentation library. unbind may be called only once per binding.
 */
package com.galdelio.mhg.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same activity's fields; it is set to null on unbind, which marks
   * the binding as cleared.
   */
  private PersonInfoActivity target;

  /**
   * The five clickable views are kept here as well as on the activity, because unbind nulls the
   * activity's fields first and still needs these views to remove their listeners.
   */
  private View view2131296654;

  private View view2131296701;

  private View view2131296908;

  private View view2131296899;

  private View view2131296884;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up in the whole
    // window; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing view says
    // which binding needed it; findRequiredView throws instead of returning null.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post has run, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // All five listeners share one handler, so onViewClicked must tell the views apart by the
        // View it receives, for example by its id.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views without listeners need no extra field; findRequiredViewAsType does the lookup and the
    // cast in one step and throws if the view is missing or has another type.
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_head_img, "field 'llHeadImg' and method 'onViewClicked'");
    target.llHeadImg = Utils.castView(view, R.id.ll_head_img, "field 'llHeadImg'", LinearLayout.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The RelativeLayout rows, not the TextViews bound next to them, receive the clicks for
    // username, sex and phone.
    view = Utils.findRequiredView(source, R.id.rl_username, "field 'rlUsername' and method 'onViewClicked'");
    target.rlUsername = Utils.castView(view, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // tvInvitationCode gets no listener, so unbind only has to null its field.
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second call finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.customTitle = null;
    target.rightAction = null;
    target.toolBar = null;
    target.ivHeadImg = null;
    target.llHeadImg = null;
    target.tvUsername = null;
    target.tv = null;
    target.rlUsername = null;
    target.tvSex = null;
    target.tv2 = null;
    target.rlSex = null;
    target.tvPhone = null;
    target.tv3 = null;
    target.rlPhone = null;
    target.tvInvitationCode = null;

    // Removing each listener drops the anonymous listener, which holds the activity through the
    // captured target.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
  }
}
