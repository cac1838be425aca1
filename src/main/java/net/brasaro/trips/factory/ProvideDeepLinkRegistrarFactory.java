/*
 * Binds a TripBookingDetailsCheckInDetailsDeeplink under the DeeplinkNavigationContract type as a
 * Dagger Factory, in the same way as the other deeplink factories in this package. get() resolves
 * the provider and hands the instance to the static proxy, which calls the module with it, checks
 * it for null and returns the object itself as the contract. Each get() repeats the whole path.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.trips.deeplink2.TripBookingDetailsCheckInDetailsDeeplink;

public final class ProvideDeepLinkRegistrarFactory implements Factory<DeeplinkNavigationContract> {
    private final TripsModule module;
    private final Provider<TripBookingDetailsCheckInDetailsDeeplink> deepLinkRegistrarProvider;

    public ProvideDeepLinkRegistrarFactory(TripsModule tripsModule, Provider<TripBookingDetailsCheckInDetailsDeeplink> provider) {
        this.module = tripsModule;
        this.deepLinkRegistrarProvider = provider;
    }

    public static ProvideDeepLinkRegistrarFactory create(TripsModule tripsModule, Provider<TripBookingDetailsCheckInDetailsDeeplink> provider) {
        return new ProvideDeepLinkRegistrarFactory(tripsModule, provider);
    }

    public static DeeplinkNavigationContract proxyProvideDeeplinkPageHandler(TripsModule instance, TripBookingDetailsCheckInDetailsDeeplink tripBookingDetailsCheckInDetailsDeeplink) {
        // Hands the instance to the module and returns it as the bound type.
        instance.provideTripBookingDetailsCheckInDetailsDeeplink(tripBookingDetailsCheckInDetailsDeeplink);
        // Because this check follows the module call, the module sees a null argument before
        // NullPointerException is thrown here.
        Preconditions.checkNotNullFromProvides(tripBookingDetailsCheckInDetailsDeeplink);
        // The object injected as the contract is the provider's instance, not anything the module
        // call produced.
        return (DeeplinkNavigationContract) tripBookingDetailsCheckInDetailsDeeplink;
    }

    @Override
    public DeeplinkNavigationContract get() {
        return proxyProvideDeeplinkPageHandler(this.module, this.deepLinkRegistrarProvider.get());
    }
}
