/*
 * Creates the search.params PlaceMapper, which depends on a PlaceTypeMapper. get() resolves that
 * dependency and passes it to newInstance, which constructs a new mapper on each call.
 */
package net.brasaro.hokkaido.analytics.search.params;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaceMapperFactory implements Factory<PlaceMapper> {
  private final Provider<PlaceTypeMapper> placeTypeMapper;

  public PlaceMapperFactory(Provider<PlaceTypeMapper> placeTypeMapper) {
    this.placeTypeMapper = placeTypeMapper;
  }

  @Override
  public PlaceMapper get() {
    return newInstance(placeTypeMapper.get());
  }

  /**
   * Takes a provider rather than an instance, so each get() can resolve the PlaceTypeMapper.
   */
  public static PlaceMapperFactory create(Provider<PlaceTypeMapper> placeTypeMapper) {
    return new PlaceMapperFactory(placeTypeMapper);
  }

  public static PlaceMapper newInstance(PlaceTypeMapper placeTypeMapper) {
    return new PlaceMapper(placeTypeMapper);
  }
}
