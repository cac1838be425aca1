/*
 * Creates a PlaceToAirportMapper around a CityNameMapper, the type SummaryMapperFactory builds;
 * get() fetches the CityNameMapper from the provider each time and returns a new mapper.
 */
package net.brasaro.flights.config.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemMapperFactory implements Factory<PlaceToAirportMapper> {
    private final Provider<CityNameMapper> sourceProvider;

    public ItemMapperFactory(Provider<CityNameMapper> sourceProvider2) {
        this.sourceProvider = sourceProvider2;
    }

    @Override
    public PlaceToAirportMapper get() {
        return newInstance(this.sourceProvider.get());
    }

    public static ItemMapperFactory create(Provider<CityNameMapper> sourceProvider2) {
        return new ItemMapperFactory(sourceProvider2);
    }

    /**
     * Callers that already hold a CityNameMapper can use this directly and skip the provider.
     */
    public static PlaceToAirportMapper newInstance(CityNameMapper source) {
        return new PlaceToAirportMapper(source);
    }
}
