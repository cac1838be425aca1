/*
 * Gives Dagger an OkHttpClient by taking an HttpClientBuilderFactory from its provider and passing
 * it to OkHttpClientProvider.Companion.createClient. The provider can be any Provider of
 * HttpClientBuilderFactory, such as NetworkModule_ProvideHttpClientBuilderFactoryFactory.
 */
package net.brasaro.shell.networking.client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider_Factory implements Factory<OkHttpClient> {
  private final Provider<HttpClientBuilderFactory> factoryProvider;

  public OkHttpClientProvider_Factory(Provider<HttpClientBuilderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() requests the factory anew and calls createClient again; this class keeps no
    // client of its own.
    return provideOkHttpClient(factoryProvider.get());
  }

  public static OkHttpClientProvider_Factory create(
      Provider<HttpClientBuilderFactory> factoryProvider) {
    return new OkHttpClientProvider_Factory(factoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpClientBuilderFactory factory) {
    // The client comes from OkHttpClientProvider.Companion.createClient with the given
    // factory.
    return Preconditions.checkNotNullFromProvides(OkHttpClientProvider.Companion.createClient(factory));
  }
}
