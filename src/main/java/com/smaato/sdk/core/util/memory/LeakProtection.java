/*
 * Empty final class with no fields or methods.
 */
package com.smaato.sdk.core.util.memory;

public final class LeakProtection {
}
