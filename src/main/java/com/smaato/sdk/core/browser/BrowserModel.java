package com.smaato.sdk.core.browser;

import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

/**
 * The in-app browser's web view and the URL loaded into it (e, null until one is loaded).
 */
public final class BrowserModel {
    public final Logger a;
    public final WebView c;
    public String e;

    public BrowserModel(Logger a, WebView c) {
        this.a = a;
        this.c = c;
    }
}
