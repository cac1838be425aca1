/*
 * Produces CarrierLogoMapper objects for Dagger from a no-argument constructor, using a
 * holder-class singleton for the factory itself.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

public final class CarrierModelFactory implements Factory<CarrierLogoMapper> {
    @Override
    public CarrierLogoMapper get() {
        // Delegates to newInstance, so each get returns a freshly built mapper.
        return newInstance();
    }

    public static CarrierModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CarrierLogoMapper newInstance() {
        return new CarrierLogoMapper();
    }

    private static final class InstanceHolder {
        private static final CarrierModelFactory INSTANCE = new CarrierModelFactory();
    }
}
