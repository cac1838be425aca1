/*
 * Hands out CarrierNamesMapper objects for Dagger. The mapper has no dependencies, so this factory
 * holds no providers and exposes one shared instance of itself.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

public final class CarrierFormatterFactory implements Factory<CarrierNamesMapper> {
    @Override
    public CarrierNamesMapper get() {
        return newInstance();
    }

    public static CarrierFormatterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Being static, this lets a caller build a mapper without any factory object.
     */
    public static CarrierNamesMapper newInstance() {
        return new CarrierNamesMapper();
    }

    private static final class InstanceHolder {
        private static final CarrierFormatterFactory INSTANCE = new CarrierFormatterFactory();
    }
}
