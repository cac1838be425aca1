/*
 * Dagger Factory for the upload service: it stores the module and a provider of
 * HttpClientBuilderFactory. get() resolves that provider and calls the module's provideService,
 * throwing NullPointerException if the result is null.
 */
package net.brasaro.go.platform.flights.screenshare.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.platform.flights.screenshare.service.ScreenShareUploadService;

public final class ScreenShareActivityModule_ProvideServiceFactory implements Factory<ScreenShareUploadService> {
  private final ScreenShareActivityModule module;
  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  public ScreenShareActivityModule_ProvideServiceFactory(ScreenShareActivityModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    this.module = module;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
  }

  /**
   * Each call resolves the builder factory again and, through provideService, builds a new OkHttp
   * client, Retrofit instance and service proxy, so nothing is reused between calls.
   */
  @Override
  public ScreenShareUploadService get() {
    return provideInstance(module, httpClientBuilderFactoryProvider);
  }

  public static ScreenShareUploadService provideInstance(ScreenShareActivityModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    return proxyProvideService(module, httpClientBuilderFactoryProvider.get());
  }

  public static ScreenShareActivityModule_ProvideServiceFactory create(
      ScreenShareActivityModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    return new ScreenShareActivityModule_ProvideServiceFactory(module, httpClientBuilderFactoryProvider);
  }

  /**
   * Usable directly when an HttpClientBuilderFactory is already at hand, bypassing the provider.
   */
  public static ScreenShareUploadService proxyProvideService(ScreenShareActivityModule instance,
      HttpClientBuilderFactory httpClientBuilderFactory) {
    return Preconditions.checkNotNull(instance.provideService(httpClientBuilderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
