/*
 * Dagger factory for GeoCoordinateToInternalMapper, which needs no dependencies. create() hands
 * out one lazily built shared factory held in a nested class. Each get() call constructs a fresh
 * mapper through newInstance.
 */
package net.brasaro.go.flights.dayview.internal.mapping;

import dagger.internal.Factory;

public final class GeoCoordinateToInternalMapperFactory implements Factory<GeoCoordinateToInternalMapper> {

    private static final class SingletonHolder {
        private static final GeoCoordinateToInternalMapperFactory INSTANCE = new GeoCoordinateToInternalMapperFactory();
    }

    public static GeoCoordinateToInternalMapperFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static GeoCoordinateToInternalMapper newInstance() {
        return new GeoCoordinateToInternalMapper();
    }

    @Override
    public GeoCoordinateToInternalMapper get() {
        return newInstance();
    }
}
