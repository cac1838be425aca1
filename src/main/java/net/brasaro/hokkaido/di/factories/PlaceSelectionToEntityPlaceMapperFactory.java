/*
 * Serves one shared factory through getInstance(), and every get() or newInstance() call creates a
 * new PlaceSelectionToEntityPlaceMapper.
 */
package net.brasaro.hokkaido.di.factories;

import dagger.internal.Factory;

public final class PlaceSelectionToEntityPlaceMapperFactory implements Factory<PlaceSelectionToEntityPlaceMapper> {
  public static PlaceSelectionToEntityPlaceMapperFactory getInstance() {
    return PlaceSelectionToEntityPlaceMapperHolder.INSTANCE;
  }

  public static PlaceSelectionToEntityPlaceMapper newInstance() {
    return new PlaceSelectionToEntityPlaceMapper();
  }

  @Override
  public PlaceSelectionToEntityPlaceMapper get() {
    return newInstance();
  }

  /**
   * The holder class loads on the first getInstance() call, which the JVM does once, so all
   * callers get the same instance.
   */
  private static final class PlaceSelectionToEntityPlaceMapperHolder {
    private static final PlaceSelectionToEntityPlaceMapperFactory INSTANCE = new PlaceSelectionToEntityPlaceMapperFactory();
  }
}
