/*
 * Filled by registerFactory or by of, which runs a Consumer on a new registry and returns it.
 * DiConstructor reads entries back through factory, and addFrom merges one registry into another.
 */
package com.smaato.sdk.core.di;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The factories of a DiConstructor, each keyed on its name (null when it has none) and its type.
 */
public final class DiRegistry {
    /**
     * List keys compare element by element, so a fresh Arrays.asList(name, type) with equal parts
     * finds the stored entry, even with a null name. Registering the same pair again replaces the
     * earlier factory.
     */
    public final Map<List<Object>, ClassFactory<?>> factories = new HashMap<>();

    public static DiRegistry of(Consumer<DiRegistry> consumer) {
        DiRegistry registry = new DiRegistry();
        consumer.accept(registry);
        return registry;
    }

    public void registerFactory(Class<?> type, ClassFactory<?> factory) {
        registerFactory(null, type, factory);
    }

    public void registerFactory(String name, Class<?> type, ClassFactory<?> factory) {
        factories.put(Arrays.asList(name, type), factory);
    }

    public ClassFactory<?> factory(String name, Class<?> type) {
        return factories.get(Arrays.asList(name, type));
    }

    public void registerSingletonFactory(Class<?> type, ClassFactory<?> factory) {
        registerSingletonFactory(null, type, factory);
    }

    public void registerSingletonFactory(String name, Class<?> type, ClassFactory<?> factory) {
        registerFactory(name, type, new ClassFactory<Object>() {
            // Cached for the wrapper's life, and synchronized so concurrent first lookups share
            // one instance. If the wrapped factory returns null, it runs again on the next lookup.
            Object instance;

            @Override
            public synchronized Object get(DiConstructor diConstructor) {
                if (instance == null) {
                    instance = factory.get(diConstructor);
                }
                return instance;
            }
        });
    }

    public void addFrom(DiRegistry other) {
        // For equal keys the other registry's factory wins, and the factory objects themselves are
        // shared, so a copied singleton wrapper gives both registries one instance.
        factories.putAll(other.factories);
    }
}
