/*
 * A screen that lists the user's bank cards and links to the card-binding screen for adding or
 * editing one. onCreate reads the pick-mode flag, injects the service and token store, binds
 * views, and then builds the adapter over mDatas. onResume reloads the list from the server each
 * time the screen returns to the front. The list instance is shared with the adapter and is
 * refilled in place, which keeps the adapter showing current data after each load.
 */
package com.galdelio.mhg.address;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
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
import com.galdelio.jycm.network.bean.Bank_listResponse;
import com.galdelio.mhg.setting.BindBankCardActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CardActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.left_action)
    TextView leftAction;
    @BindView(R.id.custom_title)
    TextView customTitle;
    @BindView(R.id.right_action)
    TextView rightAction;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.add_address_ll)
    LinearLayout addAddressLl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private CardAdapter adapter;
    /**
     * True when the caller opened this screen to pick a card; the adapter then hides delete and
     * returns the tapped card as a result instead of opening the edit screen.
     */
    private boolean isChoose;
    /**
     * The same instance is handed to the adapter; it is only cleared and refilled, never replaced,
     * so the adapter never holds a stale list.
     */
    private ArrayList<Bank_listResponse.DataBean> mDatas = new ArrayList<>();
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Defaults to false, so a plain launch shows the list in manage mode with delete buttons.
        isChoose = getIntent().getBooleanExtra("isChoose", false);
        setContentView(R.layout.activity_card);
        // Injection and binding must come before initView, which reads the bound views; getData
        // later uses the injected service and token.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the card-binding
        // screen opened from here or from a row.
        getData();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    // Loads the bank card list and shows the "add" entry when it is empty
    private void getData() {
        // Each of the three callbacks below closes this dialog: success, server-reported failure
        // and transport error.
        ProgressDlgHelper.openDialog(this);
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch views directly.
        myService.bank_list(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Bank_listResponse>(this) {
                    @Override
                    public void onSuccessCall(Bank_listResponse response) {
                        ProgressDlgHelper.closeDialog();
                        List<Bank_listResponse.DataBean> list = response.getData();
                        // Refilling in place keeps the adapter's reference valid; e.g. a response
                        // with 2 cards leaves exactly those 2 in mDatas and hides the empty-state
                        // row.
                        mDatas.clear();
                        mDatas.addAll(list);
                        if(mDatas.size() > 0){
                            addAddressLl.setVisibility(View.GONE);
                        }else {
                            addAddressLl.setVisibility(View.VISIBLE);
                        }
                        // A full refresh is used because the whole list content may differ from
                        // the previous load.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(Bank_listResponse response) {
                        ProgressDlgHelper.closeDialog();
                        // The dialog is closed before the base consumer's own failure handling
                        // runs.
                        super.onFailedCall(response);
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void accept(Throwable e) {
                        ProgressDlgHelper.closeDialog();
                        // On a transport error the previous list stays on screen; only the stack
                        // trace is printed.
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected void initView() {
        customTitle.setText("银行卡");
        rightAction.setText("添加");
        rightAction.setTextColor(Color.parseColor("#FFF82838"));
        // Tells the RecyclerView that its own size does not depend on adapter contents, so item
        // changes need no relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardAdapter(mDatas, isChoose);
        recyclerView.setAdapter(adapter);
        // Pixel values are computed once here, so getItemOffsets, which runs for every child on
        // each layout, does no conversion.
        final int dp12 = dip2px(12);
        final int dp10 = dip2px(10);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each card gets 10dp side margins and 12dp above it; the super call leaves the
                // bottom at 0, so the gap between cards is 12dp.
                outRect.left = outRect.right = dp10;
                outRect.top = dp12;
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
     * Back closes the screen; the toolbar's right action and the add text both open the
     * card-binding screen without a card.
     */
    @OnClick({R.id.left_action, R.id.right_action, R.id.tv_add_address})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.right_action:
            case R.id.tv_add_address:
                startActivity(new Intent(this, BindBankCardActivity.class));
                break;
        }
    }

    /**
     * The empty-state container opens the same screen as the add entries, through the no-argument
     * handler.
     */
    @OnClick(R.id.add_address_ll)
    public void onViewClicked() {
        startActivity(new Intent(this, BindBankCardActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Instrumentation hooks wrap the lifecycle and key events; each override still calls
        // super, so behavior is unchanged.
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
