/*
 * Start screen that asks the server for the latest version, then either shows an update dialog
 * that cannot be cancelled or moves on to HomeActivity. The version request runs on the IO
 * scheduler and reports back on the main thread. Every outcome other than a mandatory newer
 * version ends in goHome: a failure code, a network error, a missing data block or a missing
 * version number. Both paths finish this activity, so it leaves the back stack.
 */
package com.galdelio.jycm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.home.HomeActivity;
import com.galdelio.jycm.network.NewVersionInfoBean;
import com.galdelio.jycm.network.NewVersionInfoRequest;
import com.galdelio.jycm.network.SysVersionService;
import com.galdelio.jycm.network.WithoutLoginPage;
import com.galdelio.jycm.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Entry of the ads and articles module: checks for a new version (status 1 with a higher version
 * makes the update mandatory), then opens HomeActivity.
 */
public class MainActivity extends BaseActvity implements WithoutLoginPage {
    @Inject
    SysVersionService sysVersionService;
    @Inject
    DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Injection must come before initData, which uses sysVersionService straight away.
        MainApplication.getInjectGraph().inject(this);
        initData();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        sysVersionService.getNewVersionInfo(new NewVersionInfoRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<NewVersionInfoBean>(this) {
                    @Override
                    public void onSuccessCall(NewVersionInfoBean bean) {
                        NewVersionInfoBean.DataBean data = bean.getData();
                        // An update is shown only when status is 1 and compareVersions is positive
                        // against the installed version name; any other status goes home even when
                        // the server version is newer.
                        if (data != null && data.getStatus() == 1 && data.getVersion_no() != null
                                && Utils.compareVersions(data.getVersion_no(), Utils.getVersionName(MainActivity.this)) > 0) {
                            showUpdate(data.getNote(), data.getVersion_url());
                        } else {
                            goHome();
                        }
                    }

                    @Override
                    public void onFailedCall(NewVersionInfoBean bean) {
                        // Overrides the default without calling super, so a failure code shows no
                        // toast and just moves on.
                        goHome();
                    }
                }, new ThrowableConsumer<Throwable>(this) {
                    @Override
                    public void onError(Throwable e) {
                        // super closes the dialog, logs the error and toasts before leaving for
                        // home.
                        super.onError(e);
                        goHome();
                    }
                });
    }

    @Override
    protected void initEvents() {
    }

    private void showUpdate(String note, final String url) {
        // With setCancelable(false) and only a positive button, the user can only leave the dialog
        // by opening the download link.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.检测到新版本))
                .setMessage(note)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        // Finishing here means the app does not go on to HomeActivity after the
                        // link opens.
                        finish();
                    }
                }).show();
    }

    private void goHome() {
        // Finishing removes the start screen, so pressing back in HomeActivity does not return
        // here.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
