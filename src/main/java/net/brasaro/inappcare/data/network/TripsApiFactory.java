/*
 * Supplies a LazyLeifengApi to Dagger. get() asks the Retrofit provider for an instance and passes
 * it to provideTripsApi, which constructs a new LazyLeifengApi each time it runs.
 */
package net.brasaro.inappcare.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TripsApiFactory implements Factory<LazyLeifengApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TripsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LazyLeifengApi get() {
    return provideTripsApi(retrofitProvider.get());
  }

  public static TripsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new TripsApiFactory(retrofitProvider);
  }

  public static LazyLeifengApi provideTripsApi(Retrofit retrofit) {
    return new LazyLeifengApi(retrofit);
  }
}
