/*
 * Binds a SetLoginPwActivity's toolbar, password field, phone label and two layout groups
 * (ll_no_data and ll_set_login) to the activity's fields. Clicks on the left action, btn_set, the
 * iv_eye image and btn_confirm go to the activity's single onViewClicked. Those four views are
 * kept here as well, so unbind can remove their listeners after nulling the activity's fields. One
 * instance binds once and can be unbound once.
 */
package com.galdelio.jycm.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SetLoginPwActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its null state is what makes a second unbind throw.
     */
    private SetLoginPwActivity target;

    /**
     * Kept only so unbind can detach the listeners set on these four views.
     */
    private View view2131296654;
    private View view2131296355;
    private View view2131296596;
    private View view2131296340;

    /**
     * The decor view is the search root, so this form only works after setContentView; earlier,
     * the required lookups throw.
     */
    public SetLoginPwActivity_ViewBinding(SetLoginPwActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup must succeed and match its class, or Butter Knife throws IllegalStateException
     * with the field name, leaving earlier fields assigned.
     */
    public SetLoginPwActivity_ViewBinding(final SetLoginPwActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
        target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
        view2131296654 = view;
        // Debounced so that a rapid second tap is dropped until the listener re-enables on the
        // main thread; the NBSActionInstrumentation calls wrap the handler.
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
        // btn_set and btn_confirm share onViewClicked with the other clickable views, so the
        // activity must branch on p0.
        view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
        target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", Button.class);
        view2131296355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // ll_no_data and ll_set_login are both bound, which lets the activity switch between them.
        // This binder itself changes no visibility.
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etPw = Utils.findRequiredViewAsType(source, R.id.et_pw, "field 'etPw'", ClearEditText.class);
        // The eye icon is only a click target here; what a tap does to etPw is left to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
        target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        view2131296596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view2131296340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Bound last and without a listener, so the constructor ends with all eleven fields set.
        target.llSetLogin = Utils.findRequiredViewAsType(source, R.id.ll_set_login, "field 'llSetLogin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SetLoginPwActivity target = this.target;
        // The check comes first, so a repeated unbind throws before clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every view field on the activity is null, so any handler still running must
        // not assume they are set.
        target.leftAction = null;
        target.customTitle = null;
        target.rightAction = null;
        target.toolBar = null;
        target.btnSet = null;
        target.llNoData = null;
        target.tvPhone = null;
        target.etPw = null;
        target.ivEye = null;
        target.btnConfirm = null;
        target.llSetLogin = null;

        // Removing the listeners drops the closures that capture the activity, then each kept
        // reference is cleared.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
        view2131296355.setOnClickListener(null);
        view2131296355 = null;
        view2131296596.setOnClickListener(null);
        view2131296596 = null;
        view2131296340.setOnClickListener(null);
        view2131296340 = null;
    }
}
