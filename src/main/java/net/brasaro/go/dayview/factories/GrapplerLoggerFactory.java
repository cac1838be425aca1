/*
 * Creates SearchEventLogger instances for Dagger from four providers. The constructor and create
 * only store the providers; get() resolves all four in argument order and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so each get() yields a new
 * logger unless the caller wraps this factory in a caching provider.
 */
package net.brasaro.go.dayview.factories;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;

public final class GrapplerLoggerFactory implements dagger.internal.Factory<SearchEventLogger> {
  private final Provider<MiniEventsLogger> loggerProvider;

  private final Provider<GrapplerEventIdStore> eventIdStoreProvider;

  /**
   * Field names do not follow the types: eventSourceProvider supplies the request id creator and
   * fallbackProvider the search cache.
   */
  private final Provider<SearchRequestIdCreator> eventSourceProvider;

  private final Provider<FlightsSearchCache> fallbackProvider;

  public GrapplerLoggerFactory(Provider<MiniEventsLogger> loggerProvider,
      Provider<GrapplerEventIdStore> eventIdStoreProvider,
      Provider<SearchRequestIdCreator> eventSourceProvider,
      Provider<FlightsSearchCache> fallbackProvider) {
    this.loggerProvider = loggerProvider;
    this.eventIdStoreProvider = eventIdStoreProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.fallbackProvider = fallbackProvider;
  }

  public static GrapplerLoggerFactory create(Provider<MiniEventsLogger> loggerProvider,
      Provider<GrapplerEventIdStore> eventIdStoreProvider,
      Provider<SearchRequestIdCreator> eventSourceProvider,
      Provider<FlightsSearchCache> fallbackProvider) {
    return new GrapplerLoggerFactory(loggerProvider,
        eventIdStoreProvider, eventSourceProvider, fallbackProvider);
  }

  /**
   * Public and static, so a logger can be built from plain values without providers.
   */
  public static SearchEventLogger newInstance(MiniEventsLogger logger,
      GrapplerEventIdStore eventIdStore, SearchRequestIdCreator eventSource,
      FlightsSearchCache fallback) {
    return new SearchEventLogger(logger, eventIdStore, eventSource, fallback);
  }

  @Override
  public SearchEventLogger get() {
    return newInstance(loggerProvider.get(), eventIdStoreProvider.get(), eventSourceProvider.get(), fallbackProvider.get());
  }
}
