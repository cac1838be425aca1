/*
 * Assembles a CombinedPollingRepository for Dagger from nine dependencies: a radar service client,
 * request, response and error mappers, accommodation and itinerary caches, two search-parameter
 * stores and a BucketPillsFilter. The nine Providers are held unresolved. get() resolves each one
 * in field order, and newInstance passes them straight to the repository constructor in that
 * order. No instance is kept, so each get() creates a new repository.
 */
package net.brasaro.hokkaido.di.search.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.searchparams.SearchParamsStorage;
import net.brasaro.hokkaido.cache.AccommodationsCache;
import net.brasaro.hokkaido.cache.ItinerariesCache;
import net.brasaro.hokkaido.cache.radar.RadarRequestMapper;
import net.brasaro.hokkaido.compare.di.CachedErrorMapper;
import net.brasaro.hokkaido.compare.di.RadarResponseMapper;
import net.brasaro.hokkaido.features.core.combinedresults.widget.model.network.CombinedResultsRadarServiceClient;
import net.brasaro.recentsearches.contract.SearchParamsStore;

public final class SearchResultsFactory implements Factory<CombinedPollingRepository> {
    private final Provider<CombinedResultsRadarServiceClient> clientProvider;
    private final Provider<RadarRequestMapper> filterProvider;
    private final Provider<RadarResponseMapper> dateProvider;
    private final Provider<CachedErrorMapper> sortProvider;
    private final Provider<AccommodationsCache> mapperProvider;
    private final Provider<ItinerariesCache> priceProvider;
    private final Provider<SearchParamsStore> recentSearchesProvider;
    private final Provider<SearchParamsStorage> sessionProvider;
    private final Provider<BucketPillsFilter> stateProvider;

    /**
     * Field names do not follow the types they hold; for example dateProvider carries the response
     * mapper. Change them by position and type, not by name.
     */
    public SearchResultsFactory(Provider<CombinedResultsRadarServiceClient> clientProvider, Provider<RadarRequestMapper> filterProvider, Provider<RadarResponseMapper> dateProvider, Provider<CachedErrorMapper> sortProvider, Provider<AccommodationsCache> mapperProvider, Provider<ItinerariesCache> priceProvider, Provider<SearchParamsStore> recentSearchesProvider, Provider<SearchParamsStorage> sessionProvider, Provider<BucketPillsFilter> stateProvider) {
        this.clientProvider = clientProvider;
        this.filterProvider = filterProvider;
        this.dateProvider = dateProvider;
        this.sortProvider = sortProvider;
        this.mapperProvider = mapperProvider;
        this.priceProvider = priceProvider;
        this.recentSearchesProvider = recentSearchesProvider;
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Same as the constructor: none of the Providers is resolved until get() is called.
     */
    public static SearchResultsFactory create(Provider<CombinedResultsRadarServiceClient> clientProvider, Provider<RadarRequestMapper> filterProvider, Provider<RadarResponseMapper> dateProvider, Provider<CachedErrorMapper> sortProvider, Provider<AccommodationsCache> mapperProvider, Provider<ItinerariesCache> priceProvider, Provider<SearchParamsStore> recentSearchesProvider, Provider<SearchParamsStorage> sessionProvider, Provider<BucketPillsFilter> stateProvider) {
        return new SearchResultsFactory(clientProvider, filterProvider, dateProvider, sortProvider, mapperProvider, priceProvider, recentSearchesProvider, sessionProvider, stateProvider);
    }

    /**
     * All nine parameter types differ, so a call with the arguments out of order fails to compile
     * instead of quietly swapping values.
     */
    public static CombinedPollingRepository newInstance(CombinedResultsRadarServiceClient radarClient, RadarRequestMapper requestMapper, RadarResponseMapper responseMapper, CachedErrorMapper errorMapper, AccommodationsCache accommodationInMemoryCache, ItinerariesCache itineraryInMemoryCache, SearchParamsStore searchParamsStore, SearchParamsStorage searchParamsStorage, BucketPillsFilter bucketPillsFilter) {
        return new CombinedPollingRepository(radarClient, requestMapper, responseMapper, errorMapper, accommodationInMemoryCache, itineraryInMemoryCache, searchParamsStore, searchParamsStorage, bucketPillsFilter);
    }

    @Override
    public CombinedPollingRepository get() {
        // Every Provider is resolved on each call, in field order. If one of them throws, the
        // exception propagates and no repository is built.
        return SearchResultsFactory.newInstance(this.clientProvider.get(), this.filterProvider.get(), this.dateProvider.get(), this.sortProvider.get(), this.mapperProvider.get(), this.priceProvider.get(), this.recentSearchesProvider.get(), this.sessionProvider.get(), this.stateProvider.get());
    }
}
