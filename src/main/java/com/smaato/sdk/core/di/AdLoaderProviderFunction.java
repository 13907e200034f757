/*
 * Maps an AdLoaderPlugin to some object, returned untyped as Object.
 */
package com.smaato.sdk.core.di;

import com.smaato.sdk.core.ad.AdLoaderPlugin;

public interface AdLoaderProviderFunction {
    Object apply(AdLoaderPlugin plugin);
}
