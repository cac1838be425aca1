/*
 * Supplies the MultiTabDateSelectionScreenFactory obtained from
 * TripPlanningModule.provideMultiTabDateSelectionFactory.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.tripplanning.contract.MultiTabDateSelectionScreenFactory;

public final class TripPlanningContractFactory implements Factory<MultiTabDateSelectionScreenFactory> {
    private final TripPlanningModule module;

    public TripPlanningContractFactory(TripPlanningModule module) {
        this.module = module;
    }

    public static MultiTabDateSelectionScreenFactory provideContract(TripPlanningModule module) {
        MultiTabDateSelectionScreenFactory factory = module.provideMultiTabDateSelectionFactory();
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public MultiTabDateSelectionScreenFactory get() {
        // Calling the static provideContract through this behaves as a plain static call. The
        // module is asked again on every get, and a null result throws NullPointerException.
        return this.provideContract(this.module);
    }
}
