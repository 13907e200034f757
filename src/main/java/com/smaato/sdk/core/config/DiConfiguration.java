/*
 * Holds an empty nested Provider class and nothing else.
 */
package com.smaato.sdk.core.config;

public final class DiConfiguration {
    public static final class Provider {
    }
}
