/*
 * Declares no members; VastPlayerDiFactory builds one for index 12.
 */
package com.smaato.sdk.video.vast.tracking;

public final class VastEventTrackerCreator {
}
