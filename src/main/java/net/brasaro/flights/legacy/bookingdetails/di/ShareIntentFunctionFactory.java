/*
 * Supplies an Intent-building function of a Context and an untyped argument, which the module
 * creates without dependencies; the result is null-checked before it is returned.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class ShareIntentFunctionFactory implements Factory<Function2<Context, Object, Intent>> {
    private final BookingDetailsModule module;

    public ShareIntentFunctionFactory(BookingDetailsModule module) {
        this.module = module;
    }

    public static ShareIntentFunctionFactory create(BookingDetailsModule module) {
        return new ShareIntentFunctionFactory(module);
    }

    /**
     * Shares its Function2 type with ActivityIntentFunctionFactory and
     * BookingIntentFunctionFactory, so the type alone does not show which function a caller gets;
     * this factory asks the module for its timetable-details function.
     */
    public static Function2<Context, Object, Intent> provideShareIntentFunction(BookingDetailsModule module) {
        Function2<Context, Object, Intent> function = module.createTimetableDetailsIntentFunction();
        Preconditions.checkNotNullFromProvides(function);
        return function;
    }

    @Override
    public Function2<Context, Object, Intent> get() {
        return provideShareIntentFunction(this.module);
    }
}
