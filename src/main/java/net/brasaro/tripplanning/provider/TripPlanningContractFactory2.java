/*
 * Supplies the OriginSelectionScreenFactory from TripPlanningModule.provideOriginSelectionFactory
 * and rejects a null result.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.tripplanning.contract.OriginSelectionScreenFactory;

public final class TripPlanningContractFactory2 implements Factory<OriginSelectionScreenFactory> {
    private final TripPlanningModule module;

    public TripPlanningContractFactory2(TripPlanningModule module) {
        this.module = module;
    }

    public static OriginSelectionScreenFactory provideContract(TripPlanningModule module) {
        OriginSelectionScreenFactory factory = module.provideOriginSelectionFactory();
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public OriginSelectionScreenFactory get() {
        // Each get asks the module again, so whether callers receive a new or a shared factory
        // depends on provideOriginSelectionFactory.
        return this.provideContract(this.module);
    }
}
