/*
 * Supplies new FlexInfoMapper objects, which take no inputs, from a factory shared through
 * getInstance.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

public final class SessionSourceFactory implements Factory<FlexInfoMapper> {
    @Override
    public FlexInfoMapper get() {
        return newInstance();
    }

    public static SessionSourceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static FlexInfoMapper newInstance() {
        return new FlexInfoMapper();
    }

    /**
     * Holder initialization on first access creates the single factory once, without locking.
     */
    private static final class SingletonHolder {
        private static final SessionSourceFactory INSTANCE = new SessionSourceFactory();
    }
}
