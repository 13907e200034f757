/*
 * Declares no members; IndexedFactory builds one for index 25.
 */
package com.smaato.sdk.video.vast.config;

public final class WrapperResolverConfig {
}
