/*
 * Supplies SearchMapper objects, each built around a SearchParamsMapper resolved from the stored
 * provider when get() runs; nothing is cached between calls.
 */
package net.brasaro.hokkaido.analytics.compare.mapper;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.compare.mapping.SearchParamsMapper;

/**
 * This SearchMapper is the compare.mapper type, not
 * net.brasaro.hokkaido.analytics.search.SearchMapper, which LoggingFactory uses.
 */
public final class SearchMapperFactory implements dagger.internal.Factory<SearchMapper> {
    private final Provider<SearchParamsMapper> searchParamsMapperProvider;

    public SearchMapperFactory(Provider<SearchParamsMapper> searchParamsMapperProvider) {
        this.searchParamsMapperProvider = searchParamsMapperProvider;
    }

    public static SearchMapperFactory create(Provider<SearchParamsMapper> searchParamsMapperProvider) {
        return new SearchMapperFactory(searchParamsMapperProvider);
    }

    public static SearchMapper newInstance(SearchParamsMapper searchParamsMapper) {
        return new SearchMapper(searchParamsMapper);
    }

    @Override
    public SearchMapper get() {
        return newInstance(searchParamsMapperProvider.get());
    }
}
