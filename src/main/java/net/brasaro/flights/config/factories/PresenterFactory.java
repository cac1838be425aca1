/*
 * Assembles a FlightsConfigMapper from a NavigationLegToLegStateMapper, a HeaderStateMapper and
 * StringResources; GatewayFactory and DefaultsFactory can build the first two. get() resolves all
 * three providers and then defers to newInstance, which fixes the argument order the constructor
 * expects.
 */
package net.brasaro.flights.config.factories;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class PresenterFactory implements Factory<FlightsConfigMapper> {
    private final Provider<HeaderStateMapper> configProvider;
    private final Provider<NavigationLegToLegStateMapper> presenterProvider;
    private final Provider<StringResources> resourcesProvider;

    public PresenterFactory(Provider<NavigationLegToLegStateMapper> presenterProvider2, Provider<HeaderStateMapper> configProvider2, Provider<StringResources> resourcesProvider2) {
        this.presenterProvider = presenterProvider2;
        this.configProvider = configProvider2;
        this.resourcesProvider = resourcesProvider2;
    }

    @Override
    public FlightsConfigMapper get() {
        // Java evaluates arguments left to right, so the leg mapper's provider is queried first
        // and the resources provider last; if one of them throws, the later ones are not called.
        return newInstance(this.presenterProvider.get(), this.configProvider.get(), this.resourcesProvider.get());
    }

    public static PresenterFactory create(Provider<NavigationLegToLegStateMapper> presenterProvider2, Provider<HeaderStateMapper> configProvider2, Provider<StringResources> resourcesProvider2) {
        return new PresenterFactory(presenterProvider2, configProvider2, resourcesProvider2);
    }

    public static FlightsConfigMapper newInstance(NavigationLegToLegStateMapper presenter, HeaderStateMapper config, StringResources resources) {
        return new FlightsConfigMapper(presenter, config, resources);
    }
}
