/*
 * Supplies argument-free CarrierMapper objects; get builds a fresh one each call, while
 * getInstance returns the single factory held by the lazily loaded SingletonHolder.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

public final class ProposalOptionsFactory implements Factory<CarrierMapper> {
    @Override
    public CarrierMapper get() {
        return newInstance();
    }

    public static ProposalOptionsFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CarrierMapper newInstance() {
        return new CarrierMapper();
    }

    private static final class SingletonHolder {
        private static final ProposalOptionsFactory INSTANCE = new ProposalOptionsFactory();
    }
}
