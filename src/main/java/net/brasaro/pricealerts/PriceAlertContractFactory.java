/*
 * Supplies a PriceAlertsFragmentFactory to Dagger by asking the held PriceAlertsModule for one on
 * each get call. This class caches nothing, and a null result is rejected through
 * checkNotNullFromProvides.
 */
package net.brasaro.pricealerts;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.pricealerts.contract.PriceAlertsFragmentFactory;

public final class PriceAlertContractFactory implements Factory<PriceAlertsFragmentFactory> {
    private final PriceAlertsModule component;

    public PriceAlertContractFactory(PriceAlertsModule priceAlertsModule) {
        this.component = priceAlertsModule;
    }

    /**
     * Can be called without a factory instance. A null from the module throws here instead of
     * reaching the caller.
     */
    public static PriceAlertsFragmentFactory provideContract(PriceAlertsModule priceAlertsModule) {
        PriceAlertsFragmentFactory fragmentFactory = priceAlertsModule.createHomeFragmentProvider();
        Preconditions.checkNotNullFromProvides(fragmentFactory);
        return fragmentFactory;
    }

    @Override // javax.inject.Provider
    public PriceAlertsFragmentFactory get() {
        return provideContract(this.component);
    }
}
