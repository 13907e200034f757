/*
 * Finds a factory by name and type, passes itself to that factory and casts the result; get(type)
 * uses the null name.
 */
package com.smaato.sdk.core.di;

public final class DiConstructor {
    public final DiRegistry registry;

    public DiConstructor(DiRegistry registry) {
        this.registry = registry;
    }

    public <T> T get(Class<T> type) {
        return get(null, type);
    }

    public <T> T get(String name, Class<T> type) {
        ClassFactory<?> factory = registry.factory(name, type);
        if (factory == null) {
            throw new IllegalArgumentException("Nothing registered as " + name + " " + type.getName());
        }
        // A wrong-typed result throws ClassCastException here, while a null result passes the cast
        // unchanged.
        return type.cast(factory.get(this));
    }
}
