/*
 * Builds an InspirationFeedService from an OkHttpClient and a base URL String, both taken from
 * providers when an instance is requested. get() forwards to the static provideInstance, which
 * resolves the client first and the URL second. proxyProvideInspirationFeedService then calls the
 * module's provideInspirationFeedService and refuses a null result.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService;

import okhttp3.OkHttpClient;

public final class InspirationFeedFragmentModule_ProvideInspirationFeedServiceFactory implements Factory<InspirationFeedService> {
  private final InspirationFeedFragmentModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * A plain Provider<String>. Which String binding it draws from is decided where this factory is
   * constructed or created, not here.
   */
  private final Provider<String> inspirationFeedBaseUrlProvider;

  public InspirationFeedFragmentModule_ProvideInspirationFeedServiceFactory(
      InspirationFeedFragmentModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> inspirationFeedBaseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.inspirationFeedBaseUrlProvider = inspirationFeedBaseUrlProvider;
  }

  @Override
  public InspirationFeedService get() {
    // Every call builds a new service through the module, since this class keeps no instance.
    return provideInstance(module, okHttpClientProvider, inspirationFeedBaseUrlProvider);
  }

  public static InspirationFeedService provideInstance(InspirationFeedFragmentModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> inspirationFeedBaseUrlProvider) {
    // If the OkHttpClient provider throws, the URL provider is never read and the module is not
    // called.
    return proxyProvideInspirationFeedService(module, okHttpClientProvider.get(), inspirationFeedBaseUrlProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideInspirationFeedServiceFactory create(
      InspirationFeedFragmentModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> inspirationFeedBaseUrlProvider) {
    return new InspirationFeedFragmentModule_ProvideInspirationFeedServiceFactory(module, okHttpClientProvider, inspirationFeedBaseUrlProvider);
  }

  public static InspirationFeedService proxyProvideInspirationFeedService(
      InspirationFeedFragmentModule instance, OkHttpClient okHttpClient,
      String inspirationFeedBaseUrl) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideInspirationFeedService(okHttpClient, inspirationFeedBaseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
