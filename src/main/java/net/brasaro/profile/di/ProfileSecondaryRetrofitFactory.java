/*
 * Assembles a second Retrofit through ProfileModule.provideIdentityRetrofit from a
 * Retrofit.Builder, an OkHttpClient, an ObjectMapper and the ACGConfigurationRepository. It has
 * the same structure and input types as ProfileRetrofitFactory; only the module method differs.
 * Each get() reads all four providers and then calls the static provideSecondaryRetrofit, which
 * rejects a null result.
 */
package net.brasaro.profile.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProfileSecondaryRetrofitFactory implements Factory<Retrofit> {
  private final ProfileModule profileModule;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Two OkHttpClient factories exist in this package, so the binding for this provider decides
   * which client the identity Retrofit uses.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  public ProfileSecondaryRetrofitFactory(ProfileModule profileModule,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    this.profileModule = profileModule;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static ProfileSecondaryRetrofitFactory create(ProfileModule profileModule,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    return new ProfileSecondaryRetrofitFactory(profileModule, retrofitBuilderProvider, okHttpClientProvider, objectMapperProvider, configRepositoryProvider);
  }

  public static Retrofit provideSecondaryRetrofit(ProfileModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient, ObjectMapper objectMapper,
      ACGConfigurationRepository configRepository) {
    // The module method is provideIdentityRetrofit, even though this factory's method is named
    // provideSecondaryRetrofit.
    Retrofit retrofit = instance.provideIdentityRetrofit(retrofitBuilder, okHttpClient, objectMapper, configRepository);
    // A null Retrofit from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // Providers are read left to right: builder, client, mapper, configuration repository.
    return provideSecondaryRetrofit(profileModule, retrofitBuilderProvider.get(), okHttpClientProvider.get(), objectMapperProvider.get(), configRepositoryProvider.get());
  }
}
