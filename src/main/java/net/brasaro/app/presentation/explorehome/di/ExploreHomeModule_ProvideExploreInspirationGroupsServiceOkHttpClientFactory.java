/*
 * Produces an OkHttpClient by passing a HttpClientBuilderFactory and an okhttp3 Cache to
 * ExploreHomeModule.provideExploreInspirationGroupsServiceOkHttpClient. Both inputs stay behind
 * Providers until get() runs provideInstance, which resolves them and calls the proxy method that
 * rejects a null client. Each get() therefore asks the module for a client again.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ExploreHomeModule_ProvideExploreInspirationGroupsServiceOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ExploreHomeModule module;

  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  /**
   * This is resolved per get(). Whether successive clients share one Cache object depends on this
   * Provider's binding.
   */
  private final Provider<Cache> cacheProvider;

  public ExploreHomeModule_ProvideExploreInspirationGroupsServiceOkHttpClientFactory(
      ExploreHomeModule module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, httpClientBuilderFactoryProvider, cacheProvider);
  }

  public static OkHttpClient provideInstance(ExploreHomeModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<Cache> cacheProvider) {
    // The builder factory Provider is queried before the cache Provider, because arguments are
    // evaluated left to right.
    return proxyProvideExploreInspirationGroupsServiceOkHttpClient(module,
        httpClientBuilderFactoryProvider.get(), cacheProvider.get());
  }

  public static ExploreHomeModule_ProvideExploreInspirationGroupsServiceOkHttpClientFactory create(
      ExploreHomeModule module, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<Cache> cacheProvider) {
    return new ExploreHomeModule_ProvideExploreInspirationGroupsServiceOkHttpClientFactory(module,
        httpClientBuilderFactoryProvider, cacheProvider);
  }

  /**
   * Accepts resolved dependencies, so a caller holding a builder factory and a cache can build the
   * client directly.
   */
  public static OkHttpClient proxyProvideExploreInspirationGroupsServiceOkHttpClient(
      ExploreHomeModule instance, HttpClientBuilderFactory httpClientBuilderFactory, Cache cache) {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions
        .checkNotNull(instance.provideExploreInspirationGroupsServiceOkHttpClient(
            httpClientBuilderFactory, cache),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
