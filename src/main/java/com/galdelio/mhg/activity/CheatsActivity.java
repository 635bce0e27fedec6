/*
 * onCreate sets the layout, injects through the overridable inject method, finds the web view and
 * runs initView and initEvents. initView reads the WebviewEntity extra, shows its title and starts
 * loading its address. Subclasses change only which graph method injects them.
 */
package com.galdelio.mhg.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.mhg.bean.WebviewEntity;

import javax.inject.Inject;

/**
 * Shows a page: the WebviewEntity of the "data" extra gives the title and the address (a web
 * address or a file:///android_asset/ page). Links open in the same view.
 */
public class CheatsActivity extends BaseActvity {

    @Inject
    DataManager dataManager;

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheats);
        inject();
        webView = (WebView) findViewById(R.id.web_view);
        initView();
        initEvents();
    }

    /**
     * Each screen of this kind has its own inject method in the graph.
     */
    protected void inject() {
        // Here this has the static type CheatsActivity, so the graph overload for CheatsActivity
        // is chosen, even for a subclass, unless the subclass overrides this method.
        MainApplication.getInjectGraph().inject(this);
    }

    @Override
    protected void initView() {
        // The "data" extra has to be present, because it is read here without a null check.
        WebviewEntity entity = (WebviewEntity) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.custom_title)).setText(entity.getTitle());
        // With a plain WebViewClient set, the view loads followed links itself instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(entity.getUrl());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.left_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
