/*
 * Shows the shipping addresses for the token held by dataManager and, depending on the "type"
 * intent extra, either opens a tapped address for editing or returns it to the caller. onCreate
 * injects the services and binds the views, then initView builds the adapter over mDatas. Each
 * onResume reloads the list from address_list and refreshes the adapter in place. AddressAdapter
 * reads mType and calls setData, so this activity and the adapter share both the list and the
 * mode. Clicks on the title bar and the add controls arrive through the two onViewClicked
 * overloads, wired by the view binding.
 */
package com.galdelio.mhg.address;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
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
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.Address_listResponse;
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

public class AddressActivity extends BaseActvity {
    public NBSTraceUnit _nbs_trace;
    /**
     * Set by ButterKnife.bind, so it is null until onCreate has bound the views.
     */
    RecyclerView recyclerView;
    TextView rightAction;
    TextView customTitle;
    LinearLayout addAddressLl;
    private AddressAdapter adapter;

    /**
     * The same list instance is handed to the adapter. It is cleared and refilled but never
     * replaced, so the adapter always sees the current data.
     */
    private ArrayList<Address_listResponse.DataBean> mDatas = new ArrayList<>();

    @Inject
    MyService myService;

    @Inject
    DataManager dataManager;
    /**
     * 0, which is also the value when the extra is absent, means address management. Any other
     * value means pick mode, where tapping a row returns it through setData.
     */
    public int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Injection must come before getData, which uses myService and dataManager. onResume
        // follows onCreate, so both fields are set by then.
        MainApplication.getInjectGraph().inject(this);
        // Binding must precede initView, which writes to customTitle, rightAction and
        // recyclerView.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Reloading on every resume also picks up addresses added or edited in AddAddressActivity
        // when the user comes back.
        getData();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void getData() {
        // The dialog is closed on each of the three outcomes below: success, a server failure, and
        // a thrown error.
        ProgressDlgHelper.openDialog(this);
        // The request runs on the io scheduler, and results arrive on the main thread, where views
        // and the adapter may be touched.
        myService.address_list(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Address_listResponse>(this) {
                    @Override
                    public void onSuccessCall(Address_listResponse data) {
                        ProgressDlgHelper.closeDialog();
                        List<Address_listResponse.DataBean> data1 = data.getData();
                        // The list is cleared and refilled rather than reassigned, so the
                        // reference held by the adapter stays valid.
                        mDatas.clear();
                        mDatas.addAll(data1);
                        // The add-address prompt depends on the list size. For example, 0
                        // addresses shows the prompt and 3 addresses hide it.
                        if (mDatas.size() > 0) {
                            addAddressLl.setVisibility(View.GONE);
                        } else {
                            addAddressLl.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailedCall(Address_listResponse response) {
                        ProgressDlgHelper.closeDialog();
                        // Closes the dialog first, then leaves the rest of the failure handling to
                        // BaseConsumer.
                        super.onFailedCall(response);
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void accept(Throwable throwable) {
                        ProgressDlgHelper.closeDialog();
                        // An error only closes the dialog and prints the trace, so the list keeps
                        // its previous contents.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void initView() {
        // An intent without a "type" extra gives 0, which is management mode.
        mType = getIntent().getIntExtra("type", 0);
        // The title reads "My shipping addresses" and the right action reads "Add".
        customTitle.setText("我的收货地址");
        rightAction.setText("添加");
        rightAction.setTextColor(Color.parseColor("#FFF82838"));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(mDatas, this);
        recyclerView.setAdapter(adapter);
        // The converted 10.0F value becomes the top offset of every row through
        // AddressAdapter.Decoration.
        recyclerView.addItemDecoration(new AddressAdapter.Decoration(dip2px(10.0F)));
    }

    @Override
    protected void initData() {

    }

    /**
     * Dispatches by view id. The left action closes the screen, right_action and tv_add_address
     * both open AddAddressActivity, and any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.right_action:
            case R.id.tv_add_address:
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
        }
    }

    /**
     * This no-argument variant is bound to the empty-state layout and always opens
     * AddAddressActivity.
     */
    public void onViewClicked() {
        startActivity(new Intent(this, AddAddressActivity.class));
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Called by the adapter in pick mode. It returns the tapped address as the "siteData" extra
     * with RESULT_OK and closes, so the caller receives it only if it started this activity for a
     * result.
     */
    void setData(Address_listResponse.DataBean dataBean) {
        setResult(RESULT_OK, new Intent().putExtra("siteData", dataBean));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported to the instrumentation before the default key handling runs.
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
        // The state monitor is told about the start before super.onStart runs.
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
