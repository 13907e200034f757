/*
 * Declares no members; LinkHandler starts its intents without it.
 */
package com.smaato.sdk.core.linkhandler;

public final class IntentLauncher {
}
