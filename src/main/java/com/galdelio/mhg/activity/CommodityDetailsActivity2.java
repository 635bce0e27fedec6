/*
 * Shows a simpler product page with a toolbar titled 商品, a banner, price with struck original
 * price, title, shipping, monthly sales and a vertical image list. onCreate binds views and
 * injects services. initView reads the product id from the intent, and initData then requests the
 * details with a fixed kind of 1 and fills the views from the reply. Pull-to-refresh repeats the
 * same request, and the back action closes the page.
 */
package com.galdelio.mhg.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.DetailsRequest;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.MyService2;
import com.galdelio.mhg.adapter.ImageAdapter;
import com.galdelio.mhg.network.DetailsBean;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * onCreate calls initView, initEvents and initData in that order, so mId is set in initView before
 * initData sends it.
 */
public class CommodityDetailsActivity2 extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    //返回
    @BindView(R.id.left_action)
    TextView leftAction;
    //标题
    @BindView(R.id.customTitle)
    TextView customTitle;
    //更多
    @BindView(R.id.right_action)
    TextView rightAction;
    //标题
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    //轮播图
    @BindView(R.id.banner)
    Banner banner;
    //价格
    @BindView(R.id.tv_price)
    TextView tvPrice;
    //划线
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    //根据淘宝
    @BindView(R.id.tv_taobao)
    TextView tvTaobao;
    //淘宝券模块
    @BindView(R.id.rl_ticket)
    RelativeLayout rlTicket;
    //名称
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //快递
    @BindView(R.id.tv_expressage)
    TextView tvExpressage;
    //月销
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    //列表
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    //刷新控件
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    //分享
    @BindView(R.id.btn_share)
    Button btnShare;
    //购买
    @BindView(R.id.btn_ticket)
    Button btnTicket;
    //轮播集合
    private List<String> mBannerList = new ArrayList<>();
    //内容集合
    private List<String> mImageList = new ArrayList<>();
    /**
     * Filled by the inject call in onCreate, which runs before initData uses mMyService2.
     */
    @Inject
    MyService mMyService;
    @Inject
    MyService2 mMyService2;
    @Inject
    DataManager dataManager;
    /**
     * Built over mImageList; each reply refills that list and then notifies this adapter.
     */
    private ImageAdapter mImageAdapter;
    //商品id
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_details2);
        // Views are bound before initView touches the toolbar, banner and list.
        ButterKnife.bind(this);
        MainApplication.getInstance().getInjectGraph().inject(this);
        initView();
        initEvents();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    protected void initView() {
        customTitle.setText("商品");
        rightAction.setVisibility(View.VISIBLE);
        initBanner();
        initRvImage();
        // getStringExtra gives null when the intent has no "id" extra, and that value is what the
        // request carries.
        mId = getIntent().getStringExtra("id");
    }

    private void initRvImage() {
        rvImage.setLayoutManager(new LinearLayoutManager(this));
        mImageAdapter = new ImageAdapter(this, mImageList);
        rvImage.setAdapter(mImageAdapter);
        // Nested scrolling is turned off so the list scrolls with the surrounding layout.
        rvImage.setNestedScrollingEnabled(false);
    }

    private void initBanner() {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Banner items arrive as Objects and are turned into strings before loading.
                com.galdelio.lckjlib.imageloader.ImageLoader.loadImage(String.valueOf(path), imageView);
            }
        });
        // No banner style or indicator gravity is set here, so the banner keeps its defaults.
        banner.setImages(mBannerList);
        banner.start();
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sends the same request again with the id read at start-up.
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The kind is always 1 here, while CommodityDetailsActivity picks 1 or 2 from its "who"
        // extra. Callbacks run on the main thread because they write to views.
        mMyService2.getDetails(new DetailsRequest(mId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<DetailsBean>(this) {
                    @Override
                    public void onSuccessCall(DetailsBean bean) {
                        // Every path finishes the refresh indicator.
                        refreshLayout.finishRefresh();
                        //添加图片
                        mBannerList.clear();
                        mBannerList.addAll(bean.getData().getImgs());
                        // The banner list is refilled and the same image list is passed to
                        // banner.update.
                        banner.update(bean.getData().getImgs());
                        //内容
                        mImageList.clear();
                        mImageList.addAll(bean.getData().getList());
                        // Rows are redrawn from the refilled mImageList.
                        mImageAdapter.notifyDataSetChanged();
                        //标题
                        tvTitle.setText(bean.getData().getName());
                        //价格
                        tvPrice.setText("¥" + bean.getData().getPrice());
                        //邮费
                        tvExpressage.setText("快递：" + bean.getData().getExpress_fee());
                        //月销
                        tvSalesVolume.setText("月销：" + bean.getData().getSales());
                        //原价
                        tvOriginalPrice.setText(Html.fromHtml("<del>¥" + bean.getData().getShop_price() + "</del>"));

                    }

                    @Override
                    public void onFailedCall(DetailsBean bean) {
                        // Base failure handling runs first, then the pull indicator stops.
                        super.onFailedCall(bean);
                        refreshLayout.finishRefresh();

                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable throwable) {
                        // Base error handling runs first, then the refresh stops, so the indicator
                        // never stays spinning.
                        super.onError(throwable);
                        refreshLayout.finishRefresh();

                    }
                });
    }


    @OnClick({R.id.left_action, R.id.btn_share})
    public void onViewClicked(View v) {
        switch (v.getId()) {

            // The left toolbar action closes the page.
            case R.id.left_action:
                finish();
                break;
            case R.id.btn_share:

                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press, then returns the default handling's result.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onRestart() {
        // Begin and end calls wrap super.onRestart so the restart is timed.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Reports the start before super.onStart and closes the timing after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Reports the stop to the state monitor before the default stop handling.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
