/*
 * Builds an InspirationFeedServiceV3 from the same inputs as the non-V3 service factory: an
 * OkHttpClient and a base URL String, each read from a provider when an instance is requested.
 * get() forwards to the static provideInstance, which resolves the client and then the URL.
 * proxyProvideInspirationFeedServiceV3 passes both to the module's provideInspirationFeedServiceV3
 * and rejects a null result.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedServiceV3;

import okhttp3.OkHttpClient;

public final class InspirationFeedFragmentModule_ProvideInspirationFeedServiceV3Factory implements Factory<InspirationFeedServiceV3> {
  private final InspirationFeedFragmentModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the URL string handed to the module. The binding behind it is chosen by whoever calls
   * the constructor or create.
   */
  private final Provider<String> inspirationFeedBaseUrlProvider;

  public InspirationFeedFragmentModule_ProvideInspirationFeedServiceV3Factory(
      InspirationFeedFragmentModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> inspirationFeedBaseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.inspirationFeedBaseUrlProvider = inspirationFeedBaseUrlProvider;
  }

  @Override
  public InspirationFeedServiceV3 get() {
    // No service is kept here, so each call builds a fresh one through the module.
    return provideInstance(module, okHttpClientProvider, inspirationFeedBaseUrlProvider);
  }

  public static InspirationFeedServiceV3 provideInstance(InspirationFeedFragmentModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> inspirationFeedBaseUrlProvider) {
    // Java evaluates these arguments left to right. If the OkHttpClient provider throws, the URL
    // provider is never read and the module is not called.
    return proxyProvideInspirationFeedServiceV3(module, okHttpClientProvider.get(), inspirationFeedBaseUrlProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideInspirationFeedServiceV3Factory create(
      InspirationFeedFragmentModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> inspirationFeedBaseUrlProvider) {
    return new InspirationFeedFragmentModule_ProvideInspirationFeedServiceV3Factory(module, okHttpClientProvider, inspirationFeedBaseUrlProvider);
  }

  public static InspirationFeedServiceV3 proxyProvideInspirationFeedServiceV3(
      InspirationFeedFragmentModule instance, OkHttpClient okHttpClient,
      String inspirationFeedBaseUrl) {
    // A null service from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInspirationFeedServiceV3(okHttpClient, inspirationFeedBaseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
