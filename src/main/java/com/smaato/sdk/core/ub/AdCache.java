/*
 * Empty final class that stores nothing.
 */
package com.smaato.sdk.core.ub;

public final class AdCache {
}
