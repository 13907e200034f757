/*
 * Declares no members; VastPlayerDiFactory index 6 returns a new one.
 */
package app.vastplayer;

public final class VastPlayerHelperFactory {
}
