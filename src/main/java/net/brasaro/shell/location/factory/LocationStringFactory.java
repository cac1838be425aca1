/*
 * Dagger factory for a String computed by the module's locationPermissionFor from the current
 * GoogleMapsFeatureAvailability, resolved from its provider on each get().
 */
package net.brasaro.shell.location.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability;

public final class LocationStringFactory implements Factory<String> {
    private final LocationProviderFactory module;

    private final Provider<GoogleMapsFeatureAvailability> provider;

    public LocationStringFactory(LocationProviderFactory module, Provider<GoogleMapsFeatureAvailability> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public String get() {
        return provide(module, provider.get());
    }

    /**
     * Stores the module and provider only; availability is not read until get().
     */
    public static LocationStringFactory create(LocationProviderFactory module, Provider<GoogleMapsFeatureAvailability> provider) {
        return new LocationStringFactory(module, provider);
    }

    public static String provide(LocationProviderFactory module, GoogleMapsFeatureAvailability googleMapsFeatureAvailability) {
        // A null string from locationPermissionFor makes checkNotNullFromProvides throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.locationPermissionFor(googleMapsFeatureAvailability));
    }
}
