/*
 * Dagger Factory that builds a new NIDPriceAlertsRepository on every get() from a
 * LocalizationManager and a PriceAlertsHTTPClient, each taken from its own Provider at that
 * moment. create stores the two providers, and the static provideInstance does the construction,
 * so it can be called without a factory instance.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;

public final class NIDPriceAlertsRepository_Factory implements Factory<NIDPriceAlertsRepository> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<PriceAlertsHTTPClient> httpClientProvider;

  public NIDPriceAlertsRepository_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<PriceAlertsHTTPClient> httpClientProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public NIDPriceAlertsRepository get() {
    return provideInstance(localizationManagerProvider, httpClientProvider);
  }

  public static NIDPriceAlertsRepository provideInstance(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<PriceAlertsHTTPClient> httpClientProvider) {
    // Each provider's get() runs here, so whether the same localization manager or client is
    // reused depends on those providers, not on this factory.
    return new NIDPriceAlertsRepository(
        localizationManagerProvider.get(), httpClientProvider.get());
  }

  public static NIDPriceAlertsRepository_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<PriceAlertsHTTPClient> httpClientProvider) {
    return new NIDPriceAlertsRepository_Factory(localizationManagerProvider, httpClientProvider);
  }
}
