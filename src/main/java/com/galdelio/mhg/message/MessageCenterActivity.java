/*
 * Shows the message list for the stored token. On creation it injects its services, binds its
 * views, sets up a RecyclerView over mDatas through NotifyAdatper, opens a progress dialog and
 * requests the messages. The request runs on the io scheduler and its result arrives on the main
 * thread, where a success replaces or extends mDatas and notifies the adapter. Every outcome
 * (success, failure reply or thrown error) stops the refresh layout's loading state through
 * finishLoad. The adapter and this activity share the same mDatas instance, so the list is changed
 * in place and never reassigned.
 */
package com.galdelio.mhg.message;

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
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.MessageResponse;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageCenterActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;
    @BindView(R.id.custom_title)
    TextView customTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.left_action)
    TextView leftAction;
    @BindView(R.id.right_action)
    TextView rightAction;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Shared with the adapter built in initView. getData clears and refills this same instance, so
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<MessageResponse.DataBean> mDatas = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    /**
     * Page number read by getData: at 1 a successful load replaces the list instead of appending
     * to it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns as the last
        // step, so all of the setup falls inside the traced span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        // Injection must come before getData, which reads dataManager and myService.
        // ButterKnife.bind must come before initView, which uses the bound views.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        initData();
        // initView has already created the adapter by this point, so the success callback in
        // getData can notify it.
        ProgressDlgHelper.openDialog(this);
        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getData() {
        // subscribeOn moves the network call to the io scheduler, and observeOn brings the
        // callbacks back to the main thread, which the view updates inside them require.
        myService.getMessage(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseConsumer<MessageResponse>(this) {

            @Override
            public void onSuccessCall(MessageResponse obj) {
                ProgressDlgHelper.closeDialog();
                finishLoad();
                List<MessageResponse.DataBean> data = obj.getData();
                if (page == 1) {  //刷新
                    mDatas.clear();
                }
                // Example: with two messages shown and page at 1, a reply of three leaves three
                // items; on any other page the three are appended, giving five.
                mDatas.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailedCall(MessageResponse obj) {
                // Failed replies also stop the refresh layout, so its indicators do not stay
                // active after the request ends.
                finishLoad();
                super.onFailedCall(obj);
            }
        }, new ThrowableConsumer<Throwable>(this) {
            @Override
            public void onError(Throwable e) {
                finishLoad();
                super.onError(e);
            }
        });

    }

    /**
     * Ends both the pull-to-refresh and the load-more state, because the callbacks do not track
     * which of the two started the request.
     */
    private void finishLoad() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void initView() {
        customTitle.setText("消息中心");
        // Item changes never change the RecyclerView's own size, so it can skip relaying itself
        // out when the adapter is notified.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotifyAdatper(mDatas);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is turned off. Load-more is left at the layout's default.
        smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.left_action})
    public void onViewClicked() {
        // Closes the screen. The view binding class wires this to clicks on left_action.
        finish();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(i, getClass().getName());
        return super.onKeyDown(i, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override wraps the superclass call in NBS begin and end hooks and
        // otherwise keeps the default behaviour.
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
}
