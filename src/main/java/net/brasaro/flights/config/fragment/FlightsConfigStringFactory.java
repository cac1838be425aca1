/*
 * Derives a String from the FlightsConfigNavigationParam through
 * FlightsConfigNetworkModule.Companion.provideString. get() resolves the param, and provideString
 * forwards it to the module and null-checks the result.
 */
package net.brasaro.flights.config.fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam;

public final class FlightsConfigStringFactory implements dagger.internal.Factory<String> {
    private final Provider<FlightsConfigNavigationParam> provider;

    public FlightsConfigStringFactory(Provider<FlightsConfigNavigationParam> provider) {
        this.provider = provider;
    }

    public static FlightsConfigStringFactory create(Provider<FlightsConfigNavigationParam> flightsConfigNavigationParamProvider) {
        return new FlightsConfigStringFactory(flightsConfigNavigationParamProvider);
    }

    public static String provideString(FlightsConfigNavigationParam param) {
        String instance = FlightsConfigNetworkModule.Companion.provideString(param);
        // A null from the module becomes a NullPointerException when this binding is resolved,
        // instead of reaching whatever consumes this String.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public String get() {
        // Nothing is cached, so each injection of this String repeats the module call.
        return provideString(provider.get());
    }
}
