/*
 * The view side a BrowserPresenter holds, which can only be told to close.
 */
package com.smaato.sdk.core.browser;

public interface BrowserView {
    void closeBrowser();
}
