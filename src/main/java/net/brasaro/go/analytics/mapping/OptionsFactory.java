/*
 * Dagger factory for CompareUIActionMapper, kept as one lazily created shared object that holds no
 * state, so get() just constructs a new mapper per call.
 */
package net.brasaro.go.analytics.mapping;

import dagger.internal.Factory;

public final class OptionsFactory implements Factory<CompareUIActionMapper> {
    private static final class SingletonHolder {
        private static final OptionsFactory INSTANCE = new OptionsFactory();
    }

    public static CompareUIActionMapper newInstance() {
        return new CompareUIActionMapper();
    }

    public static OptionsFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * No scoping here, so two calls give two distinct mappers.
     */
    @Override
    public CompareUIActionMapper get() {
        return newInstance();
    }
}
