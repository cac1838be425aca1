/*
 * Dagger factory for the dependency-free PillItemMapper. getInstance returns a shared factory, and
 * each get() builds a new mapper.
 */
package net.brasaro.hokkaido.analytics.mapping;

import dagger.internal.Factory;

public final class TrackerFactory implements Factory<PillItemMapper> {
    public static TrackerFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static PillItemMapper create() {
        return new PillItemMapper();
    }

    @Override
    public PillItemMapper get() {
        return create();
    }

    /**
     * Holder whose class initialization creates the shared factory when getInstance first touches
     * it.
     */
    private static final class Holder {
        private static final TrackerFactory INSTANCE = new TrackerFactory();
    }
}
