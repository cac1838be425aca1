/*
 * Exposes the module's fragment-creating function to Dagger: a Kotlin Function1 that maps an
 * Object argument to a Fragment. It first checks that the module did not return null.
 */
package net.brasaro.flights.legacy.dayview.injection;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class DayViewFragmentFactory2 implements dagger.internal.Factory<Function1<Object, Fragment>> {
    private final DayViewFragmentFactory module;

    public DayViewFragmentFactory2(DayViewFragmentFactory dayViewFragmentFactory) {
        this.module = dayViewFragmentFactory;
    }

    public static Function1<Object, Fragment> provideFragmentFunction(DayViewFragmentFactory dayViewFragmentFactory) {
        Function1<Object, Fragment> function = dayViewFragmentFactory.fragmentCreator();
        Preconditions.checkNotNullFromProvides(function);
        return (Function1) function;
    }

    @Override
    public Function1<Object, Fragment> get() {
        // Asks the module again on each call; nothing is held between calls.
        return provideFragmentFunction(this.module);
    }
}
