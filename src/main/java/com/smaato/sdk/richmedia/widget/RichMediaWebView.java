/*
 * WebView subclass whose nested Callback reports render-process loss, errors, load completion and
 * ad violations.
 */
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

public final class RichMediaWebView extends WebView {
    /**
     * Only this Context constructor exists, so XML layout inflation cannot create it.
     */
    public RichMediaWebView(Context context) {
        super(context);
    }

    public interface Callback {
        void onRenderProcessGone();

        void onError();

        void onWebViewLoaded();

        void onAdViolation(String violationType, String message);
    }
}
