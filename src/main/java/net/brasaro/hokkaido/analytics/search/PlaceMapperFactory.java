/*
 * Creates the search-package PlaceMapper, which has a no-argument constructor. Each call returns a
 * new mapper.
 */
package net.brasaro.hokkaido.analytics.search;

import dagger.internal.Factory;

public final class PlaceMapperFactory implements Factory<PlaceMapper> {
  @Override
  public PlaceMapper get() {
    return newInstance();
  }

  public static PlaceMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceMapper newInstance() {
    return new PlaceMapper();
  }

  /**
   * One factory, built the first time getInstance() loads this holder.
   */
  private static final class InstanceHolder {
    private static final PlaceMapperFactory INSTANCE = new PlaceMapperFactory();
  }
}
