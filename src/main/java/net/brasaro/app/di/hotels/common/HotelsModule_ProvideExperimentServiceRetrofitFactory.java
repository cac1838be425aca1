/*
 * Supplies the hotels Retrofit instance by resolving an OkHttpClient and an
 * ACGConfigurationRepository from their Providers and passing them to
 * HotelsModule.provideExperimentServiceRetrofit. Control runs from get() to provideInstance and
 * then to proxyProvideExperimentServiceRetrofit. No Retrofit is cached here, so each get() asks
 * the module to build a new one.
 */
package net.brasaro.app.di.hotels.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HotelsModule_ProvideExperimentServiceRetrofitFactory implements Factory<Retrofit> {
  private final HotelsModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public HotelsModule_ProvideExperimentServiceRetrofitFactory(HotelsModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, httpClientProvider, acgConfigurationRepositoryProvider);
  }

  public static Retrofit provideInstance(HotelsModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // The HTTP client is resolved before the configuration repository, because Java evaluates
    // arguments left to right.
    return proxyProvideExperimentServiceRetrofit(module, httpClientProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  public static HotelsModule_ProvideExperimentServiceRetrofitFactory create(HotelsModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new HotelsModule_ProvideExperimentServiceRetrofitFactory(module, httpClientProvider, acgConfigurationRepositoryProvider);
  }

  public static Retrofit proxyProvideExperimentServiceRetrofit(HotelsModule instance,
      OkHttpClient retrofitHttpClient, ACGConfigurationRepository configurationRepository) {
    // Throws a NullPointerException with this message if the module returns null, so get() never
    // yields a null Retrofit.
    return Preconditions.checkNotNull(instance.provideExperimentServiceRetrofit(retrofitHttpClient, configurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
