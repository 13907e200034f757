/*
 * Declares no members; only the type itself exists.
 */
package com.smaato.sdk.core.network;

public final class NetworkStateMonitor {
}
