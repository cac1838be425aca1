/*
 * Supplies the FragmentFactory from TripPlanningModule.provideTripPlanningFragmentFactory; this is
 * the same type that FragmentFactoryProvider consumes to build its mapper.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.tripplanning.flow.FragmentFactory;

public final class TripPlanningDependencyFactory implements Factory<FragmentFactory> {
    private final TripPlanningModule module;

    public TripPlanningDependencyFactory(TripPlanningModule module) {
        this.module = module;
    }

    public static FragmentFactory provideFragmentFactory(TripPlanningModule module) {
        FragmentFactory factory = module.provideTripPlanningFragmentFactory();
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public FragmentFactory get() {
        // Delegates to the module on every call and throws NullPointerException if it returns
        // null.
        return provideFragmentFactory(module);
    }
}
