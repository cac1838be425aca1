/*
 * Supplies a BookingExperienceCache built by the module, which is the type BookingPriceFactory
 * takes as input; get() needs no dependency besides the module.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.flights.booking.pqs.BookingExperienceCache;

public final class BookingDataSourceFactory implements Factory<BookingExperienceCache> {
    private final BookingDetailsModule module;

    public BookingDataSourceFactory(BookingDetailsModule module) {
        this.module = module;
    }

    public static BookingDataSourceFactory create(BookingDetailsModule module) {
        return new BookingDataSourceFactory(module);
    }

    /**
     * The module creates the cache without arguments; checkNotNullFromProvides rejects a null
     * result with a NullPointerException.
     */
    public static BookingExperienceCache provideBookingDataSource(BookingDetailsModule module) {
        BookingExperienceCache cache = module.createRouteHappyTimeout();
        Preconditions.checkNotNullFromProvides(cache);
        return cache;
    }

    @Override
    public BookingExperienceCache get() {
        return provideBookingDataSource(this.module);
    }
}
