/*
 * Builds PermissionLocationFetcher instances for dependency injection. Four providers are stored,
 * for a permission checker, a location provider, a scheduler provider and a String. get() reads
 * all four and forwards them through newInstance to the fetcher's constructor in that order,
 * making a new fetcher on every call. DestinationFactory uses this same fetcher type as one of the
 * resolver's inputs.
 */
package net.brasaro.tripplanning.di.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.tripplanning.di.destination.PermissionChecker;

public final class LocationPresenterFactory implements Factory<PermissionLocationFetcher> {
    private final Provider<PermissionChecker> pageProvider;
    private final Provider<LocationProvider> locationProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * The String comes from whatever binding the injection graph supplies here, and it is passed
     * unchanged as the fetcher's fourth constructor argument.
     */
    private final Provider<String> queryProvider;

    public LocationPresenterFactory(Provider<PermissionChecker> provider, Provider<LocationProvider> provider2, Provider<SchedulerProvider> provider3, Provider<String> provider4) {
        pageProvider = provider;
        locationProvider = provider2;
        schedulerProvider = provider3;
        queryProvider = provider4;
    }

    public static LocationPresenterFactory create(Provider<PermissionChecker> provider, Provider<LocationProvider> provider2, Provider<SchedulerProvider> provider3, Provider<String> provider4) {
        return new LocationPresenterFactory(provider, provider2, provider3, provider4);
    }

    public static PermissionLocationFetcher newInstance(PermissionChecker permissionChecker, LocationProvider locationProvider, SchedulerProvider schedulerProvider, String str) {
        return new PermissionLocationFetcher(permissionChecker, locationProvider, schedulerProvider, str);
    }

    @Override // javax.inject.Provider
    public PermissionLocationFetcher get() {
        return newInstance(pageProvider.get(), locationProvider.get(), schedulerProvider.get(), queryProvider.get());
    }
}
