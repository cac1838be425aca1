/*
 * Derives a String from the FlightsConfigNavigationParam through
 * FlightsConfigNetworkModule.Companion.provideParam. It has the same shape as the other String
 * factories in this package but calls a different module method.
 */
package net.brasaro.flights.config.fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam;

public final class FlightsConfigParamFactory implements dagger.internal.Factory<String> {
    private final Provider<FlightsConfigNavigationParam> provider;

    public FlightsConfigParamFactory(Provider<FlightsConfigNavigationParam> provider) {
        this.provider = provider;
    }

    public static FlightsConfigParamFactory create(Provider<FlightsConfigNavigationParam> flightsConfigNavigationParamProvider) {
        return new FlightsConfigParamFactory(flightsConfigNavigationParamProvider);
    }

    public static String provideString(FlightsConfigNavigationParam param) {
        String instance = FlightsConfigNetworkModule.Companion.provideParam(param);
        // Throws NullPointerException if provideParam returns null, but an empty string is
        // accepted.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public String get() {
        // Each call resolves the param and calls provideParam again, so no value is cached.
        return provideString(provider.get());
    }
}
