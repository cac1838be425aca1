/*
 * Supplies AccommodationMapper objects to Dagger. The mapper is built with no arguments, so the
 * factory carries no state and is shared as one lazily created instance.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

public final class DetailsModelFactory implements Factory<AccommodationMapper> {
    @Override
    public AccommodationMapper get() {
        return newInstance();
    }

    public static DetailsModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AccommodationMapper newInstance() {
        return new AccommodationMapper();
    }

    private static final class InstanceHolder {
        private static final DetailsModelFactory INSTANCE = new DetailsModelFactory();
    }
}
