/*
 * Dagger Factory that supplies a PriceAlertsHTTPClient by calling
 * PriceAlertsModule.priceAlertsHttpClient. get() passes the stored module and providers to
 * provideInstance, which resolves Context, ACGConfigurationRepository and NIDHttpClientFactory and
 * hands them to proxyPriceAlertsHttpClient. That method calls the module and rejects a null
 * result. The factory keeps no built client, so each get() asks the module again.
 */
package net.brasaro.pricealerts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.nid.NIDHttpClientFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class PriceAlertsModule_PriceAlertsHttpClientFactory
    implements Factory<PriceAlertsHTTPClient> {
  /**
   * Module whose priceAlertsHttpClient method does the actual construction; the factory holds it
   * only to call that method.
   */
  private final PriceAlertsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<NIDHttpClientFactory> httpClientFactoryProvider;

  public PriceAlertsModule_PriceAlertsHttpClientFactory(
      PriceAlertsModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<NIDHttpClientFactory> httpClientFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public PriceAlertsHTTPClient get() {
    return provideInstance(
        module, contextProvider, acgConfigurationRepositoryProvider, httpClientFactoryProvider);
  }

  public static PriceAlertsHTTPClient provideInstance(
      PriceAlertsModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<NIDHttpClientFactory> httpClientFactoryProvider) {
    // Providers are resolved in argument order (context, configuration repository, client
    // factory), and one that throws stops the build before the module is called.
    return proxyPriceAlertsHttpClient(
        module,
        contextProvider.get(),
        acgConfigurationRepositoryProvider.get(),
        httpClientFactoryProvider.get());
  }

  public static PriceAlertsModule_PriceAlertsHttpClientFactory create(
      PriceAlertsModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<NIDHttpClientFactory> httpClientFactoryProvider) {
    return new PriceAlertsModule_PriceAlertsHttpClientFactory(
        module, contextProvider, acgConfigurationRepositoryProvider, httpClientFactoryProvider);
  }

  public static PriceAlertsHTTPClient proxyPriceAlertsHttpClient(
      PriceAlertsModule instance,
      Context context,
      ACGConfigurationRepository acgConfigurationRepository,
      NIDHttpClientFactory httpClientFactory) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a caller of this method never receives a null client.
    return Preconditions.checkNotNull(
        instance.priceAlertsHttpClient(context, acgConfigurationRepository, httpClientFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
