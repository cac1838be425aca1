package net.brasaro.tripplanning.provider;

import dagger.b.e;
import dagger.b.j_2;

import net.brasaro.tripplanning.contract.MultiTabDateSelectionScreenFactory;

/**
 * Exposes the module's MultiTabDateSelectionScreenFactory; the module is the only state kept.
 */
public final class TripPlanningContractFactory implements e<MultiTabDateSelectionScreenFactory> {
    private final TripPlanningModule module;

    public TripPlanningContractFactory(TripPlanningModule module) {
        this.module = module;
    }

    public static MultiTabDateSelectionScreenFactory provideContract(TripPlanningModule module) {
        MultiTabDateSelectionScreenFactory factory = module.provideMultiTabDateSelectionFactory();
        j_2.e(factory);
        return factory;
    }

    @Override
    public MultiTabDateSelectionScreenFactory get() {
        // provideContract is static, so calling it through this has no effect on the result.
        return this.provideContract(this.module);
    }
}
