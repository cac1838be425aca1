/*
 * Supplies a Kotlin Function1 from Object to Fragment, built by
 * CarHireModule.provideDayViewNavigationMapper, which maps a given value to a Fragment.
 */
package net.brasaro.carhire.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class FragmentFunctionFactory implements Factory<Function1<Object, Fragment>> {
    private final CarHireModule module;

    public FragmentFunctionFactory(CarHireModule module) {
        this.module = module;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideFragmentFunction(module);
    }

    /**
     * Dagger's check throws a NullPointerException if the module returns a null function.
     */
    public static Function1<Object, Fragment> provideFragmentFunction(CarHireModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDayViewNavigationMapper());
    }
}
