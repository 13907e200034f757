/*
 * Builds an ad loader on request. Each get() call looks up the provider function and the plugin
 * registered under pluginName in the DI container, then applies the function to the plugin and
 * returns the result.
 */
package app.adloading;

import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.Supplier;

public final class AdLoaderSupplier implements Supplier {
    public final DiConstructor diConstructor;
    public final String pluginName;
    public AdLoaderSupplier(DiConstructor diConstructor, String pluginName) {
        this.diConstructor = diConstructor;
        this.pluginName = pluginName;
    }

    @Override
    public Object get() {
        // Both lookups run on every get() call, so each call uses whatever the container gives
        // back at that moment.
        AdLoaderProviderFunction function = diConstructor.get(AdLoaderProviderFunction.class);
        // The plugin is looked up by name as well as type, so suppliers with different names can
        // build loaders for different plugins from one container.
        AdLoaderPlugin plugin = diConstructor.get(pluginName, AdLoaderPlugin.class);
        return function.apply(plugin);
    }
}
