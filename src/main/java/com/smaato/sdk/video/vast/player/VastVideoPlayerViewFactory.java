/*
 * Declares no members; VastPlayerDiFactory builds one for index 1.
 */
package com.smaato.sdk.video.vast.player;

public final class VastVideoPlayerViewFactory {
}
