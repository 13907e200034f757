/*
 * One-method listener interface, so a lambda can implement it.
 */
package com.smaato.sdk.core.tracker;

public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
