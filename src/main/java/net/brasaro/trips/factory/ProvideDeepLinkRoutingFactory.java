/*
 * Binds a TripsDeeplinkHandler under the DeeplinkNavigationContract type as a Dagger Factory.
 * get() resolves the handler provider and passes the instance to the static proxy. The proxy calls
 * the module with it, checks it for null and returns the same object cast to the contract. Scope
 * and reuse depend entirely on the handler's provider, since this factory keeps no state beyond
 * its two fields.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.trips.deeplink2.TripsDeeplinkHandler;

public final class ProvideDeepLinkRoutingFactory implements Factory<DeeplinkNavigationContract> {
    private final TripsModule module;
    private final Provider<TripsDeeplinkHandler> deepLinkRoutingProvider;

    public ProvideDeepLinkRoutingFactory(TripsModule tripsModule, Provider<TripsDeeplinkHandler> provider) {
        this.module = tripsModule;
        this.deepLinkRoutingProvider = provider;
    }

    public static ProvideDeepLinkRoutingFactory create(TripsModule tripsModule, Provider<TripsDeeplinkHandler> provider) {
        return new ProvideDeepLinkRoutingFactory(tripsModule, provider);
    }

    public static DeeplinkNavigationContract proxyProvideDeeplinkPageHandler(TripsModule instance, TripsDeeplinkHandler tripsDeeplinkHandler) {
        // Hands the instance to the module and returns it as the bound type.
        instance.provideTripsDeeplinkHandler(tripsDeeplinkHandler);
        // A null handler gets to provideTripsDeeplinkHandler before this check throws
        // NullPointerException.
        Preconditions.checkNotNullFromProvides(tripsDeeplinkHandler);
        // The returned contract is the provider's object itself.
        return (DeeplinkNavigationContract) tripsDeeplinkHandler;
    }

    @Override
    public DeeplinkNavigationContract get() {
        return proxyProvideDeeplinkPageHandler(this.module, this.deepLinkRoutingProvider.get());
    }
}
