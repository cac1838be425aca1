/*
 * Dagger factory for PlaceToInternalMapper, which takes a geo-coordinate mapper and a place-type
 * mapper. The two providers are kept from construction and read only inside get(). newInstance
 * lets a caller pass ready-made mappers directly, with no providers involved.
 */
package net.brasaro.go.flights.dayview.internal.mapping;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlaceToInternalMapperFactory implements Factory<PlaceToInternalMapper> {
    private final Provider<GeoCoordinateToInternalMapper> geoCoordinateMapperProvider;
    private final Provider<PlaceTypeToInternalMapper> placeTypeMapperProvider;

    public PlaceToInternalMapperFactory(Provider<GeoCoordinateToInternalMapper> provider, Provider<PlaceTypeToInternalMapper> provider2) {
        this.geoCoordinateMapperProvider = provider;
        this.placeTypeMapperProvider = provider2;
    }

    public static PlaceToInternalMapperFactory create(Provider<GeoCoordinateToInternalMapper> provider, Provider<PlaceTypeToInternalMapper> provider2) {
        return new PlaceToInternalMapperFactory(provider, provider2);
    }

    public static PlaceToInternalMapper newInstance(GeoCoordinateToInternalMapper geoCoordinateToInternalMapper, PlaceTypeToInternalMapper placeTypeToInternalMapper) {
        return new PlaceToInternalMapper(geoCoordinateToInternalMapper, placeTypeToInternalMapper);
    }

    @Override
    public PlaceToInternalMapper get() {
        // Each call pulls one value from each provider, geo-coordinate first and then place type,
        // and builds a new mapper from them, so nothing is cached between calls.
        return newInstance(this.geoCoordinateMapperProvider.get(), this.placeTypeMapperProvider.get());
    }
}
