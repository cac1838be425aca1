/*
 * Binds a TripDetailHelpCentreDeeplink under the DeeplinkNavigationContract type as a Dagger
 * Factory. get() resolves the provider and gives the instance to the static proxy. The proxy
 * passes it to the module, checks it for null and returns that object cast to the contract. Each
 * call repeats the path, so nothing is cached here.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.trips.deeplink2.TripDetailHelpCentreDeeplink;

public final class ProvideDeepLinkSubscriberFactory implements Factory<DeeplinkNavigationContract> {
    private final TripsModule module;
    private final Provider<TripDetailHelpCentreDeeplink> deepLinkSubscriberProvider;

    public ProvideDeepLinkSubscriberFactory(TripsModule tripsModule, Provider<TripDetailHelpCentreDeeplink> provider) {
        this.module = tripsModule;
        this.deepLinkSubscriberProvider = provider;
    }

    public static ProvideDeepLinkSubscriberFactory create(TripsModule tripsModule, Provider<TripDetailHelpCentreDeeplink> provider) {
        return new ProvideDeepLinkSubscriberFactory(tripsModule, provider);
    }

    public static DeeplinkNavigationContract proxyProvideDeeplinkPageHandler(TripsModule instance, TripDetailHelpCentreDeeplink tripDetailHelpCentreDeeplink) {
        // Hands the instance to the module and returns it as the bound type.
        instance.provideTripDetailHelpCentreDeeplink(tripDetailHelpCentreDeeplink);
        // Since the module call comes first, a null from the provider is seen by
        // provideTripDetailHelpCentreDeeplink before this throws.
        Preconditions.checkNotNullFromProvides(tripDetailHelpCentreDeeplink);
        // The module's result is discarded; the injected contract is the provider's instance.
        return (DeeplinkNavigationContract) tripDetailHelpCentreDeeplink;
    }

    @Override
    public DeeplinkNavigationContract get() {
        return proxyProvideDeeplinkPageHandler(this.module, this.deepLinkSubscriberProvider.get());
    }
}
