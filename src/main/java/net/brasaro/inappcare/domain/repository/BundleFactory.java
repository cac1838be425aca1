/*
 * Builds the TripDetailDeeplinkRepositoryImpl binding. get() obtains a LazyLeifengApi from its
 * provider, and provideTripDetailDeeplinkRepository passes it to the constructor, so each call
 * yields a new repository. The static create and provide methods work without an existing factory
 * instance.
 */
package net.brasaro.inappcare.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.inappcare.data.network.LazyLeifengApi;

public final class BundleFactory
    implements Factory<TripDetailDeeplinkRepository.TripDetailDeeplinkRepositoryImpl> {
  private final Provider<LazyLeifengApi> apiProvider;

  public BundleFactory(Provider<LazyLeifengApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TripDetailDeeplinkRepository.TripDetailDeeplinkRepositoryImpl get() {
    return provideTripDetailDeeplinkRepository(apiProvider.get());
  }

  public static BundleFactory create(Provider<LazyLeifengApi> apiProvider) {
    return new BundleFactory(apiProvider);
  }

  public static TripDetailDeeplinkRepository.TripDetailDeeplinkRepositoryImpl provideTripDetailDeeplinkRepository(
      LazyLeifengApi api) {
    return new TripDetailDeeplinkRepository.TripDetailDeeplinkRepositoryImpl(api);
  }
}
