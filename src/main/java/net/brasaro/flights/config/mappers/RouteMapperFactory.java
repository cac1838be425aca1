/*
 * Supplies new TripTypeMapper objects that need no inputs, the type ViewStateFactory takes first;
 * create returns one shared, lazily built factory.
 */
package net.brasaro.flights.config.mappers;

import dagger.internal.Factory;

public final class RouteMapperFactory implements Factory<TripTypeMapper> {

    private static final class InstanceHolder {
        private static final RouteMapperFactory INSTANCE = new RouteMapperFactory();
    }

    @Override
    public TripTypeMapper get() {
        // Builds a new mapper on every call.
        return newInstance();
    }

    public static RouteMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TripTypeMapper newInstance() {
        return new TripTypeMapper();
    }
}
