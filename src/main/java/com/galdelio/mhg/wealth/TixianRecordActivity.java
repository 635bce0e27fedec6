/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. onCreate binds the
 * views and injects the services before initView and the first getData, since both use them.
 * getData requests the current page and, on success, replaces the shared list for page 1 or
 * appends to it for later pages, then has the adapter redraw. The page field is the state that the
 * listeners and callbacks share: refresh resets it to 1, load-more advances it, and failures step
 * it back. Tapping a row opens its detail screen by id.
 */
package com.galdelio.mhg.wealth;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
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
import com.galdelio.jycm.network.bean.Cash_recordResponse;
import com.galdelio.jycm.network.bean.PageRequest;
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

public class TixianRecordActivity extends BaseActvity {
    public NBSTraceUnit _nbs_trace;

    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Page number sent with the next request; starts at 1 and is changed by the refresh and
     * load-more listeners and by the failure callbacks.
     */
    private int page = 1;

    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;

    private MyAdapter3 adapter;
    /**
     * Backing list for the adapter; the adapter holds this same reference, so changes here show
     * after notifyDataSetChanged.
     */
    private ArrayList<Cash_recordResponse.DataBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_record);
        // Injection must come before getData, which uses myService and dataManager.
        MainApplication.getInjectGraph().inject(this);

        // Binding must follow setContentView so the required views exist; otherwise the binding
        // throws.
        ButterKnife.bind(this);

        initView();

        // The progress dialog is closed in the success callback.
        ProgressDlgHelper.openDialog(TixianRecordActivity.this);
        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getData() {
        // The request is built from the token, the current page and a fixed 0; work runs on the io
        // scheduler and the callbacks run on the main thread, where views may be touched.
        myService.cash_record(new PageRequest(dataManager.getToken(),page,0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Cash_recordResponse>(this) {
                    @Override
                    public void onSuccessCall(Cash_recordResponse response) {

                        // Both indicators are stopped because this one callback serves both
                        // refresh and load-more.
                        finishLoad();
                        ProgressDlgHelper.closeDialog();

                        List<Cash_recordResponse.DataBean> data = response.getData();
                        // Example: refresh sets page to 1, so the old rows are cleared and
                        // replaced; a load-more with page 2 keeps them and appends the new rows.
                        if (page==1){
                            mDatas.clear();
                        }
                        mDatas.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(Cash_recordResponse response) {
                        // The failure and error paths stop the indicators and step page back
                        // after a failed load-more, so the next attempt retries that page.
                        finishLoad();
                        if (page > 1) {
                            page--;
                        }
                        super.onFailedCall(response);
                    }
                }, new ThrowableConsumer<Throwable>(TixianRecordActivity.this){
                    @Override
                    public void onError(Throwable throwable) {
                        finishLoad();
                        if (page > 1) {
                            page--;
                        }
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Stops both the refresh and load-more indicators, since getData does not record which gesture
     * started it.
     */
    private void finishLoad() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void initView() {
        customTitle.setText(R.string.提现记录);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets mDatas itself, so getData only has to change mDatas and notify.
        adapter = new MyAdapter3(mDatas);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 1 shown, load-more asks for page 2; if that fails, the
                // callbacks put page back to 1.
                page++;
                getData();

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback clear the list before adding the first
                // page.
                page = 1;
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
     * Bound to the left toolbar action by the view binding; closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the tracing agent before normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override wraps the superclass call in begin and end tracing hooks.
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
     * Adapts the shared record list to rows inflated from item_tixian; only holders of its own
     * ViewHolder type are filled.
     */
    public class MyAdapter3 extends RecyclerView.Adapter {

        private ArrayList<Cash_recordResponse.DataBean> datas;

        public MyAdapter3(ArrayList<Cash_recordResponse.DataBean> datas) {
            this.datas = datas;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tixian, parent, false);
            return new MyAdapter3.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).setData(datas.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // Reads the live list size, so the count follows mDatas after each notify.
            return datas.size();
        }

        /**
         * An inner class of an inner class, so it can start activities through the enclosing
         * TixianRecordActivity.
         */
        class ViewHolder extends RecyclerView.ViewHolder {


            TextView tvName;
            TextView tvTime;
            TextView tvAmount;
            TextView tvStatus;
            /**
             * Record last bound to this row; the click listener reads its id, so a recycled row
             * opens the record it shows now.
             */
            private Cash_recordResponse.DataBean data;

            ViewHolder(View view) {
                super(view);
                // Fills the four text fields through the row binding, which throws if the item
                // layout lacks one of them.
                ButterKnife.bind(this, view);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // Passes the record id to the detail screen under the extra key id.
                        startActivity(new Intent(TixianRecordActivity.this,TixianDetailActivity.class).putExtra("id",data.getId()));
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }

            public void setData(Cash_recordResponse.DataBean data) {
                this.data = data;

                tvName.setText(this.data.getMsgX());
                tvTime.setText(this.data.getTime());
                tvStatus.setText(this.data.getStatus());
                // Amounts are shown with a leading minus; for example, money 50 displays as -50.
                tvAmount.setText("-" + this.data.getMoney());
            }
        }
    }
}
