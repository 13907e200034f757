/*
 * Contains only an empty nested Provider class.
 */
package com.smaato.sdk.core.repository;

public final class DiAdRepository {
    public static final class Provider {
    }
}
