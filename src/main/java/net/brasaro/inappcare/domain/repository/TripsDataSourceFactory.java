/*
 * Builds the GetTripIdRepositoryImpl binding. get() pulls a LazyLeifengApi from its provider, and
 * provideGetTripIdRepository wraps it in a new repository. The same API type also feeds
 * BundleFactory in this package.
 */
package net.brasaro.inappcare.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.inappcare.data.network.LazyLeifengApi;

public final class TripsDataSourceFactory
    implements Factory<GetTripIdRepository.GetTripIdRepositoryImpl> {
  private final Provider<LazyLeifengApi> apiProvider;

  public TripsDataSourceFactory(Provider<LazyLeifengApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetTripIdRepository.GetTripIdRepositoryImpl get() {
    return provideGetTripIdRepository(apiProvider.get());
  }

  public static TripsDataSourceFactory create(Provider<LazyLeifengApi> apiProvider) {
    return new TripsDataSourceFactory(apiProvider);
  }

  public static GetTripIdRepository.GetTripIdRepositoryImpl provideGetTripIdRepository(
      LazyLeifengApi api) {
    return new GetTripIdRepository.GetTripIdRepositoryImpl(api);
  }
}
