/*
 * Dagger factory for FilterPluginRegistry, which takes four filter delegates: eco, flexible fare,
 * duration and stops. get() resolves each provider and passes the results to newInstance in that
 * fixed order, which must match the registry constructor's parameters. Within this document,
 * ViewModelFactory, ControllerFactory, EntityFactory and ServiceFactory produce these four
 * delegate types in turn.
 */
package net.brasaro.hokkaido.di.navigation.presenters;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.di.navigation.providers.DurationFilterDelegate;
import net.brasaro.hokkaido.di.navigation.providers.EcoFilterDelegate;
import net.brasaro.hokkaido.di.navigation.providers.FlexibleFareFilterDelegate;
import net.brasaro.hokkaido.di.navigation.providers.StopsFilterDelegate;

public final class PresenterSetFactory implements Factory<FilterPluginRegistry> {
    /**
     * Field names do not follow the delegate types. presenterProvider supplies the eco delegate,
     * controllerProvider the flexible-fare one, holderProvider the duration one and
     * factoryProvider the stops one.
     */
    private final Provider<EcoFilterDelegate> presenterProvider;
    private final Provider<FlexibleFareFilterDelegate> controllerProvider;
    private final Provider<DurationFilterDelegate> holderProvider;
    private final Provider<StopsFilterDelegate> factoryProvider;

    public PresenterSetFactory(Provider<EcoFilterDelegate> provider, Provider<FlexibleFareFilterDelegate> provider2, Provider<DurationFilterDelegate> provider3, Provider<StopsFilterDelegate> provider4) {
        this.presenterProvider = provider;
        this.controllerProvider = provider2;
        this.holderProvider = provider3;
        this.factoryProvider = provider4;
    }

    public static PresenterSetFactory create(Provider<EcoFilterDelegate> provider, Provider<FlexibleFareFilterDelegate> provider2, Provider<DurationFilterDelegate> provider3, Provider<StopsFilterDelegate> provider4) {
        return new PresenterSetFactory(provider, provider2, provider3, provider4);
    }

    public static FilterPluginRegistry newInstance(EcoFilterDelegate ecoFilterDelegate, FlexibleFareFilterDelegate flexibleFareFilterDelegate, DurationFilterDelegate durationFilterDelegate, StopsFilterDelegate stopsFilterDelegate) {
        return new FilterPluginRegistry(ecoFilterDelegate, flexibleFareFilterDelegate, durationFilterDelegate, stopsFilterDelegate);
    }

    @Override
    public FilterPluginRegistry get() {
        // Providers are resolved left to right in argument order, and every call yields a new
        // registry.
        return newInstance(this.presenterProvider.get(), this.controllerProvider.get(), this.holderProvider.get(), this.factoryProvider.get());
    }
}
