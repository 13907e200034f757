/*
 * Walks the library's main paths once under Robolectric and prints what each produces: an ad
 * loader for a named plugin, the browser's copy and outside-open actions, an MRAID max-size change
 * reaching its callback, and an entry from the video module. One registry holds the Application,
 * the loader pieces, thirteen DispatchConsumer selectors and the video module, so every later
 * lookup goes through one DiConstructor.
 */
package app;

import android.app.Application;
import android.content.ClipboardManager;
import android.graphics.Rect;
import android.webkit.WebView;

import app.adloading.AdLoaderSupplier;
import app.dispatch.DispatchConsumer;
import app.richmedia.dispatch.VideoModuleInitializer;

import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidDataProvider;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The library's caller, under Robolectric: run with mvn -q test -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        AdLoaderPlugin banner = new AdLoaderPlugin() {
            @Override
            public String toString() {
                return "banner plugin";
            }
        };
        DiRegistry registry = DiRegistry.of(r -> {
            r.registerFactory(Application.class, c -> app);
            r.registerFactory(AdLoaderProviderFunction.class, c -> (AdLoaderProviderFunction) plugin -> "loader for " + plugin);
            r.registerFactory("banner", AdLoaderPlugin.class, c -> banner);
        });
        for (int selector : new int[] {5, 8, 9, 10, 13, 14, 15, 16, 17, 18, 21, 24, 28}) {
            registry.addFrom(DiRegistry.of(new DispatchConsumer(selector)));
        }
        // Adds the video module's entries, which VideoModuleTest counts at 45.
        registry.addFrom(DiRegistry.of(new VideoModuleInitializer(25)));
        DiConstructor di = new DiConstructor(registry);

        System.out.println("Ad loader: " + new AdLoaderSupplier(di, "banner").get());

        BrowserModel model = new BrowserModel(new Logger(), new WebView(app));
        model.url = "https://example.test/landing";
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Taken from the registry, so it carries the registered Application.
        BrowserPresenter browser = new BrowserPresenter(new Logger(), model, di.get(LinkHandler.class), clipboard);
        browser.browserView = () -> System.out.println("Browser closed");
        new DispatchConsumer(0).accept(browser);
        System.out.println("Copied link: " + clipboard.getPrimaryClip().getItemAt(0).getText());
        new DispatchConsumer(4).accept(browser);
        // Selector 4 starts an activity only with both url and browserView set; otherwise
        // getNextStartedActivity gives null and this line throws.
        System.out.println("Opened outside: " + shadowOf(app).getNextStartedActivity().getDataString());

        MraidDataProvider dataProvider = new MraidDataProvider();
        MraidInteractor interactor = new MraidInteractor(dataProvider);
        Recorder mraid = new Recorder();
        interactor.callback = (MraidInteractor.Callback) mraid.proxy(MraidInteractor.Callback.class);
        // The interactor listens to this provider's max-size sender, so the recorder prints
        // processMaxSizeChange with this Rect, as MraidTest shows.
        dataProvider.getMaxSizeInDpChangeSender().newValue(new Rect(0, 0, 320, 480));
        System.out.println("MRAID callback: " + mraid.calls + " " + mraid.args);

        // Resolved from the VideoModuleInitializer(25) entries.
        System.out.println("Video module entry: " + di.get(VastScenarioPicker.class));
    }
}
