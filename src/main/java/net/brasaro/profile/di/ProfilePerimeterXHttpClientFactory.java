/*
 * Builds an OkHttpClient by passing six inputs to ProfileModule.provideIdentityHttpClient: a
 * Context, an HttpClientProvider, a network interceptor, a client decorator, an InterceptorFactory
 * and a String. Each get() reads all six providers in parameter order and then calls the module
 * method, rejecting a null client. ProfileHttpClientFactory also yields an OkHttpClient, so the
 * two need distinct bindings for consumers to get the right one.
 */
package net.brasaro.profile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.network2.HttpClientProvider;
import net.brasaro.shell.instance.InterceptorFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;

import okhttp3.OkHttpClient;

public final class ProfilePerimeterXHttpClientFactory implements Factory<OkHttpClient> {
  private final ProfileModule profileModule;

  private final Provider<Context> contextProvider;

  private final Provider<HttpClientProvider> identityConfigProvider;

  private final Provider<SkyscannerInterceptor> networkInterceptorProvider;

  private final Provider<PerimeterXClientDecorator> perimeterXDecoratorProvider;

  private final Provider<InterceptorFactory> deviceInfoProvider;

  /**
   * A bare String binding; ProfileStringFactory in this package also produces a String, so the
   * graph must tell the two apart when it wires this provider.
   */
  private final Provider<String> apiKeyProvider;

  public ProfilePerimeterXHttpClientFactory(ProfileModule profileModule,
      Provider<Context> contextProvider,
      Provider<HttpClientProvider> identityConfigProvider,
      Provider<SkyscannerInterceptor> networkInterceptorProvider,
      Provider<PerimeterXClientDecorator> perimeterXDecoratorProvider,
      Provider<InterceptorFactory> deviceInfoProvider,
      Provider<String> apiKeyProvider) {
    this.profileModule = profileModule;
    this.contextProvider = contextProvider;
    this.identityConfigProvider = identityConfigProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.perimeterXDecoratorProvider = perimeterXDecoratorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  public static ProfilePerimeterXHttpClientFactory create(ProfileModule profileModule,
      Provider<Context> contextProvider,
      Provider<HttpClientProvider> identityConfigProvider,
      Provider<SkyscannerInterceptor> networkInterceptorProvider,
      Provider<PerimeterXClientDecorator> perimeterXDecoratorProvider,
      Provider<InterceptorFactory> deviceInfoProvider,
      Provider<String> apiKeyProvider) {
    return new ProfilePerimeterXHttpClientFactory(profileModule, contextProvider, identityConfigProvider, networkInterceptorProvider, perimeterXDecoratorProvider, deviceInfoProvider, apiKeyProvider);
  }

  public static OkHttpClient providePerimeterXHttpClient(ProfileModule instance, Context context,
      HttpClientProvider identityConfig, SkyscannerInterceptor networkInterceptor,
      PerimeterXClientDecorator perimeterXDecorator, InterceptorFactory deviceInfo, String apiKey) {
    // The call goes to provideIdentityHttpClient, and the arguments are forwarded in exactly the
    // order they were received.
    OkHttpClient client = instance.provideIdentityHttpClient(context, identityConfig, networkInterceptor, perimeterXDecorator, deviceInfo, apiKey);
    // A null client from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  @Override
  public OkHttpClient get() {
    // Providers are read left to right: context, identity config, interceptor, decorator,
    // interceptor factory, then the String.
    return providePerimeterXHttpClient(profileModule, contextProvider.get(), identityConfigProvider.get(), networkInterceptorProvider.get(), perimeterXDecoratorProvider.get(), deviceInfoProvider.get(), apiKeyProvider.get());
  }
}
