/*
 * Connects the views of CommodityDetailsActivity's layout to its fields, sends taps on ten of them
 * to the single onViewClicked method, and reverses both in unbind. Display-only fields are found
 * and cast in one step. Each clickable view is found untyped, cast into its field, kept in a
 * private field, and given a debounced listener. Every lookup is required, so the layout must
 * contain all these ids and be inflated before binding. After unbind the binding holds no
 * activity, views or listeners, and a second unbind throws.
 */
package com.galdelio.mhg.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity receiving the views. It is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private CommodityDetailsActivity target;

    /**
     * The ten views that get click listeners, each the same object as the matching target field.
     * They are kept here so unbind can still reach them to remove listeners after nulling the
     * activity's fields.
     */
    private View rlCommodityClick;
    private View rlDetailsClick;
    private View rlRecommendClick;
    private View ivCarClick;
    private View ivMoreClick;
    private View rlSiteClick;
    private View rlSelecotrTagClick;
    private View btnAddCarClick;
    private View btnBuyClick;
    private View ivBackClick;

    /**
     * Searches from the window's decor view, so ids anywhere in the window are found. Call this
     * after setContentView, or the first required lookup throws IllegalStateException.
     */
    public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it to call onViewClicked.
     */
    public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns an uncast View, and that is what xx receives. A missing id
        // throws IllegalStateException quoting the description. Since lookups run in order, a
        // failure leaves the earlier fields set and the later ones unset. The constructor then
        // throws, so there is no binding to unbind.
        target.xx = Utils.findRequiredView(source, R.id.xx, "field 'xx'");
        // Clickable views are first found as a plain View so the one reference can be cast into
        // the field and also kept for unbind. castView throws if the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_commodity, "field 'rlCommodity' and method 'onViewClicked'");
        target.rlCommodity = Utils.castView(view, R.id.rl_commodity, "field 'rlCommodity'", RelativeLayout.class);
        rlCommodityClick = view;
        // Every listener in this class calls the same onViewClicked(v), so the activity must
        // branch on v's id. The debouncing base class drops a tap that arrives before its posted
        // re-enable has run, including a tap on another bound view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Enter and exit bracket the handler so the instrumentation library can attribute
                // the click's work to onViewClicked.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.xx2 = Utils.findRequiredView(source, R.id.xx2, "field 'xx2'");
        view = Utils.findRequiredView(source, R.id.rl_details, "field 'rlDetails' and method 'onViewClicked'");
        target.rlDetails = Utils.castView(view, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
        rlDetailsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.xx3 = Utils.findRequiredView(source, R.id.xx3, "field 'xx3'");
        view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend' and method 'onViewClicked'");
        target.rlRecommend = Utils.castView(view, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
        rlRecommendClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // ivCar is cast to ImageView, so the layout element with this id must be an ImageView or a
        // subclass, or castView throws.
        view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onViewClicked'");
        target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
        ivCarClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        ivMoreClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Views without listeners need no raw View kept, so findRequiredViewAsType does the lookup
        // and the cast in one call.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvExpressage = Utils.findRequiredViewAsType(source, R.id.tv_expressage, "field 'tvExpressage'", TextView.class);
        target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
        target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
        // v receives an uncast View, like xx.
        target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvStartSite = Utils.findRequiredViewAsType(source, R.id.tv_start_site, "field 'tvStartSite'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tvEndSite = Utils.findRequiredViewAsType(source, R.id.tv_end_site, "field 'tvEndSite'", TextView.class);
        target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
        // rlSite sits among the plain lookups. Each lookup is independent, so the order only
        // decides which fields are already set if one of them throws.
        view = Utils.findRequiredView(source, R.id.rl_site, "field 'rlSite' and method 'onViewClicked'");
        target.rlSite = Utils.castView(view, R.id.rl_site, "field 'rlSite'", RelativeLayout.class);
        rlSiteClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.ivJiantou2 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou2, "field 'ivJiantou2'", ImageView.class);
        target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
        target.tvTagCount = Utils.findRequiredViewAsType(source, R.id.tv_tag_count, "field 'tvTagCount'", TextView.class);
        // The lookup goes through R.id, so the id and field name must match the layout and the
        // activity exactly as spelled.
        view = Utils.findRequiredView(source, R.id.rl_selecotr_tag, "field 'rlSelecotrTag' and method 'onViewClicked'");
        target.rlSelecotrTag = Utils.castView(view, R.id.rl_selecotr_tag, "field 'rlSelecotrTag'", RelativeLayout.class);
        rlSelecotrTagClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // btnAddCar and btnBuy are cast to Button. Their taps reach onViewClicked like all the
        // others, separated only by id.
        view = Utils.findRequiredView(source, R.id.btn_add_car, "field 'btnAddCar' and method 'onViewClicked'");
        target.btnAddCar = Utils.castView(view, R.id.btn_add_car, "field 'btnAddCar'", Button.class);
        btnAddCarClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
        btnBuyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        // ivBack is bound after most display fields, but it shares the same onViewClicked entry
        // point as every other clickable view here.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // These last three fields are set after every listener is attached. If one of these
        // lookups throws, the listeners above stay on their views, still holding target.
        target.tvGiveCoin = Utils.findRequiredViewAsType(source, R.id.tv_give_coin, "field 'tvGiveCoin'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.ivQuan = Utils.findRequiredViewAsType(source, R.id.iv_quan, "field 'ivQuan'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local so the checks and clearing below work on one reference
        // while this.target is reset.
        CommodityDetailsActivity target = this.target;
        // A null target means unbind already ran. Throwing stops a second pass from calling
        // setOnClickListener on the click-view fields, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding stops referencing the activity even if something keeps
        // this binding alive.
        this.target = null;

        // Nulling all 41 view fields set by the constructor lets the view tree be collected while
        // the activity instance itself is still referenced.
        target.xx = null;
        target.rlCommodity = null;
        target.xx2 = null;
        target.rlDetails = null;
        target.xx3 = null;
        target.rlRecommend = null;
        target.ivCar = null;
        target.ivMore = null;
        target.rlTitle = null;
        target.banner = null;
        target.tvPrice = null;
        target.tvOriginalPrice = null;
        target.tvTitle = null;
        target.tvShare = null;
        target.tvExpressage = null;
        target.tvSalesVolume = null;
        target.tvInventory = null;
        target.v = null;
        target.tv = null;
        target.tvStartSite = null;
        target.tv2 = null;
        target.tvEndSite = null;
        target.ivJiantou = null;
        target.rlSite = null;
        target.tv4 = null;
        target.tv5 = null;
        target.ivJiantou2 = null;
        target.rvTag = null;
        target.tvTagCount = null;
        target.rlSelecotrTag = null;
        target.v3 = null;
        target.tv6 = null;
        target.rvImage = null;
        target.refreshLayout = null;
        target.btnAddCar = null;
        target.btnBuy = null;
        target.ll = null;
        target.ivBack = null;
        target.tvGiveCoin = null;
        target.scrollView = null;
        target.ivQuan = null;

        // Each listener captures target, so the listener is removed before the view reference is
        // dropped. In the other order there would be nothing left to call setOnClickListener on,
        // and the view would keep the activity reachable.
        rlCommodityClick.setOnClickListener(null);
        rlCommodityClick = null;
        rlDetailsClick.setOnClickListener(null);
        rlDetailsClick = null;
        rlRecommendClick.setOnClickListener(null);
        rlRecommendClick = null;
        ivCarClick.setOnClickListener(null);
        ivCarClick = null;
        ivMoreClick.setOnClickListener(null);
        ivMoreClick = null;
        rlSiteClick.setOnClickListener(null);
        rlSiteClick = null;
        rlSelecotrTagClick.setOnClickListener(null);
        rlSelecotrTagClick = null;
        btnAddCarClick.setOnClickListener(null);
        btnAddCarClick = null;
        btnBuyClick.setOnClickListener(null);
        btnBuyClick = null;
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
    }
}
