/*
 * Shows a paged list of goods for one area id taken from the starting Intent, loading pages from
 * MyService into a list that the adapter reads by reference. onCreate binds the views, injects the
 * service and then calls initView, initEvents and initData in that order. Pull-to-refresh restarts
 * at page 1, while load more asks for the current mPage. Each successful response that has items
 * appends to mData and advances mPage. refstatus records which gesture started the request, so
 * finishLoad stops the matching indicator.
 */
package com.galdelio.mhg.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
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
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TypeGoodsBean;
import com.galdelio.jycm.network.TypeGoodsRequest;
import com.galdelio.mhg.adapter.SpaceItemDecoration;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds the list state and the request logic; the lifecycle overrides at the end only wrap the
 * superclass calls with tracing calls.
 */
public class AreaListActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.right_action)
    TextView rightAction;

    @BindView(R.id.left_action)
    TextView leftAction;

    @BindView(R.id.custom_title)
    TextView customTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    private AreaListAdapter mAreaListAdapter;
    /**
     * Area id read from the Intent extra "id", 0 when the extra is absent. It is sent with every
     * request and handed to the adapter, which forwards it as the "type" extra of the detail
     * screen.
     */
    private int mId;
    /**
     * Same list object the adapter reads, so a change made here and followed by
     * notifyDataSetChanged is exactly what the RecyclerView shows.
     */
    List<TypeGoodsBean.DataBean> mData=new ArrayList<>();

    /**
     * Either "down" (refresh, and also the first load from onCreate) or "up" (load more); only
     * finishLoad reads it, to pick which indicator to stop.
     */
    private String refstatus = "down";
    /**
     * Page number of the next request; it starts at 1 and moves on only after a page arrives with
     * at least one item.
     */
    private int mPage=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        ButterKnife.bind(this);
        // Injection must come before initData, which calls mMyService, and ButterKnife.bind must
        // come before initView, which uses the bound views.
        MainApplication.getInstance().getInjectGraph().inject(this);
        initView();
        initEvents();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initView() {
        mId = getIntent().getIntExtra("id", 0);
        String name = getIntent().getStringExtra("name");
        customTitle.setText(name);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAreaListAdapter = new AreaListAdapter(this, mData, mId);
        recyclerView.addItemDecoration(new SpaceItemDecoration(40, 4));
        recyclerView.setAdapter(mAreaListAdapter);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, so the success path clears mData before adding the
                // fresh first page.
                refstatus = "down";
                mPage=1;
                initData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more keeps mPage, which already points at the page after the last one
                // loaded.
                refstatus = "up";
                initData();
            }
        });
    }

    /**
     * Stops only the indicator that matches refstatus; a value other than "up" or "down" would
     * stop neither.
     */
    public void finishLoad() {

        if ("up".equals(refstatus)) {
            refreshLayout.finishLoadMore();
        }

        if ("down".equals(refstatus)) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initData() {
        // The request runs on an I/O thread, and its callbacks run on the main thread, where
        // mData, the adapter and refreshLayout may be touched.
        mMyService.getTypeGoods(new TypeGoodsRequest(mId,mPage)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseConsumer<TypeGoodsBean>(this) {
            @Override
            public void onSuccessCall(TypeGoodsBean typeGoodsBean) {
                finishLoad();
                // An empty or missing page leaves mData and mPage unchanged, so the next load more
                // asks for the same page again. For example, after pages 1 and 2 have loaded,
                // mPage is 3, and it stays 3 if page 3 comes back empty.
                if (typeGoodsBean.getData()!=null&&typeGoodsBean.getData().size()>0){
                    // Clearing only on page 1 means a refresh replaces the list while load more
                    // appends to it.
                    if (mPage==1){
                        mData.clear();
                    }
                    mPage++;
                    mData.addAll(typeGoodsBean.getData());
                    mAreaListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailedCall(TypeGoodsBean typeGoodsBean) {
                super.onFailedCall(typeGoodsBean);
                // The failure path and the error path below also call finishLoad, so the indicator
                // started by the gesture does not keep running after a failed request.
                finishLoad();
            }
        }, new ThrowableConsumer<Throwable>(this) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finishLoad();
            }
        });

    }
    @OnClick(R.id.left_action)
    public void onViewClicked() {
        finish();
    }

    /**
     * This override and the four after it call the superclass method between tracing calls and add
     * no other behaviour; onKeyDown returns the superclass result unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
