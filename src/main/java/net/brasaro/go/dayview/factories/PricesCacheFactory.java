/*
 * Supplies FlightsSearchCache objects to Dagger. A TimedCache of list-price results, a passenger
 * configuration provider, a locale provider and a culture preferences repository are each held as
 * a Provider; get() resolves all four in that order and builds a new FlightsSearchCache through
 * newInstance. This factory caches nothing itself, so whether the same TimedCache is shared
 * depends only on what cacheProvider returns.
 */
package net.brasaro.go.dayview.factories;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandlerImpl;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.util.cache.TimedCache;

public final class PricesCacheFactory implements dagger.internal.Factory<FlightsSearchCache> {
  /**
   * Keys are FlightsPollingDataHandlerImpl.ListPricesPollKey and values FlightsListPricesResult;
   * this type must match what FlightsSearchCache's constructor takes.
   */
  private final Provider<TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult>> cacheProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigProvider;

  private final Provider<ResourceLocaleProvider> localeProvider;

  /**
   * Named as a provider but supplies a CulturePreferencesRepository; newInstance keeps the same
   * naming for its parameter.
   */
  private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

  public PricesCacheFactory(
      Provider<TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult>> cacheProvider, Provider<PassengerConfigurationProvider> passengerConfigProvider, Provider<ResourceLocaleProvider> localeProvider, Provider<CulturePreferencesRepository> culturePreferencesProvider) {
    this.cacheProvider = cacheProvider;
    this.passengerConfigProvider = passengerConfigProvider;
    this.localeProvider = localeProvider;
    this.culturePreferencesProvider = culturePreferencesProvider;
  }

  public static PricesCacheFactory create(
      Provider<TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult>> cacheProvider, Provider<PassengerConfigurationProvider> passengerConfigProvider, Provider<ResourceLocaleProvider> localeProvider, Provider<CulturePreferencesRepository> culturePreferencesProvider) {
    return new PricesCacheFactory(cacheProvider, passengerConfigProvider, localeProvider, culturePreferencesProvider);
  }

  public static FlightsSearchCache newInstance(
      TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult> cache, PassengerConfigurationProvider passengerConfigProvider, ResourceLocaleProvider localeProvider, CulturePreferencesRepository culturePreferencesProvider) {
    return new FlightsSearchCache(cache, passengerConfigProvider, localeProvider, culturePreferencesProvider);
  }

  @Override
  public FlightsSearchCache get() {
    // Each call resolves all four providers again, so whether results are fresh or shared follows
    // their scoping, not this factory's.
    return newInstance(cacheProvider.get(), passengerConfigProvider.get(), localeProvider.get(), culturePreferencesProvider.get());
  }
}
