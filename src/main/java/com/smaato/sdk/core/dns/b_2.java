/*
 * Empty final class, separate from a_2 in this package.
 */
package com.smaato.sdk.core.dns;

public final class b_2 {
}
