/*
 * Supplies the inspiration OkHttpClient by resolving four providers: the service interceptor, the
 * logging interceptor, the cache and the HTTP client builder factory. It passes their values to
 * InspirationClientModule.provideInspirationOkHttpClient. Its state is the module plus those
 * unresolved providers, set once in the constructor. Each get() resolves every provider again and
 * asks the module for a new client, so the factory keeps no client between calls.
 */
package net.brasaro.go.inspiration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.inspiration.network.InspirationServiceClientInterceptor;
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class InspirationClientModule_ProvideInspirationOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final InspirationClientModule module;
  private final Provider<InspirationServiceClientInterceptor>
      inspirationServiceClientInterceptorProvider;
  /**
   * The module adds this interceptor to the client after the service interceptor, so it observes
   * requests after the service interceptor has handled them.
   */
  private final Provider<HttpNetworkLoggingInterceptor> httpNetworkLoggingInterceptorProvider;
  /**
   * Source of the response cache that the module hands to the client builder.
   */
  private final Provider<Cache> cacheProvider;
  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  public InspirationClientModule_ProvideInspirationOkHttpClientFactory(
      InspirationClientModule module,
      Provider<InspirationServiceClientInterceptor> inspirationServiceClientInterceptorProvider,
      Provider<HttpNetworkLoggingInterceptor> httpNetworkLoggingInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    this.module = module;
    this.inspirationServiceClientInterceptorProvider = inspirationServiceClientInterceptorProvider;
    this.httpNetworkLoggingInterceptorProvider = httpNetworkLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Forwards the stored providers without resolving them, so resolution happens in
    // provideInstance.
    return provideInstance(
        module,
        inspirationServiceClientInterceptorProvider,
        httpNetworkLoggingInterceptorProvider,
        cacheProvider,
        httpClientBuilderFactoryProvider);
  }

  public static OkHttpClient provideInstance(
      InspirationClientModule module,
      Provider<InspirationServiceClientInterceptor> inspirationServiceClientInterceptorProvider,
      Provider<HttpNetworkLoggingInterceptor> httpNetworkLoggingInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    // Providers are resolved in argument order: service interceptor, logging interceptor, cache,
    // then builder factory.
    return proxyProvideInspirationOkHttpClient(
        module,
        inspirationServiceClientInterceptorProvider.get(),
        httpNetworkLoggingInterceptorProvider.get(),
        cacheProvider.get(),
        httpClientBuilderFactoryProvider.get());
  }

  public static InspirationClientModule_ProvideInspirationOkHttpClientFactory create(
      InspirationClientModule module,
      Provider<InspirationServiceClientInterceptor> inspirationServiceClientInterceptorProvider,
      Provider<HttpNetworkLoggingInterceptor> httpNetworkLoggingInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    // Gives the same result as calling the constructor, and nothing is resolved until get().
    return new InspirationClientModule_ProvideInspirationOkHttpClientFactory(
        module,
        inspirationServiceClientInterceptorProvider,
        httpNetworkLoggingInterceptorProvider,
        cacheProvider,
        httpClientBuilderFactoryProvider);
  }

  public static OkHttpClient proxyProvideInspirationOkHttpClient(
      InspirationClientModule instance,
      InspirationServiceClientInterceptor inspirationServiceClientInterceptor,
      HttpNetworkLoggingInterceptor httpNetworkLoggingInterceptor,
      Cache cache,
      HttpClientBuilderFactory httpClientBuilderFactory) {
    // The client built by the module's builder chain is checked for null, and a null raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideInspirationOkHttpClient(
            inspirationServiceClientInterceptor,
            httpNetworkLoggingInterceptor,
            cache,
            httpClientBuilderFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
