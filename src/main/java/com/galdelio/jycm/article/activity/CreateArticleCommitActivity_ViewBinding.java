/*
 * Binds the article-commit screen's views into fields of a CreateArticleCommitActivity and sends
 * clicks on five of those views to its one onViewClicked method. The constructor finds each view
 * in a source tree and casts it into the activity's field. For each clickable view it keeps the
 * view in a private field and attaches a debouncing click listener. unbind then clears the
 * activity's fields and detaches those listeners. Only one unbind per instance is allowed, because
 * a second call throws.
 */
package com.galdelio.jycm.article.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CreateArticleCommitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also records whether the bindings have
   * already been cleared.
   */
  private CreateArticleCommitActivity target;

  /**
   * Held only so unbind can detach this view's listener; the four view fields below serve the same
   * purpose for their own views.
   */
  private View view2131296654;

  private View view2131296584;

  private View view2131296617;

  private View view2131297119;

  private View view2131296724;

  /**
   * Searches the window's decor view, so the layout holding all these ids must already be set on
   * the activity when this runs.
   */
  public CreateArticleCommitActivity_ViewBinding(CreateArticleCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateArticleCommitActivity_ViewBinding(final CreateArticleCommitActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
    target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
    view2131296654 = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The instrumentation enter and exit calls wrap the handler call, in the same order, in
        // every listener in this class.
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        // All five listeners call the same onViewClicked, so p0 is the only thing that tells the
        // handler which view was clicked.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editBriefIntro = Utils.findRequiredViewAsType(source, R.id.edit_brief_intro, "field 'editBriefIntro'", EditText.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvImageCover = Utils.findRequiredViewAsType(source, R.id.tv_image_cover, "field 'tvImageCover'", TextView.class);
    // This view gets a click listener but no activity field, so unbind only has to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_select_type, "method 'onViewClicked'");
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CreateArticleCommitActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail here
    // before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftAction = null;
    target.customTitle = null;
    target.toolBar = null;
    target.ivAdd = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.editBriefIntro = null;
    target.tvSelectType = null;
    target.tvCommit = null;
    target.tvImageCover = null;

    // Clearing each listener releases the anonymous listener, which holds the activity through the
    // captured target parameter.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
  }
}
