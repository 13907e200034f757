/*
 * Empty final class; VastPlayerDiFactory builds one for index 3.
 */
package com.smaato.sdk.video.vast.player;

public final class a_2 {
}
