/*
 * Supplies the PasswordlessService by passing a Retrofit builder, an OkHttp client, a Jackson
 * ObjectMapper and the ACGConfigurationRepository to
 * LoginNetworkModule.Companion.createPasswordlessService. The constructor and create only keep the
 * providers. get() resolves all four in field order and passes them to provideInstance, which
 * null-checks the module result. Which OkHttpClient arrives is decided entirely by the provider
 * bound at the injection site.
 */
package net.brasaro.login.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import net.brasaro.login.data.PasswordlessService;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PasswordlessServiceFactory implements dagger.internal.Factory<PasswordlessService> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  public PasswordlessServiceFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static PasswordlessServiceFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    return new PasswordlessServiceFactory(retrofitBuilderProvider, okHttpClientProvider, objectMapperProvider, configRepositoryProvider);
  }

  /**
   * Static so that the service can be built from values already in hand, for example without a
   * dependency graph. If the module function returns null, Dagger's check throws
   * NullPointerException instead of letting a null service be injected.
   */
  public static PasswordlessService provideInstance(Retrofit.Builder retrofitBuilder,
      OkHttpClient okHttpClient, ObjectMapper objectMapper, ACGConfigurationRepository configRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(LoginNetworkModule.Companion.createPasswordlessService(retrofitBuilder, okHttpClient, objectMapper, configRepository));
  }

  @Override
  public PasswordlessService get() {
    // Every call resolves all four providers again and runs the module function again. One shared
    // service instance exists only if scoping outside this class arranges it.
    return provideInstance(retrofitBuilderProvider.get(), okHttpClientProvider.get(), objectMapperProvider.get(), configRepositoryProvider.get());
  }
}
