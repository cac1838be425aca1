/*
 * Builds a NavigationLegToLegStateMapper around a LegMapper: get() pulls the LegMapper from the
 * stored provider at call time, while the static newInstance lets callers pass one in directly.
 */
package net.brasaro.flights.config.factories;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.flights.config.legtext.LegMapper;

public final class GatewayFactory implements Factory<NavigationLegToLegStateMapper> {
    private final Provider<LegMapper> legMapperProvider;

    public GatewayFactory(Provider<LegMapper> legMapperProvider2) {
        this.legMapperProvider = legMapperProvider2;
    }

    @Override
    public NavigationLegToLegStateMapper get() {
        // The provider is asked again on every call, so each new mapper gets whatever LegMapper
        // the provider returns at that moment.
        return newInstance(this.legMapperProvider.get());
    }

    public static GatewayFactory create(Provider<LegMapper> legMapperProvider2) {
        return new GatewayFactory(legMapperProvider2);
    }

    public static NavigationLegToLegStateMapper newInstance(LegMapper legMapper) {
        return new NavigationLegToLegStateMapper(legMapper);
    }
}
