/*
 * Supplies FlightPlaceTypeMapper objects through one shared factory, which the holder class
 * creates lazily on the first getInstance call. The get and newInstance methods still construct a
 * new mapper every time.
 */
package net.brasaro.recent.mapping;

import dagger.internal.Factory;

public final class RecentSearchesDefaultsFactory implements Factory<FlightPlaceTypeMapper> {
  @Override
  public FlightPlaceTypeMapper get() {
    return newInstance();
  }

  public static RecentSearchesDefaultsFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightPlaceTypeMapper newInstance() {
    return new FlightPlaceTypeMapper();
  }

  private static final class InstanceHolder {
    private static final RecentSearchesDefaultsFactory INSTANCE = new RecentSearchesDefaultsFactory();
  }
}
