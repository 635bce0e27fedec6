/*
 * Post-payment screen with two buttons: one only closes the screen, the other opens the order tabs
 * with orderPos 1 and closes this screen. onCreate runs injection, reads isFound and orderId from
 * the launching intent, then wires the click listeners; loadData has no body. The lifecycle
 * overrides wrap the superclass calls in NBS tracing hooks, and the back key finishes the
 * activity.
 */
package com.torsano.oeshop.component.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.torsano.lib.helper.SafeHandler;
import com.torsano.oeshop.base.CommunityActivity;
import com.torsano.oeshop.component.me.activity.TabOrderActivity;
import com.torsano.oeshop.models.SnapUpProductBean;

import java.util.ArrayList;
import java.util.List;

public class SurroundPaySuccessActivity extends CommunityActivity implements View.OnClickListener {
    /**
     * Static, so every instance and the static handler share it; nothing in this class adds to it.
     */
    private static List<SnapUpProductBean> mCollectList = new ArrayList<>();
    /**
     * Message code for the handler, whose case for it takes no action.
     */
    public static final int WHAT_OPEN = 0x066;
    public NBSTraceUnit _nbs_trace;
    private String orderId = "";
    /**
     * Filled in by SurroundPaySuccessActivity_ViewBinding; initView dereferences both, so binding
     * must have happened before initDate runs.
     */
    TextView mBuyAgainImage;
    TextView mShowOrder;
    private PaySuccessHandler myDelHandler = new PaySuccessHandler(this);
    private boolean isFound;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the time until activityCreateEndIns covers
        // injection, intent reading and view setup.
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        MainApplication.getInjectGraph().inject(this);
        initIntent();
        initDate();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initIntent() {
        Intent it = getIntent();
        if (it != null) {
            // isFound falls back to false when the extra is absent.
            isFound = it.getBooleanExtra("isFound", false);
        }
        // Replaces the empty-string default with the intent's value, which is null if the extra is
        // missing.
        orderId=it.getStringExtra("orderId");
    }

    public void initDate() {
        initView();
        loadData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finishBack();
        }
        return true;
    }

    public void finishBack() {
        finish();
    }

    public void initView() {
        mBuyAgainImage.setOnClickListener(this);
        mShowOrder.setOnClickListener(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_surroundpaysuccess_main;
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    private void loadData() {
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tx_panic_buy_order:
                finishBack();
                break;
            case R.id.tx_show_order:
                //查看订单
                Intent intent = new Intent(this, TabOrderActivity.class);
                // Passes orderPos 1 to TabOrderActivity; finishing right after means going back
                // from the orders screen does not return here.
                intent.putExtra("orderPos", 1);
                startActivity(intent);
                finish();
                break;
        }
        // Pairs with onClickEventEnter above and runs for every view id, handled or not.
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Static, so it keeps no implicit reference to the activity; it holds the activity only
     * through SafeHandler.
     */
    private static class PaySuccessHandler extends SafeHandler<SurroundPaySuccessActivity> {
        public PaySuccessHandler(SurroundPaySuccessActivity bindObj) {
            super(bindObj);
        }

        @Override
        public void handlerMessageAction(Message msg) {
            SurroundPaySuccessActivity act = (SurroundPaySuccessActivity) msg.obj;

            // getInt returns 0 when the bundle has no "position" entry.
            int position = msg.getData().getInt("position");

            SnapUpProductBean order = mCollectList.get(position);

            switch (msg.what) {
                case WHAT_OPEN:
                    break;
            }
        }
    }

    @Override
    protected void onRestart() {
        // The begin hook runs before super and the end hook after it, so the superclass restart is
        // what gets measured; onResume follows the same pattern.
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
        // onStart and onStop report to the state monitor before the superclass call; only onStart
        // adds an end hook afterwards.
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
