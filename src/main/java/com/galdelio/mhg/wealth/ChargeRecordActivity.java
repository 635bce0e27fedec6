/*
 * Shows a paged list of recharge records, fetched with the stored token and the "type" intent
 * extra, with pull-to-refresh and load-more. onCreate injects the service and data manager, binds
 * views, builds the list and requests page 1 under a progress dialog. Each successful response
 * either replaces mDatas (page 1) or appends to it, then notifies the adapter, which reads that
 * same list. Failures roll the page counter back. The page field is state shared by the two
 * refresh listeners and the response callbacks, and it is what getData sends.
 */
package com.galdelio.mhg.wealth;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.PageRequest;
import com.galdelio.jycm.network.bean.Recharge_recordResponse;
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

public class ChargeRecordActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;
    /**
     * 1-based page number. Refresh resets it to 1 and load-more raises it before the request goes
     * out.
     */
    private int page=1;
    /**
     * The adapter keeps this exact list instance, so rows change only by clearing or appending
     * here. Assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<Recharge_recordResponse.DataBean> mDatas=new ArrayList<>();
    private MyAdapter3 adapter;
    /**
     * Sent with every page request. It defaults to 1 and is replaced in onCreate by the intent
     * extra.
     */
    private int type=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Read before getData so the first request already uses it. A missing extra gives 1.
        type=getIntent().getIntExtra("type",1);
        setContentView(R.layout.activity_charge_record);
        // Must come before getData, because myService and dataManager stay null until injection.
        // ButterKnife.bind must come before initView, which uses the bound views.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        // Only the success callback below closes this dialog directly. The failure paths call the
        // base-class handlers instead.
        ProgressDlgHelper.openDialog(this);
        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getData() {
        // Builds the request from the token, the current page and type. Work runs on the io
        // scheduler and results arrive on the main thread, so the callbacks can touch views.
        myService.recharge_record(new PageRequest(dataManager.getToken(),page,type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Recharge_recordResponse>(this){
                    @Override
                    public void onSuccessCall(Recharge_recordResponse data) {
                        ProgressDlgHelper.closeDialog();
                        finishLoad();
                        // Page 1 means the first load or a refresh, so earlier rows are dropped.
                        // Example: after pages 1 to 3 are loaded, a pull-to-refresh sets page to
                        // 1, and the list ends up holding only page 1's rows.
                        if(page==1){
                            mDatas.clear();
                        }
                        List<Recharge_recordResponse.DataBean> datas=data.getData();
                        mDatas.addAll(datas);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(Recharge_recordResponse data) {
                        finishLoad();
                        // Undoes the increment made by load-more. Example: loading page 2 fails,
                        // page returns to 1, and the next load-more asks for page 2 again. Page 1
                        // is never lowered below 1.
                        if(page>1){
                            page--;
                        }
                        super.onFailedCall(data);
                    }
                },new ThrowableConsumer<Throwable>(this){
                    @Override
                    public void onError(Throwable throwable) {
                        finishLoad();
                        if(page>1){
                            page--;
                        }
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Both spinners are stopped whatever started the request, so one helper serves refresh,
     * load-more and the first load.
     */
    private void finishLoad(){
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void initView() {
        customTitle.setText(R.string.充值记录);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new MyAdapter3(mDatas);
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration=new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        };
        recyclerView.addItemDecoration(itemDecoration);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request and is rolled back if it fails,
                // so a retry asks for the same page again.
                page++;
                getData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting from page 1 makes the success callback clear the list before adding
                // rows.
                page=1;
                getData();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }



    /**
     * Wired by the view binding to clicks on the left toolbar action, and closes this screen.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * This and the lifecycle overrides below wrap the superclass call in NBS instrumentation hooks
     * and add no other behavior.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }


    /**
     * Inner adapter that inflates item_bill for each record. Its item count follows the list it
     * was given, which is mDatas.
     */
    public class MyAdapter3 extends RecyclerView.Adapter {

        private ArrayList<Recharge_recordResponse.DataBean> datas;

        public MyAdapter3(ArrayList<Recharge_recordResponse.DataBean> data){
            datas=data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill,parent,false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Holders come from onCreateViewHolder, which creates only ViewHolder instances, so
            // this check passes for every row shown here.
            if(holder instanceof ViewHolder){
                ((ViewHolder) holder).setData(datas.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }



        class ViewHolder extends RecyclerView.ViewHolder{

            TextView tvName;
            TextView tvTime;
            TextView tvAmount;

            private Recharge_recordResponse.DataBean data;

            ViewHolder (View view){
                super(view);
                // Fills tvName, tvTime and tvAmount through the row binding class, which throws if
                // item_bill lacks any of those ids.
                ButterKnife.bind(this,view);

            }

            /**
             * The record's type, money and add time fill the three text views.
             */
            public void setData(Recharge_recordResponse.DataBean record){
                data=record;
                tvName.setText(data.getType());
                tvAmount.setText(data.getMoney());
                tvTime.setText(data.getAdd_time());
            }
        }
    }
}
