/*
 * Dagger Factory that supplies a DayViewItineraryMapper. get() resolves the itinerary factory,
 * passenger configuration and aggregators provider, then passes them to
 * DayViewModule.provideSearchController, which wraps them in a new mapper. Its output is the input
 * to StatefulItineraryMapper through the module's provideSearchMediator.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.dayview.pojo.DayViewItineraryFactory;
import net.brasaro.go.dayview.util.injection.AggregatorsProvider;
import net.brasaro.go.dayview.util.injection.DayViewItineraryMapper;

public final class SearchControllerFactory implements Factory<DayViewItineraryMapper> {
  private final DayViewModule module;

  /**
   * Supplies the DayViewItineraryFactory, normally produced through SearchStateFactory from the
   * same module.
   */
  private final Provider<DayViewItineraryFactory> searchStateProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigProvider;

  /**
   * Supplies the AggregatorsProvider, which CallbackFactory produces from the same module.
   */
  private final Provider<AggregatorsProvider> callbackProvider;

  public SearchControllerFactory(
      DayViewModule module,
      Provider<DayViewItineraryFactory> searchStateProvider,
      Provider<PassengerConfigurationProvider> passengerConfigProvider,
      Provider<AggregatorsProvider> callbackProvider) {
    this.module = module;
    this.searchStateProvider = searchStateProvider;
    this.passengerConfigProvider = passengerConfigProvider;
    this.callbackProvider = callbackProvider;
  }

  /**
   * Each call resolves all three providers and gets a new mapper from the module.
   */
  @Override
  public DayViewItineraryMapper get() {
    return provideSearchController(
        module, searchStateProvider.get(), passengerConfigProvider.get(), callbackProvider.get());
  }

  public static SearchControllerFactory create(
      DayViewModule module,
      Provider<DayViewItineraryFactory> searchStateProvider,
      Provider<PassengerConfigurationProvider> passengerConfigProvider,
      Provider<AggregatorsProvider> callbackProvider) {
    return new SearchControllerFactory(
        module, searchStateProvider, passengerConfigProvider, callbackProvider);
  }

  /**
   * The argument order matches DayViewModule.provideSearchController. checkNotNullFromProvides
   * throws if the module returns null.
   */
  public static DayViewItineraryMapper provideSearchController(
      DayViewModule instance,
      DayViewItineraryFactory searchState,
      PassengerConfigurationProvider passengerConfigProvider,
      AggregatorsProvider callback) {
    DayViewItineraryMapper mapper =
        instance.provideSearchController(searchState, passengerConfigProvider, callback);
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
