/*
 * Declares no members, so it supplies no time value itself.
 */
package com.smaato.sdk.core.util;

public final class Clock {
}
