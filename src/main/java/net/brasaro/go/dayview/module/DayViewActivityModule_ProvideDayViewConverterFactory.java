/*
 * Supplies the DayViewConverter by resolving seven dependency providers and passing their values
 * to the module's provideDayViewConverter. get() delegates to the static provideInstance, which
 * calls each Provider's get() once, in a fixed argument order, and passes the results to the proxy
 * method, which rejects a null converter. Every get() resolves all the providers again and the
 * module builds a new converter each time, so nothing is cached here; any sharing depends on the
 * providers given to create().
 */
package net.brasaro.go.dayview.module;

import com.google.common.collect.Ordering;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.util.rating.DayViewConverter;
import net.brasaro.go.dayview.util.rating.ExchangeLoader;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DayViewActivityModule_ProvideDayViewConverterFactory implements Factory<DayViewConverter> {
  private final DayViewActivityModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<ItineraryUtil> itineraryUtilProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;

  private final Provider<ExchangeLoader> exchangeLoaderProvider;

  /**
   * The three ordering providers all have the type Provider<Ordering<DayViewItinerary>>, so the
   * compiler cannot tell them apart. Only their position as parameters in the constructor,
   * create(), provideInstance and the proxy keeps them distinct.
   */
  private final Provider<Ordering<DayViewItinerary>> durationOrderingProvider;

  private final Provider<Ordering<DayViewItinerary>> priceOrderingProvider;

  private final Provider<Ordering<DayViewItinerary>> painOrderingProvider;

  /**
   * Callers must pass the duration, price and pain providers in that order; a swap compiles and
   * silently changes which ordering the converter uses for each sort.
   */
  public DayViewActivityModule_ProvideDayViewConverterFactory(DayViewActivityModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<ItineraryUtil> itineraryUtilProvider, Provider<PassengerConfigurationProvider> passengerConfigurationProvider, Provider<ExchangeLoader> exchangeLoaderProvider, Provider<Ordering<DayViewItinerary>> durationOrderingProvider, Provider<Ordering<DayViewItinerary>> priceOrderingProvider, Provider<Ordering<DayViewItinerary>> painOrderingProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.itineraryUtilProvider = itineraryUtilProvider;
    this.passengerConfigurationProvider = passengerConfigurationProvider;
    this.exchangeLoaderProvider = exchangeLoaderProvider;
    this.durationOrderingProvider = durationOrderingProvider;
    this.priceOrderingProvider = priceOrderingProvider;
    this.painOrderingProvider = painOrderingProvider;
  }

  @Override
  public DayViewConverter get() {
    return provideInstance(module, localizationManagerProvider, itineraryUtilProvider, passengerConfigurationProvider, exchangeLoaderProvider, durationOrderingProvider, priceOrderingProvider, painOrderingProvider);
  }

  public static DayViewConverter provideInstance(DayViewActivityModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<ItineraryUtil> itineraryUtilProvider, Provider<PassengerConfigurationProvider> passengerConfigurationProvider, Provider<ExchangeLoader> exchangeLoaderProvider, Provider<Ordering<DayViewItinerary>> durationOrderingProvider, Provider<Ordering<DayViewItinerary>> priceOrderingProvider, Provider<Ordering<DayViewItinerary>> painOrderingProvider) {
    // Arguments are resolved left to right, so the localization manager comes first and the pain
    // ordering last; an exception from any get() stops the call before the module method runs.
    return proxyProvideDayViewConverter(module, localizationManagerProvider.get(), itineraryUtilProvider.get(), passengerConfigurationProvider.get(), exchangeLoaderProvider.get(), durationOrderingProvider.get(), priceOrderingProvider.get(), painOrderingProvider.get());
  }

  public static DayViewActivityModule_ProvideDayViewConverterFactory create(DayViewActivityModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<ItineraryUtil> itineraryUtilProvider, Provider<PassengerConfigurationProvider> passengerConfigurationProvider, Provider<ExchangeLoader> exchangeLoaderProvider, Provider<Ordering<DayViewItinerary>> durationOrderingProvider, Provider<Ordering<DayViewItinerary>> priceOrderingProvider, Provider<Ordering<DayViewItinerary>> painOrderingProvider) {
    return new DayViewActivityModule_ProvideDayViewConverterFactory(module, localizationManagerProvider, itineraryUtilProvider, passengerConfigurationProvider, exchangeLoaderProvider, durationOrderingProvider, priceOrderingProvider, painOrderingProvider);
  }

  public static DayViewConverter proxyProvideDayViewConverter(DayViewActivityModule instance, LocalizationManager localizationManager, ItineraryUtil itineraryUtil, PassengerConfigurationProvider passengerConfigurationProvider, ExchangeLoader exchangeLoader, Ordering<DayViewItinerary> durationOrdering, Ordering<DayViewItinerary> priceOrdering, Ordering<DayViewItinerary> painOrdering) {
    // A null from the module raises a NullPointerException with this message instead of reaching
    // dependents.
    return Preconditions.checkNotNull(instance.provideDayViewConverter(localizationManager, itineraryUtil, passengerConfigurationProvider, exchangeLoader, durationOrdering, priceOrdering, painOrdering), "Cannot return null from a non-@Nullable @Provides method");
  }
}
