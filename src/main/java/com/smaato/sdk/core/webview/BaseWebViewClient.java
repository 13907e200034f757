/*
 * Only nests WebViewClientCallback, which reports that the render process is gone.
 */
package com.smaato.sdk.core.webview;

public final class BaseWebViewClient {
    public interface WebViewClientCallback {
        void onRenderProcessGone();
    }
}
