/*
 * Builds a CachedErrorMapper around an ItinerariesCache from one Dagger provider. get asks the
 * provider on each call and wraps the result in a new mapper. create and newInstance build the
 * factory or a mapper directly from their argument.
 */
package net.brasaro.hokkaido.compare.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.cache.ItinerariesCache;

public final class ComparePresenterFactory implements Factory<CachedErrorMapper> {
    private final Provider<ItinerariesCache> modelProvider;

    public ComparePresenterFactory(Provider<ItinerariesCache> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public CachedErrorMapper get() {
        return newInstance(this.modelProvider.get());
    }

    public static ComparePresenterFactory create(Provider<ItinerariesCache> provider) {
        return new ComparePresenterFactory(provider);
    }

    public static CachedErrorMapper newInstance(ItinerariesCache itinerariesCache) {
        return new CachedErrorMapper(itinerariesCache);
    }
}
