/*
 * Supplies booking history repositories to Dagger. Each repository is built from a network service
 * and a function that maps the list result DTO into the model type. The factory is given providers
 * of those two inputs. Each get call asks both providers for a value and builds a new repository
 * from them, and nothing here caches the result.
 */
package net.brasaro.bookinghistory.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.brasaro.bookinghistory.data.dto.BookingHistoryListResultDto;
import net.brasaro.bookinghistory.data.network.BookingHistoryService;
import net.brasaro.bookinghistory.model.BookingHistoryListResult;

public final class BookingHistoryViewModelFactory implements Factory<BookingHistoryRepository> {
    private final Provider<Function1<BookingHistoryListResultDto, BookingHistoryListResult>> functionProvider;
    private final Provider<BookingHistoryService> serviceProvider;

    /**
     * Holds the providers without calling them. The service and the mapping function are resolved
     * only when get runs.
     */
    public BookingHistoryViewModelFactory(Provider<BookingHistoryService> serviceProvider, Provider<Function1<BookingHistoryListResultDto, BookingHistoryListResult>> functionProvider) {
        this.serviceProvider = serviceProvider;
        this.functionProvider = functionProvider;
    }

    /**
     * Wraps providers in a factory for graph wiring. newInstance is the path that builds a
     * repository directly from values that are already resolved.
     */
    public static BookingHistoryViewModelFactory create(Provider<BookingHistoryService> serviceProvider, Provider<Function1<BookingHistoryListResultDto, BookingHistoryListResult>> functionProvider) {
        return new BookingHistoryViewModelFactory(serviceProvider, functionProvider);
    }

    public static BookingHistoryRepository newInstance(BookingHistoryService service, Function1<BookingHistoryListResultDto, BookingHistoryListResult> function) {
        return new BookingHistoryRepository(service, function);
    }

    @Override // javax.inject.Provider
    public BookingHistoryRepository get() {
        return newInstance(this.serviceProvider.get(), this.functionProvider.get());
    }
}
