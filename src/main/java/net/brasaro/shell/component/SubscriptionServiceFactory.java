/*
 * Builds the SubscriptionService binding through the module's provideSubscriptionService. The
 * inputs are an Android Context, a Retrofit.Builder, an HttpClientProvider, an
 * HttpClientCustomizer and an ACGConfigurationRepository. The constructor or create stores the
 * module and the five providers unread. Each get() resolves them and hands the values to the
 * static method, which calls the module and null-checks the service.
 */
package net.brasaro.shell.component;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.app.sdk.subscriptionsdk.SubscriptionService;
import net.brasaro.identity.network2.HttpClientProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.customizer.HttpClientCustomizer;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SubscriptionServiceFactory implements Factory<SubscriptionService> {
  private final ComponentModule module;

  private final Provider<Context> contextProvider;

  /**
   * Each get() takes a builder from this provider and passes it to the module unchanged; what the
   * module does with it is up to the module.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * A Provider of HttpClientProvider: its get() yields the HttpClientProvider object passed on to
   * the module.
   */
  private final Provider<HttpClientProvider> httpClientProvider;

  private final Provider<HttpClientCustomizer> httpClientCustomizerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public SubscriptionServiceFactory(ComponentModule module, Provider<Context> contextProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<HttpClientProvider> httpClientProvider,
      Provider<HttpClientCustomizer> httpClientCustomizerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.httpClientProvider = httpClientProvider;
    this.httpClientCustomizerProvider = httpClientCustomizerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  /**
   * Static shortcut matching the constructor's parameter order; it reads no provider.
   */
  public static SubscriptionServiceFactory create(ComponentModule module,
      Provider<Context> contextProvider, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HttpClientProvider> httpClientProvider,
      Provider<HttpClientCustomizer> httpClientCustomizerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new SubscriptionServiceFactory(module, contextProvider, retrofitBuilderProvider, httpClientProvider, httpClientCustomizerProvider, acgConfigurationRepositoryProvider);
  }

  /**
   * Static, so a component can call the module without a factory instance. The service passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SubscriptionService provideSubscriptionService(ComponentModule instance,
      Context context, Retrofit.Builder builder, HttpClientProvider httpClientProvider,
      HttpClientCustomizer httpClientCustomizer,
      ACGConfigurationRepository acgConfigurationRepository) {
    SubscriptionService service = instance.provideSubscriptionService(context, builder, httpClientProvider, httpClientCustomizer, acgConfigurationRepository);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public SubscriptionService get() {
    // The arguments are evaluated left to right, so the Context comes first and the configuration
    // repository last. A provider that throws prevents the module call, and each get() repeats
    // every lookup.
    return provideSubscriptionService(module, contextProvider.get(), retrofitBuilderProvider.get(), httpClientProvider.get(), httpClientCustomizerProvider.get(), acgConfigurationRepositoryProvider.get());
  }
}
