/*
 * Dagger factory for a Long taken from the module's getLocationUpdateInterval for the
 * GoogleMapsFeatureAvailability resolved on each get().
 */
package net.brasaro.shell.location.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability;

public final class LocationTimeoutFactory implements Factory<Long> {
    private final LocationProviderFactory module;

    private final Provider<GoogleMapsFeatureAvailability> provider;

    public LocationTimeoutFactory(LocationProviderFactory module, Provider<GoogleMapsFeatureAvailability> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Long get() {
        // The long from provide() is autoboxed to Long here.
        return provide(module, provider.get());
    }

    public static LocationTimeoutFactory create(LocationProviderFactory module, Provider<GoogleMapsFeatureAvailability> provider) {
        return new LocationTimeoutFactory(module, provider);
    }

    /**
     * Returns a primitive, so unlike the other factories there is no null check: a long cannot be
     * null.
     */
    public static long provide(LocationProviderFactory module, GoogleMapsFeatureAvailability googleMapsFeatureAvailability) {
        return module.getLocationUpdateInterval(googleMapsFeatureAvailability);
    }
}
