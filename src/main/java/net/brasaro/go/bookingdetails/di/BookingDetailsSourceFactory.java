/*
 * Exposes the TimetableViewModel held by a FlightDetailsLiveDataProvider as a Dagger Factory.
 * get() delegates to the static provideBookingDetailsSource, which calls getViewModel and rejects
 * a null result.
 */
package net.brasaro.go.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import net.brasaro.go.bookingdetails.viewmodel.TimetableViewModel;

public final class BookingDetailsSourceFactory implements Factory<TimetableViewModel> {
    private final FlightDetailsLiveDataProvider provider;

    public BookingDetailsSourceFactory(FlightDetailsLiveDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public TimetableViewModel get() {
        return provideBookingDetailsSource(provider);
    }

    public static BookingDetailsSourceFactory create(FlightDetailsLiveDataProvider provider) {
        return new BookingDetailsSourceFactory(provider);
    }

    public static TimetableViewModel provideBookingDetailsSource(FlightDetailsLiveDataProvider instance) {
        TimetableViewModel viewModel = instance.getViewModel();
        // Throws a NullPointerException on null, so neither entry point ever returns null.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
