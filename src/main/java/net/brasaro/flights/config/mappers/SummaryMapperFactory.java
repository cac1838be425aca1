/*
 * Supplies new CityNameMapper objects that need no inputs, the type ItemMapperFactory needs to
 * build a PlaceToAirportMapper; create returns one shared factory.
 */
package net.brasaro.flights.config.mappers;

import dagger.internal.Factory;

public final class SummaryMapperFactory implements Factory<CityNameMapper> {

    private static final class InstanceHolder {
        private static final SummaryMapperFactory INSTANCE = new SummaryMapperFactory();
    }

    @Override
    public CityNameMapper get() {
        // Each call returns a distinct mapper.
        return newInstance();
    }

    public static SummaryMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CityNameMapper newInstance() {
        return new CityNameMapper();
    }
}
