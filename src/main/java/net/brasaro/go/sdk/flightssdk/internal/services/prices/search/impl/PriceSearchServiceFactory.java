package net.brasaro.go.sdk.flightssdk.internal.services.prices.search.impl;

import dagger.internal.Factory;

/**
 * A Dagger factory that supplies a ErrorTypeMapper. create() always returns one shared, lazily
 * built factory, and get() builds a new mapper on every call.
 */
public final class PriceSearchServiceFactory implements Factory<ErrorTypeMapper> {
    @Override
    public ErrorTypeMapper get() {
        return newInstance();
    }

    public static PriceSearchServiceFactory create() {
        return PriceSearchServiceFactory.InstanceHolder.INSTANCE;
    }

    public static ErrorTypeMapper newInstance() {
        return new ErrorTypeMapper();
    }

    /**
     * The JVM initialises the holder on first access to INSTANCE, so the singleton is created
     * lazily and thread-safely without locking.
     */
    private static final class InstanceHolder {
        private static final PriceSearchServiceFactory INSTANCE = new PriceSearchServiceFactory();
    }
}
