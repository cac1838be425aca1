package net.brasaro.go.sdk.flightssdk.internal.services.prices.search.impl;

import dagger.internal.Factory;

/**
 * A Dagger factory that supplies a PricesErrorMapper. create() always returns one shared, lazily
 * built factory, and get() builds a new mapper on every call.
 */
public final class PriceSearchServiceFactory implements Factory<PricesErrorMapper> {
    @Override
    public PricesErrorMapper get() {
        return newInstance();
    }

    public static PriceSearchServiceFactory create() {
        return PriceSearchServiceFactory.InstanceHolder.INSTANCE;
    }

    public static PricesErrorMapper newInstance() {
        return new PricesErrorMapper();
    }

    /**
     * The JVM initialises the holder on first access to INSTANCE, so the singleton is created
     * lazily and thread-safely without locking.
     */
    private static final class InstanceHolder {
        private static final PriceSearchServiceFactory INSTANCE = new PriceSearchServiceFactory();
    }
}
