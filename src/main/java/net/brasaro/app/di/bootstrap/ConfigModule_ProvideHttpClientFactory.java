/*
 * Supplies an OkHttpClient by passing a HttpClientBuilderFactory to
 * ConfigModule.provideHttpClient. get() resolves the builder factory through its Provider on each
 * call and goes through the static provideInstance and proxy methods. The proxy throws rather than
 * return a null client.
 */
package net.brasaro.app.di.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.OkHttpClient;

public final class ConfigModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final ConfigModule module;

  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  public ConfigModule_ProvideHttpClientFactory(ConfigModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    this.module = module;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, httpClientBuilderFactoryProvider);
  }

  public static OkHttpClient provideInstance(ConfigModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    // Nothing is stored, so two get() calls make two module calls. Whether they yield the same
    // client depends on the module method.
    return proxyProvideHttpClient(module, httpClientBuilderFactoryProvider.get());
  }

  public static ConfigModule_ProvideHttpClientFactory create(ConfigModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    return new ConfigModule_ProvideHttpClientFactory(module, httpClientBuilderFactoryProvider);
  }

  public static OkHttpClient proxyProvideHttpClient(ConfigModule instance,
      HttpClientBuilderFactory httpClientBuilderFactory) {
    return Preconditions.checkNotNull(instance.provideHttpClient(httpClientBuilderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
