/*
 * Empty final class with nothing declared inside.
 */
package com.smaato.sdk.core.openmeasurement;

public final class OMVideoResourceMapper {
}
