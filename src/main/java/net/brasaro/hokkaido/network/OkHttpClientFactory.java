/*
 * Builds the OkHttpClient from a HttpClientBuilderFactory and a set of Interceptors, leaving
 * construction to NetworkModule.Companion.createOkHttpClient. get() pulls the builder factory
 * first and then the interceptor set. provideOkHttpClient rejects a null client with
 * NullPointerException. This class keeps no client, so each get() returns whatever the module
 * builds on that call.
 */
package net.brasaro.hokkaido.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;
  /**
   * A Set rather than a single Interceptor, and an empty set is passed through unchanged.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  public OkHttpClientFactory(
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  public static OkHttpClientFactory create(
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new OkHttpClientFactory(httpClientBuilderFactoryProvider, interceptorsProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpClientBuilderFactory httpClientBuilderFactory,
      Set<Interceptor> interceptors) {
    OkHttpClient client = NetworkModule.Companion.createOkHttpClient(httpClientBuilderFactory, interceptors);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(httpClientBuilderFactoryProvider.get(), interceptorsProvider.get());
  }
}
