/*
 * Creates an OkHttpClient by giving ExploreHomeModule.provideHttpClient an
 * HttpClientBuilderFactory and an okhttp3 Cache. Both providers are resolved on each get(), so
 * every call asks the module for a client again.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ExploreOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ExploreHomeModule module;

  private final Provider<HttpClientBuilderFactory> builderFactory;

  /**
   * The OkHttp Cache handed to the module together with the builder factory; like the builder
   * factory, it is resolved on each get().
   */
  private final Provider<Cache> cache;

  public ExploreOkHttpClientFactory(
      ExploreHomeModule module,
      Provider<HttpClientBuilderFactory> builderFactory,
      Provider<Cache> cache) {
    this.module = module;
    this.builderFactory = builderFactory;
    this.cache = cache;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module, builderFactory.get(), cache.get());
  }

  public static ExploreOkHttpClientFactory create(
      ExploreHomeModule module,
      Provider<HttpClientBuilderFactory> builderFactory,
      Provider<Cache> cache) {
    return new ExploreOkHttpClientFactory(module, builderFactory, cache);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      ExploreHomeModule instance,
      HttpClientBuilderFactory builderFactory,
      Cache cache) {
    OkHttpClient result = instance.provideHttpClient(builderFactory, cache);
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
