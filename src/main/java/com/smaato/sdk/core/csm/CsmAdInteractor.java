/*
 * Only nests Callback, whose single method reports that an impression triggered.
 */
package com.smaato.sdk.core.csm;

public final class CsmAdInteractor {
    public interface Callback {
        void onImpressionTriggered();
    }
}
