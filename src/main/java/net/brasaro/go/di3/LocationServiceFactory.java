/*
 * Hands out the LocationUpdater. get() gathers a Context, a GoogleMapsFeatureAvailability and an
 * AppBuildInfo from its providers, and ServicesModule picks the implementation. When the
 * availability check reports the device as supported, the module returns a FusedLocationProvider,
 * otherwise a LocationProvider2. The choice is made on each get() call from the state at that
 * moment.
 */
package net.brasaro.go.di3;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability;
import net.brasaro.shell.location.LocationUpdater;

public final class LocationServiceFactory implements Factory<LocationUpdater> {
    private final ServicesModule module;

    private final Provider<Context> contextProvider;

    /**
     * Its isAvailableForDevice answer decides which LocationUpdater implementation the module
     * builds.
     */
    private final Provider<GoogleMapsFeatureAvailability> appStateProvider;

    private final Provider<AppBuildInfo> buildInfoProvider;

    public LocationServiceFactory(ServicesModule module,
                                  Provider<Context> context,
                                  Provider<GoogleMapsFeatureAvailability> appState,
                                  Provider<AppBuildInfo> buildInfo) {
        this.module = module;
        this.contextProvider = context;
        this.appStateProvider = appState;
        this.buildInfoProvider = buildInfo;
    }

    @Override
    public LocationUpdater get() {
        // Each call runs the module again, so two get() calls give two separate updater objects.
        return provideInstance(module, contextProvider.get(), appStateProvider.get(), buildInfoProvider.get());
    }

    public static LocationServiceFactory create(ServicesModule module,
                                                Provider<Context> context,
                                                Provider<GoogleMapsFeatureAvailability> appState,
                                                Provider<AppBuildInfo> buildInfo) {
        return new LocationServiceFactory(module, context, appState, buildInfo);
    }

    public static LocationUpdater provideInstance(ServicesModule module,
                                                  Context context,
                                                  GoogleMapsFeatureAvailability appState,
                                                  AppBuildInfo buildInfo) {
        LocationUpdater locationService = module.provideLocationService(context, appState, buildInfo);
        // A null LocationUpdater from the module is rejected with NullPointerException before it
        // is returned.
        dagger.internal.Preconditions.checkNotNullFromProvides(locationService);
        return locationService;
    }
}
