// Stand-in for the Tingyun monitoring agent's NBSWebViewClient: a plain WebViewClient, page loads
// are not timed.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
