/*
 * Dagger factory for the argument-free PillMapper. One shared factory instance yields a new mapper
 * on each get().
 */
package net.brasaro.hokkaido.analytics.mapping;

import dagger.internal.Factory;

public final class LoaderFactory implements Factory<PillMapper> {
    public static LoaderFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static PillMapper create() {
        return new PillMapper();
    }

    @Override
    public PillMapper get() {
        return create();
    }

    /**
     * Holds the single factory, created the first time getInstance runs.
     */
    private static final class Holder {
        private static final LoaderFactory INSTANCE = new LoaderFactory();
    }
}
