/*
 * BROWSER is the only constant, and Logger uses its name as the log tag.
 */
package com.smaato.sdk.core.log;

public enum LogDomain {
    BROWSER
}
