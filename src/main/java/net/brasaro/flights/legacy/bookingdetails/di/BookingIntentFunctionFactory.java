/*
 * Supplies an Intent-building function of a Context and an untyped argument, which the module
 * creates from a BookingDetailsMapper. get() pulls the mapper from its provider when called,
 * passes it to the static provider method and returns the null-checked function.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

import net.brasaro.go.booking.BookingDetailsMapper;

public final class BookingIntentFunctionFactory implements Factory<Function2<Context, Object, Intent>> {
    private final BookingDetailsModule module;
    /**
     * Resolved on each get() rather than at construction, so the mapper does not need to exist
     * when this factory is built.
     */
    private final Provider<BookingDetailsMapper> serviceProvider;

    public BookingIntentFunctionFactory(BookingDetailsModule module, Provider<BookingDetailsMapper> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static BookingIntentFunctionFactory create(BookingDetailsModule module, Provider<BookingDetailsMapper> serviceProvider) {
        return new BookingIntentFunctionFactory(module, serviceProvider);
    }

    public static Function2<Context, Object, Intent> provideBookingIntentFunction(BookingDetailsModule module, BookingDetailsMapper service) {
        Function2<Context, Object, Intent> function = module.createBookingDetailsIntentFunction(service);
        Preconditions.checkNotNullFromProvides(function);
        return function;
    }

    @Override
    public Function2<Context, Object, Intent> get() {
        return provideBookingIntentFunction(this.module, this.serviceProvider.get());
    }
}
