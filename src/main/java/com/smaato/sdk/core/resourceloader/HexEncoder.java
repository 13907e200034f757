/*
 * Declares no methods, so it encodes nothing itself.
 */
package com.smaato.sdk.core.resourceloader;

public final class HexEncoder {
}
