/*
 * Produces an OkHttpClient from a HttpClientBuilderFactory plus the exponential back-off and HTTP
 * logging interceptors. The two interceptor inputs are the types that the back-off and logging
 * factories in this package supply. get() resolves the builder factory, then the back-off
 * interceptor, then the logging interceptor, and hands all three to the module's
 * provideOkHttpClient. The module method, not this class, decides how the interceptors are
 * attached and in which order.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.util.network.ExponentialBackOffInterceptor;
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptor;

import okhttp3.OkHttpClient;

public final class TravellerIdentityModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final TravellerIdentityModule module;

  /**
   * Source of the builder factory the module starts the client from. Like the other providers, it
   * is only called inside provideInstance.
   */
  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  private final Provider<ExponentialBackOffInterceptor> exponentialBackOffInterceptorProvider;

  private final Provider<HttpNetworkLoggingInterceptor> httpNetworkLoggingInterceptorProvider;

  public TravellerIdentityModule_ProvideOkHttpClientFactory(TravellerIdentityModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<ExponentialBackOffInterceptor> exponentialBackOffInterceptorProvider,
      Provider<HttpNetworkLoggingInterceptor> httpNetworkLoggingInterceptorProvider) {
    this.module = module;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
    this.exponentialBackOffInterceptorProvider = exponentialBackOffInterceptorProvider;
    this.httpNetworkLoggingInterceptorProvider = httpNetworkLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, httpClientBuilderFactoryProvider, exponentialBackOffInterceptorProvider, httpNetworkLoggingInterceptorProvider);
  }

  /**
   * Each call resolves all three providers again. A client built by a second get() receives
   * whatever instances those providers return then, so sharing of interceptors between clients
   * depends on them.
   */
  public static OkHttpClient provideInstance(TravellerIdentityModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<ExponentialBackOffInterceptor> exponentialBackOffInterceptorProvider,
      Provider<HttpNetworkLoggingInterceptor> httpNetworkLoggingInterceptorProvider) {
    return proxyProvideOkHttpClient(module, httpClientBuilderFactoryProvider.get(), exponentialBackOffInterceptorProvider.get(), httpNetworkLoggingInterceptorProvider.get());
  }

  public static TravellerIdentityModule_ProvideOkHttpClientFactory create(
      TravellerIdentityModule module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<ExponentialBackOffInterceptor> exponentialBackOffInterceptorProvider,
      Provider<HttpNetworkLoggingInterceptor> httpNetworkLoggingInterceptorProvider) {
    return new TravellerIdentityModule_ProvideOkHttpClientFactory(module, httpClientBuilderFactoryProvider, exponentialBackOffInterceptorProvider, httpNetworkLoggingInterceptorProvider);
  }

  /**
   * Accepts already-built pieces, so a client can be made with chosen interceptors without going
   * through providers.
   */
  public static OkHttpClient proxyProvideOkHttpClient(TravellerIdentityModule instance,
      HttpClientBuilderFactory httpClientBuilderFactory,
      ExponentialBackOffInterceptor exponentialBackOffInterceptor,
      HttpNetworkLoggingInterceptor httpNetworkLoggingInterceptor) {
    // A null client from provideOkHttpClient is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(httpClientBuilderFactory, exponentialBackOffInterceptor, httpNetworkLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
