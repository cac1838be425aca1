/*
 * Dagger Factory that supplies a PriceAlertsRepository by calling
 * PriceAlertsModule.priceAlertsRepository with an ACGConfigurationRepository, a
 * NIDPriceAlertsRepository and a PriceAlertsTidWrapper. The last two are the types built by
 * NIDPriceAlertsRepository_Factory and PriceAlertsTidWrapper_Factory in this package. get()
 * forwards the stored module and providers to provideInstance, which resolves every dependency and
 * passes it to proxyPriceAlertsRepository, where a null result from the module is rejected.
 * Nothing is cached here, so each get() produces whatever the module returns for that call.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class PriceAlertsModule_PriceAlertsRepositoryFactory
    implements Factory<PriceAlertsRepository> {
  /**
   * Module instance whose priceAlertsRepository method decides which repository is returned; this
   * factory only forwards arguments to it.
   */
  private final PriceAlertsModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<NIDPriceAlertsRepository> nIDPriceAlertsRepositoryProvider;

  private final Provider<PriceAlertsTidWrapper> priceAlertsTidWrapperProvider;

  public PriceAlertsModule_PriceAlertsRepositoryFactory(
      PriceAlertsModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<NIDPriceAlertsRepository> nIDPriceAlertsRepositoryProvider,
      Provider<PriceAlertsTidWrapper> priceAlertsTidWrapperProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.nIDPriceAlertsRepositoryProvider = nIDPriceAlertsRepositoryProvider;
    this.priceAlertsTidWrapperProvider = priceAlertsTidWrapperProvider;
  }

  @Override
  public PriceAlertsRepository get() {
    return provideInstance(
        module,
        acgConfigurationRepositoryProvider,
        nIDPriceAlertsRepositoryProvider,
        priceAlertsTidWrapperProvider);
  }

  public static PriceAlertsRepository provideInstance(
      PriceAlertsModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<NIDPriceAlertsRepository> nIDPriceAlertsRepositoryProvider,
      Provider<PriceAlertsTidWrapper> priceAlertsTidWrapperProvider) {
    // All three dependencies are obtained before the module method runs, in argument order; if any
    // provider throws, the module is never called.
    return proxyPriceAlertsRepository(
        module,
        acgConfigurationRepositoryProvider.get(),
        nIDPriceAlertsRepositoryProvider.get(),
        priceAlertsTidWrapperProvider.get());
  }

  public static PriceAlertsModule_PriceAlertsRepositoryFactory create(
      PriceAlertsModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<NIDPriceAlertsRepository> nIDPriceAlertsRepositoryProvider,
      Provider<PriceAlertsTidWrapper> priceAlertsTidWrapperProvider) {
    return new PriceAlertsModule_PriceAlertsRepositoryFactory(
        module,
        acgConfigurationRepositoryProvider,
        nIDPriceAlertsRepositoryProvider,
        priceAlertsTidWrapperProvider);
  }

  public static PriceAlertsRepository proxyPriceAlertsRepository(
      PriceAlertsModule instance,
      ACGConfigurationRepository acgConfigurationRepository,
      NIDPriceAlertsRepository nIDPriceAlertsRepository,
      PriceAlertsTidWrapper priceAlertsTidWrapper) {
    // checkNotNull turns a null return from the module into a NullPointerException carrying this
    // message, so a caller never receives a null repository.
    return Preconditions.checkNotNull(
        instance.priceAlertsRepository(
            acgConfigurationRepository, nIDPriceAlertsRepository, priceAlertsTidWrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
