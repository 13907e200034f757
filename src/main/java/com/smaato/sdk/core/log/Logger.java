/*
 * Each call goes straight to android.util.Log, so debug with BROWSER logs under the tag BROWSER.
 */
package com.smaato.sdk.core.log;

import android.util.Log;

/**
 * Writes to android.util.Log, tagged with the domain.
 */
public final class Logger {
    public void debug(LogDomain domain, String message) {
        Log.d(domain.name(), message);
    }

    public void error(LogDomain domain, String message) {
        Log.e(domain.name(), message);
    }
}
