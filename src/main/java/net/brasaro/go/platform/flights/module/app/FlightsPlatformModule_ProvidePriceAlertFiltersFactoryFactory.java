/*
 * Supplies a PriceAlertFiltersFactory by calling FlightsPlatformModule's no-argument provides
 * method on every get, rejecting a null result.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFiltersFactory;

public final class FlightsPlatformModule_ProvidePriceAlertFiltersFactoryFactory implements Factory<PriceAlertFiltersFactory> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvidePriceAlertFiltersFactoryFactory(FlightsPlatformModule module) {
        this.module = module;
    }

    @Override
    public PriceAlertFiltersFactory get() {
        // With no dependencies there is nothing to resolve, so each call goes straight to the
        // module through the static helper.
        return providePriceAlertFiltersFactory(module);
    }

    public static FlightsPlatformModule_ProvidePriceAlertFiltersFactoryFactory create(FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvidePriceAlertFiltersFactoryFactory(module);
    }

    public static PriceAlertFiltersFactory providePriceAlertFiltersFactory(FlightsPlatformModule instance) {
        // A null return from the module becomes a NullPointerException here instead of a null
        // dependency further along.
        return Preconditions.checkNotNull(instance.providePriceAlertFiltersFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
