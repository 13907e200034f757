/*
 * Holds state only: the logger and web view are fixed at construction, and url is the one field
 * that can be reassigned later.
 */
package com.smaato.sdk.core.browser;

import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

/**
 * The in-app browser's web view and the URL loaded into it (null until one is loaded).
 */
public final class BrowserModel {
    public final Logger logger;
    public final WebView webView;
    public String url;

    public BrowserModel(Logger logger, WebView webView) {
        this.logger = logger;
        this.webView = webView;
    }
}
