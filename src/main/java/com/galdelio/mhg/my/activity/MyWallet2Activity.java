/*
 * Shows a wallet screen, which is marked deprecated. onCreate sets the layout, binds the views and
 * then runs initView, initData and initEvents in that order; only initView does any work, setting
 * the title. Clicks come in through onViewClicked, and the left action closes the screen. Each
 * lifecycle and key override wraps the base call with NBS instrumentation calls.
 */
package com.galdelio.mhg.my.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseActvity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@Deprecated
public class MyWallet2Activity extends BaseActvity {

  public NBSTraceUnit _nbs_trace;
  /**
   * Filled by ButterKnife.bind in onCreate and null before that call.
   */
  TextView leftAction;
  TextView customTitle;
  TextView tvTotalAmount;
  TextView tvDaitixianjine;
  TextView tvYitixianjine;
  TextView tvHbdcCount;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate so the whole creation is traced, and
    // activityCreateEndIns ends it after setup.
    NBSTraceEngine.startTracing(this.getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_wallet2);
    // bind must follow setContentView because the binding searches the window's decor view.
    // initView relies on customTitle having been set here.
    ButterKnife.bind(this);
    initView();
    initData();
    initEvents();
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  protected void initView() {
    customTitle.setText("我的钱包");
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initEvents() {
  }


  public void onViewClicked(View view) {
    // The binding sends every clicked view to this one method, so the case is chosen by id.
    switch (view.getId()) {
      case R.id.left_action:
        finish();
        break;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The key event is reported to instrumentation and then handled by the base class unchanged.
    NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onRestart() {
    // The begin and end calls bracket super so that the instrumentation times the base restart.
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
    // The start is reported to the state monitor before super, and the end call after it.
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();

  }

  @Override
  protected void onStop() {
    // The stop is reported before super.onStop, with no closing call, unlike onStart.
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }
}
