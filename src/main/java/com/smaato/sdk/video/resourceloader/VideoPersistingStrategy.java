/*
 * Empty; IndexedRegistrationFactory index 19 returns a new instance.
 */
package com.smaato.sdk.video.resourceloader;

public final class VideoPersistingStrategy {
}
