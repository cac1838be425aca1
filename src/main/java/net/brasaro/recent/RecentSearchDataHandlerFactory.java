/*
 * Builds RecentSearchesSessionObserver objects from a RecentSearchesDataHandler provider. The get
 * method reads the provider and constructs a new observer on each call; create wraps the provider,
 * and newInstance builds from a handler directly.
 */
package net.brasaro.recent;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;

public final class RecentSearchDataHandlerFactory implements Factory<RecentSearchesSessionObserver> {
  private final Provider<RecentSearchesDataHandler> dataHandlerProvider;

  public RecentSearchDataHandlerFactory(
      Provider<RecentSearchesDataHandler> dataHandlerProvider) {
    this.dataHandlerProvider = dataHandlerProvider;
  }

  @Override
  public RecentSearchesSessionObserver get() {
    // This factory keeps no handler, so whether observers share one is up to the provider.
    return newInstance(dataHandlerProvider.get());
  }

  public static RecentSearchDataHandlerFactory create(
      Provider<RecentSearchesDataHandler> dataHandlerProvider) {
    return new RecentSearchDataHandlerFactory(dataHandlerProvider);
  }

  public static RecentSearchesSessionObserver newInstance(
      RecentSearchesDataHandler dataHandler) {
    return new RecentSearchesSessionObserver(dataHandler);
  }
}
