/*
 * Supplies new SonarRequestMapper objects, which need no constructor arguments, through a factory
 * shared via getInstance.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

public final class SettingsStoreFactory implements Factory<SonarRequestMapper> {
    @Override
    public SonarRequestMapper get() {
        return newInstance();
    }

    public static SettingsStoreFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static SonarRequestMapper newInstance() {
        return new SonarRequestMapper();
    }

    /**
     * The JVM loads this holder on the first getInstance call, so the shared factory is built once
     * without locking.
     */
    private static final class SingletonHolder {
        private static final SettingsStoreFactory INSTANCE = new SettingsStoreFactory();
    }
}
