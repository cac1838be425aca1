/*
 * Builds an ItinerariesCache by pulling a TimedCache keyed by SearchParams and a SearchParamsCache
 * from their providers and passing both to its constructor. get() resolves both providers on every
 * call, so each call returns a new cache. Only the providers decide whether the dependencies
 * inside it are shared.
 */
package net.brasaro.hokkaido.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache;
import net.brasaro.shell.navigation.param.hokkaido.SearchParams;
import net.brasaro.shell.util.cache.TimedCache;

public final class CacheFactory implements Factory<ItinerariesCache> {

    private final Provider<TimedCache<SearchParams, CachedItineraryData>> target;
    private final Provider<SearchParamsCache> widget;

    public CacheFactory(Provider<TimedCache<SearchParams, CachedItineraryData>> target, Provider<SearchParamsCache> widget) {
        this.target = target;
        this.widget = widget;
    }

    public static CacheFactory create(Provider<TimedCache<SearchParams, CachedItineraryData>> target, Provider<SearchParamsCache> widget) {
        return new CacheFactory(target, widget);
    }

    /**
     * Lets callers build the cache from ready instances, with no providers involved.
     */
    public static ItinerariesCache newInstance(TimedCache<SearchParams, CachedItineraryData> target, SearchParamsCache widget) {
        return new ItinerariesCache(target, widget);
    }

    @Override
    public ItinerariesCache get() {
        return newInstance(this.target.get(), this.widget.get());
    }
}
