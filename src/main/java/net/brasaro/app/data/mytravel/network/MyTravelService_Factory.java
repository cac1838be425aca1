/*
 * Supplies MyTravelService instances for dependency injection, building a new one on each get()
 * from whatever Retrofit instance the provider returns at that moment.
 */
package net.brasaro.app.data.mytravel.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyTravelService_Factory implements Factory<MyTravelService> {
  private final Provider<Retrofit> retrofitProvider;

  public MyTravelService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyTravelService get() {
    return provideInstance(retrofitProvider);
  }

  public static MyTravelService provideInstance(Provider<Retrofit> retrofitProvider) {
    return new MyTravelService(retrofitProvider.get());
  }

  /**
   * create only wraps the provider; nothing is fetched until get is called.
   */
  public static MyTravelService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MyTravelService_Factory(retrofitProvider);
  }
}
