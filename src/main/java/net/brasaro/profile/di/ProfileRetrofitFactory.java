/*
 * Assembles a Retrofit through ProfileModule.provideHelpCenterRetrofit from a Retrofit.Builder, an
 * OkHttpClient, a Jackson ObjectMapper and the ACGConfigurationRepository. All four inputs come
 * from providers read on every get(); the module is fixed at construction.
 * ProfileSecondaryRetrofitFactory takes the same four input types but calls a different module
 * method, so the two Retrofit objects differ only by what those module methods do.
 */
package net.brasaro.profile.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProfileRetrofitFactory implements Factory<Retrofit> {
  private final ProfileModule profileModule;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Two OkHttpClient factories exist in this package; which client arrives here depends on the
   * graph's binding for this provider.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  public ProfileRetrofitFactory(ProfileModule profileModule,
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

  public static ProfileRetrofitFactory create(ProfileModule profileModule,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    return new ProfileRetrofitFactory(profileModule, retrofitBuilderProvider, okHttpClientProvider, objectMapperProvider, configRepositoryProvider);
  }

  public static Retrofit provideRetrofit(ProfileModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient, ObjectMapper objectMapper,
      ACGConfigurationRepository configRepository) {
    // The module method here is provideHelpCenterRetrofit; the arguments keep the order builder,
    // client, mapper, configuration.
    Retrofit retrofit = instance.provideHelpCenterRetrofit(retrofitBuilder, okHttpClient, objectMapper, configRepository);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // The four providers are read left to right in the same order as the module method's
    // parameters.
    return provideRetrofit(profileModule, retrofitBuilderProvider.get(), okHttpClientProvider.get(), objectMapperProvider.get(), configRepositoryProvider.get());
  }
}
