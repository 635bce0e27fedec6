/*
 * Runs the settings screen: it shows the current cache size, sends each row tap to another screen
 * or action, and logs the user out through the network service. onCreate sets the layout, injects
 * dataManager and mMyService, binds the views, and then fills them in initView, in that order.
 * Every click arrives in onViewClicked and is dispatched by view id. Logout goes to an RxJava
 * request whose callback runs on the main thread and, on success, opens the password login screen.
 * The remaining lifecycle overrides add NBS instrumentation calls around the superclass calls.
 */
package com.galdelio.mhg.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.activity.ContactServiceActivity;
import com.galdelio.jycm.activity.CoupleBackActivity;
import com.galdelio.jycm.activity.UpdateLoginPwActivity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.setting.DataCleanManager;
import com.galdelio.mhg.activity.PwLoginActivity;
import com.galdelio.mhg.address.AddressActivity;
import com.galdelio.mhg.address.CardActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SettingActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    /**
     * The views are assigned by SettingActivity_ViewBinding when ButterKnife.bind runs and are
     * null before then; they are package-private so that class can write them.
     */
    TextView leftAction;
    TextView customTitle;
    TextView tvCleanCacheRight;
    TextView tvIsPw;
    TextView tvBindCard;
    TextView tvBindAlipay;
    /**
     * Set by SettingActivity_MembersInjector during the inject call in onCreate; logout reads the
     * token from it.
     */
    @Inject
    DataManager dataManager;
    @Inject
    MyService mMyService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing brackets the whole creation: it starts before super.onCreate and ends with
        // activityCreateEndIns after initView.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because the binding looks up every
        // view in the window's decor view and fails when an id is missing.
        setContentView(R.layout.activity_setting);
        // Injection fills dataManager and mMyService, and logout needs both.
        MainApplication.getInstance().getInjectGraph().inject(this);
        ButterKnife.bind(this);
        // initView comes last because it writes to customTitle and tvCleanCacheRight, which bind
        // has only just assigned.
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initView() {
        customTitle.setText(R.string.设置);

        // getTotalCacheSize can throw; the exception is caught so the screen still opens, and the
        // label keeps whatever text the layout gave it.
        try {
            String strTotalCache = DataCleanManager.getTotalCacheSize(this);
            tvCleanCacheRight.setText(strTotalCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
    }

    /**
     * This is the single click handler for the bound rows and the back arrow; the binding routes
     * each tap here, and the case is chosen by view id. For example, tapping ll_set_login starts
     * UpdateLoginPwActivity with "type" set to 2.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_person_info:
                startActivity(new Intent(this, PersonInfoActivity.class));
                break;
            case R.id.ll_couple_back://意见反馈
                startActivity(new Intent(this, CoupleBackActivity.class));
                break;
            case R.id.ll_contact_service:
                startActivity(new Intent(this, ContactServiceActivity.class));
                break;
            // The pay-password and login rows open the same screen and differ only in the "type"
            // extra: 1 here, 2 in the next case.
            case R.id.ll_set_pay_pass:
                startActivity(new Intent(this, UpdateLoginPwActivity.class)
                        .putExtra("type", 1));
                break;
            case R.id.ll_set_login:
                startActivity(new Intent(this, UpdateLoginPwActivity.class)
                        .putExtra("type", 2));
                break;
            case R.id.ll_bind_alipay:
                break;
            case R.id.ll_bind_card:
                startActivity(new Intent(this, CardActivity.class));
                break;
            // After clearing, the label is set directly instead of measuring the cache again with
            // getTotalCacheSize.
            case R.id.ll_clear_cache:
                DataCleanManager.clearAllCache(this);
                Toast.makeText(this, "清理缓存成功~", Toast.LENGTH_SHORT).show();
                tvCleanCacheRight.setText("0K");
                break;
            case R.id.ll_version_info:
                break;
            case R.id.left_action:
                finish();
                break;
            case R.id.tv_logout:
                logout();
                break;
            case R.id.ll_address:
                startActivity(new Intent(this, AddressActivity.class));
                break;
        }
    }

    /**
     * 退出登录
     */
    private void logout() {
        // The progress dialog opens before the request and is closed in onSuccessCall before the
        // response is checked.
        ProgressDlgHelper.openDialog(this);
        // The request runs on the io scheduler and the callback runs on the main thread, because
        // it shows messages and starts an activity.
        mMyService.loginout(new TokenRequest(dataManager.getToken(), "logout"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse httpResultBean) {
                        ProgressDlgHelper.closeDialog();
                        if (httpResultBean.isSuccess()) {

                            Utils.showMsg(SettingActivity.this,
                                    getString(R.string.toast_logout_success));
                            dataManager.setToken("");
                            Intent intent = new Intent(SettingActivity.this, PwLoginActivity.class);
                            // With CLEAR_TOP, if a PwLoginActivity is already in the task, every
                            // activity above it, this one included, is finished; if not, a new one
                            // is put on top.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            // On a failed response the server's message is shown, and the token
                            // and the current screen stay as they are.
                            Utils.showMsg(SettingActivity.this, httpResultBean.getMsg());
                        }
                    }
                }, new ThrowableConsumer(this));
    }

    /**
     * Each lifecycle override below keeps its super call and wraps it in NBS begin, end or state
     * calls.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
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
