/*
 * Gets the BookingHistoryService by handing a Retrofit instance to the module's
 * provideBookingHistoryService. Each get() first pulls a Retrofit from its provider and then calls
 * the static provideService. That method rejects a null service before returning it, and callers
 * that already hold a Retrofit can call it directly.
 */
package net.brasaro.bookinghistory.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.bookinghistory.data.network.BookingHistoryService;

import retrofit2.Retrofit;

public final class BookingHistoryServiceFactory implements Factory<BookingHistoryService> {
    private final BookingHistoryModule module;
    private final Provider<Retrofit> retrofitProvider;

    public BookingHistoryServiceFactory(BookingHistoryModule module,
                                        Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static BookingHistoryServiceFactory create(BookingHistoryModule module,
                                                      Provider<Retrofit> retrofitProvider) {
        return new BookingHistoryServiceFactory(module, retrofitProvider);
    }

    public static BookingHistoryService provideService(BookingHistoryModule module,
                                                       Retrofit retrofit) {
        BookingHistoryService service = module.provideBookingHistoryService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public BookingHistoryService get() {
        // Nothing is cached here: a second get() asks the provider and the module again, so
        // whether the same service comes back depends on them.
        return provideService(module, retrofitProvider.get());
    }
}
