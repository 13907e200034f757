/*
 * Empty final class with no fields or methods.
 */
package com.smaato.sdk.core.locationaware;

public final class DnsLookup {
}
