/*
 * Builds AutoOriginResolver instances for dependency injection from five providers: the
 * destination-selection navigation parameter, recent flight places, a place id resolver, a
 * permission-aware location fetcher and a FenryrService. get() reads each provider and forwards
 * the values through newInstance to the resolver's constructor in that order. Nothing is cached,
 * so every call produces a new resolver.
 */
package net.brasaro.tripplanning.di.destination;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.tripplanning.data.fenryr.FenryrService;
import net.brasaro.tripplanning.di.presenter.PermissionLocationFetcher;
import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam;
import net.brasaro.tripplanning.factory.PlaceIdResolver;
import net.brasaro.tripplanning.factory.RecentFlightPlacesProvider;

public final class DestinationFactory implements Factory<AutoOriginResolver> {
    private final Provider<DestinationSelectionNavigationParam> navParamProvider;
    private final Provider<PermissionLocationFetcher> presenterProvider;
    private final Provider<RecentFlightPlacesProvider> placeRepositoryProvider;
    private final Provider<PlaceIdResolver> searchRepositoryProvider;
    private final Provider<FenryrService> serviceProvider;

    /**
     * Parameter order follows the resolver's constructor, not the field declaration order. So
     * provider4 (the PermissionLocationFetcher) lands in presenterProvider and provider3 (the
     * PlaceIdResolver) lands in searchRepositoryProvider.
     */
    public DestinationFactory(Provider<DestinationSelectionNavigationParam> provider, Provider<RecentFlightPlacesProvider> provider2, Provider<PlaceIdResolver> provider3, Provider<PermissionLocationFetcher> provider4, Provider<FenryrService> provider5) {
        navParamProvider = provider;
        placeRepositoryProvider = provider2;
        searchRepositoryProvider = provider3;
        presenterProvider = provider4;
        serviceProvider = provider5;
    }

    public static DestinationFactory create(Provider<DestinationSelectionNavigationParam> provider, Provider<RecentFlightPlacesProvider> provider2, Provider<PlaceIdResolver> provider3, Provider<PermissionLocationFetcher> provider4, Provider<FenryrService> provider5) {
        return new DestinationFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static AutoOriginResolver newInstance(DestinationSelectionNavigationParam destinationSelectionNavigationParam, RecentFlightPlacesProvider recentFlightPlacesProvider, PlaceIdResolver placeIdResolver, PermissionLocationFetcher permissionLocationFetcher, FenryrService fenryrService) {
        return new AutoOriginResolver(destinationSelectionNavigationParam, recentFlightPlacesProvider, placeIdResolver, permissionLocationFetcher, fenryrService);
    }

    @Override // javax.inject.Provider
    public AutoOriginResolver get() {
        // Each of the five arguments has a distinct type, so a misordered argument here fails to
        // compile rather than silently swapping values.
        return newInstance(navParamProvider.get(), placeRepositoryProvider.get(), searchRepositoryProvider.get(), presenterProvider.get(), serviceProvider.get());
    }
}
