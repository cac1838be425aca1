/*
 * Binds a TripBookingDetailsDeeplink under the DeeplinkNavigationContract type as a Dagger
 * Factory. get() takes an instance from its provider and runs it through the static proxy. The
 * proxy shows the instance to the module, checks it for null and returns that same object cast to
 * the contract.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.trips.deeplink2.TripBookingDetailsDeeplink;

public final class ProvideDeepLinkHandlerFactory implements Factory<DeeplinkNavigationContract> {
    private final TripsModule module;
    private final Provider<TripBookingDetailsDeeplink> deepLinkTargetProvider;

    public ProvideDeepLinkHandlerFactory(TripsModule tripsModule, Provider<TripBookingDetailsDeeplink> provider) {
        this.module = tripsModule;
        this.deepLinkTargetProvider = provider;
    }

    public static ProvideDeepLinkHandlerFactory create(TripsModule tripsModule, Provider<TripBookingDetailsDeeplink> provider) {
        return new ProvideDeepLinkHandlerFactory(tripsModule, provider);
    }

    public static DeeplinkNavigationContract proxyProvideDeeplinkPageHandler(TripsModule instance, TripBookingDetailsDeeplink tripBookingDetailsDeeplink) {
        // Hands the instance to the module and returns it as the bound type.
        instance.provideTripBookingDetailsDeeplink(tripBookingDetailsDeeplink);
        // The null check runs after the module call, so a null from the provider reaches the
        // module before this throws.
        Preconditions.checkNotNullFromProvides(tripBookingDetailsDeeplink);
        // The module's return value is not used, so callers get exactly the object the provider
        // supplied.
        return (DeeplinkNavigationContract) tripBookingDetailsDeeplink;
    }

    @Override
    public DeeplinkNavigationContract get() {
        return proxyProvideDeeplinkPageHandler(this.module, this.deepLinkTargetProvider.get());
    }
}
