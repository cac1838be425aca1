/*
 * Derives a FlightsBookingConfig from the FlightsConfigNavigationParam. get() resolves the
 * navigation param, provideEntity asks FlightsConfigNetworkModule.Companion to build the config,
 * and the result is checked for null before it is returned.
 */
package net.brasaro.flights.config.fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.config.entity.FlightsBookingConfig;
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam;

public final class FlightsConfigEntityFactory implements dagger.internal.Factory<FlightsBookingConfig> {
    private final Provider<FlightsConfigNavigationParam> provider;

    public FlightsConfigEntityFactory(Provider<FlightsConfigNavigationParam> provider) {
        this.provider = provider;
    }

    public static FlightsConfigEntityFactory create(Provider<FlightsConfigNavigationParam> flightsConfigNavigationParamProvider) {
        return new FlightsConfigEntityFactory(flightsConfigNavigationParamProvider);
    }

    public static FlightsBookingConfig provideEntity(FlightsConfigNavigationParam param) {
        FlightsBookingConfig instance = FlightsConfigNetworkModule.Companion.provideFlightsConfigEntity(param);
        // Dagger's checkNotNullFromProvides throws NullPointerException if the module returned
        // null, so the binding fails when it is resolved instead of handing null to its consumers.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public FlightsBookingConfig get() {
        return provideEntity(provider.get());
    }
}
