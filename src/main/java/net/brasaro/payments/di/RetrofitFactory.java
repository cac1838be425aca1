/*
 * Supplies the Retrofit instance by fetching a Retrofit.Builder, an OkHttpClient, an ObjectMapper
 * and the configuration repository, then passing all four to the module's provideRetrofit. The
 * client and mapper types match what OkHttpClientFactory and ObjectMapperFactory produce, and
 * PaymentsServiceFactory takes the Retrofit type. Nothing is cached: each get() resolves all four
 * providers and calls the module again.
 */
package net.brasaro.payments.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final PaymentsModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * This is the same configuration repository type that ConfigFlagFactory reads. Here it is handed
   * to the module alongside the builder and the client.
   */
  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  public RetrofitFactory(PaymentsModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public Retrofit get() {
    // All four providers are resolved before the module runs. If any one of them throws, no
    // Retrofit is built.
    return provideRetrofit(module, builderProvider.get(), clientProvider.get(), objectMapperProvider.get(), configRepositoryProvider.get());
  }

  public static RetrofitFactory create(PaymentsModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    return new RetrofitFactory(module, builderProvider, clientProvider, objectMapperProvider, configRepositoryProvider);
  }

  public static Retrofit provideRetrofit(PaymentsModule instance, Retrofit.Builder builder,
      OkHttpClient client, ObjectMapper objectMapper,
      ACGConfigurationRepository configRepository) {
    // A null Retrofit from the module throws NullPointerException here.
    return Preconditions.<Retrofit>checkNotNullFromProvides(instance.provideRetrofit(builder, client, objectMapper, configRepository));
  }
}
