/*
 * Supplies a ResultsProvider from CarHireModule.provideFiltersVisibilityRegistry, with no further
 * dependencies.
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.filters.ResultsProvider;

public final class ResultsServiceFactory implements Factory<ResultsProvider> {
    private final CarHireModule module;

    public ResultsServiceFactory(CarHireModule module) {
        this.module = module;
    }

    @Override
    public ResultsProvider get() {
        return provideResultsService(module);
    }

    public static ResultsServiceFactory create(CarHireModule module) {
        return new ResultsServiceFactory(module);
    }

    /**
     * One module call per request; Dagger's check turns a null return into a NullPointerException.
     */
    public static ResultsProvider provideResultsService(CarHireModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFiltersVisibilityRegistry());
    }
}
