/*
 * Dagger factory that builds a FlightsConfigNavigationParam. It takes a ProvidersNavParams from
 * its provider and passes it to the module's provideConfigNavigationParam. create and the
 * constructor only store the module and provider, and the work happens on each get().
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams;
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam;

public final class FlightsConfigNavigationParamFactory implements Factory<FlightsConfigNavigationParam> {
    private final BookingProvidersFragment.FragmentDependencies module;

    private final Provider<ProvidersNavParams> paramsProvider;

    public FlightsConfigNavigationParamFactory(BookingProvidersFragment.FragmentDependencies module, Provider<ProvidersNavParams> paramsProvider) {
        this.module = module;
        this.paramsProvider = paramsProvider;
    }

    public static FlightsConfigNavigationParamFactory create(BookingProvidersFragment.FragmentDependencies module, Provider<ProvidersNavParams> paramsProvider) {
        return new FlightsConfigNavigationParamFactory(module, paramsProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module returns null, so this method never yields
     * null.
     */
    public static FlightsConfigNavigationParam provideNavParam(BookingProvidersFragment.FragmentDependencies module, ProvidersNavParams params) {
        return Preconditions.checkNotNullFromProvides(module.provideConfigNavigationParam(params));
    }

    /**
     * Asks the params provider again on each call, then builds a new param from that result.
     */
    @Override
    public FlightsConfigNavigationParam get() {
        return provideNavParam(module, paramsProvider.get());
    }
}
