/*
 * Binds CarHireStateHolder to the value that CarHireModule.provideFiltersStore returns. This is
 * the type that CarHireMembersInjector assigns to the fragment's stateHolder field.
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.filters.CarHireStateHolder;

public final class ResultsRepositoryFactory implements Factory<CarHireStateHolder> {
    private final CarHireModule module;

    public ResultsRepositoryFactory(CarHireModule module) {
        this.module = module;
    }

    @Override
    public CarHireStateHolder get() {
        return provideResultsRepository(module);
    }

    public static ResultsRepositoryFactory create(CarHireModule module) {
        return new ResultsRepositoryFactory(module);
    }

    /**
     * The module is called on each request, and a null return fails Dagger's check.
     */
    public static CarHireStateHolder provideResultsRepository(CarHireModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFiltersStore());
    }
}
