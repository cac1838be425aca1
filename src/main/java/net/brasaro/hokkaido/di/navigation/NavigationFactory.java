/*
 * Dagger factory that wraps an ItinerariesCache in a new FilterStateBuilder. The cache provider is
 * stored at construction and resolved only inside get(), so each call produces a separate builder.
 */
package net.brasaro.hokkaido.di.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.cache.ItinerariesCache;

public final class NavigationFactory implements Factory<FilterStateBuilder> {
    private final Provider<ItinerariesCache> placeProvider;

    public NavigationFactory(Provider<ItinerariesCache> provider) {
        this.placeProvider = provider;
    }

    public static NavigationFactory create(Provider<ItinerariesCache> provider) {
        return new NavigationFactory(provider);
    }

    public static FilterStateBuilder newInstance(ItinerariesCache itinerariesCache) {
        return new FilterStateBuilder(itinerariesCache);
    }

    @Override
    public FilterStateBuilder get() {
        return newInstance(this.placeProvider.get());
    }
}
