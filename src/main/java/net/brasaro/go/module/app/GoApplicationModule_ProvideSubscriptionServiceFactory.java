/*
 * Builds a SubscriptionService from four inputs (a Context, an NIDHttpClientFactory, an
 * HttpClientConfigurator and an ACGConfigurationRepository) through
 * GoApplicationModule.provideSubscriptionService. The constructor and create only store the
 * providers, and nothing is resolved until get(). get() calls provideInstance, which fetches all
 * four in declaration order and then calls the proxy method that makes the module call and rejects
 * null. Each get() repeats this, so a new service comes back per call unless the module method
 * returns a shared one.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.sdk.subscriptionsdk.SubscriptionService;
import net.brasaro.go.util.network.configuration.HttpClientConfigurator;
import net.brasaro.nid.NIDHttpClientFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class GoApplicationModule_ProvideSubscriptionServiceFactory implements Factory<SubscriptionService> {
  private final GoApplicationModule module;
  private final Provider<Context> contextProvider;
  /**
   * This provider supplies the NID client factory, which this class passes through to the module
   * rather than using it to build any HTTP client itself.
   */
  private final Provider<NIDHttpClientFactory> clientFactoryProvider;
  private final Provider<HttpClientConfigurator> httpClientConfiguratorProvider;
  /**
   * The configuration repository is resolved last on each call and goes to the module unchanged.
   */
  private final Provider<ACGConfigurationRepository> configurationRepositoryProvider;
  public GoApplicationModule_ProvideSubscriptionServiceFactory(GoApplicationModule module,
      Provider<Context> contextProvider, Provider<NIDHttpClientFactory> clientFactoryProvider,
      Provider<HttpClientConfigurator> httpClientConfiguratorProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientFactoryProvider = clientFactoryProvider;
    this.httpClientConfiguratorProvider = httpClientConfiguratorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }
  @Override
  public SubscriptionService get() {
    return provideInstance(module, contextProvider, clientFactoryProvider, httpClientConfiguratorProvider, configurationRepositoryProvider);
  }
  public static SubscriptionService provideInstance(GoApplicationModule module,
      Provider<Context> contextProvider, Provider<NIDHttpClientFactory> clientFactoryProvider,
      Provider<HttpClientConfigurator> httpClientConfiguratorProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider) {
    // Left-to-right evaluation fetches the Context first and the configuration repository last. If
    // any provider throws, the later ones are not resolved and the module is not called.
    return proxyProvideSubscriptionService(module, contextProvider.get(), clientFactoryProvider.get(), httpClientConfiguratorProvider.get(), configurationRepositoryProvider.get());
  }
  public static GoApplicationModule_ProvideSubscriptionServiceFactory create(
      GoApplicationModule module, Provider<Context> contextProvider,
      Provider<NIDHttpClientFactory> clientFactoryProvider,
      Provider<HttpClientConfigurator> httpClientConfiguratorProvider,
      Provider<ACGConfigurationRepository> configurationRepositoryProvider) {
    // This only wraps the four providers in a new factory, so no dependency is resolved during
    // create.
    return new GoApplicationModule_ProvideSubscriptionServiceFactory(module, contextProvider, clientFactoryProvider, httpClientConfiguratorProvider, configurationRepositoryProvider);
  }
  public static SubscriptionService proxyProvideSubscriptionService(GoApplicationModule instance,
      Context context, NIDHttpClientFactory clientFactory,
      HttpClientConfigurator httpClientConfigurator,
      ACGConfigurationRepository configurationRepository) {
    // If provideSubscriptionService returns null, checkNotNull throws a NullPointerException with
    // this message, so this path never yields a null service.
    return Preconditions.checkNotNull(instance.provideSubscriptionService(context, clientFactory, httpClientConfigurator, configurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
