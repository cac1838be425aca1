/*
 * Builds SearchParamsToFlightSearchMapper objects, each wrapping a TripTypeToLegsMapper from the
 * given provider. The create method wraps a provider, and newInstance builds from a ready
 * TripTypeToLegsMapper.
 */
package net.brasaro.recent.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchesHandlerFactory implements Factory<SearchParamsToFlightSearchMapper> {
  private final Provider<TripTypeToLegsMapper> tripTypeToLegsMapperProvider;

  public RecentSearchesHandlerFactory(Provider<TripTypeToLegsMapper> tripTypeToLegsMapperProvider) {
    this.tripTypeToLegsMapperProvider = tripTypeToLegsMapperProvider;
  }

  @Override
  public SearchParamsToFlightSearchMapper get() {
    // The provider is resolved again on each call, and a new mapper is built each time; this
    // factory caches nothing.
    return newInstance(tripTypeToLegsMapperProvider.get());
  }

  public static RecentSearchesHandlerFactory create(
      Provider<TripTypeToLegsMapper> tripTypeToLegsMapperProvider) {
    return new RecentSearchesHandlerFactory(tripTypeToLegsMapperProvider);
  }

  public static SearchParamsToFlightSearchMapper newInstance(
      TripTypeToLegsMapper tripTypeToLegsMapper) {
    return new SearchParamsToFlightSearchMapper(tripTypeToLegsMapper);
  }
}
