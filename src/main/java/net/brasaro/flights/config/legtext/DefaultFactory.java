package net.brasaro.flights.config.legtext;

import dagger.internal.Factory;

/**
 * Defines a factory class for the day change translator so it can be injected with
 * dagger
 */
public final class DefaultFactory implements Factory<DayChangeMapper> {
    /**
     * The single factory is created on the first getInstance() call, and class initialization does
     * this only once.
     */
    private static final class InstanceHolder {
        private static final DefaultFactory INSTANCE = new DefaultFactory();
    }

    public static DefaultFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns a new DayChangeMapper on every call, even though the factory is shared.
     */
    @Override
    public DayChangeMapper get() {
        return newInstance();
    }

    public static DayChangeMapper newInstance() {
        return new DayChangeMapper();
    }
}
