/*
 * Dagger factory for CarrierMapper that builds a new mapper with the no-argument constructor on
 * every get.
 */
package net.brasaro.go.bookingdetails.di2;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<CarrierMapper> {

    /**
     * The JVM initializes this holder, and so the shared factory, only when getInstance first
     * touches it.
     */
    private static final class SingletonHolder {
        private static final RepositoryFactory INSTANCE = new RepositoryFactory();
    }

    public static RepositoryFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CarrierMapper newInstance() {
        return new CarrierMapper();
    }

    @Override
    public CarrierMapper get() {
        return newInstance();
    }
}
