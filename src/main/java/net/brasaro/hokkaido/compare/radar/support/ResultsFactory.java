/*
 * Dagger factory for ItinerariesErrorMapper, whose only dependency is an ItinerariesCache; get
 * resolves the cache provider and builds a new mapper on each call.
 */
package net.brasaro.hokkaido.compare.radar.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.cache.ItinerariesCache;

public final class ResultsFactory implements Factory<ItinerariesErrorMapper> {
    private final Provider<ItinerariesCache> itinerariesCacheProvider;

    public ResultsFactory(Provider<ItinerariesCache> itinerariesCacheProvider) {
        this.itinerariesCacheProvider = itinerariesCacheProvider;
    }

    public static ResultsFactory create(Provider<ItinerariesCache> itinerariesCacheProvider) {
        return new ResultsFactory(itinerariesCacheProvider);
    }

    public static ItinerariesErrorMapper newInstance(ItinerariesCache itinerariesCache) {
        return new ItinerariesErrorMapper(itinerariesCache);
    }

    @Override
    public ItinerariesErrorMapper get() {
        // The cache provider is read on every call, so each new mapper receives whatever cache
        // instance that provider returns at that moment.
        return newInstance(this.itinerariesCacheProvider.get());
    }
}
