/*
 * Supplies the OkHttpClient by passing a HotelsCookieInterceptor and an HttpClientBuilderFactory
 * to HotelsModule.provideHttpClient. How the interceptor is used is decided by the module method.
 * This factory only resolves the two providers, interceptor first, and checks that the result is
 * not null.
 */
package net.brasaro.app.di.hotels.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.data.hotels.common.service.HotelsCookieInterceptor;

import okhttp3.OkHttpClient;

public final class HotelsModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final HotelsModule module;

  /**
   * Provider for the cookie interceptor handed to the module, resolved before the builder factory.
   */
  private final Provider<HotelsCookieInterceptor> hotelsCookieInterceptorProvider;

  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  public HotelsModule_ProvideHttpClientFactory(HotelsModule module,
      Provider<HotelsCookieInterceptor> hotelsCookieInterceptorProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    this.module = module;
    this.hotelsCookieInterceptorProvider = hotelsCookieInterceptorProvider;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, hotelsCookieInterceptorProvider, httpClientBuilderFactoryProvider);
  }

  public static OkHttpClient provideInstance(HotelsModule module,
      Provider<HotelsCookieInterceptor> hotelsCookieInterceptorProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    // Both providers are queried on every get. Whether the interceptor, the builder factory or the
    // resulting client are reused depends on those providers and on the module method.
    return proxyProvideHttpClient(module, hotelsCookieInterceptorProvider.get(), httpClientBuilderFactoryProvider.get());
  }

  public static HotelsModule_ProvideHttpClientFactory create(HotelsModule module,
      Provider<HotelsCookieInterceptor> hotelsCookieInterceptorProvider,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider) {
    return new HotelsModule_ProvideHttpClientFactory(module, hotelsCookieInterceptorProvider, httpClientBuilderFactoryProvider);
  }

  /**
   * Throws a NullPointerException with the message below if provideHttpClient returns null. The
   * arguments must follow the module method's parameter order: interceptor, then builder factory.
   */
  public static OkHttpClient proxyProvideHttpClient(HotelsModule instance,
      HotelsCookieInterceptor hotelsCookieInterceptor,
      HttpClientBuilderFactory httpClientBuilderFactory) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(hotelsCookieInterceptor, httpClientBuilderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
