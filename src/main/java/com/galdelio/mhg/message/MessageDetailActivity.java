/*
 * Shows a single message, either fetched from the server or passed in the starting intent.
 * onCreate reads the intent extras before any view exists, then injects services, binds views and
 * calls getData. With a non-zero id, the message is requested with the stored token on the io
 * scheduler. Back on the main thread, its title goes to customTitle and its content into the
 * WebView as HTML, and the progress dialog closes once the page finishes loading. onDestroy
 * detaches and tears down the WebView before the base class cleanup runs.
 */
package com.galdelio.mhg.message;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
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
import com.galdelio.jycm.network.bean.IdRequest;
import com.galdelio.jycm.network.bean.Message_detailBean;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MessageDetailActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;
    @BindView(R.id.left_action)
    TextView leftAction;
    @BindView(R.id.custom_title)
    TextView customTitle;
    @BindView(R.id.right_action)
    TextView rightAction;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Zero, the default when the intent has no id extra, selects the intent's title and content
     * instead of a server request.
     */
    private int id;
    /**
     * Empty defaults, so a missing extra shows a blank title and page rather than null.
     */
    String title = "";
    String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Must run before getData reads id, title and content. It only reads the intent, so it can
        // precede setContentView.
        getIntentParams();
        setContentView(R.layout.activity_message_detail);
        // Injection and binding must both happen before getData, which uses myService,
        // dataManager, customTitle and webView.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getIntentParams() {
        // NotifyAdatper starts this screen with the clicked message's id. An intent without the
        // extra yields 0.
        id = getIntent().getIntExtra("id", 0);

        String t = getIntent().getStringExtra("title");
        if (t != null) {
            title = t;
        }

        String dt = getIntent().getStringExtra("content");
        if (dt != null) {
            content = dt;
        }
    }

    @Override
    protected void initEvents() {
    }

    // With an id the message is fetched from the server, otherwise the title and content from the intent are shown
    private void getData() {
        if (id != 0) {
            // The dialog is opened only on the server path. The local path loads at once without
            // it.
            ProgressDlgHelper.openDialog(this);
            myService.getMessage_detail(new IdRequest(dataManager.getToken(), id)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseConsumer<Message_detailBean>(this) {

                @Override
                public void onSuccessCall(Message_detailBean obj) {
                    String title1 = obj.getData().getTitle();
                    customTitle.setText(title1);
                    String content1 = obj.getData().getContent();
                    // With a null base URL and a null history URL, the content is loaded as a
                    // plain HTML string in UTF-8.
                    webView.loadDataWithBaseURL(null, content1, "text/html", "utf-8", null);
                    // The client is installed after the load call. Its onPageFinished closes the
                    // dialog opened above once the WebView reports the page done.
                    NBSWebLoadInstrument.setWebViewClient(webView, new NBSWebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            ProgressDlgHelper.closeDialog();
                        }
                    });
                }
            }, new ThrowableConsumer(this));
        } else {
            // Uses the intent's title and content, each an empty string when its extra was absent.
            customTitle.setText(title);
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }


    }

    @Override
    protected void initView() {


    }


    @OnClick({R.id.left_action})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // webView stays null if binding never set it, and then the teardown is skipped.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            // Detaching first takes the WebView out of the view hierarchy, so it is torn down
            // while no longer attached.
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            // Loading stops and JavaScript is switched off before history and child views are
            // cleared. destroy() comes last because the WebView must not be used after it.
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // The base onDestroy runs only after the WebView has been released.
        super.onDestroy();
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(i, getClass().getName());
        return super.onKeyDown(i, event);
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
