/*
 * Supplies the DestinationSelectionScreenFactory produced by
 * TripPlanningModule.provideDestinationSelectionFactory.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.tripplanning.contract.DestinationSelectionScreenFactory;

public final class TripPlanningContractProvider implements Factory<DestinationSelectionScreenFactory> {
    private final TripPlanningModule module;

    public TripPlanningContractProvider(TripPlanningModule module) {
        this.module = module;
    }

    /**
     * Only the module is needed, so the class has no Provider field. A null from the module makes
     * checkNotNullFromProvides throw NullPointerException instead of injecting null.
     */
    public static DestinationSelectionScreenFactory provideContract(TripPlanningModule module) {
        DestinationSelectionScreenFactory factory = module.provideDestinationSelectionFactory();
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public DestinationSelectionScreenFactory get() {
        return this.provideContract(this.module);
    }
}
