/*
 * Provides PlaceTypeMapper instances that need no dependencies. get() and newInstance() each
 * create one on every call.
 */
package net.brasaro.hokkaido.analytics.search.params;

import dagger.internal.Factory;

public final class PlaceTypeMapperFactory implements Factory<PlaceTypeMapper> {
  @Override
  public PlaceTypeMapper get() {
    return newInstance();
  }

  public static PlaceTypeMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceTypeMapper newInstance() {
    return new PlaceTypeMapper();
  }

  /**
   * Lazily initialized once, on the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final PlaceTypeMapperFactory INSTANCE = new PlaceTypeMapperFactory();
  }
}
