/*
 * Single-constant enum, so INSTANCE is the only value it can take.
 */
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
