/*
 * Holds only Listener, whose doAction is its single method.
 */
package com.smaato.sdk.core.util;

public final class OneTimeAction {
    public interface Listener {
        void doAction();
    }
}
