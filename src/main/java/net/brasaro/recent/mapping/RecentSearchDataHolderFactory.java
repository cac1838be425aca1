/*
 * Supplies PlaceTypeMapper objects through one shared factory, which the holder class creates
 * lazily on the first getInstance call. The get and newInstance methods still construct a new
 * mapper every time.
 */
package net.brasaro.recent.mapping;

import dagger.internal.Factory;

public final class RecentSearchDataHolderFactory implements Factory<PlaceTypeMapper> {
  @Override
  public PlaceTypeMapper get() {
    return newInstance();
  }

  public static RecentSearchDataHolderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceTypeMapper newInstance() {
    return new PlaceTypeMapper();
  }

  private static final class InstanceHolder {
    private static final RecentSearchDataHolderFactory INSTANCE = new RecentSearchDataHolderFactory();
  }
}
