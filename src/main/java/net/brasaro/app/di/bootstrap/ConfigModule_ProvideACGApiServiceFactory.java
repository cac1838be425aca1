/*
 * Dagger factory that supplies ACGApiService by calling ConfigModule.provideACGApiService. get()
 * goes through provideInstance, which fetches a Retrofit from its provider, and
 * proxyProvideACGApiService rejects a null result.
 */
package net.brasaro.app.di.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.acg.service.ACGApiService;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideACGApiServiceFactory implements Factory<ACGApiService> {
  private final ConfigModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigModule_ProvideACGApiServiceFactory(
      ConfigModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ACGApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ACGApiService provideInstance(
      ConfigModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is queried on every call, so this factory caches no service instance.
    return proxyProvideACGApiService(module, retrofitProvider.get());
  }

  public static ConfigModule_ProvideACGApiServiceFactory create(
      ConfigModule module, Provider<Retrofit> retrofitProvider) {
    return new ConfigModule_ProvideACGApiServiceFactory(module, retrofitProvider);
  }

  public static ACGApiService proxyProvideACGApiService(
      ConfigModule instance, Retrofit retrofit) {
    // A null from the module method throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideACGApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
