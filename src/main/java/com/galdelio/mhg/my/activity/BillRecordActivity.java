/*
 * Shows a vertical list of bill records in a RecyclerView under a fixed title. onCreate binds the
 * views and then runs initView, which attaches a BillRecordAdapter built on mDatas and fills that
 * list with ten default BillRecordData entries. initData is called afterwards but has an empty
 * body. Left-action clicks end the activity, and the lifecycle overrides wrap the framework
 * callbacks in NBS tracing calls.
 */
package com.galdelio.mhg.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.mhg.my.adapter.BillRecordAdapter;
import com.galdelio.mhg.my.bean.BillRecordData;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class BillRecordActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    TextView leftAction;
    TextView customTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list passed to BillRecordAdapter in initView; it is created with the activity, so it
     * is never null.
     */
    private ArrayList<BillRecordData> mDatas = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_record);
        // Binding must happen before initView, which dereferences customTitle and recyclerView.
        ButterKnife.bind(this);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initView() {
        customTitle.setText("账单记录");
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // need not re-measure itself on each update.
        recyclerView.setHasFixedSize(true);
        // A LinearLayoutManager given only a context lays the items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BillRecordAdapter billRecordAdapter=new BillRecordAdapter(mDatas);

        recyclerView.setAdapter(billRecordAdapter);
        // Ten default-constructed BillRecordData entries make up the list; the count is fixed here
        // and not read from any data source.
        mDatas.add(new BillRecordData());
        mDatas.add(new BillRecordData());
        mDatas.add(new BillRecordData());
        mDatas.add(new BillRecordData());
        mDatas.add(new BillRecordData());
        mDatas.add(new BillRecordData());
        mDatas.add(new BillRecordData());
        mDatas.add(new BillRecordData());
        mDatas.add(new BillRecordData());
        mDatas.add(new BillRecordData());
    }

    @Override
    protected void initData() {

    }

    // 左标题事件
    public void onViewClicked() {
        // Handler for the left action; ends the activity.
        finish();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The NBS call records the key press before the normal key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // A begin/end NBS pair brackets the framework's restart work; onResume follows the same
        // pattern.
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
        // The start is reported before super.onStart and closed after it; onStop reports only the
        // stop, before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
