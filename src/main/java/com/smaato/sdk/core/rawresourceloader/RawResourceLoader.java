/*
 * Empty final class; it declares no loading methods.
 */
package com.smaato.sdk.core.rawresourceloader;

public final class RawResourceLoader {
}
