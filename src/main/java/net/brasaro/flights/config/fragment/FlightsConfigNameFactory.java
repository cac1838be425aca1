/*
 * Derives a String from the FlightsConfigNavigationParam through
 * FlightsConfigNetworkModule.Companion.provideName. get() resolves the param, and provideString
 * returns the module's value after a null check.
 */
package net.brasaro.flights.config.fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam;

public final class FlightsConfigNameFactory implements dagger.internal.Factory<String> {
    private final Provider<FlightsConfigNavigationParam> provider;

    public FlightsConfigNameFactory(Provider<FlightsConfigNavigationParam> provider) {
        this.provider = provider;
    }

    public static FlightsConfigNameFactory create(Provider<FlightsConfigNavigationParam> flightsConfigNavigationParamProvider) {
        return new FlightsConfigNameFactory(flightsConfigNavigationParamProvider);
    }

    public static String provideString(FlightsConfigNavigationParam param) {
        String instance = FlightsConfigNetworkModule.Companion.provideName(param);
        // A null from provideName throws NullPointerException here, while an empty string passes
        // through unchanged.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public String get() {
        // Nothing is cached: each call resolves the param and calls provideName again.
        return provideString(provider.get());
    }
}
