/*
 * Declares no members; only the type exists.
 */
package com.smaato.sdk.core.locationaware;

public final class SimInfo {
}
