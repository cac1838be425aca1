/*
 * Produces a NavigationHandler by resolving a LegacyNavigationHelper, a NavigationRouter and a
 * RecentSearchesFlightsMapper, then passing them to FlightsDayViewModule's
 * createFlightsDayViewNavigator. The constructor and the static create method only store the
 * module and the providers. The work happens in get, which calls the static proxy method that
 * invokes the module and enforces a non-null result.
 */
package net.brasaro.app.di.reactnative;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.app.di.dayview.RecentSearchesFlightsMapper;
import net.brasaro.reactnative.contract.navigation.NavigationHandler;
import net.brasaro.shell.di2.NavigationRouter;

public final class ReactNativeBridgeFactory implements Factory<NavigationHandler> {
    private final FlightsDayViewModule module;
    /**
     * domainProvider supplies the helper, shellProvider the router and bridgeDependencyProvider
     * the mapper. The constructor assigns them in its parameter order.
     */
    private final Provider<LegacyNavigationHelper> domainProvider;
    private final Provider<NavigationRouter> shellProvider;
    private final Provider<RecentSearchesFlightsMapper> bridgeDependencyProvider;

    public ReactNativeBridgeFactory(FlightsDayViewModule flightsDayViewModule, Provider<LegacyNavigationHelper> provider, Provider<NavigationRouter> provider2, Provider<RecentSearchesFlightsMapper> provider3) {
        this.module = flightsDayViewModule;
        this.domainProvider = provider;
        this.shellProvider = provider2;
        this.bridgeDependencyProvider = provider3;
    }

    public static ReactNativeBridgeFactory create(FlightsDayViewModule flightsDayViewModule, Provider<LegacyNavigationHelper> provider, Provider<NavigationRouter> provider2, Provider<RecentSearchesFlightsMapper> provider3) {
        return new ReactNativeBridgeFactory(flightsDayViewModule, provider, provider2, provider3);
    }

    public static NavigationHandler proxyProvideReactNativeBridge(FlightsDayViewModule flightsDayViewModule, LegacyNavigationHelper legacyNavigationHelper, NavigationRouter navigationRouter, RecentSearchesFlightsMapper recentSearchesFlightsMapper) {
        // The dependencies go to the module in the same order get resolves them: helper, router,
        // mapper.
        NavigationHandler navigationHandler = flightsDayViewModule.createFlightsDayViewNavigator(legacyNavigationHelper, navigationRouter, recentSearchesFlightsMapper);
        // Throws NullPointerException if the module yields null.
        Preconditions.checkNotNullFromProvides(navigationHandler);
        return navigationHandler;
    }

    @Override // javax.inject.Provider
    public NavigationHandler get() {
        // Resolves all three providers on every call, in argument order, then builds the handler
        // through the module.
        return proxyProvideReactNativeBridge(this.module, this.domainProvider.get(), this.shellProvider.get(), this.bridgeDependencyProvider.get());
    }
}
