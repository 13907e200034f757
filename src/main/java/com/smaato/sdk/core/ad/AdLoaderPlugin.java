/*
 * Empty marker type taken as the argument of AdLoaderProviderFunction.apply.
 */
package com.smaato.sdk.core.ad;

public interface AdLoaderPlugin {
}
