/*
 * Declares no members; IndexedRegistrationFactory builds one for index 6.
 */
package com.smaato.sdk.video.vast.build;

public final class VastCompanionScenarioMerger {
}
