/*
 * Supplies the module's function from an untyped argument to an androidx Fragment after a null
 * check. No create() is defined, so instances come from the constructor.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class FragmentFunctionFactory implements Factory<Function1<Object, Fragment>> {
    private final BookingDetailsModule module;

    public FragmentFunctionFactory(BookingDetailsModule module) {
        this.module = module;
    }

    /**
     * get() calls this every time; a null function from the module throws NullPointerException.
     */
    public static Function1<Object, Fragment> provideFragmentFunction(BookingDetailsModule module) {
        Function1<Object, Fragment> function = module.createBookingDetailsFragmentFactory();
        Preconditions.checkNotNullFromProvides(function);
        return function;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideFragmentFunction(this.module);
    }
}
