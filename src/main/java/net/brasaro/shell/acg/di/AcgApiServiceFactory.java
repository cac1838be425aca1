/*
 * Supplies an ACGApiService by asking ACGComponent to build it from a Retrofit instance taken from
 * a provider. get() fetches the Retrofit again on each call and passes it to the static
 * provideAcgApiService, which does the work and rejects a null result.
 */
package net.brasaro.shell.acg.di;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.service.ACGApiService;

import retrofit2.Retrofit;

public final class AcgApiServiceFactory implements dagger.internal.Factory<ACGApiService> {
  private final ACGComponent module;
  private final Provider<Retrofit> retrofitProvider;

  public AcgApiServiceFactory(ACGComponent module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ACGApiService get() {
    return provideAcgApiService(module, retrofitProvider.get());
  }

  public static AcgApiServiceFactory create(
      ACGComponent module, Provider<Retrofit> retrofitProvider) {
    return new AcgApiServiceFactory(module, retrofitProvider);
  }

  public static ACGApiService provideAcgApiService(
      ACGComponent instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when apiService returns null, so a
    // consumer never receives null from this factory.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.apiService(retrofit));
  }
}
