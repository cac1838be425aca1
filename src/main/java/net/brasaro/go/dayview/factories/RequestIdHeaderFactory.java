/*
 * Supplies SearchRequestIdCreator objects to Dagger. It keeps providers for a request id store, a
 * header factory, a search config mapper and a UUID generator; get() resolves them in that order
 * and hands the values to newInstance, which calls the constructor. Each get() builds a new
 * creator; any sharing comes from the providers or from caching wrapped around this factory.
 */
package net.brasaro.go.dayview.factories;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderFactory;
import net.brasaro.flights.networking.conductor.headers.viewid.RequestIdStore;
import net.brasaro.go.flights.dayview.internal.mapping.SearchConfigToInternalMapper;
import net.brasaro.shell.util.string.UUIDGenerator;

public final class RequestIdHeaderFactory implements dagger.internal.Factory<SearchRequestIdCreator> {
  private final Provider<RequestIdStore> storeProvider;

  private final Provider<FlightRequestIdHeaderFactory> headerFactoryProvider;

  /**
   * Supplies a SearchConfigToInternalMapper despite the repository-style name; it is the third
   * constructor argument.
   */
  private final Provider<SearchConfigToInternalMapper> searchIdRepositoryProvider;

  private final Provider<UUIDGenerator> generatorProvider;

  public RequestIdHeaderFactory(Provider<RequestIdStore> storeProvider,
      Provider<FlightRequestIdHeaderFactory> headerFactoryProvider, Provider<SearchConfigToInternalMapper> searchIdRepositoryProvider,
      Provider<UUIDGenerator> generatorProvider) {
    // Only stores the providers; none is called until get().
    this.storeProvider = storeProvider;
    this.headerFactoryProvider = headerFactoryProvider;
    this.searchIdRepositoryProvider = searchIdRepositoryProvider;
    this.generatorProvider = generatorProvider;
  }

  public static RequestIdHeaderFactory create(Provider<RequestIdStore> storeProvider,
      Provider<FlightRequestIdHeaderFactory> headerFactoryProvider, Provider<SearchConfigToInternalMapper> searchIdRepositoryProvider,
      Provider<UUIDGenerator> generatorProvider) {
    return new RequestIdHeaderFactory(storeProvider,
        headerFactoryProvider, searchIdRepositoryProvider, generatorProvider);
  }

  /**
   * Builds the creator from plain values, skipping providers; the argument order must match the
   * constructor's.
   */
  public static SearchRequestIdCreator newInstance(RequestIdStore store,
      FlightRequestIdHeaderFactory headerFactory, SearchConfigToInternalMapper searchIdRepository, UUIDGenerator generator) {
    return new SearchRequestIdCreator(store, headerFactory, searchIdRepository, generator);
  }

  @Override
  public SearchRequestIdCreator get() {
    return newInstance(storeProvider.get(), headerFactoryProvider.get(), searchIdRepositoryProvider.get(), generatorProvider.get());
  }
}
