/*
 * Dagger factory for PlaceTypeToInternalMapper, which has no dependencies. A nested holder lazily
 * creates the single factory instance that create() returns. get() makes a new mapper each time.
 */
package net.brasaro.go.flights.dayview.internal.mapping;

import dagger.internal.Factory;

public final class PlaceTypeToInternalMapperFactory implements Factory<PlaceTypeToInternalMapper> {

    private static final class SingletonHolder {
        private static final PlaceTypeToInternalMapperFactory INSTANCE = new PlaceTypeToInternalMapperFactory();
    }

    public static PlaceTypeToInternalMapperFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PlaceTypeToInternalMapper newInstance() {
        return new PlaceTypeToInternalMapper();
    }

    @Override
    public PlaceTypeToInternalMapper get() {
        return newInstance();
    }
}
