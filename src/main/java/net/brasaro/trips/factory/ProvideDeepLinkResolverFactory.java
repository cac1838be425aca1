/*
 * Binds a TripIdDeeplink under the DeeplinkNavigationContract type as a Dagger Factory. get()
 * resolves the TripIdDeeplink provider and passes the instance to the static proxy. The proxy lets
 * the module see the instance, rejects null and returns the same object cast to the contract, with
 * no caching between calls.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.trips.deeplink2.TripIdDeeplink;

public final class ProvideDeepLinkResolverFactory implements Factory<DeeplinkNavigationContract> {
    private final TripsModule module;
    private final Provider<TripIdDeeplink> deepLinkResolverProvider;

    public ProvideDeepLinkResolverFactory(TripsModule tripsModule, Provider<TripIdDeeplink> provider) {
        this.module = tripsModule;
        this.deepLinkResolverProvider = provider;
    }

    public static ProvideDeepLinkResolverFactory create(TripsModule tripsModule, Provider<TripIdDeeplink> provider) {
        return new ProvideDeepLinkResolverFactory(tripsModule, provider);
    }

    public static DeeplinkNavigationContract proxyProvideDeeplinkPageHandler(TripsModule instance, TripIdDeeplink tripIdDeeplink) {
        // Hands the instance to the module and returns it as the bound type.
        instance.provideTripIdDeeplink(tripIdDeeplink);
        // This runs after the module call, so a null instance reaches provideTripIdDeeplink first
        // and only then fails with NullPointerException.
        Preconditions.checkNotNullFromProvides(tripIdDeeplink);
        // What is returned is the provider's object, so its identity and state are whatever that
        // provider gives.
        return (DeeplinkNavigationContract) tripIdDeeplink;
    }

    @Override
    public DeeplinkNavigationContract get() {
        return proxyProvideDeeplinkPageHandler(this.module, this.deepLinkResolverProvider.get());
    }
}
