/*
 * Creates the search.params TripTypeMapper, which depends on a SearchLegMapper. This is the type
 * SearchParamsMapperFactory refers to by fully qualified name. Each get() resolves the
 * SearchLegMapper and constructs a new TripTypeMapper.
 */
package net.brasaro.hokkaido.analytics.search.params;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripTypeMapperFactory implements Factory<TripTypeMapper> {
  private final Provider<SearchLegMapper> searchLegMapper;

  public TripTypeMapperFactory(Provider<SearchLegMapper> searchLegMapper) {
    this.searchLegMapper = searchLegMapper;
  }

  @Override
  public TripTypeMapper get() {
    return newInstance(searchLegMapper.get());
  }

  public static TripTypeMapperFactory create(Provider<SearchLegMapper> searchLegMapper) {
    return new TripTypeMapperFactory(searchLegMapper);
  }

  public static TripTypeMapper newInstance(SearchLegMapper searchLegMapper) {
    return new TripTypeMapper(searchLegMapper);
  }
}
