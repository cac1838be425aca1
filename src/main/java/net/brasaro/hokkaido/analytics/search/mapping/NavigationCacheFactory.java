/*
 * Dagger factory producing a PlaceMapper: get pulls a PlaceTypeMapper from the stored provider and
 * hands it to newInstance, which calls the constructor.
 */
package net.brasaro.hokkaido.analytics.search.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationCacheFactory implements Factory<PlaceMapper> {
    private final Provider<PlaceTypeMapper> provider;

    public NavigationCacheFactory(Provider<PlaceTypeMapper> provider) {
        this.provider = provider;
    }

    @Override
    public PlaceMapper get() {
        // Each call builds a new PlaceMapper; whether the PlaceTypeMapper is shared depends on
        // what the provider returns.
        return newInstance(provider.get());
    }

    public static NavigationCacheFactory create(Provider<PlaceTypeMapper> provider) {
        return new NavigationCacheFactory(provider);
    }

    public static PlaceMapper newInstance(PlaceTypeMapper placeTypeMapper) {
        return new PlaceMapper(placeTypeMapper);
    }
}
