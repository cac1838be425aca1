/*
 * Supplies PlaceListBuilder objects for dependency injection. get() fetches the
 * DestinationSelectionNavigationParam from the stored provider and passes it through newInstance
 * to the builder's constructor. A new builder is made on every call, while whether the parameter
 * itself is shared depends on how its provider is bound.
 */
package net.brasaro.tripplanning.di.destination;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam;

public final class NavigationParamFactory implements Factory<PlaceListBuilder> {
    private final Provider<DestinationSelectionNavigationParam> paramProvider;

    public NavigationParamFactory(Provider<DestinationSelectionNavigationParam> provider) {
        paramProvider = provider;
    }

    public static NavigationParamFactory create(Provider<DestinationSelectionNavigationParam> provider) {
        return new NavigationParamFactory(provider);
    }

    public static PlaceListBuilder newInstance(DestinationSelectionNavigationParam destinationSelectionNavigationParam) {
        return new PlaceListBuilder(destinationSelectionNavigationParam);
    }

    @Override // javax.inject.Provider
    public PlaceListBuilder get() {
        return newInstance(paramProvider.get());
    }
}
