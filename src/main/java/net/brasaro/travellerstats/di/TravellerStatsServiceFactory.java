/*
 * Turns a Retrofit instance into a TravellerStatsService through NetworkModule's companion. This
 * service is the first input that TravellerStatsControllerFactory needs to build its view model.
 */
package net.brasaro.travellerstats.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.travellerstats.network.TravellerStatsService;

import retrofit2.Retrofit;

public final class TravellerStatsServiceFactory implements Factory<TravellerStatsService> {
  private final Provider<Retrofit> retrofitProvider;

  public TravellerStatsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static TravellerStatsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new TravellerStatsServiceFactory(retrofitProvider);
  }

  public static TravellerStatsService provideService(Retrofit retrofit) {
    // A null service throws NullPointerException at checkNotNullFromProvides instead of being
    // returned.
    TravellerStatsService service = NetworkModule.Companion.provideTravellerStatsService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public TravellerStatsService get() {
    // The Retrofit provider is resolved again on every get.
    return provideService(retrofitProvider.get());
  }
}
