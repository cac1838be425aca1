/*
 * Creates the InspirationFeedServiceV3 binding from a Retrofit.Builder, an OkHttpClient and a base
 * URL String through the module's provideFeedServiceV3. It has the same shape and the same three
 * inputs as the InspirationFeedService factory, but calls a different module method and returns a
 * different service type. get() resolves the providers on every call, and the result is
 * null-checked before it is returned.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedServiceV3;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class InspirationFeedServiceV3Factory
        implements Factory<InspirationFeedServiceV3> {
  private final InspirationFeedModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Its value is passed to the module as baseUrl; the factory does not inspect or alter it.
   */
  private final Provider<String> stringProvider;

  public InspirationFeedServiceV3Factory(InspirationFeedModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> stringProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.stringProvider = stringProvider;
  }

  public static InspirationFeedServiceV3Factory create(InspirationFeedModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> stringProvider) {
    return new InspirationFeedServiceV3Factory(module, retrofitBuilderProvider, okHttpClientProvider, stringProvider);
  }

  public static InspirationFeedServiceV3 provideInspirationFeedServiceV3(
      InspirationFeedModule module, Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      String baseUrl) {
    InspirationFeedServiceV3 serviceV3 = module.provideFeedServiceV3(retrofitBuilder, okHttpClient, baseUrl);
    Preconditions.checkNotNullFromProvides(serviceV3);
    return serviceV3;
  }

  /**
   * No service is cached here; each get() asks the module to build one.
   */
  @Override
  public InspirationFeedServiceV3 get() {
    return provideInspirationFeedServiceV3(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), stringProvider.get());
  }
}
