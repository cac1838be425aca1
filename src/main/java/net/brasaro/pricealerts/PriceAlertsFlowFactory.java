/*
 * Supplies FiltersDialogFactory. Each get() asks
 * PriceAlertsModule.createFragmentProviderWithFilters for a new value, and provideFlowContract
 * throws NullPointerException if the module returns null.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.pricealerts.contract.filters.FiltersDialogFactory;

public final class PriceAlertsFlowFactory implements Factory<FiltersDialogFactory> {

    private final PriceAlertsModule module;

    public PriceAlertsFlowFactory(PriceAlertsModule module) {
        this.module = module;
    }

    public static FiltersDialogFactory provideFlowContract(PriceAlertsModule module) {
        FiltersDialogFactory flowContract = module.createFragmentProviderWithFilters();
        Preconditions.checkNotNullFromProvides(flowContract);
        return flowContract;
    }

    @Override
    public FiltersDialogFactory get() {
        return provideFlowContract(module);
    }
}
