/*
 * Connects the views of CommodityDetailsActivity2's layout to its fields, sends taps on four of
 * them to its onViewClicked method, and undoes both in unbind. The constructor looks up each id
 * under a root view and casts it to the field's type. For each clickable view it also keeps the
 * same view in a private field, so unbind can detach that view's listener later. Binding must run
 * after the activity's content is inflated. unbind may run once only, and a second call throws.
 */
package com.galdelio.mhg.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CommodityDetailsActivity2_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private CommodityDetailsActivity2 target;

    /**
     * Views that carry click listeners, kept apart from the activity's fields so unbind can still
     * reach them after those fields are nulled.
     */
    private View leftActionClick;
    private View rightActionClick;
    private View btnShareClick;
    private View btnTicketClick;

    /**
     * Searches from the window's decor view, so ids anywhere in the window are found. The content
     * view must already be set, or the first required lookup throws.
     */
    public CommodityDetailsActivity2_ViewBinding(CommodityDetailsActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommodityDetailsActivity2_ViewBinding(final CommodityDetailsActivity2 target, View source) {
        this.target = target;

        View view;
        // If the id is absent under source, findRequiredView throws IllegalStateException quoting
        // this description string. A layout that lacks a bound id therefore fails here, not later
        // through a null field. If a lookup fails partway, the constructor throws, so no binding
        // object exists to unbind.
        view = Utils.findRequiredView(source, R.id.left_action, "field 'leftAction' and method 'onViewClicked'");
        target.leftAction = Utils.castView(view, R.id.left_action, "field 'leftAction'", TextView.class);
        leftActionClick = view;
        // All four listeners call the same target.onViewClicked(v), so the activity tells taps
        // apart by v's id. The debouncing base class drops taps that arrive before its posted
        // re-enable runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket onViewClicked so the instrumentation library
                // records the click's work around the handler.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.customTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_action, "field 'rightAction' and method 'onViewClicked'");
        target.rightAction = Utils.castView(view, R.id.right_action, "field 'rightAction'", TextView.class);
        rightActionClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        target.tvTaobao = Utils.findRequiredViewAsType(source, R.id.tv_taobao, "field 'tvTaobao'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvExpressage = Utils.findRequiredViewAsType(source, R.id.tv_expressage, "field 'tvExpressage'", TextView.class);
        target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
        target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
        target.rlTicket = Utils.findRequiredViewAsType(source, R.id.rl_ticket, "field 'rlTicket'", RelativeLayout.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
        btnShareClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ticket, "field 'btnTicket' and method 'onViewClicked'");
        target.btnTicket = Utils.castView(view, R.id.btn_ticket, "field 'btnTicket'", Button.class);
        btnTicketClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        CommodityDetailsActivity2 target = this.target;
        // A null target means unbind already ran. Throwing here stops a second pass from calling
        // setOnClickListener on the click-view fields, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding stops referencing the activity even if something keeps
        // the binding alive.
        this.target = null;

        // Nulling all 17 view fields lets the view tree be collected even while the activity
        // object is still referenced.
        target.leftAction = null;
        target.customTitle = null;
        target.rightAction = null;
        target.toolBar = null;
        target.banner = null;
        target.tvPrice = null;
        target.tvOriginalPrice = null;
        target.tvTaobao = null;
        target.tvTitle = null;
        target.tvExpressage = null;
        target.tvSalesVolume = null;
        target.tvTicket = null;
        target.rlTicket = null;
        target.rvImage = null;
        target.refreshLayout = null;
        target.btnShare = null;
        target.btnTicket = null;

        // Each anonymous listener captures target, so removing it breaks the path from the view
        // back to the activity. The listener is removed before the view reference is dropped,
        // because afterwards nothing would be left to call setOnClickListener on.
        leftActionClick.setOnClickListener(null);
        leftActionClick = null;
        rightActionClick.setOnClickListener(null);
        rightActionClick = null;
        btnShareClick.setOnClickListener(null);
        btnShareClick = null;
        btnTicketClick.setOnClickListener(null);
        btnTicketClick = null;
    }
}
