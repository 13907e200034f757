/*
 * Drives a BrowserPresenter over a Robolectric WebView through DispatchConsumer selectors 0 to 4.
 * Each browser action is checked by its effects: the clipboard, BROWSER log lines, WebView shadow
 * counters, the started activity and a counter of view closes.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.webkit.WebView;

import app.dispatch.DispatchConsumer;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    final Application app = RuntimeEnvironment.getApplication();
    final WebView webView = new WebView(app);
    final BrowserModel model = new BrowserModel(new Logger(), webView);
    final ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
    final BrowserPresenter browser = new BrowserPresenter(new Logger(), model, new LinkHandler(app), clipboard);
    /**
     * Counts calls of the browserView lambda, that is, how often the browser view was closed.
     */
    int closed;

    List<ShadowLog.LogItem> logs() {
        return ShadowLog.getLogsForTag("BROWSER");
    }

    String lastLog() {
        // Throws IndexOutOfBoundsException when nothing has been logged under BROWSER.
        return logs().get(logs().size() - 1).msg;
    }

    @Test
    public void browserActions() {
        model.url = "https://example.test/page";
        browser.browserView = () -> closed++;
        ShadowWebView shadow = shadowOf(webView);
        shadow.pushEntryToHistory("https://example.test/first");
        shadow.pushEntryToHistory(model.url);
        // One pass over the five selectors yields one copy, reload, back, forward and outside
        // open, plus a single close.
        for (int selector = 0; selector <= 4; selector++) {
            new DispatchConsumer(selector).accept(browser);
        }
        assertEquals(model.url, clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Link copied", lastLog());
        assertEquals(1, shadow.getReloadInvocations());
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(1, shadow.getGoForwardInvocations());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(model.url, intent.getDataString());
        assertEquals(1, closed);
    }

    @Test
    public void browserWithoutUrlWebViewOrView() {
        // With no browserView set, selector 4 logs nothing.
        new DispatchConsumer(4).accept(browser);
        assertTrue(logs().isEmpty());
        browser.browserView = () -> closed++;
        new DispatchConsumer(4).accept(browser);
        // With a view but no url, selector 4 logs this error, starts no activity and closes
        // nothing.
        assertEquals("Internal error: loadUrl() was not called", lastLog());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, closed);
        new DispatchConsumer(0).accept(browser);
        assertEquals("Link copied", lastLog());
        // The open attempt and the copy leave three BROWSER log items in all.
        assertEquals(3, logs().size());
        // A null WebView in the model and no LinkHandler.
        BrowserPresenter noWebView = new BrowserPresenter(new Logger(), new BrowserModel(new Logger(), null), null, clipboard);
        for (int selector = 1; selector <= 3; selector++) {
            DispatchConsumer consumer = new DispatchConsumer(selector);
            // Selectors 1 to 3 act on the WebView, so each throws NullPointerException when there
            // is none.
            assertThrows(NullPointerException.class, () -> consumer.accept(noWebView));
        }
    }
}
