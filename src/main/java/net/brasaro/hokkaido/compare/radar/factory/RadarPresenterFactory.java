/*
 * Dagger factory for FlightsCompareRepositoryImpl, which wires eight collaborators: the
 * FlightsCompareRadarServiceClient, request and response mappers, an ItinerariesErrorMapper, the
 * ItinerariesCache, a SearchParamsStore, a SearchParamsStorage and a MessageCacheWriter. The
 * providers are stored at construction and resolved only inside get. get takes one value from each
 * provider in field order and forwards them to newInstance, so every call constructs a new
 * repository.
 */
package net.brasaro.hokkaido.compare.radar.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.compare.radar.support.ItinerariesErrorMapper;
import net.brasaro.hokkaido.compare.radar.support.RadarResponseMapper;
import net.brasaro.hokkaido.messages.cache.MessageCacheWriter;
import net.brasaro.hokkaido.searchparams.SearchParamsStorage;
import net.brasaro.hokkaido.cache.ItinerariesCache;
import net.brasaro.hokkaido.cache.radar.RadarRequestMapper;
import net.brasaro.hokkaido.features.flights.compare.model.network.FlightsCompareRadarServiceClient;
import net.brasaro.recentsearches.contract.SearchParamsStore;

public final class RadarPresenterFactory implements Factory<FlightsCompareRepositoryImpl> {
    private final Provider<FlightsCompareRadarServiceClient> radarClientProvider;

    private final Provider<RadarRequestMapper> radarRequestMapperProvider;

    /**
     * RadarResponseMapper has a no-argument constructor, and RadarStateFactory in this package
     * returns a new one on each get.
     */
    private final Provider<RadarResponseMapper> radarResponseMapperProvider;

    /**
     * ItinerariesErrorMapper is itself built from an ItinerariesCache, as ResultsFactory shows, so
     * the repository can hold the cache both directly and through its error mapper.
     */
    private final Provider<ItinerariesErrorMapper> itinerariesErrorMapperProvider;

    private final Provider<ItinerariesCache> itinerariesCacheProvider;

    /**
     * SearchParamsStore and SearchParamsStorage are distinct types from different packages and
     * travel as separate arguments; swapping them would not compile.
     */
    private final Provider<SearchParamsStore> searchParamsStoreProvider;

    private final Provider<SearchParamsStorage> searchParamsStorageProvider;

    private final Provider<MessageCacheWriter> messageCacheWriterProvider;

    /**
     * Only stores providers and creates no dependency, so building this factory cannot fail on a
     * missing dependency; such a failure shows up when get runs.
     */
    public RadarPresenterFactory(Provider<FlightsCompareRadarServiceClient> radarClientProvider,
                                 Provider<RadarRequestMapper> radarRequestMapperProvider,
                                 Provider<RadarResponseMapper> radarResponseMapperProvider,
                                 Provider<ItinerariesErrorMapper> itinerariesErrorMapperProvider,
                                 Provider<ItinerariesCache> itinerariesCacheProvider,
                                 Provider<SearchParamsStore> searchParamsStoreProvider,
                                 Provider<SearchParamsStorage> searchParamsStorageProvider,
                                 Provider<MessageCacheWriter> messageCacheWriterProvider) {
        this.radarClientProvider = radarClientProvider;
        this.radarRequestMapperProvider = radarRequestMapperProvider;
        this.radarResponseMapperProvider = radarResponseMapperProvider;
        this.itinerariesErrorMapperProvider = itinerariesErrorMapperProvider;
        this.itinerariesCacheProvider = itinerariesCacheProvider;
        this.searchParamsStoreProvider = searchParamsStoreProvider;
        this.searchParamsStorageProvider = searchParamsStorageProvider;
        this.messageCacheWriterProvider = messageCacheWriterProvider;
    }

    public static RadarPresenterFactory create(Provider<FlightsCompareRadarServiceClient> radarClientProvider,
                                                Provider<RadarRequestMapper> radarRequestMapperProvider,
                                                Provider<RadarResponseMapper> radarResponseMapperProvider,
                                                Provider<ItinerariesErrorMapper> itinerariesErrorMapperProvider,
                                                Provider<ItinerariesCache> itinerariesCacheProvider,
                                                Provider<SearchParamsStore> searchParamsStoreProvider,
                                                Provider<SearchParamsStorage> searchParamsStorageProvider,
                                                Provider<MessageCacheWriter> messageCacheWriterProvider) {
        return new RadarPresenterFactory(radarClientProvider, radarRequestMapperProvider, radarResponseMapperProvider, itinerariesErrorMapperProvider, itinerariesCacheProvider, searchParamsStoreProvider, searchParamsStorageProvider, messageCacheWriterProvider);
    }

    /**
     * Argument order is the FlightsCompareRepositoryImpl constructor order: client, request
     * mapper, response mapper, error mapper, cache, store, storage, message writer.
     */
    public static FlightsCompareRepositoryImpl newInstance(FlightsCompareRadarServiceClient radarClient, RadarRequestMapper radarRequestMapper, RadarResponseMapper radarResponseMapper, ItinerariesErrorMapper itineraryErrorMapper, ItinerariesCache itinerariesCache, SearchParamsStore searchParamsStore, SearchParamsStorage searchParamsStorage, MessageCacheWriter messageCacheWriter) {
        return new FlightsCompareRepositoryImpl(radarClient, radarRequestMapper, radarResponseMapper, itineraryErrorMapper, itinerariesCache, searchParamsStore, searchParamsStorage, messageCacheWriter);
    }

    @Override
    public FlightsCompareRepositoryImpl get() {
        // Resolves the eight providers from left to right in one expression; if one throws, the
        // providers after it are never called and no repository is built.
        return newInstance(this.radarClientProvider.get(), this.radarRequestMapperProvider.get(), this.radarResponseMapperProvider.get(), this.itinerariesErrorMapperProvider.get(), this.itinerariesCacheProvider.get(), this.searchParamsStoreProvider.get(), this.searchParamsStorageProvider.get(), this.messageCacheWriterProvider.get());
    }
}
