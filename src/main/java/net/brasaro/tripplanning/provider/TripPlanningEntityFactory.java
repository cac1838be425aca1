/*
 * Supplies FadeDurations taken from TripPlanningModule.provideDebounceParams.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.tripplanning.entity.FadeDurations;

public final class TripPlanningEntityFactory implements Factory<FadeDurations> {
    private final TripPlanningModule module;

    public TripPlanningEntityFactory(TripPlanningModule module) {
        this.module = module;
    }

    /**
     * The value comes from a module method with a different name, so changing these durations
     * means changing provideDebounceParams. A null result is rejected with NullPointerException.
     */
    public static FadeDurations provideFadeDurations(TripPlanningModule module) {
        FadeDurations durations = module.provideDebounceParams();
        Preconditions.checkNotNullFromProvides(durations);
        return durations;
    }

    @Override
    public FadeDurations get() {
        return provideFadeDurations(module);
    }
}
