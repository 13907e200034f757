/*
 * Empty final class; it declares no request methods.
 */
package com.smaato.sdk.core.network.simplehttp;

public final class SimpleHttpClient {
}
