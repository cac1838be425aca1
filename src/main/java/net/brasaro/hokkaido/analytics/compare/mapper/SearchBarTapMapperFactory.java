/*
 * Provides SearchBarTapMapper objects, each wrapping a SearchParamsMapper taken from the injected
 * provider. get() resolves that provider and hands the result to newInstance(), so a new
 * SearchBarTapMapper is made on every call.
 */
package net.brasaro.hokkaido.analytics.compare.mapper;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.compare.mapping.SearchParamsMapper;

public final class SearchBarTapMapperFactory implements dagger.internal.Factory<SearchBarTapMapper> {
    private final Provider<SearchParamsMapper> searchParamsMapperProvider;

    public SearchBarTapMapperFactory(Provider<SearchParamsMapper> providerMapperProvider) {
        this.searchParamsMapperProvider = providerMapperProvider;
    }

    public static SearchBarTapMapperFactory create(Provider<SearchParamsMapper> providerMapperProvider) {
        return new SearchBarTapMapperFactory(providerMapperProvider);
    }

    /**
     * Usable without a provider when a SearchParamsMapper is already at hand.
     */
    public static SearchBarTapMapper newInstance(SearchParamsMapper providerMapper) {
        return new SearchBarTapMapper(providerMapper);
    }

    @Override
    public SearchBarTapMapper get() {
        return newInstance(searchParamsMapperProvider.get());
    }
}
