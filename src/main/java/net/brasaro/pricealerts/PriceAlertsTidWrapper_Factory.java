/*
 * Dagger Factory that builds a new PriceAlertsTidWrapper on every get() from a TidPriceAlerts, a
 * PriceAlertsMapper and a NIDExceptionMapper. create stores the three providers, get() delegates
 * to the static provideInstance, and that method resolves each provider and calls the wrapper's
 * constructor.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.nid.core.NIDExceptionMapper;
import net.brasaro.pricealerts.dto.PriceAlertsMapper;
import net.brasaro.travellerid.core.TidPriceAlerts;

public final class PriceAlertsTidWrapper_Factory implements Factory<PriceAlertsTidWrapper> {
  private final Provider<TidPriceAlerts> tidPriceAlertsProvider;

  private final Provider<PriceAlertsMapper> priceAlertsMapperProvider;

  private final Provider<NIDExceptionMapper> excMapperProvider;

  public PriceAlertsTidWrapper_Factory(
      Provider<TidPriceAlerts> tidPriceAlertsProvider,
      Provider<PriceAlertsMapper> priceAlertsMapperProvider,
      Provider<NIDExceptionMapper> excMapperProvider) {
    this.tidPriceAlertsProvider = tidPriceAlertsProvider;
    this.priceAlertsMapperProvider = priceAlertsMapperProvider;
    this.excMapperProvider = excMapperProvider;
  }

  @Override
  public PriceAlertsTidWrapper get() {
    return provideInstance(tidPriceAlertsProvider, priceAlertsMapperProvider, excMapperProvider);
  }

  public static PriceAlertsTidWrapper provideInstance(
      Provider<TidPriceAlerts> tidPriceAlertsProvider,
      Provider<PriceAlertsMapper> priceAlertsMapperProvider,
      Provider<NIDExceptionMapper> excMapperProvider) {
    // Providers are resolved left to right in constructor argument order; reuse of any of the
    // three objects is up to its provider.
    return new PriceAlertsTidWrapper(
        tidPriceAlertsProvider.get(), priceAlertsMapperProvider.get(), excMapperProvider.get());
  }

  public static PriceAlertsTidWrapper_Factory create(
      Provider<TidPriceAlerts> tidPriceAlertsProvider,
      Provider<PriceAlertsMapper> priceAlertsMapperProvider,
      Provider<NIDExceptionMapper> excMapperProvider) {
    return new PriceAlertsTidWrapper_Factory(
        tidPriceAlertsProvider, priceAlertsMapperProvider, excMapperProvider);
  }
}
