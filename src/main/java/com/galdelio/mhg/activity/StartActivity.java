/*
 * Runs the startup sequence: a version check, an optional forced update prompt, and then an
 * automatic login. After injection, onCreate calls initData, which asks the server for version
 * info on an IO thread and handles the answer on the main thread. If the server version is newer
 * and its status is "1", a dialog the user cannot cancel offers the download link. Every other
 * outcome, including a failed call or an error, goes to autoLogin. autoLogin sends a user with no
 * stored token to GuideActivity. With a token, it fetches the user info, stores it in DataManager
 * and the app data map, and opens HomeActivity. If the token is rejected or the request fails, it
 * clears the token and still opens HomeActivity.
 */
package com.galdelio.mhg.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.VersionInfoRequest;
import com.galdelio.jycm.network.VersionInfoResponse;
import com.galdelio.jycm.network.WithoutLoginPage;
import com.galdelio.jycm.network.bean.UserinfoResponse;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.mhg.welcome.GuideActivity;
import com.networkbench.agent.impl.NBSAppAgent;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StartActivity extends BaseActvity implements WithoutLoginPage {
    public NBSTraceUnit _nbs_trace;

    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Injection has to come before initData, because getVersionInfo immediately uses
        // mMyService.
        MainApplication.getInstance().getInjectGraph().inject(this);
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getVersionInfo(){
        // The request runs on the IO scheduler and the callbacks on the main thread, because they
        // show dialogs and start activities.
        mMyService.getVersionInfo(new VersionInfoRequest("android")).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseConsumer<VersionInfoResponse>(this) {
            @Override
            public void onSuccessCall(VersionInfoResponse response) {
                // The ProgressDlgHelper dialog is closed before any branch is chosen.
                ProgressDlgHelper.closeDialog();
                String version_no = response.getData().getVersionInfo().getVersion_no();
                String versionName = Utils.getVersionName(getContext());
                // String.valueOf lets the status be compared to the text "1" whatever its field
                // type.
                String status = String.valueOf(response.getData().getVersionInfo().getStatus());
                final String version_url = response.getData().getVersionInfo().getVersion_url();

                String note = response.getData().getVersionInfo().getNote();
                // Dot-separated parts are compared numerically, so "1.10" counts as newer than "1.9".
                boolean isNeedUpdate = Utils.compareVersions(version_no, versionName)>0;
                if(isNeedUpdate){
                    // Only status "1" forces the update dialog; a newer version with any other
                    // status goes straight on to login.
                    if("1".equals(status)){
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext())
                                .setTitle(StartActivity.this.getString(R.string.检测到新版本))
                                .setMessage(note)
                                .setPositiveButton(android.R.string.ok,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // The version URL opens in whatever app handles
                                                // ACTION_VIEW. This screen then finishes without
                                                // calling autoLogin, so the app does not go past
                                                // this point on this launch.
                                                Uri uri = Uri.parse(version_url);
                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                getContext().startActivity(intent);
                                                finish();
                                            }
                                        });;
                        // A dialog that cannot be cancelled keeps Back and outside taps from
                        // skipping the update; OK is its only button.
                        dialog.setCancelable(false);
                        dialog.show();
                    }else {
                        autoLogin();
                    }
                }else {
                    autoLogin();
                }

            }

            @Override
            public void onFailedCall(VersionInfoResponse response) {
                // A version call that the server reports as failed does not block startup; login
                // goes ahead as usual.
                autoLogin();
            }
        }, new ThrowableConsumer<Throwable>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base error handling, startup goes on to login, so a network error on
                // the version check is not fatal.
                autoLogin();
            }
        });
    }

    private void autoLogin(){
        // TextUtils.isEmpty is true for both null and "", so either one sends the user to
        // GuideActivity instead of a login request.
        if (TextUtils.isEmpty(dataManager.getToken())){
            startActivity(new Intent(StartActivity.this, GuideActivity.class));
            finish();
        }else {
            getUserInfo();
        }
    }
    private void getUserInfo(){
        // The stored token is checked by asking the server for this user's info.
        mMyService.get_userinfo(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<UserinfoResponse>(this) {
                    @Override
                    public void onSuccessCall(UserinfoResponse response) {
                        // User data and the login flag are stored before HomeActivity starts.
                        dataManager.setUserData(response.getData());
                        dataManager.setLoin(true);
                        // These entries go into the app-wide data map under fixed string keys. The
                        // merchant entry is a Boolean that is true only when getIs_shop() is 1.
                        MainApplication.getInstance().getDataMap().put("店铺名称",response.getData().getShop_name());
                        MainApplication.getInstance().getDataMap().put("店铺Logo",response.getData().getShop_pic());
                        MainApplication.getInstance().getDataMap().put("商户",response.getData().getIs_shop()==1);
                        MainApplication.getInstance().getDataMap().put("level",response.getData().getLevel());
                        // User details go into the crash reports only when the application has
                        // isUseTingyun turned on.
                        if(MainApplication.getInstance().isUseTingyun()){
                            NBSAppAgent.setUserCrashMessage("n", response.getData().getAccount());
                            NBSAppAgent.setUserCrashMessage("i", String.valueOf(response.getData().getId()));
                            NBSAppAgent.setUserCrashMessage("t", response.getData().getMobile());
                        }
                        startActivity(new Intent(StartActivity.this, HomeActivity.class));
                        finish();
                    }

                    @Override
                    public void onFailedCall(UserinfoResponse response) {
                        // A rejected token is cleared, so the next launch's autoLogin sees it
                        // empty and opens GuideActivity. The user still reaches HomeActivity this
                        // time, but without the login flag set.
                        dataManager.setToken("");
                        startActivity(new Intent(StartActivity.this, HomeActivity.class));
                        finish();
                    }
                }, new ThrowableConsumer<Throwable>(this){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request is handled like a rejected token: the token is cleared
                        // and HomeActivity opens without the login flag.
                        dataManager.setToken("");
                        startActivity(new Intent(StartActivity.this, HomeActivity.class));
                        finish();
                    }
                });
    }
    @Override
    protected void initData() {
        // Starts the whole startup chain; everything after it runs from network callbacks.
        getVersionInfo();
    }


    @Override
    protected void initView() {


    }

    @Override
    protected void initEvents() {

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

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }
}
