/*
 * Supplies new UpdateStatusMapper objects, which need no inputs, from a factory shared through
 * getInstance.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

public final class ConfigOptionsFactory implements Factory<UpdateStatusMapper> {
    @Override
    public UpdateStatusMapper get() {
        return newInstance();
    }

    public static ConfigOptionsFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static UpdateStatusMapper newInstance() {
        return new UpdateStatusMapper();
    }

    /**
     * Loading this holder on first access creates the single factory instance once, with no
     * explicit synchronization.
     */
    private static final class SingletonHolder {
        private static final ConfigOptionsFactory INSTANCE = new ConfigOptionsFactory();
    }
}
