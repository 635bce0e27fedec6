/*
 * Lets the user change one text value, treated as the account name, and send it to the server. The
 * launching intent's "title" extra sets the screen title and decides whether the field starts
 * filled with the stored account. The right action compares the trimmed input with the stored
 * account and submits it only when they differ. The request runs on an I/O thread and its reply is
 * handled on the main thread. On success the value is saved to the data manager and returned to
 * the caller as the "username" extra with RESULT_OK before the screen closes. The lifecycle
 * overrides wrap the superclass calls in tracing instrumentation calls.
 */
package com.galdelio.jycm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.UpdatePersonalRequest;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.galdelio.mhg.setting.PersonInfoActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EditPersonInfoActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.left_action)
    TextView leftAction;
    @BindView(R.id.custom_title)
    TextView customTitle;
    @BindView(R.id.right_action)
    TextView rightAction;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.et_content)
    ClearEditText etContent;

    @Inject
    MyService mMyService;

    @Inject
    DataManager dataManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_personinfo);
        // Injection runs before ButterKnife.bind and initView because initView reads dataManager,
        // and binding comes after setContentView so the layout's views already exist to be looked
        // up.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        customTitle.setText(title);
        rightAction.setText(getString(R.string.save));
        // The field is filled with the current account only when the title equals the
        // update-username string; with any other title it starts empty.
        if (title.equals(getString(R.string.update_username))) {
            etContent.setText(dataManager.getAccount());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.left_action, R.id.right_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.right_action:
                // Trimmed text is compared, so an input of "bob " against a stored "bob" counts as
                // unchanged and shows the identical-name toast instead of sending a request.
                if (etContent.getText().toString().trim().equals(dataManager.getAccount())) {
                    Utils.showMsg(this, getString(R.string.toast_username_identical));
                } else {
                    submit();
                }
                break;
            default:
                break;
        }
    }

    private void submit() {
        // The value is captured once as final so the success callback stores and returns exactly
        // what was sent, even if the field is edited while the request is running.
        final String username = etContent.getText().toString().trim();
        ProgressDlgHelper.openDialog(this);
        // The request carries the new value and the stored token; subscribeOn moves the network
        // call to an I/O thread and observeOn brings the reply back to the main thread, where the
        // dialog, toasts and views can be touched.
        mMyService.edit_nickname(new UpdatePersonalRequest(username, dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse t) {
                        ProgressDlgHelper.closeDialog();
                        // A reply that arrives but is not marked successful shows the server's
                        // message and leaves the screen open so the user can try again.
                        if (t.isSuccess()) {
                            Utils.showMsg(EditPersonInfoActivity.this,
                                    EditPersonInfoActivity.this.getString(R.string.toast_update_success));
                            // The stored account is updated before finishing, so later reads of
                            // dataManager.getAccount(), including the identical-name check, see
                            // the new value.
                            dataManager.setAccount(username);
                            Intent intent = new Intent(EditPersonInfoActivity.this, PersonInfoActivity.class);
                            intent.putExtra("username", username);
                            // The caller receives RESULT_OK with the new value under the
                            // "username" key; finish follows so the result is delivered as this
                            // screen closes.
                            EditPersonInfoActivity.this.setResult(RESULT_OK, intent);
                            EditPersonInfoActivity.this.finish();
                        } else {
                            Utils.showMsg(EditPersonInfoActivity.this, t.getMsg());
                        }
                    }
                }, new ThrowableConsumer(this));
    }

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
}
