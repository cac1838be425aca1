/*
 * Builds FlightSegmentMapper objects for Dagger, each of which needs a PlaceMapper taken from the
 * injected provider; create() wraps a provider, and newInstance() constructs a mapper directly
 * from a given PlaceMapper.
 */
package net.brasaro.go.bookingdetails.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItineraryFactory implements Factory<FlightSegmentMapper> {
    private final Provider<PlaceMapper> provider;

    public ItineraryFactory(Provider<PlaceMapper> provider) {
        this.provider = provider;
    }

    @Override
    public FlightSegmentMapper get() {
        // The provider is asked on every get(), so each mapper receives whatever PlaceMapper the
        // provider hands out at that moment.
        return newInstance(provider.get());
    }

    public static ItineraryFactory create(Provider<PlaceMapper> provider) {
        return new ItineraryFactory(provider);
    }

    public static FlightSegmentMapper newInstance(PlaceMapper placeMapper) {
        return new FlightSegmentMapper(placeMapper);
    }
}
