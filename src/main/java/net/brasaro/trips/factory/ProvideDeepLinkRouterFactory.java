/*
 * Binds a TripDetailDeeplink under the DeeplinkNavigationContract type as a Dagger Factory. get()
 * resolves the TripDetailDeeplink provider and hands the instance to the static proxy. The proxy
 * passes it to the module, rejects null and returns the object itself as the contract, so every
 * get() yields whatever the provider currently supplies.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.trips.deeplink2.TripDetailDeeplink;

public final class ProvideDeepLinkRouterFactory implements Factory<DeeplinkNavigationContract> {
    private final TripsModule module;
    private final Provider<TripDetailDeeplink> deepLinkRouterProvider;

    public ProvideDeepLinkRouterFactory(TripsModule tripsModule, Provider<TripDetailDeeplink> provider) {
        this.module = tripsModule;
        this.deepLinkRouterProvider = provider;
    }

    public static ProvideDeepLinkRouterFactory create(TripsModule tripsModule, Provider<TripDetailDeeplink> provider) {
        return new ProvideDeepLinkRouterFactory(tripsModule, provider);
    }

    public static DeeplinkNavigationContract proxyProvideDeeplinkPageHandler(TripsModule instance, TripDetailDeeplink tripDetailDeeplink) {
        // Hands the instance to the module and returns it as the bound type.
        instance.provideTripDetailDeeplink(tripDetailDeeplink);
        // Coming after the module call, this check lets a null reach provideTripDetailDeeplink
        // before it fails.
        Preconditions.checkNotNullFromProvides(tripDetailDeeplink);
        // Callers receive the provider's own instance; nothing the module call returned is used.
        return (DeeplinkNavigationContract) tripDetailDeeplink;
    }

    @Override
    public DeeplinkNavigationContract get() {
        return proxyProvideDeeplinkPageHandler(this.module, this.deepLinkRouterProvider.get());
    }
}
