/*
 * Supplies an OkHttpClient built by NetworkModule's companion from a client builder factory and
 * two interceptors. get resolves all three providers on each call, in declaration order.
 * provideOkHttpClient rejects a null client with NullPointerException. create and the constructor
 * only store the providers.
 */
package net.brasaro.travellerstats.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;
import net.brasaro.travellerstats.network.AuthHeaderInterceptor;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  /**
   * This interceptor and the AuthHeaderInterceptor below are both passed to the companion, which
   * decides how they are installed on the client.
   */
  private final Provider<SkyscannerInterceptor> interceptorProvider;

  private final Provider<AuthHeaderInterceptor> authInterceptorProvider;

  public OkHttpClientFactory(Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<SkyscannerInterceptor> interceptorProvider,
      Provider<AuthHeaderInterceptor> authInterceptorProvider) {
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
    this.interceptorProvider = interceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  public static OkHttpClientFactory create(
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<SkyscannerInterceptor> interceptorProvider,
      Provider<AuthHeaderInterceptor> authInterceptorProvider) {
    return new OkHttpClientFactory(httpClientBuilderFactoryProvider, interceptorProvider, authInterceptorProvider);
  }

  /**
   * The client returned here is the OkHttpClient type that RetrofitFactory takes as input.
   */
  public static OkHttpClient provideOkHttpClient(HttpClientBuilderFactory httpClientBuilderFactory,
      SkyscannerInterceptor interceptor, AuthHeaderInterceptor authInterceptor) {
    OkHttpClient client = NetworkModule.Companion.provideOkHttpClient(httpClientBuilderFactory, interceptor, authInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  @Override
  public OkHttpClient get() {
    // A provider that throws stops the later ones from being called, and no client is built.
    return provideOkHttpClient(httpClientBuilderFactoryProvider.get(), interceptorProvider.get(), authInterceptorProvider.get());
  }
}
