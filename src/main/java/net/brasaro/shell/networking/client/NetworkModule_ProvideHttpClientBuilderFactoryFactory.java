/*
 * Builds an HttpClientBuilderFactory for Dagger by taking an HttpClientCustomizer from the
 * injected provider and passing it to NetworkModule.createHttpClientBuilderFactory. The customizer
 * provider can be any Provider of HttpClientCustomizer, such as
 * CustomizerModule_ProvideCustomizerFactory.
 */
package net.brasaro.shell.networking.client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.customizer.HttpClientCustomizer;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public final class NetworkModule_ProvideHttpClientBuilderFactoryFactory implements Factory<HttpClientBuilderFactory> {
  private final NetworkModule module;

  private final Provider<HttpClientCustomizer> customizerProvider;

  public NetworkModule_ProvideHttpClientBuilderFactoryFactory(NetworkModule module,
      Provider<HttpClientCustomizer> customizerProvider) {
    this.module = module;
    this.customizerProvider = customizerProvider;
  }

  @Override
  public HttpClientBuilderFactory get() {
    // The customizer is fetched on every get(), before the module is called, and no result is
    // cached, so each call asks both the provider and the module again.
    return provideHttpClientBuilderFactory(module, customizerProvider.get());
  }

  public static NetworkModule_ProvideHttpClientBuilderFactoryFactory create(
      NetworkModule module, Provider<HttpClientCustomizer> customizerProvider) {
    return new NetworkModule_ProvideHttpClientBuilderFactoryFactory(module, customizerProvider);
  }

  public static HttpClientBuilderFactory provideHttpClientBuilderFactory(NetworkModule instance,
      HttpClientCustomizer customizer) {
    // Whatever the module builds with this customizer goes through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(instance.createHttpClientBuilderFactory(customizer));
  }
}
