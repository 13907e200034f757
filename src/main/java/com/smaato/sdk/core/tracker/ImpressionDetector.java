/*
 * Only nests Callback, called when an impression state is detected.
 */
package com.smaato.sdk.core.tracker;

public final class ImpressionDetector {
    public interface Callback {
        void onImpressionStateDetected();
    }
}
