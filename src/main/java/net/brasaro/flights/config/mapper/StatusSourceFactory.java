/*
 * Supplies new TransferProtectionMapper objects, which take no inputs, through a factory shared
 * via getInstance.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

public final class StatusSourceFactory implements Factory<TransferProtectionMapper> {
    @Override
    public TransferProtectionMapper get() {
        return newInstance();
    }

    public static StatusSourceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static TransferProtectionMapper newInstance() {
        return new TransferProtectionMapper();
    }

    /**
     * Initialized by the JVM the first time getInstance reads it, so the shared factory is created
     * exactly once without locking.
     */
    private static final class SingletonHolder {
        private static final StatusSourceFactory INSTANCE = new StatusSourceFactory();
    }
}
