/*
 * Supplies the ItineraryMerger returned by ResultsModule.provideItinerarySelection, which takes no
 * arguments, so the factory holds only the module; ItineraryMerger is the second input
 * DataSourceFactory takes.
 */
package net.brasaro.go.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<net.brasaro.go.bookingdetails.itinerary.ItineraryMerger> {
    private final ResultsModule component;

    public RepositoryFactory(ResultsModule component) {
        this.component = component;
    }

    public static RepositoryFactory create(ResultsModule component) {
        return new RepositoryFactory(component);
    }

    public static net.brasaro.go.bookingdetails.itinerary.ItineraryMerger provideRepository(ResultsModule instance) {
        net.brasaro.go.bookingdetails.itinerary.ItineraryMerger proxyResult = instance.provideItinerarySelection();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(proxyResult);
        return (net.brasaro.go.bookingdetails.itinerary.ItineraryMerger) proxyResult;
    }

    @Override
    public net.brasaro.go.bookingdetails.itinerary.ItineraryMerger get() {
        // Each call invokes the module again; nothing is cached here.
        return provideRepository(component);
    }
}
