/*
 * Dagger factory that builds a SearchParamsProvider from a LocalDate provider, a SearchParamsStore
 * and a SearchParamsCache. The store and cache are resolved once per get call. The date provider
 * is handed over as is, so the SearchParamsProvider can ask it for a LocalDate whenever it needs
 * one rather than receiving a single fixed date.
 */
package net.brasaro.hokkaido.searchparams;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache;
import net.brasaro.recentsearches.contract.SearchParamsStore;

import org.threeten.bp.LocalDate;

public final class RecentSearchesFactory implements Factory<SearchParamsProvider> {
    private final Provider<LocalDate> dateProvider;
    private final Provider<SearchParamsStore> recentSearchesProvider;
    private final Provider<SearchParamsCache> searchConfigProvider;

    public RecentSearchesFactory(Provider<LocalDate> dateProvider, Provider<SearchParamsStore> recentSearchesProvider, Provider<SearchParamsCache> searchConfigProvider) {
        this.dateProvider = dateProvider;
        this.recentSearchesProvider = recentSearchesProvider;
        this.searchConfigProvider = searchConfigProvider;
    }

    @Override
    public SearchParamsProvider get() {
        // this.dateProvider is passed without calling get; resolving it here would freeze the date
        // at the moment the SearchParamsProvider is built.
        return newInstance(this.dateProvider, this.recentSearchesProvider.get(), this.searchConfigProvider.get());
    }

    public static RecentSearchesFactory create(Provider<LocalDate> dateProvider, Provider<SearchParamsStore> recentSearchesProvider, Provider<SearchParamsCache> searchConfigProvider) {
        return new RecentSearchesFactory(dateProvider, recentSearchesProvider, searchConfigProvider);
    }

    public static SearchParamsProvider newInstance(Provider<LocalDate> dateProvider, SearchParamsStore searchParamsStore, SearchParamsCache searchParamsCache) {
        return new SearchParamsProvider(dateProvider, searchParamsStore, searchParamsCache);
    }
}
