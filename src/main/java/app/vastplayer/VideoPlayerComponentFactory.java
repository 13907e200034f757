/*
 * Empty final class; VastPlayerDiFactory builds one for index 4.
 */
package app.vastplayer;

public final class VideoPlayerComponentFactory {
}
