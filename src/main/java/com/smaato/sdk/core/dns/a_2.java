/*
 * Its body is empty: no fields, methods or constructors.
 */
package com.smaato.sdk.core.dns;

public final class a_2 {
}
