/*
 * Supplies new BookingPropositionMapper objects, which need no constructor arguments, from a
 * factory shared through getInstance.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

public final class PricingSourceFactory implements Factory<BookingPropositionMapper> {
    @Override
    public BookingPropositionMapper get() {
        return newInstance();
    }

    public static PricingSourceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static BookingPropositionMapper newInstance() {
        return new BookingPropositionMapper();
    }

    /**
     * Initialized by the JVM on the first getInstance call, so the shared factory is created
     * exactly once without locking.
     */
    private static final class SingletonHolder {
        private static final PricingSourceFactory INSTANCE = new PricingSourceFactory();
    }
}
