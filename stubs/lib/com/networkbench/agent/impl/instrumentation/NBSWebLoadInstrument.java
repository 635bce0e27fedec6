// Stand-in for the Tingyun monitoring agent's NBSWebLoadInstrument: sets the client on the
// WebView, as the agent does, without timing page loads.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NBSWebLoadInstrument {

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }
}
