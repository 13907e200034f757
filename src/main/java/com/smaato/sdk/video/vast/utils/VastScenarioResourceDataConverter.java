/*
 * Declares no members; VastPlayerDiFactory builds one for index 8.
 */
package com.smaato.sdk.video.vast.utils;

public final class VastScenarioResourceDataConverter {
}
