/*
 * Binds a SelectorArticleActivity's toolbar, view pager, labels, two selectable rows (rl_platform
 * and rl_my), share button and share panel to the activity's fields. Clicks on the left action,
 * both rows and the share button all go to the activity's onViewClicked. The four clickable views
 * are also kept in this binder so that unbind can detach their listeners after clearing the
 * activity's fields. Each instance binds once and can be unbound once.
 */
package com.galdelio.jycm.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SelectorArticleActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null here makes a second unbind throw.
     */
    private SelectorArticleActivity target;

    /**
     * References kept only for listener removal in unbind; non-clickable views are not stored
     * here.
     */
    private View view2131296654;
    private View view2131296886;
    private View view2131296883;
    private View view2131296356;

    /**
     * Uses the decor view as the lookup root, so the content view must already be set or the first
     * required lookup throws.
     */
    public SelectorArticleActivity_ViewBinding(SelectorArticleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of an unexpected class throws IllegalStateException here, naming the
     * field given in the description string. Fields bound before the failure stay assigned.
     */
    public SelectorArticleActivity_ViewBinding(final SelectorArticleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
        target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
        view2131296654 = view;
        // The debouncing listener ignores repeat clicks until it re-enables itself on the main
        // thread, and the NBSActionInstrumentation calls wrap the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
        target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        // The pager is only bound here; this binder sets no adapter and no listeners on it.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
        // xx and xx2 are bound as plain TextViews with no click handling of their own.
        target.xx = Utils.findRequiredViewAsType(source, R.id.xx, "field 'xx'", TextView.class);
        // The whole rl_platform row is the click target, not the tv_platform label inside it, so
        // taps anywhere on the row reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_platform, "field 'rlPlatform' and method 'onViewClicked'");
        target.rlPlatform = Utils.castView(view, R.id.rl_platform, "field 'rlPlatform'", RelativeLayout.class);
        view2131296886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
        target.xx2 = Utils.findRequiredViewAsType(source, R.id.xx2, "field 'xx2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my, "field 'rlMy' and method 'onViewClicked'");
        target.rlMy = Utils.castView(view, R.id.rl_my, "field 'rlMy'", RelativeLayout.class);
        view2131296883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // btn_share is clickable, but rl_share below is bound without a listener, so only the
        // button triggers onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
        view2131296356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SelectorArticleActivity target = this.target;
        // The null check happens before any field is touched, so calling unbind twice fails
        // without further effect.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets the views go once the activity stops using them; any
        // later read of these fields gets null.
        target.leftAction = null;
        target.customTitle = null;
        target.rightAction = null;
        target.toolBar = null;
        target.viewPager = null;
        target.tvPlatform = null;
        target.xx = null;
        target.rlPlatform = null;
        target.tvMy = null;
        target.xx2 = null;
        target.rlMy = null;
        target.btnShare = null;
        target.rlShare = null;

        // Each listener captures the activity, so removing it breaks that link before the kept
        // reference is dropped.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
        view2131296886.setOnClickListener(null);
        view2131296886 = null;
        view2131296883.setOnClickListener(null);
        view2131296883 = null;
        view2131296356.setOnClickListener(null);
        view2131296356 = null;
    }
}
