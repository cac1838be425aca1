/*
 * Creates RetrofitTripsApi objects by passing the Retrofit instance from its one provider to the
 * constructor; get goes through newInstance, so each call yields a new RetrofitTripsApi.
 */
package net.brasaro.tripswidget.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TripsWidgetApiFactory implements Factory<RetrofitTripsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TripsWidgetApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static TripsWidgetApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new TripsWidgetApiFactory(retrofitProvider);
  }

  public static RetrofitTripsApi newInstance(Retrofit retrofit) {
    return new RetrofitTripsApi(retrofit);
  }

  @Override
  public RetrofitTripsApi get() {
    return newInstance(retrofitProvider.get());
  }
}
