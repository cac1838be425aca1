/*
 * Supplies new AirportMapper objects, needing no inputs, from a factory shared through
 * getInstance; AirportMapper is a constructor argument of several other mappers in this package.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

public final class FlightsSourceFactory implements Factory<AirportMapper> {
    @Override
    public AirportMapper get() {
        return newInstance();
    }

    public static FlightsSourceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static AirportMapper newInstance() {
        return new AirportMapper();
    }

    private static final class SingletonHolder {
        private static final FlightsSourceFactory INSTANCE = new FlightsSourceFactory();
    }
}
