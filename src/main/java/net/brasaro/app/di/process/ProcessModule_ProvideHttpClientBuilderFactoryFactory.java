/*
 * Produces an HttpClientBuilderFactory from ProcessModule, configured by an
 * HttpClientConfigurator. get() hands the stored provider to provideInstance, which resolves the
 * configurator and passes it to the proxy; the proxy calls the module method and rejects a null
 * result with a NullPointerException.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.util.network.configuration.HttpClientConfigurator;

public final class ProcessModule_ProvideHttpClientBuilderFactoryFactory implements Factory<HttpClientBuilderFactory> {
  private final ProcessModule module;

  private final Provider<HttpClientConfigurator> httpClientConfiguratorProvider;

  public ProcessModule_ProvideHttpClientBuilderFactoryFactory(ProcessModule module,
      Provider<HttpClientConfigurator> httpClientConfiguratorProvider) {
    this.module = module;
    this.httpClientConfiguratorProvider = httpClientConfiguratorProvider;
  }

  @Override
  public HttpClientBuilderFactory get() {
    return provideInstance(module, httpClientConfiguratorProvider);
  }

  public static HttpClientBuilderFactory provideInstance(ProcessModule module,
      Provider<HttpClientConfigurator> httpClientConfiguratorProvider) {
    // The configurator is resolved on every call, so each get() yields whatever the module builds
    // from the configurator the provider returns at that moment.
    return proxyProvideHttpClientBuilderFactory(module, httpClientConfiguratorProvider.get());
  }

  public static ProcessModule_ProvideHttpClientBuilderFactoryFactory create(
      ProcessModule module,
      Provider<HttpClientConfigurator> httpClientConfiguratorProvider) {
    return new ProcessModule_ProvideHttpClientBuilderFactoryFactory(module, httpClientConfiguratorProvider);
  }

  public static HttpClientBuilderFactory proxyProvideHttpClientBuilderFactory(ProcessModule instance,
      HttpClientConfigurator httpClientConfigurator) {
    // The GrapplerGateway factory takes an HttpClientBuilderFactory through a Provider; when that
    // provider is this factory, a null here surfaces during its resolution.
    return Preconditions.checkNotNull(instance.provideHttpClientBuilderFactory(httpClientConfigurator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
