/*
 * Supplies the function that maps a BookingHistoryListResultDto to a BookingHistoryListResult,
 * taken from the module's provideResultMapper. The constructor or create binds one module. get()
 * then goes through the static provideListMapper, which callers can also call directly with any
 * module instance.
 */
package net.brasaro.bookinghistory.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.brasaro.bookinghistory.data.dto.BookingHistoryListResultDto;
import net.brasaro.bookinghistory.model.BookingHistoryListResult;

public final class BookingHistoryListMapperFactory implements Factory<Function1<BookingHistoryListResultDto, BookingHistoryListResult>> {
    private final BookingHistoryModule module;

    public BookingHistoryListMapperFactory(BookingHistoryModule module) {
        this.module = module;
    }

    public static BookingHistoryListMapperFactory create(BookingHistoryModule module) {
        return new BookingHistoryListMapperFactory(module);
    }

    public static Function1<BookingHistoryListResultDto, BookingHistoryListResult> provideListMapper(BookingHistoryModule
                                                                                                             instance) {
        Function1<BookingHistoryListResultDto, BookingHistoryListResult> mapper = instance.provideResultMapper();
        // A null mapper from the module fails here with a NullPointerException at provision time,
        // so consumers never get null in place of the function.
        Preconditions.checkNotNullFromProvides(mapper);
        return mapper;
    }

    @Override
    public Function1<BookingHistoryListResultDto, BookingHistoryListResult> get() {
        return provideListMapper(module);
    }
}
