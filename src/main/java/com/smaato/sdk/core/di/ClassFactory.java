/*
 * Entries in a DiRegistry; DiConstructor passes itself in, so a factory can resolve its own
 * dependencies.
 */
package com.smaato.sdk.core.di;

/**
 * Makes the object of one registry entry.
 */
public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
