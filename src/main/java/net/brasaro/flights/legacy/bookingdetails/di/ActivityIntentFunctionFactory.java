/*
 * Supplies the module's function that builds an Intent from a Context and an untyped argument.
 * create() is the static constructor, and get() delegates to the null-checked static provider.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class ActivityIntentFunctionFactory implements Factory<Function2<Context, Object, Intent>> {
    private final BookingDetailsModule module;

    public ActivityIntentFunctionFactory(BookingDetailsModule module) {
        this.module = module;
    }

    public static ActivityIntentFunctionFactory create(BookingDetailsModule module) {
        return new ActivityIntentFunctionFactory(module);
    }

    /**
     * Nothing is cached, so every get() asks the module again; a null function throws
     * NullPointerException.
     */
    public static Function2<Context, Object, Intent> provideActivityIntentFunction(BookingDetailsModule module) {
        Function2<Context, Object, Intent> function = module.createPqsSurveyIntentFunction();
        Preconditions.checkNotNullFromProvides(function);
        return function;
    }

    @Override
    public Function2<Context, Object, Intent> get() {
        return provideActivityIntentFunction(this.module);
    }
}
