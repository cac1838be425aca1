/*
 * Builds SearchMapper instances for Dagger. Each get call pulls a SearchParamsMapper from the
 * injected provider and passes it straight to the SearchMapper constructor.
 */
package net.brasaro.hokkaido.analytics.action;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.mapping.SearchParamsMapper;

public final class SearchFilterFactory implements dagger.internal.Factory<SearchMapper> {
    private final Provider<SearchParamsMapper> searchParamsMapperProvider;

    public SearchFilterFactory(Provider<SearchParamsMapper> searchParamsMapperProvider) {
        this.searchParamsMapperProvider = searchParamsMapperProvider;
    }

    @Override
    public SearchMapper get() {
        return newInstance(searchParamsMapperProvider.get());
    }

    public static SearchFilterFactory create(Provider<SearchParamsMapper> searchParamsMapperProvider) {
        return new SearchFilterFactory(searchParamsMapperProvider);
    }

    public static SearchMapper newInstance(SearchParamsMapper filterClickMetaData) {
        return new SearchMapper(filterClickMetaData);
    }
}
