/*
 * Dagger factory for FilterPluginExecutor, which takes a FilterPluginStatesRepository and an
 * ItinerariesCache. The two providers are kept as given and resolved inside get(), repository
 * first and cache second. newInstance builds an executor from instances the caller already holds.
 */
package net.brasaro.hokkaido.di.navigation.presenters;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.cache.ItinerariesCache;

public final class PresenterFactory implements Factory<FilterPluginExecutor> {
    private final Provider<FilterPluginStatesRepository> pageProvider;
    private final Provider<ItinerariesCache> placeProvider;

    public PresenterFactory(Provider<FilterPluginStatesRepository> provider, Provider<ItinerariesCache> provider2) {
        this.pageProvider = provider;
        this.placeProvider = provider2;
    }

    public static PresenterFactory create(Provider<FilterPluginStatesRepository> provider, Provider<ItinerariesCache> provider2) {
        return new PresenterFactory(provider, provider2);
    }

    public static FilterPluginExecutor newInstance(FilterPluginStatesRepository filterPluginStatesRepository, ItinerariesCache itinerariesCache) {
        return new FilterPluginExecutor(filterPluginStatesRepository, itinerariesCache);
    }

    @Override
    public FilterPluginExecutor get() {
        // A new executor is built on every call. Whether executors share one repository or cache
        // depends on how those providers are bound, not on this class.
        return newInstance(this.pageProvider.get(), this.placeProvider.get());
    }
}
