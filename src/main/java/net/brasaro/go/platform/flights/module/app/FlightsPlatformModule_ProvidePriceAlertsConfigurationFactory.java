/*
 * Supplies a PriceAlertsConfiguration by calling FlightsPlatformModule's no-argument provides
 * method on every get, rejecting a null result.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.configuration.PriceAlertsConfiguration;

public final class FlightsPlatformModule_ProvidePriceAlertsConfigurationFactory implements Factory<PriceAlertsConfiguration> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvidePriceAlertsConfigurationFactory(FlightsPlatformModule module) {
        this.module = module;
    }

    @Override
    public PriceAlertsConfiguration get() {
        // The module method runs on each call. Any single shared configuration must come from
        // scoping outside this factory.
        return providePriceAlertsConfiguration(module);
    }

    public static FlightsPlatformModule_ProvidePriceAlertsConfigurationFactory create(FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvidePriceAlertsConfigurationFactory(module);
    }

    public static PriceAlertsConfiguration providePriceAlertsConfiguration(FlightsPlatformModule instance) {
        // Turns a null configuration from the module into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.providePriceAlertsConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
