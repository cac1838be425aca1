/*
 * Builds a ResultPositionLogger from a HokkaidoEventLogger and a SearchParamsCache. Both providers
 * are stored at construction and resolved only inside get(), which forwards their values to
 * newInstance() and from there to the ResultPositionLogger constructor. Every call returns a new
 * logger.
 */
package net.brasaro.hokkaido.analytics.events;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache;

public final class ConfigFactory implements dagger.internal.Factory<ResultPositionLogger> {
  /**
   * firstProvider supplies the event logger and secondProvider the search parameter cache,
   * matching the constructor's argument order.
   */
  private final Provider<HokkaidoEventLogger> firstProvider;

  private final Provider<SearchParamsCache> secondProvider;

  public ConfigFactory(Provider<HokkaidoEventLogger> hokkaidoEventLoggerProvider,
      Provider<SearchParamsCache> searchParamsCacheProvider) {
    this.firstProvider = hokkaidoEventLoggerProvider;
    this.secondProvider = searchParamsCacheProvider;
  }

  public static ConfigFactory create(Provider<HokkaidoEventLogger> hokkaidoEventLoggerProvider,
      Provider<SearchParamsCache> searchParamsCacheProvider) {
    return new ConfigFactory(hokkaidoEventLoggerProvider, searchParamsCacheProvider);
  }

  public static ResultPositionLogger newInstance(HokkaidoEventLogger hokkaidoEventLogger,
      SearchParamsCache searchParamsCache) {
    return new ResultPositionLogger(hokkaidoEventLogger, searchParamsCache);
  }

  @Override
  public ResultPositionLogger get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
