/*
 * Supplies a Function1 from Object to Fragment built by CarHireModule.provideFilterStateFactory.
 * Other factories here bind the same Function1 type, but each takes its function from a different
 * module method.
 */
package net.brasaro.carhire.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class ResultsFragmentFunctionFactory implements Factory<Function1<Object, Fragment>> {
    private final CarHireModule module;

    public ResultsFragmentFunctionFactory(CarHireModule module) {
        this.module = module;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideResultsFragmentFunction(module);
    }

    /**
     * Dagger's check throws a NullPointerException if the module returns null.
     */
    public static Function1<Object, Fragment> provideResultsFragmentFunction(CarHireModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFilterStateFactory());
    }
}
