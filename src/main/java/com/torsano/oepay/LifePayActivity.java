/*
 * Hosts a WebView that loads a payment page and reports the outcome to the launching activity
 * through setResult. The page URL comes from the launching Intent under PAY_URL. LIFE_SUCESS is
 * returned when a navigation URL matches one of the completion patterns, and LIFE_CANCLE when the
 * user leaves with the back button. onCreate fixes the font scale, removes the title bar, binds
 * the views and then calls loadUrl, which installs the clients and enables JavaScript. The URL
 * interceptor raises mIsCangoback, and the back button reads it to decide between stepping back
 * one page and closing the screen.
 */
package com.torsano.oepay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

/**
 * 生活缴费的Activity
 */
public class LifePayActivity extends Activity {

    private static final String TAG = "LifePayActivity";

    private TextView mLifeTitle;
    private ImageButton mLifeBack;
    private WebView mWebView;
    /**
     * Intent extra key read in onCreate; if the caller omits it, getStringExtra yields null and
     * that null is passed to loadUrl.
     */
    public static final String PAY_URL = "pay_url";  //生活缴费URL

    /**
     * Result codes for the caller's onActivityResult: 51 when the user closes via the back button,
     * 52 when a completion URL is intercepted.
     */
    public static final int LIFE_CANCLE = 51;
    public static final int LIFE_SUCESS = 52;

    /**
     * Becomes true once an intercepted URL contains "ads"; while true, the back button navigates
     * the WebView back instead of finishing.
     */
    private boolean mIsCangoback;


    /**
     * 使用webView
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout is inflated with a font scale of 1.
        keepFontSize();
        /** 去掉标题栏 **/
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_life);
        Intent intent = getIntent();

        String url = intent.getStringExtra(PAY_URL);
        // Has to run before the listener is attached and loadUrl is called, since both dereference
        // the fields it assigns.
        initView();
        mLifeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // With the flag false the screen closes with 51. With the flag true and history
                // present, it goes back one page and clears the flag, so the next press closes the
                // screen. If the flag is true but there is no history, the press does nothing.
                if (!mIsCangoback) {
                    Intent intent = new Intent();
                    setResult(LIFE_CANCLE, intent);
                    finish();
                } else {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                        mIsCangoback = false;
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        loadUrl(url);

    }



    private void loadUrl(String url) {
        mWebView.loadUrl(url);
        WebSettings mWebSettings = mWebView.getSettings();
        //设置webView对网页的加载情况
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        NBSWebViewClient client = new NBSWebViewClient() {
            /**
             * 开始加载网址时调用函数
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            /**
             * 结束加载时调用函数
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Conditions are tested in order with contains, so the first matching substring
            // decides. For example, "…/mobile/callback.action?transNumber=9" reaches the second
            // branch and finishes with 52. In every case the URL is then loaded in this same
            // WebView, and returning true tells the WebView that the navigation was handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "url== " + url);
                if (url.contains("ylPayNotifyClient.html")){ //跳转网址，关闭界面,
                    lifePaySuccess();
                } else if (url.contains("mobile/callback.action?transNumber")){
                    lifePaySuccess();
                } else if (url.contains("ads")){
                    //返回键先回退网页
                    mIsCangoback = true;
                }
                view.loadUrl(url);
                return true;
            }
        };

        // The client is attached through the instrumentation helper rather than directly on the
        // WebView.
        NBSWebLoadInstrument.setWebViewClient(mWebView, client);
        /**
         * webSettings启用javascript
         */
        mWebSettings.setJavaScriptEnabled(true);
        // Together with keepFontSize, this keeps page text at its normal size whatever the system
        // setting is.
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
    }

    /**
     * Sends an empty result Intent, because callers only get the code 52.
     */
    private void lifePaySuccess() {
        Intent intent = new Intent();
        setResult(LIFE_SUCESS,intent);
        finish();
    }

    private void initView() {
        mLifeBack = (ImageButton) findViewById(R.id.life_back);
        mLifeTitle = (TextView) findViewById(R.id.life_title);
        mWebView = (WebView) findViewById(R.id.life_web);
    }

    /**
     * 在启动时设置字体大小不随着系统设置的更改而更改
     */
    private void keepFontSize() {
        // Only fontScale is set on the fresh Configuration. It is applied to this activity's
        // Resources together with the current display metrics.
        Resources res = getResources();
        Configuration config = new Configuration();
        config.fontScale = 1;//设置默认正常字体大小的倍数
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
