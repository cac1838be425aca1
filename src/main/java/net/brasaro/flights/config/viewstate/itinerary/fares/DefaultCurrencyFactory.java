package net.brasaro.flights.config.viewstate.itinerary.fares;

import dagger.internal.Factory;

/**
 * Defines a factory class for the fair attribute mapper so it can be injected with dagger
 */
public final class DefaultCurrencyFactory implements Factory<FareAttributeMapper> {
    /**
     * The holder class delays creating the shared factory until getInstance() is first called, and
     * class initialization runs only once.
     */
    private static final class InstanceHolder {
        private static final DefaultCurrencyFactory INSTANCE = new DefaultCurrencyFactory();
    }

    public static DefaultCurrencyFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The factory is shared, but each call returns a new mapper.
     */
    @Override
    public FareAttributeMapper get() {
        return newInstance();
    }

    public static FareAttributeMapper newInstance() {
        return new FareAttributeMapper();
    }
}
