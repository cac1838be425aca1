/*
 * Supplies a ConfigNavigationListener that the module builds from a CheckoutNavigator and a
 * CheckoutParamsMapper. get() resolves both providers in that order; the static method then passes
 * them on and null-checks the result.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import app.valteVel.ConfigNavigationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.checkout.CheckoutNavigator;
import net.brasaro.go.checkout.CheckoutParamsMapper;

public final class BookingNavigatorFactory implements Factory<ConfigNavigationListener> {
    private final BookingDetailsModule module;
    /**
     * firstProvider yields the navigator and secondProvider the params mapper. The static method's
     * parameter named firstProvider receives the value from secondProvider, which is the mapper.
     */
    private final Provider<CheckoutNavigator> firstProvider;
    private final Provider<CheckoutParamsMapper> secondProvider;

    public BookingNavigatorFactory(BookingDetailsModule module, Provider<CheckoutNavigator> firstProvider, Provider<CheckoutParamsMapper> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ConfigNavigationListener provideBookingNavigator(BookingDetailsModule module, CheckoutNavigator checkoutNavigator, CheckoutParamsMapper firstProvider) {
        ConfigNavigationListener listener = module.createCheckoutNavigator(checkoutNavigator, firstProvider);
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }

    @Override
    public ConfigNavigationListener get() {
        return provideBookingNavigator(this.module, this.firstProvider.get(), this.secondProvider.get());
    }
}
