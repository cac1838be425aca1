/*
 * Builds LegacyTripTypeMapper objects, each wrapping a PlaceMapper from the provider. The get
 * method resolves the provider and constructs a new mapper on each call, and newInstance does the
 * same from a ready PlaceMapper.
 */
package net.brasaro.recent.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchesStoreFactory implements Factory<LegacyTripTypeMapper> {
  private final Provider<PlaceMapper> placeMapperProvider;

  public RecentSearchesStoreFactory(Provider<PlaceMapper> placeMapperProvider) {
    this.placeMapperProvider = placeMapperProvider;
  }

  @Override
  public LegacyTripTypeMapper get() {
    return newInstance(placeMapperProvider.get());
  }

  public static RecentSearchesStoreFactory create(Provider<PlaceMapper> placeMapperProvider) {
    return new RecentSearchesStoreFactory(placeMapperProvider);
  }

  public static LegacyTripTypeMapper newInstance(PlaceMapper placeMapper) {
    return new LegacyTripTypeMapper(placeMapper);
  }
}
