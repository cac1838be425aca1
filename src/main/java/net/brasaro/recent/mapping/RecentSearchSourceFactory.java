/*
 * Supplies TripTypeToLegsMapper objects through one shared factory, which the holder class creates
 * lazily on the first getInstance call. The get and newInstance methods still construct a new
 * mapper every time.
 */
package net.brasaro.recent.mapping;

import dagger.internal.Factory;

public final class RecentSearchSourceFactory implements Factory<TripTypeToLegsMapper> {
  @Override
  public TripTypeToLegsMapper get() {
    return newInstance();
  }

  public static RecentSearchSourceFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TripTypeToLegsMapper newInstance() {
    return new TripTypeToLegsMapper();
  }

  private static final class InstanceHolder {
    private static final RecentSearchSourceFactory INSTANCE = new RecentSearchSourceFactory();
  }
}
