/*
 * Builds DetailedFlightLegMapper objects for Dagger, each wrapping a FlightSegmentMapper taken
 * from the injected provider; create() wraps a provider, and newInstance() builds a mapper from a
 * mapper already in hand.
 */
package net.brasaro.go.bookingdetails.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<DetailedFlightLegMapper> {
    private final Provider<FlightSegmentMapper> provider;

    public ViewModelFactory(Provider<FlightSegmentMapper> provider) {
        this.provider = provider;
    }

    @Override
    public DetailedFlightLegMapper get() {
        // The provider is queried on every call, so each new DetailedFlightLegMapper gets whatever
        // FlightSegmentMapper the provider returns at that moment.
        return newInstance(provider.get());
    }

    public static ViewModelFactory create(Provider<FlightSegmentMapper> provider) {
        return new ViewModelFactory(provider);
    }

    public static DetailedFlightLegMapper newInstance(FlightSegmentMapper flightSegmentMapper) {
        return new DetailedFlightLegMapper(flightSegmentMapper);
    }
}
