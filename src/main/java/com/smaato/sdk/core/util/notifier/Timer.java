/*
 * Only nests Listener, whose onTimePassed is its single method.
 */
package com.smaato.sdk.core.util.notifier;

public final class Timer {
    public interface Listener {
        void onTimePassed();
    }
}
