/*
 * Dagger factory that builds a FlightMetadataMapper around the ItineraryMapper returned by the
 * provider passed to create or the constructor.
 */
package net.brasaro.hokkaido.analytics.mapping;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.hokkaido.analytics.mapping.itinerary.ItineraryMapper;

public final class GatewayFactory implements Factory<FlightMetadataMapper> {
    /**
     * Queried on every get(), so each FlightMetadataMapper gets whatever the provider returns at
     * that moment, new or shared.
     */
    private final Provider<ItineraryMapper> provider;

    public GatewayFactory(Provider<ItineraryMapper> provider) {
        this.provider = provider;
    }

    public static GatewayFactory create(Provider<ItineraryMapper> provider) {
        return new GatewayFactory(provider);
    }

    /**
     * Lets callers that already hold an ItineraryMapper skip the provider.
     */
    public static FlightMetadataMapper newInstance(ItineraryMapper p1) {
        return new FlightMetadataMapper(p1);
    }

    @Override
    public FlightMetadataMapper get() {
        return newInstance(provider.get());
    }
}
