/*
 * Checks that AdLoaderSupplier, given a DiConstructor and a plugin name, picks the AdLoaderPlugin
 * registered under that name and hands it to the registered AdLoaderProviderFunction.
 */
package app;

import static org.junit.Assert.*;

import app.adloading.AdLoaderSupplier;

import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

import java.util.Collections;

import org.junit.Test;

public class AdLoaderSupplierTest {
    @Test
    public void eachSupplierBuildsTheLoaderOfItsPlugin() {
        AdLoaderPlugin banner = new AdLoaderPlugin() {};
        AdLoaderPlugin video = new AdLoaderPlugin() {};
        DiConstructor di = new DiConstructor(DiRegistry.of(registry -> {
            // Using Collections::singletonList as the function makes each loader a one-element
            // list of its plugin, so the result shows which plugin was used.
            registry.registerFactory(AdLoaderProviderFunction.class, c -> (AdLoaderProviderFunction) Collections::singletonList);
            registry.registerFactory("banner", AdLoaderPlugin.class, c -> banner);
            registry.registerFactory("video", AdLoaderPlugin.class, c -> video);
        }));
        AdLoaderSupplier bannerLoaders = new AdLoaderSupplier(di, "banner");
        assertEquals(Collections.singletonList(banner), bannerLoaders.get());
        // Every get builds a new list.
        assertNotSame(bannerLoaders.get(), bannerLoaders.get());
        assertEquals(Collections.singletonList(video), new AdLoaderSupplier(di, "video").get());
    }
}
