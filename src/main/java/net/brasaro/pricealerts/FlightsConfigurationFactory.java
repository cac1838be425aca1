/*
 * Supplies ServiceTimingConfig from PriceAlertsModule. get() delegates to provideConfiguration,
 * which calls createPriceAlertsConfiguration on the module each time. A null result is rejected
 * with a NullPointerException through Dagger's checkNotNullFromProvides.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.configuration.ServiceTimingConfig;

public final class FlightsConfigurationFactory implements Factory<ServiceTimingConfig> {

    private final PriceAlertsModule module;

    public FlightsConfigurationFactory(PriceAlertsModule module) {
        this.module = module;
    }

    public static FlightsConfigurationFactory create(PriceAlertsModule module) {
        return new FlightsConfigurationFactory(module);
    }

    /**
     * Being static, this method can produce the configuration from a module without any factory
     * instance.
     */
    public static ServiceTimingConfig provideConfiguration(PriceAlertsModule module) {
        ServiceTimingConfig configuration = module.createPriceAlertsConfiguration();
        Preconditions.checkNotNullFromProvides(configuration);
        return configuration;
    }

    @Override
    public ServiceTimingConfig get() {
        return provideConfiguration(module);
    }
}
