/*
 * Declares no members; VastPlayerDiFactory builds one for index 2.
 */
package com.smaato.sdk.video.vast.widget;

public final class VideoPlayerViewFactory {
}
