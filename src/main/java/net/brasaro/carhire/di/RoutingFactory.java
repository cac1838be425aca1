/*
 * Supplies a ResultFilter taken from CarHireModule.provideFilterStateStore, with no other
 * dependencies.
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.search.interactor.ResultFilter;

public final class RoutingFactory implements Factory<ResultFilter> {
    private final CarHireModule module;

    public RoutingFactory(CarHireModule module) {
        this.module = module;
    }

    @Override
    public ResultFilter get() {
        return provideRouting(module);
    }

    public static RoutingFactory create(CarHireModule module) {
        return new RoutingFactory(module);
    }

    /**
     * Dagger's check throws a NullPointerException if provideFilterStateStore returns null.
     */
    public static ResultFilter provideRouting(CarHireModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFilterStateStore());
    }
}
