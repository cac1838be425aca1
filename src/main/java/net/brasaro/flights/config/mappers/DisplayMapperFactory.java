/*
 * Builds a LayoverMapper from an airport mapper and a date mapper, the types ItemMapperFactory and
 * DefaultMapperFactory produce. get() resolves the airport provider before the date provider and
 * passes both to newInstance, creating a new LayoverMapper on every call.
 */
package net.brasaro.flights.config.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DisplayMapperFactory implements Factory<LayoverMapper> {
    private final Provider<PlaceToAirportMapper> firstProvider;
    private final Provider<DateToLocalDateTimeMapper> secondProvider;

    public DisplayMapperFactory(Provider<PlaceToAirportMapper> firstProvider2, Provider<DateToLocalDateTimeMapper> secondProvider2) {
        this.firstProvider = firstProvider2;
        this.secondProvider = secondProvider2;
    }

    @Override
    public LayoverMapper get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }

    public static DisplayMapperFactory create(Provider<PlaceToAirportMapper> firstProvider2, Provider<DateToLocalDateTimeMapper> secondProvider2) {
        return new DisplayMapperFactory(firstProvider2, secondProvider2);
    }

    /**
     * first is the PlaceToAirportMapper and second is the DateToLocalDateTimeMapper, matching the
     * order of the LayoverMapper constructor.
     */
    public static LayoverMapper newInstance(PlaceToAirportMapper first, DateToLocalDateTimeMapper second) {
        return new LayoverMapper(first, second);
    }
}
