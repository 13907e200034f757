package com.smaato.sdk.core.browser;

import android.content.ClipboardManager;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;

/**
 * The in-app browser that DispatchConsumer 0 to 4 act on. f is the view, null until one is attached.
 */
public final class a_2 {
    public final Logger a;
    public final BrowserModel b;
    public final LinkHandler d;
    public final ClipboardManager e;
    public BrowserView f;

    public a_2(Logger a, BrowserModel b, LinkHandler d, ClipboardManager e) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
    }
}
