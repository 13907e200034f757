/*
 * Empty type that BoundValueConsumer kind 22 casts its value to.
 */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public final class MraidExposureProperties {
}
