/*
 * Supplies the ItineraryLegHelper returned by ResultsModule.provideItineraryStore, which takes no
 * inputs, so the factory holds only the module; this type is one of DataSourceFactory's inputs.
 */
package net.brasaro.go.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<net.brasaro.go.bookingdetails.itinerary.ItineraryLegHelper> {
    private final ResultsModule component;

    public ConfigFactory(ResultsModule component) {
        this.component = component;
    }

    public static ConfigFactory create(ResultsModule component) {
        return new ConfigFactory(component);
    }

    public static net.brasaro.go.bookingdetails.itinerary.ItineraryLegHelper provideConfig(ResultsModule instance) {
        net.brasaro.go.bookingdetails.itinerary.ItineraryLegHelper proxyResult = instance.provideItineraryStore();
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(proxyResult);
        return (net.brasaro.go.bookingdetails.itinerary.ItineraryLegHelper) proxyResult;
    }

    @Override
    public net.brasaro.go.bookingdetails.itinerary.ItineraryLegHelper get() {
        // Nothing is cached; each call invokes provideItineraryStore again.
        return provideConfig(component);
    }
}
