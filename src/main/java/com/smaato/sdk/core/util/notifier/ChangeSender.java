/*
 * newValue stores the value first and then calls the listeners in the order they were added, so
 * getValue inside a listener already returns the new value.
 */
package com.smaato.sdk.core.util.notifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a value and passes each new one to the listeners added to it.
 */
public final class ChangeSender<T> {
    private final List<ChangeNotifier.Listener<T>> listeners = new ArrayList<>();
    private T value;

    public T getValue() {
        return value;
    }

    public void newValue(T value) {
        this.value = value;
        for (ChangeNotifier.Listener<T> listener : listeners) {
            listener.onNextValue(value);
        }
    }

    /**
     * Duplicates are not checked, so a listener added twice is called twice; adding one does not
     * replay the current value.
     */
    public void addListener(ChangeNotifier.Listener<T> listener) {
        listeners.add(listener);
    }
}
