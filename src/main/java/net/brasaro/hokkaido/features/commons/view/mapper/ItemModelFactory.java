/*
 * Supplies AirportMapper objects to Dagger from a no-argument constructor, with the factory itself
 * held as a single instance in a nested holder class.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

public final class ItemModelFactory implements Factory<AirportMapper> {
    @Override
    public AirportMapper get() {
        return newInstance();
    }

    public static ItemModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AirportMapper newInstance() {
        return new AirportMapper();
    }

    private static final class InstanceHolder {
        private static final ItemModelFactory INSTANCE = new ItemModelFactory();
    }
}
