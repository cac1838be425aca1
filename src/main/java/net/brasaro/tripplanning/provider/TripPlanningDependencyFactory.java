package net.brasaro.tripplanning.provider;

import dagger.b.e;
import dagger.b.j_2;

import net.brasaro.tripplanning.flow.FragmentFactory;

/**
 * Exposes the module's trip-planning FragmentFactory, with the module as the only state kept.
 */
public final class TripPlanningDependencyFactory implements e<FragmentFactory> {
    private final TripPlanningModule module;

    public TripPlanningDependencyFactory(TripPlanningModule module) {
        this.module = module;
    }

    public static FragmentFactory provideFragmentFactory(TripPlanningModule module) {
        FragmentFactory factory = module.provideTripPlanningFragmentFactory();
        j_2.e(factory);
        return factory;
    }

    @Override
    public FragmentFactory get() {
        // The module is consulted again on every call; nothing is stored here.
        return provideFragmentFactory(module);
    }
}
