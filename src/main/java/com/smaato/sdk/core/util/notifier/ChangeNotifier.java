/*
 * Only nests Listener, which ChangeSender calls with each new value.
 */
package com.smaato.sdk.core.util.notifier;

public interface ChangeNotifier {
    interface Listener<T> {
        void onNextValue(T value);
    }
}
