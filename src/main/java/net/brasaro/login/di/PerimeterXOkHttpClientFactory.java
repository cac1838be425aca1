/*
 * Builds an OkHttpClient through LoginNetworkModule.Companion.createEmailLookupHttpClient from
 * four inputs: a Context, a ClientBuilderProvider, the interceptor and the client decorator. The
 * constructor and create only store the four providers. get() resolves them in field order and
 * hands them to provideInstance, which applies Dagger's null check to the built client.
 */
package net.brasaro.login.di;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.shell.networking.analytics.ClientBuilderProvider;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;

import okhttp3.OkHttpClient;

public final class PerimeterXOkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<ClientBuilderProvider> configProvider;

  private final Provider<SkyscannerInterceptor> interceptorProvider;

  private final Provider<PerimeterXClientDecorator> perimeterXDecoratorProvider;

  public PerimeterXOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<ClientBuilderProvider> configProvider, Provider<SkyscannerInterceptor> interceptorProvider,
      Provider<PerimeterXClientDecorator> perimeterXDecoratorProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
    this.perimeterXDecoratorProvider = perimeterXDecoratorProvider;
  }

  public static PerimeterXOkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<ClientBuilderProvider> configProvider, Provider<SkyscannerInterceptor> interceptorProvider,
      Provider<PerimeterXClientDecorator> perimeterXDecoratorProvider) {
    return new PerimeterXOkHttpClientFactory(contextProvider, configProvider, interceptorProvider, perimeterXDecoratorProvider);
  }

  /**
   * Usable without providers when all four values are already available. How the interceptor and
   * decorator are attached to the client is decided inside the module function. This method only
   * forwards the values and throws NullPointerException on a null result.
   */
  public static OkHttpClient provideInstance(Context context, ClientBuilderProvider config,
      SkyscannerInterceptor interceptor, PerimeterXClientDecorator perimeterXDecorator) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(LoginNetworkModule.Companion.createEmailLookupHttpClient(context, config, interceptor, perimeterXDecorator));
  }

  @Override
  public OkHttpClient get() {
    // An exception from any provider stops the call before the module function runs. A successful
    // call builds a new client request each time, because this factory keeps no instance.
    return provideInstance(contextProvider.get(), configProvider.get(), interceptorProvider.get(), perimeterXDecoratorProvider.get());
  }
}
