/*
 * Dagger factory that produces a SegmentMapper from a PlaceMapper and a CarrierMapper obtained
 * through Providers. Static create mirrors the constructor, and get pulls both dependencies again
 * on each call before delegating to newInstance.
 */
package net.brasaro.go.bookingdetails.di2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InteractorFactory implements Factory<SegmentMapper> {
    private final Provider<PlaceMapper> localeResourcesProvider;

    private final Provider<CarrierMapper> repositoryProvider;

    public InteractorFactory(Provider<PlaceMapper> localeResourcesProvider, Provider<CarrierMapper> repositoryProvider) {
        this.localeResourcesProvider = localeResourcesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static InteractorFactory create(Provider<PlaceMapper> localeResourcesProvider, Provider<CarrierMapper> repositoryProvider) {
        return new InteractorFactory(localeResourcesProvider, repositoryProvider);
    }

    public static SegmentMapper newInstance(PlaceMapper localeResources, CarrierMapper repository) {
        return new SegmentMapper(localeResources, repository);
    }

    @Override
    public SegmentMapper get() {
        // The place mapper is fetched before the carrier mapper, matching the constructor's
        // parameter order.
        return newInstance(localeResourcesProvider.get(), repositoryProvider.get());
    }
}
