/*
 * Supplies new DetailedCarrierToCarrierMapper objects, which need no inputs; PriceMapperFactory
 * takes this type as its third dependency.
 */
package net.brasaro.flights.config.mappers;

import dagger.internal.Factory;

public final class LabelMapperFactory implements Factory<DetailedCarrierToCarrierMapper> {

    private static final class InstanceHolder {
        private static final LabelMapperFactory INSTANCE = new LabelMapperFactory();
    }

    @Override
    public DetailedCarrierToCarrierMapper get() {
        // Returns a fresh mapper on every call, even though create always returns the same
        // factory.
        return newInstance();
    }

    public static LabelMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DetailedCarrierToCarrierMapper newInstance() {
        return new DetailedCarrierToCarrierMapper();
    }
}
