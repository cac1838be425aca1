/*
 * Builds SearchLegMapper from a DateTimeMapper and the search.params PlaceMapper. get() resolves
 * both providers, date-time first, and newInstance constructs a new mapper each time.
 */
package net.brasaro.hokkaido.analytics.search.params;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.datetime.DateTimeMapper;

public final class SearchLegMapperFactory implements Factory<SearchLegMapper> {
  private final Provider<DateTimeMapper> appProvider;

  /**
   * This field supplies the PlaceMapper from the search.params package, which itself needs a
   * PlaceTypeMapper when built by that package's factory.
   */
  private final Provider<PlaceMapper> paramProvider;

  public SearchLegMapperFactory(Provider<DateTimeMapper> appProvider, Provider<PlaceMapper> paramProvider) {
    this.appProvider = appProvider;
    this.paramProvider = paramProvider;
  }

  @Override
  public SearchLegMapper get() {
    // The argument order must match the SearchLegMapper constructor: date-time mapper first, then
    // place mapper.
    return newInstance(appProvider.get(), paramProvider.get());
  }

  public static SearchLegMapperFactory create(Provider<DateTimeMapper> appProvider,
      Provider<PlaceMapper> paramProvider) {
    return new SearchLegMapperFactory(appProvider, paramProvider);
  }

  public static SearchLegMapper newInstance(DateTimeMapper dateTimeMapper, PlaceMapper placeMapper) {
    return new SearchLegMapper(dateTimeMapper, placeMapper);
  }
}
