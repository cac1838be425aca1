/*
 * Dagger factory that assembles a FlightLegMapper from a PlaceMapper, a CarrierMapper and a
 * SegmentMapper, each held as a Provider rather than as an instance. Dependencies are resolved
 * only when get runs, not at construction, so the factory can be wired before any mapper exists.
 */
package net.brasaro.go.bookingdetails.di2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ControllerFactory implements Factory<FlightLegMapper> {
    private final Provider<PlaceMapper> localeResourcesProvider;

    private final Provider<CarrierMapper> repositoryProvider;

    private final Provider<SegmentMapper> interactorProvider;

    /**
     * Providers are stored as given; a null one fails only later, with a NullPointerException when
     * get calls it.
     */
    public ControllerFactory(Provider<PlaceMapper> localeResourcesProvider, Provider<CarrierMapper> repositoryProvider, Provider<SegmentMapper> interactorProvider) {
        this.localeResourcesProvider = localeResourcesProvider;
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
    }

    public static ControllerFactory create(Provider<PlaceMapper> localeResourcesProvider, Provider<CarrierMapper> repositoryProvider, Provider<SegmentMapper> interactorProvider) {
        return new ControllerFactory(localeResourcesProvider, repositoryProvider, interactorProvider);
    }

    public static FlightLegMapper newInstance(PlaceMapper localeResources, CarrierMapper repository, SegmentMapper interactor) {
        return new FlightLegMapper(localeResources, repository, interactor);
    }

    @Override
    public FlightLegMapper get() {
        // Each call asks every provider again, in parameter order, and hands the results to
        // newInstance.
        return newInstance(localeResourcesProvider.get(), repositoryProvider.get(), interactorProvider.get());
    }
}
