/*
 * Null helpers, unrelated to java.util.Objects: requireNonNull throws NullPointerException on null
 * and otherwise returns its argument, and onNotNull runs the consumer only for a non-null value.
 */
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.Consumer;

public final class Objects {
    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static <T> void onNotNull(T object, Consumer<T> consumer) {
        if (object != null) {
            consumer.accept(object);
        }
    }
}
