/*
 * Dagger factory producing a TripTypeMapper around a SearchLegMapper taken from the stored
 * provider; get delegates to the static newInstance.
 */
package net.brasaro.hokkaido.analytics.search.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultFactory implements Factory<TripTypeMapper> {
    private final Provider<SearchLegMapper> provider;

    public SearchResultFactory(Provider<SearchLegMapper> provider) {
        this.provider = provider;
    }

    @Override
    public TripTypeMapper get() {
        // A fresh TripTypeMapper is built on every call; whether the SearchLegMapper is shared
        // depends on the provider.
        return newInstance(this.provider.get());
    }

    public static SearchResultFactory create(Provider<SearchLegMapper> provider) {
        return new SearchResultFactory(provider);
    }

    public static TripTypeMapper newInstance(SearchLegMapper searchLegMapper) {
        return new TripTypeMapper(searchLegMapper);
    }
}
