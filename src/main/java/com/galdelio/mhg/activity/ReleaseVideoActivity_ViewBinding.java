/*
 * Wires ReleaseVideoActivity to its layout. The constructor finds each view by id, casts it and
 * stores it in the activity's package-private fields. For the seven clickable ids it also installs
 * a debouncing click listener that forwards to target.onViewClicked between the NBS click enter
 * and exit calls. It keeps its own references to those seven views so unbind can remove the
 * listeners. unbind clears the target's fields and the listeners; it may run once, and a second
 * call throws IllegalStateException.
 */
package com.galdelio.mhg.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.galdelio.mhg.widget.CustomSwitch2;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReleaseVideoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ReleaseVideoActivity target;

    /**
     * Kept only so unbind can detach the click listener, because unbind nulls the activity's
     * fields before it removes listeners.
     */
    private View leftActionView;
    private View ivAddView;
    private View rlSelecotrCommodityView;
    private View csCheckView;
    private View etRedSumView;
    private View etRedCountView;
    private View btnConfirmView;

    @UiThread
    public ReleaseVideoActivity_ViewBinding(ReleaseVideoActivity target) {
        // Searches from the window's decor view, so any id in the activity's content can be found;
        // call it after setContentView, or the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseVideoActivity_ViewBinding(final ReleaseVideoActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error findRequiredView raises when the id is
        // missing from the layout, naming both the field and the method that need it.
        view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and, if not, fails here with a message
        // naming the field.
        target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
        leftActionView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap on any bound view reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The enter and exit calls surround the forwarded handler so the tracing can
                // record the click; exit is not in a finally block.
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Views without click handling use findRequiredViewAsType, which finds and casts in one
        // call; only the field needs storing for them.
        target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
        target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_selecotr_commodity, "field 'rlSelecotrCommodity' and method 'onViewClicked'");
        target.rlSelecotrCommodity = Utils.castView(view, R.id.rl_selecotr_commodity, "field 'rlSelecotrCommodity'", RelativeLayout.class);
        rlSelecotrCommodityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.cs_check, "field 'csCheck' and method 'onViewClicked'");
        target.csCheck = Utils.castView(view, R.id.cs_check, "field 'csCheck'", CustomSwitch2.class);
        csCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.rlRedPackage = Utils.findRequiredViewAsType(source, R.id.rl_red_package, "field 'rlRedPackage'", RelativeLayout.class);
        // et_red_sum and et_red_count get click listeners although they are inputs, so their
        // clicks reach onViewClicked whether or not the activity has made them focusable.
        view = Utils.findRequiredView(source, R.id.et_red_sum, "field 'etRedSum' and method 'onViewClicked'");
        target.etRedSum = Utils.castView(view, R.id.et_red_sum, "field 'etRedSum'", EditText.class);
        etRedSumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.rlRedSum = Utils.findRequiredViewAsType(source, R.id.rl_red_sum, "field 'rlRedSum'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_red_count, "field 'etRedCount' and method 'onViewClicked'");
        target.etRedCount = Utils.castView(view, R.id.et_red_count, "field 'etRedCount'", EditText.class);
        etRedCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.rlRedCount = Utils.findRequiredViewAsType(source, R.id.rl_red_count, "field 'rlRedCount'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field, so the lines below can still reach
        // the activity after this.target is null.
        ReleaseVideoActivity target = this.target;
        // A binding may be cleared only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity sees null in every bound field, so no code should use these
        // views after unbinding.
        target.leftAction = null;
        target.customTitle = null;
        target.rightAction = null;
        target.toolBar = null;
        target.etContent = null;
        target.ivAdd = null;
        target.tvCount = null;
        target.tvCommodityCount = null;
        target.rlSelecotrCommodity = null;
        target.csCheck = null;
        target.rlRedPackage = null;
        target.etRedSum = null;
        target.rlRedSum = null;
        target.etRedCount = null;
        target.rlRedCount = null;
        target.btnConfirm = null;
        target.ivVideo = null;
        target.rlVideo = null;
        target.iv = null;
        target.tv3 = null;
        target.tv = null;
        target.tv4 = null;
        target.tv2 = null;

        // Removing each listener also drops the anonymous listener's reference to the activity;
        // the saved view references are needed because the activity's fields were cleared above.
        leftActionView.setOnClickListener(null);
        leftActionView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        rlSelecotrCommodityView.setOnClickListener(null);
        rlSelecotrCommodityView = null;
        csCheckView.setOnClickListener(null);
        csCheckView = null;
        etRedSumView.setOnClickListener(null);
        etRedSumView = null;
        etRedCountView.setOnClickListener(null);
        etRedCountView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
