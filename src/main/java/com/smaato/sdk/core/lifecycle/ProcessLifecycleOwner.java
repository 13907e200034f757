/*
 * Only nests Listener, told when the first activity starts and the last one stops.
 */
package com.smaato.sdk.core.lifecycle;

public final class ProcessLifecycleOwner {
    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
