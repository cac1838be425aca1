/*
 * Supplies a Function1 from Object to Fragment built by
 * CarHireModule.provideDetailsNavigationMapper.
 */
package net.brasaro.carhire.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class SearchFragmentFunctionFactory implements Factory<Function1<Object, Fragment>> {
    private final CarHireModule module;

    public SearchFragmentFunctionFactory(CarHireModule module) {
        this.module = module;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideSearchFragmentFunction(module);
    }

    /**
     * Dagger's check throws a NullPointerException if the module returns null instead of a
     * function.
     */
    public static Function1<Object, Fragment> provideSearchFragmentFunction(CarHireModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDetailsNavigationMapper());
    }
}
