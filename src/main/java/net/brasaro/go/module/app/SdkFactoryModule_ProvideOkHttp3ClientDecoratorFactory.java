/*
 * Supplies the HTTP client configurator from SdkFactoryModule.provideOkHttp3ClientDecorator, which
 * needs no dependencies; get forwards through provideInstance to the proxy. Nothing is cached, so
 * each get returns the result of a new module call, which as that module is written is a new empty
 * composite each time.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.util.network.configuration.HttpClientConfigurator;

public final class SdkFactoryModule_ProvideOkHttp3ClientDecoratorFactory
    implements Factory<HttpClientConfigurator> {
  private final SdkFactoryModule module;

  public SdkFactoryModule_ProvideOkHttp3ClientDecoratorFactory(SdkFactoryModule module) {
    this.module = module;
  }

  @Override
  public HttpClientConfigurator get() {
    return provideInstance(module);
  }

  public static HttpClientConfigurator provideInstance(SdkFactoryModule module) {
    return proxyProvideOkHttp3ClientDecorator(module);
  }

  public static SdkFactoryModule_ProvideOkHttp3ClientDecoratorFactory create(SdkFactoryModule module) {
    return new SdkFactoryModule_ProvideOkHttp3ClientDecoratorFactory(module);
  }

  /** Proxies {@link SdkFactoryModule#provideOkHttp3ClientDecorator} */
  public static HttpClientConfigurator proxyProvideOkHttp3ClientDecorator(
      SdkFactoryModule instance) {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOkHttp3ClientDecorator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
