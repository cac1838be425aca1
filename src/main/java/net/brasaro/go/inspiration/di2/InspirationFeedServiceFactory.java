/*
 * Creates the InspirationFeedService binding by giving a Retrofit.Builder, an OkHttpClient and a
 * base URL String to the module's provideFeedService. get() resolves the three providers in that
 * order on every call. It relies on the static method's null check, so a null from the module
 * becomes a NullPointerException and is never injected.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class InspirationFeedServiceFactory implements Factory<InspirationFeedService> {
  private final InspirationFeedModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Resolved into the baseUrl argument; the String binding chosen by the component is used
   * unchanged.
   */
  private final Provider<String> stringProvider;

  public InspirationFeedServiceFactory(InspirationFeedModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> stringProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.stringProvider = stringProvider;
  }

  public static InspirationFeedServiceFactory create(InspirationFeedModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> stringProvider) {
    return new InspirationFeedServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider, stringProvider);
  }

  /**
   * Takes already-resolved inputs, so code holding a Retrofit.Builder, a client and a URL can call
   * it without going through providers.
   */
  public static InspirationFeedService provideInspirationFeedService(InspirationFeedModule module,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient, String baseUrl) {
    InspirationFeedService service = module.provideFeedService(retrofitBuilder, okHttpClient, baseUrl);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public InspirationFeedService get() {
    return provideInspirationFeedService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), stringProvider.get());
  }
}
