/*
 * Supplies a FragmentLauncher by taking the PqsInputSurveyNavigator from its provider, the type
 * BookingPriceFactory supplies, and returning that same instance as a FragmentLauncher.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import app.fragment.launcher.FragmentLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.flights.booking.pqs.PqsInputSurveyNavigator;

public final class BookingSubscriberFactory implements Factory<FragmentLauncher> {
    private final BookingDetailsModule module;
    private final Provider<PqsInputSurveyNavigator> priceProvider;

    public BookingSubscriberFactory(BookingDetailsModule module, Provider<PqsInputSurveyNavigator> priceProvider) {
        this.module = module;
        this.priceProvider = priceProvider;
    }

    /**
     * The navigator is null-checked before the cast, so a null navigator fails with
     * NullPointerException; the cast requires the instance to implement FragmentLauncher.
     */
    public static FragmentLauncher provideBookingSubscriber(BookingDetailsModule module, PqsInputSurveyNavigator price) {
        module.asNavigator(price);
        Preconditions.checkNotNullFromProvides(price);
        return (FragmentLauncher) price;
    }

    @Override
    public FragmentLauncher get() {
        return provideBookingSubscriber(this.module, this.priceProvider.get());
    }
}
