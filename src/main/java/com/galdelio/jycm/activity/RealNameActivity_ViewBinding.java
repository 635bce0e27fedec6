/*
 * Looks up the views of a RealNameActivity screen by id, stores each one in the activity's
 * matching field, and sends clicks on five of them (left_action, iv_front_photo, iv_reverse_photo,
 * btn_submit and btn_anew) to the activity's single onViewClicked method. The binder keeps the
 * activity and those five clickable views from construction until unbind. That lets unbind null
 * the activity's view fields and detach every listener it installed. Each instance is built once
 * after the layout is inflated and can be unbound once; a second unbind throws.
 */
package com.galdelio.jycm.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RealNameActivity_ViewBinding implements Unbinder {
    /**
     * The activity receiving the bindings; it becomes null after unbind, and that null is how a
     * repeated unbind is detected.
     */
    private RealNameActivity target;

    /**
     * Only clickable views are kept here, so that unbind can remove their listeners; the other
     * bound views are reached only through the activity's own fields.
     */
    private View view2131296654;
    private View view2131296599;
    private View view2131296624;
    private View view2131296357;
    private View view2131296333;

    /**
     * Binds against the window's decor view, so this must run after the activity has set its
     * content view; otherwise the required lookups below find nothing and throw.
     */
    public RealNameActivity_ViewBinding(RealNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener captures it. Every lookup is required: a
     * missing id, or a view of the wrong class, makes Butter Knife throw an IllegalStateException
     * that names the field from the description string. Binding then stops at that point, with the
     * earlier fields already assigned.
     */
    public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns a plain View, so the same reference can be cast into the typed
        // field and also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
        target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
        view2131296654 = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on a posted
        // main-thread task, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The enter and exit calls bracket the activity's handler so
                // NBSActionInstrumentation sees the click around its handling.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // All five clickable views share this one handler, so onViewClicked has to tell
                // them apart from p0 itself.
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
        target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", ClearEditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", ClearEditText.class);
        target.rlFrontImg = Utils.findRequiredViewAsType(source, R.id.rl_front_img, "field 'rlFrontImg'", RelativeLayout.class);
        // Same three steps as the left action: typed field, kept reference, debounced listener.
        view = Utils.findRequiredView(source, R.id.iv_front_photo, "field 'ivFrontPhoto' and method 'onViewClicked'");
        target.ivFrontPhoto = Utils.castView(view, R.id.iv_front_photo, "field 'ivFrontPhoto'", ImageView.class);
        view2131296599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.rlReverseImg = Utils.findRequiredViewAsType(source, R.id.rl_reverse_img, "field 'rlReverseImg'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_reverse_photo, "field 'ivReversePhoto' and method 'onViewClicked'");
        target.ivReversePhoto = Utils.castView(view, R.id.iv_reverse_photo, "field 'ivReversePhoto'", ImageView.class);
        view2131296624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view2131296357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // These status views are bound without listeners, so taps on them never reach
        // onViewClicked.
        target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_anew, "field 'btnAnew' and method 'onViewClicked'");
        target.btnAnew = Utils.castView(view, R.id.btn_anew, "field 'btnAnew'", Button.class);
        view2131296333 = view;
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
        RealNameActivity target = this.target;
        // The check runs before anything is cleared, so a repeated call leaves everything as it
        // was and only throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding the views after unbind; code that
        // reads these fields afterwards sees null.
        target.leftAction = null;
        target.customTitle = null;
        target.rightAction = null;
        target.toolBar = null;
        target.etRealName = null;
        target.etIdCard = null;
        target.rlFrontImg = null;
        target.ivFrontPhoto = null;
        target.rlReverseImg = null;
        target.ivReversePhoto = null;
        target.btnSubmit = null;
        target.llEdit = null;
        target.ivStatus = null;
        target.tvRealName = null;
        target.tvIdCard = null;
        target.llStatus = null;
        target.btnAnew = null;

        // Detaching listeners drops the anonymous listeners that hold the activity, and clearing
        // each kept reference leaves the binder holding no views.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
        view2131296599.setOnClickListener(null);
        view2131296599 = null;
        view2131296624.setOnClickListener(null);
        view2131296624 = null;
        view2131296357.setOnClickListener(null);
        view2131296357 = null;
        view2131296333.setOnClickListener(null);
        view2131296333 = null;
    }
}
