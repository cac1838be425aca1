package net.brasaro.tripplanning.provider;

import dagger.b.e;
import dagger.b.j_2;

import net.brasaro.tripplanning.contract.DestinationSelectionScreenFactory;

/**
 * Exposes the module's DestinationSelectionScreenFactory; the module is the only state kept.
 */
public final class TripPlanningContractProvider implements e<DestinationSelectionScreenFactory> {
    private final TripPlanningModule module;

    public TripPlanningContractProvider(TripPlanningModule module) {
        this.module = module;
    }

    public static DestinationSelectionScreenFactory provideContract(TripPlanningModule module) {
        DestinationSelectionScreenFactory factory = module.provideDestinationSelectionFactory();
        j_2.e(factory);
        return factory;
    }

    @Override
    public DestinationSelectionScreenFactory get() {
        // provideContract is static, so calling it through this changes nothing.
        return this.provideContract(this.module);
    }
}
