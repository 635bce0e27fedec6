/*
 * Binds a ShoppingTrolleyActivity's toolbar, list, refresh layout, edit and invest menus, check
 * boxes and total label to the activity's fields. Clicks on the left action, the right action and
 * btn_delete go to the activity's onViewClicked. Those three views are kept here so unbind can
 * remove their listeners after nulling the activity's fields. A binder is built once after the
 * layout exists and can be unbound once.
 */
package com.galdelio.jycm.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.jycm.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingTrolleyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; after that it is null, and a second unbind throws.
     */
    private ShoppingTrolleyActivity target;

    /**
     * Only the three clickable views are kept; everything else is reached through the activity's
     * fields.
     */
    private View view2131296654;
    private View view2131296852;
    private View view2131296342;

    /**
     * Requires setContentView to have run, because every required lookup searches the decor view.
     */
    public ShoppingTrolleyActivity_ViewBinding(ShoppingTrolleyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or wrong view class throws IllegalStateException naming the field, and
     * binding stops with earlier fields set.
     */
    public ShoppingTrolleyActivity_ViewBinding(final ShoppingTrolleyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
        target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
        view2131296654 = view;
        // Debounced so that repeat taps are ignored until the listener re-enables on the main
        // thread; NBSActionInstrumentation wraps the handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
        // Here the right action is clickable, unlike a plain bound title, so onViewClicked
        // receives it alongside left_action and btn_delete.
        view = Utils.findRequiredView(source, R.id.right_action, "field 'rightAction' and method 'onViewClicked'");
        target.rightAction = Utils.castView(view, R.id.right_action, "field 'rightAction'", TextView.class);
        view2131296852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The check boxes are bound without listeners here, so their state changes do not pass
        // through onViewClicked.
        target.cbEdit = Utils.findRequiredViewAsType(source, R.id.cb_edit, "field 'cbEdit'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
        view2131296342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.rlEditMenu = Utils.findRequiredViewAsType(source, R.id.rl_edit_menu, "field 'rlEditMenu'", RelativeLayout.class);
        target.cbInvest = Utils.findRequiredViewAsType(source, R.id.cb_invest, "field 'cbInvest'", CheckBox.class);
        target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
        // btn_invest is bound without a click listener, so pressing it does not reach
        // onViewClicked through this binder.
        target.btnInvest = Utils.findRequiredViewAsType(source, R.id.btn_invest, "field 'btnInvest'", Button.class);
        target.rlInvestMenu = Utils.findRequiredViewAsType(source, R.id.rl_invest_menu, "field 'rlInvestMenu'", RelativeLayout.class);
        // The refresh layout is only assigned; no refresh or load listener is set by this binder.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingTrolleyActivity target = this.target;
        // The null check precedes any clearing, so a second call throws and changes nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no views; code reading them after unbind
        // gets null.
        target.leftAction = null;
        target.customTitle = null;
        target.rightAction = null;
        target.toolBar = null;
        target.recyclerView = null;
        target.cbEdit = null;
        target.btnDelete = null;
        target.rlEditMenu = null;
        target.cbInvest = null;
        target.tvSumMoney = null;
        target.btnInvest = null;
        target.rlInvestMenu = null;
        target.refreshLayout = null;

        // Each listener holds the activity, so detaching it before dropping the reference breaks
        // that link.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
        view2131296852.setOnClickListener(null);
        view2131296852 = null;
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
    }
}
