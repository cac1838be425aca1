/*
 * Builds FlightSearchToSearchParamsMapper objects, each wrapping a LegacyTripTypeMapper taken from
 * the given provider. The create and newInstance methods give the same kind of result, one from a
 * provider and one from a ready value.
 */
package net.brasaro.recent.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchesCoordinatorFactory implements Factory<FlightSearchToSearchParamsMapper> {
  private final Provider<LegacyTripTypeMapper> legacyTripTypeMapperProvider;

  public RecentSearchesCoordinatorFactory(
      Provider<LegacyTripTypeMapper> legacyTripTypeMapperProvider) {
    this.legacyTripTypeMapperProvider = legacyTripTypeMapperProvider;
  }

  @Override
  public FlightSearchToSearchParamsMapper get() {
    // The provider is resolved on every call, so each mapper may hold its own LegacyTripTypeMapper
    // unless the provider returns a shared one.
    return newInstance(legacyTripTypeMapperProvider.get());
  }

  public static RecentSearchesCoordinatorFactory create(
      Provider<LegacyTripTypeMapper> legacyTripTypeMapperProvider) {
    return new RecentSearchesCoordinatorFactory(legacyTripTypeMapperProvider);
  }

  public static FlightSearchToSearchParamsMapper newInstance(
      LegacyTripTypeMapper legacyTripTypeMapper) {
    return new FlightSearchToSearchParamsMapper(legacyTripTypeMapper);
  }
}
