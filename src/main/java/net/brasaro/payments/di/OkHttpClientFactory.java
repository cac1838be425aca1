/*
 * Supplies the OkHttpClient by gathering six dependencies and passing them to the module's
 * provideHttpClient: a context, an identity HTTP client provider, an interceptor, a client
 * decorator, an interceptor factory and an API key string. The constructor and create() only store
 * providers. Every get() resolves all six and calls the module again, so this factory keeps no
 * client between calls. The result is null-checked before it is returned.
 */
package net.brasaro.payments.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.network2.HttpClientProvider;
import net.brasaro.shell.instance.InterceptorFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final PaymentsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpClientProvider> identityProvider;

  private final Provider<SkyscannerInterceptor> interceptorProvider;

  private final Provider<PerimeterXClientDecorator> perimeterXProvider;

  private final Provider<InterceptorFactory> settingsProvider;

  /**
   * A bare String provider, resolved in get() and passed last to match the module method's final
   * apiKey parameter.
   */
  private final Provider<String> apiKeyProvider;

  public OkHttpClientFactory(PaymentsModule module, Provider<Context> contextProvider,
      Provider<HttpClientProvider> identityProvider,
      Provider<SkyscannerInterceptor> interceptorProvider,
      Provider<PerimeterXClientDecorator> perimeterXProvider,
      Provider<InterceptorFactory> settingsProvider, Provider<String> apiKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.identityProvider = identityProvider;
    this.interceptorProvider = interceptorProvider;
    this.perimeterXProvider = perimeterXProvider;
    this.settingsProvider = settingsProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right in argument order. If any one of them throws, the
    // client is not built.
    return provideOkHttpClient(module, contextProvider.get(), identityProvider.get(), interceptorProvider.get(), perimeterXProvider.get(), settingsProvider.get(), apiKeyProvider.get());
  }

  public static OkHttpClientFactory create(PaymentsModule module,
      Provider<Context> contextProvider, Provider<HttpClientProvider> identityProvider,
      Provider<SkyscannerInterceptor> interceptorProvider,
      Provider<PerimeterXClientDecorator> perimeterXProvider,
      Provider<InterceptorFactory> settingsProvider, Provider<String> apiKeyProvider) {
    return new OkHttpClientFactory(module, contextProvider, identityProvider, interceptorProvider, perimeterXProvider, settingsProvider, apiKeyProvider);
  }

  /**
   * Parameter order mirrors provideHttpClient on the module. All six parameter types differ, so a
   * mismatched order fails to compile rather than passing the wrong value.
   */
  public static OkHttpClient provideOkHttpClient(PaymentsModule instance, Context context,
      HttpClientProvider identity, SkyscannerInterceptor skyscannerInterceptor,
      PerimeterXClientDecorator perimeterX, InterceptorFactory settings, String apiKey) {
    return Preconditions.<OkHttpClient>checkNotNullFromProvides(instance.provideHttpClient(context, identity, skyscannerInterceptor, perimeterX, settings, apiKey));
  }
}
