/*
 * Supplies the module's ProvidersFragmentFactory after a null check and needs no dependency beyond
 * the module.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.flights.config.logic.bookingproviders.ProvidersFragmentFactory;

public final class BookingProvidersFactory implements Factory<ProvidersFragmentFactory> {
    private final BookingDetailsModule module;

    public BookingProvidersFactory(BookingDetailsModule module) {
        this.module = module;
    }

    /**
     * This factory keeps no instance, so each get() returns whatever the module creates on that
     * call; a null factory throws NullPointerException.
     */
    public static ProvidersFragmentFactory provideBookingProviders(BookingDetailsModule module) {
        ProvidersFragmentFactory factory = module.createBookingProvidersFragmentFactory();
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public ProvidersFragmentFactory get() {
        return provideBookingProviders(this.module);
    }
}
