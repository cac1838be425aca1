/*
 * Supplies a PqsInputSurveyNavigator that the module builds from a BookingExperienceCache, the
 * type BookingDataSourceFactory produces. The navigator type is in turn the input
 * BookingSubscriberFactory consumes.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.flights.booking.pqs.BookingExperienceCache;
import net.brasaro.go.flights.booking.pqs.PqsInputSurveyNavigator;

public final class BookingPriceFactory implements Factory<PqsInputSurveyNavigator> {
    private final BookingDetailsModule module;
    private final Provider<BookingExperienceCache> providerProvider;

    public BookingPriceFactory(BookingDetailsModule module, Provider<BookingExperienceCache> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    public static BookingPriceFactory create(BookingDetailsModule module, Provider<BookingExperienceCache> providerProvider) {
        return new BookingPriceFactory(module, providerProvider);
    }

    /**
     * get() fetches the cache argument from its provider just before this call. The module's
     * navigator is returned only after checkNotNullFromProvides confirms it is non-null.
     */
    public static PqsInputSurveyNavigator provideBookingPrice(BookingDetailsModule module, BookingExperienceCache provider) {
        PqsInputSurveyNavigator navigator = module.createEngineNavigator(provider);
        Preconditions.checkNotNullFromProvides(navigator);
        return navigator;
    }

    @Override
    public PqsInputSurveyNavigator get() {
        return provideBookingPrice(this.module, this.providerProvider.get());
    }
}
