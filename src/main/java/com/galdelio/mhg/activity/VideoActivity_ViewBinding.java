/*
 * Wires VideoActivity's views to its fields and routes clicks on nine views to the single
 * onViewClicked method, then undoes that wiring on request. The constructor looks up each view
 * under a source root and casts it into the matching activity field. For each clickable view it
 * also keeps a private reference, so that unbind can detach the listener later. unbind clears the
 * activity fields first, then detaches and drops each stored view, and it may run only once per
 * binding. Each click passes through an instrumentation enter and exit pair placed around the
 * activity callback.
 */
package com.galdelio.mhg.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.galdelio.jycm.widget.CircleProgress;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private VideoActivity target;

  /**
   * Each of these nine view fields holds a view that received a click listener. They are kept only
   * so unbind can remove those listeners, and nothing else reads them.
   */
  private View view2131296992;

  private View view2131296602;

  private View view2131296587;

  private View view2131296619;

  private View view2131296864;

  private View view2131296611;

  private View view2131296628;

  private View view2131296615;

  private View view2131296892;

  public VideoActivity_ViewBinding(VideoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    // Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field and method when the
    // id is absent under source. A layout missing any of these ids therefore fails at binding
    // time, not later with a null field.
    view = Utils.findRequiredView(source, R.id.surface_view, "field 'surfaceView' and method 'onViewClicked'");
    // castView throws if the found view is not a SurfaceView, which catches a layout whose view
    // type has changed.
    target.surfaceView = Utils.castView(view, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    view2131296992 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap reaches onViewClicked once. Because all nine views share one callback,
    // the activity must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Enter and exit calls wrap the activity callback. If onViewClicked throws, the exit call
        // is skipped.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Display-only views are looked up and cast in one step with no listener, so unbind only nulls
    // their fields.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onViewClicked'");
    target.rlBuy = Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircleProgress.class);
    // This view is clickable but has no activity field, so the stored reference is the only handle
    // unbind has for removing its listener.
    view = Utils.findRequiredView(source, R.id.rl_red_package, "method 'onViewClicked'");
    view2131296892 = view;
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
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    VideoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the view references the activity held. Any activity code that
    // touches them after unbind gets null.
    target.surfaceView = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvLikeCount = null;
    target.ivBack = null;
    target.ivPlay = null;
    target.rlBuy = null;
    target.ivLike = null;
    target.ivShare = null;
    target.ivMore = null;
    target.rl = null;
    target.progressBar = null;

    // Removing each listener detaches the anonymous listener, which captured the activity, from
    // the view tree. The stored field is then cleared so this binding holds no view either.
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
  }
}
