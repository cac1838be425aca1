/*
 * Supplies a LazyBwsSelfServiceApi to Dagger. get() takes a Retrofit from the injected provider
 * and hands it to provideCareApi, which wraps it in a new LazyBwsSelfServiceApi on every call.
 */
package net.brasaro.inappcare.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CareApiFactory implements Factory<LazyBwsSelfServiceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CareApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LazyBwsSelfServiceApi get() {
    return provideCareApi(retrofitProvider.get());
  }

  public static CareApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CareApiFactory(retrofitProvider);
  }

  public static LazyBwsSelfServiceApi provideCareApi(Retrofit retrofit) {
    return new LazyBwsSelfServiceApi(retrofit);
  }
}
