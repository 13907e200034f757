/*
 * Feeds one recording proxy to DispatchConsumer and VideoModuleInitializer under many selectors.
 * The recorded method names and arguments show which callback method each selector forwards to.
 * JUnit builds a fresh instance per test, so each test starts with an empty Recorder.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import app.dispatch.DispatchConsumer;
import app.richmedia.dispatch.VideoModuleInitializer;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    final Recorder recorder = new Recorder();
    /**
     * One proxy implements all twelve interfaces, so whichever interface a selector casts to, the
     * call lands in the same recorder.
     */
    final Object callbacks = recorder.proxy(CsmAdInteractor.Callback.class, ProcessLifecycleOwner.Listener.class,
            ImpressionDetector.Callback.class, VisibilityTrackerListener.class, OneTimeAction.Listener.class,
            Timer.Listener.class, BaseWebViewClient.WebViewClientCallback.class, MraidInteractor.Callback.class,
            Consumer.class, ClosableView.OnCloseClickListener.class, RichMediaWebView.Callback.class, Runnable.class);

    @Test
    public void dispatchConsumerForwards() {
        // Thirteen selectors, -1 included, give twelve recorded calls, so selectors do not map one
        // to one onto calls.
        for (int selector : new int[] {6, 7, 11, 12, 19, 20, 22, 23, 25, 26, 27, 29, -1}) {
            new DispatchConsumer(selector).accept(callbacks);
        }
        assertEquals(Arrays.asList("onImpressionTriggered", "onImpressionTriggered", "onLastActivityStopped",
                "onFirstActivityStarted", "onImpressionStateDetected", "onVisibilityHappen", "doAction",
                "onTimePassed", "onTimePassed", "onTimePassed", "onRenderProcessGone", "onRenderProcessGone"), recorder.calls);
        // A String implements none of the interfaces, so selector 6 fails its cast.
        assertThrows(ClassCastException.class, () -> new DispatchConsumer(6).accept("callback"));
    }

    @Test
    public void videoModuleInitializerForwards() {
        for (int kind = 0; kind <= 24; kind++) {
            // Kind 5 destroys the WebView it gets, so it needs a real RichMediaWebView instead of
            // the proxy.
            if (kind == 5) {
                RichMediaWebView webView = new RichMediaWebView(RuntimeEnvironment.getApplication());
                new VideoModuleInitializer(5).accept(webView);
                assertTrue(shadowOf(webView).wasDestroyCalled());
            } else if (kind < 15 || kind > 19) {
                new VideoModuleInitializer(kind).accept(kind < 20 ? callbacks : new ParseError());
            }
        }
        new VideoModuleInitializer(20).accept(null);
        assertEquals(Arrays.asList("processHide", "processCollapse", "accept", "accept", "onCloseClick",
                "onRenderProcessGone", "onError", "onWebViewLoaded", "onAdViolation", "onAdViolation",
                "onAdViolation", "onAdViolation", "run", "run"), recorder.calls);
        // Only the two accept calls, each with Whatever.INSTANCE, and the four onAdViolation
        // calls, each with a dialog name and one more argument, add arguments; the other calls
        // take none.
        assertEquals(Arrays.asList(Whatever.INSTANCE, Whatever.INSTANCE, "JS_PROMPT_DIALOG", "",
                "JS_ON_BEFORE_UNLOAD_DIALOG", "", "JS_ALERT_DIALOG", "", "JS_CONFIRM_DIALOG", ""), recorder.args);
        // Kind 24 succeeded with a ParseError above, so the proxy fails its cast.
        assertThrows(ClassCastException.class, () -> new VideoModuleInitializer(24).accept(callbacks));
        // Kind 7 succeeded with the proxy above but cannot cast a ParseError.
        assertThrows(ClassCastException.class, () -> new VideoModuleInitializer(7).accept(new ParseError()));
    }
}
