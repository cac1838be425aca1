/*
 * Dagger factory for the LocationProvider: get() resolves a Context, a SchedulerProvider and a
 * LocationUpdater and hands them with the module to createLocationProvider. create() only stores
 * the providers, and provide() refuses a null result.
 */
package net.brasaro.shell.location.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.location.LocationUpdater;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class LocationProviderFactory2 implements Factory<LocationProvider> {
    private final LocationProviderFactory module;

    private final Provider<Context> contextProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Supplies the LocationUpdater passed as the last argument to createLocationProvider.
     */
    private final Provider<LocationUpdater> updaterProvider;

    public LocationProviderFactory2(LocationProviderFactory module, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<LocationUpdater> updaterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.updaterProvider = updaterProvider;
    }

    @Override
    public LocationProvider get() {
        // All three providers are read on each call and the module is asked anew each time;
        // nothing is cached here.
        return provide(module, contextProvider.get(), schedulerProvider.get(), updaterProvider.get());
    }

    public static LocationProviderFactory2 create(LocationProviderFactory module, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<LocationUpdater> updaterProvider) {
        return new LocationProviderFactory2(module, contextProvider, schedulerProvider, updaterProvider);
    }

    public static LocationProvider provide(LocationProviderFactory module, Context context, SchedulerProvider schedulerProvider, LocationUpdater updater) {
        // checkNotNullFromProvides throws NullPointerException if createLocationProvider returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.createLocationProvider(context, schedulerProvider, updater));
    }
}
