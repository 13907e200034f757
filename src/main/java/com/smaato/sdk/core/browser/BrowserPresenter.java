/*
 * Gathers what browser actions need, all fixed at construction: the model with its web view, a
 * LinkHandler that opens URLs outside the app, the clipboard and a logger.
 */
package com.smaato.sdk.core.browser;

import android.content.ClipboardManager;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;

/**
 * The in-app browser that DispatchConsumer 0 to 4 act on. browserView is null until one is attached.
 */
public final class BrowserPresenter {
    public final Logger logger;
    public final BrowserModel browserModel;
    public final LinkHandler linkHandler;
    public final ClipboardManager clipboardManager;
    /**
     * The only mutable field; calling closeBrowser through it while it is null throws
     * NullPointerException.
     */
    public BrowserView browserView;

    public BrowserPresenter(Logger logger, BrowserModel browserModel, LinkHandler linkHandler, ClipboardManager clipboardManager) {
        this.logger = logger;
        this.browserModel = browserModel;
        this.linkHandler = linkHandler;
        this.clipboardManager = clipboardManager;
    }
}
