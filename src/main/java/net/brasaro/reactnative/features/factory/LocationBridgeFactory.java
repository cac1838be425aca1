/*
 * Builds a DeviceProfileCollector from a LocationProvider and a LocationPermissionChecker. Both
 * are held as Providers and are only resolved inside get(), which passes them to the module's
 * createCTripDeviceProfileManager and rejects a null result with NullPointerException.
 */
package net.brasaro.reactnative.features.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.reactnative.features.deviceprofile.DeviceProfileCollector;
import net.brasaro.shell.location.LocationPermissionChecker;
import net.brasaro.shell.location.LocationProvider;

public final class LocationBridgeFactory implements Factory<DeviceProfileCollector> {
    private final ReactNativeFeatureFactory module;
    private final Provider<LocationProvider> locationProvider;
    /**
     * Despite its name, this field holds the LocationPermissionChecker provider, the second
     * argument of the module call.
     */
    private final Provider<LocationPermissionChecker> locationDataProvider;

    public LocationBridgeFactory(ReactNativeFeatureFactory module, Provider<LocationProvider> provider, Provider<LocationPermissionChecker> provider2) {
        this.module = module;
        this.locationProvider = provider;
        this.locationDataProvider = provider2;
    }

    public static LocationBridgeFactory create(ReactNativeFeatureFactory module, Provider<LocationProvider> provider, Provider<LocationPermissionChecker> provider2) {
        return new LocationBridgeFactory(module, provider, provider2);
    }

    /**
     * The static form takes values that have already been resolved, so it can be called without a
     * factory instance.
     */
    public static DeviceProfileCollector provideLocationBridge(ReactNativeFeatureFactory module, LocationProvider locationProvider, LocationPermissionChecker locationDataProvider) {
        return Preconditions.checkNotNullFromProvides(module.createCTripDeviceProfileManager(locationProvider, locationDataProvider));
    }

    @Override // javax.inject.Provider
    public DeviceProfileCollector get() {
        // The location provider is resolved before the permission checker, and both are resolved
        // again on every call, because nothing is cached here.
        return provideLocationBridge(this.module, this.locationProvider.get(), this.locationDataProvider.get());
    }
}
