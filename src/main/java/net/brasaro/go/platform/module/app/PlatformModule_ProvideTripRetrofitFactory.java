/*
 * Supplies a Retrofit to Dagger by delegating to PlatformModule.provideTripRetrofit. get() hands
 * the module and its three providers to provideInstance. provideInstance resolves each provider on
 * every call and passes the resulting HttpClientBuilderFactory, TripInterceptor and Context to
 * proxyProvideTripRetrofit. Nothing is cached in this class, so every get() builds through the
 * module method again.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.data.common.network.TripInterceptor;

import retrofit2.Retrofit;

public final class PlatformModule_ProvideTripRetrofitFactory implements Factory<Retrofit> {
  private final PlatformModule module;

  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  private final Provider<TripInterceptor> tripInterceptorProvider;

  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideTripRetrofitFactory(
      PlatformModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<TripInterceptor> tripInterceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
    this.tripInterceptorProvider = tripInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(
        module, httpClientBuilderFactoryProvider, tripInterceptorProvider, contextProvider);
  }

  public static Retrofit provideInstance(
      PlatformModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<TripInterceptor> tripInterceptorProvider,
      Provider<Context> contextProvider) {
    // Provider order must match the parameter order of provideTripRetrofit: builder factory, then
    // interceptor, then context. If one of these get() calls throws, the later providers are never
    // asked and no Retrofit is built.
    return proxyProvideTripRetrofit(
        module,
        httpClientBuilderFactoryProvider.get(),
        tripInterceptorProvider.get(),
        contextProvider.get());
  }

  /**
   * Static wiring entry point; it only stores the providers and resolves nothing until get() is
   * called.
   */
  public static PlatformModule_ProvideTripRetrofitFactory create(
      PlatformModule module,
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<TripInterceptor> tripInterceptorProvider,
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvideTripRetrofitFactory(
        module, httpClientBuilderFactoryProvider, tripInterceptorProvider, contextProvider);
  }

  public static Retrofit proxyProvideTripRetrofit(
      PlatformModule instance,
      HttpClientBuilderFactory httpClientBuilderFactory,
      TripInterceptor tripInterceptor,
      Context context) {
    // A null from the module method becomes a NullPointerException carrying this message, so the
    // Retrofit binding is never injected as null.
    return Preconditions.checkNotNull(
        instance.provideTripRetrofit(httpClientBuilderFactory, tripInterceptor, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
