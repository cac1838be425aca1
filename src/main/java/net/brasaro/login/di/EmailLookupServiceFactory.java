/*
 * Supplies the EmailLookupService by passing a Retrofit builder, an OkHttp client, a Jackson
 * ObjectMapper and the ACGConfigurationRepository to
 * LoginNetworkModule.Companion.createEmailLookupService. The constructor and create only store the
 * four providers. get() resolves them all and hands them to provideInstance. provideInstance wraps
 * the module result in Dagger's null check, so a null service fails at injection time instead of
 * at first use.
 */
package net.brasaro.login.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import net.brasaro.login.data.EmailLookupService;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class EmailLookupServiceFactory implements dagger.internal.Factory<EmailLookupService> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  public EmailLookupServiceFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static EmailLookupServiceFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    return new EmailLookupServiceFactory(retrofitBuilderProvider, okHttpClientProvider, objectMapperProvider, configRepositoryProvider);
  }

  /**
   * Static so that code which already holds the four values can build the service without
   * providers. Dagger's check throws NullPointerException if the module function returns null.
   */
  public static EmailLookupService provideInstance(Retrofit.Builder retrofitBuilder,
      OkHttpClient okHttpClient, ObjectMapper objectMapper, ACGConfigurationRepository configRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(LoginNetworkModule.Companion.createEmailLookupService(retrofitBuilder, okHttpClient, objectMapper, configRepository));
  }

  @Override
  public EmailLookupService get() {
    // Every call asks all four providers again and runs the module function again. Any reuse of
    // one service instance has to come from scoping outside this class.
    return provideInstance(retrofitBuilderProvider.get(), okHttpClientProvider.get(), objectMapperProvider.get(), configRepositoryProvider.get());
  }
}
