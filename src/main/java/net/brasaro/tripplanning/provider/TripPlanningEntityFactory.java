package net.brasaro.tripplanning.provider;

import dagger.b.e;
import dagger.b.j_2;

import net.brasaro.tripplanning.entity.FadeDurations;

/**
 * Supplies the FadeDurations that the module returns from provideDebounceParams.
 */
public final class TripPlanningEntityFactory implements e<FadeDurations> {
    private final TripPlanningModule module;

    public TripPlanningEntityFactory(TripPlanningModule module) {
        this.module = module;
    }

    public static FadeDurations provideFadeDurations(TripPlanningModule module) {
        FadeDurations durations = module.provideDebounceParams();
        j_2.e(durations);
        return durations;
    }

    @Override
    public FadeDurations get() {
        // The module is asked again on every call; nothing is cached here.
        return provideFadeDurations(module);
    }
}
