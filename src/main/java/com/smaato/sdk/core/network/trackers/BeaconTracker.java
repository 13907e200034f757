/*
 * Declares no members, so it has no behaviour of its own.
 */
package com.smaato.sdk.core.network.trackers;

public final class BeaconTracker {
}
