/*
 * Builds LocalRecentSearchesDataHandler objects from five providers: the preferences store, the
 * validity filter, the scheduler provider, and two mappers between search params and flight
 * searches, one for each direction. The get method resolves all five and passes them to the
 * constructor in that order. The create method wraps the providers, and newInstance builds a
 * handler from values already at hand.
 */
package net.brasaro.recent;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.recent.mapping.FlightSearchToSearchParamsMapper;
import net.brasaro.recent.mapping.SearchParamsToFlightSearchMapper;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RecentSearchesPresenterFactory implements Factory<LocalRecentSearchesDataHandler> {
  private final Provider<RecentSearchesPreferencesStore> preferencesStoreProvider;

  private final Provider<RecentSearchValidityFilter> validityFilterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SearchParamsToFlightSearchMapper> searchParamsToFlightSearchMapperProvider;

  private final Provider<FlightSearchToSearchParamsMapper> flightSearchToSearchParamsMapperProvider;

  public RecentSearchesPresenterFactory(
      Provider<RecentSearchesPreferencesStore> preferencesStoreProvider,
      Provider<RecentSearchValidityFilter> validityFilterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SearchParamsToFlightSearchMapper> searchParamsToFlightSearchMapperProvider,
      Provider<FlightSearchToSearchParamsMapper> flightSearchToSearchParamsMapperProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.validityFilterProvider = validityFilterProvider;
    this.schedulerProvider = schedulerProvider;
    this.searchParamsToFlightSearchMapperProvider = searchParamsToFlightSearchMapperProvider;
    this.flightSearchToSearchParamsMapperProvider = flightSearchToSearchParamsMapperProvider;
  }

  @Override
  public LocalRecentSearchesDataHandler get() {
    // Each call resolves every provider again and builds a new handler, so whether the store or
    // the mappers are shared depends on how those providers were set up. Providers are read left
    // to right, so if one throws, those after it are not asked and no handler is built.
    return newInstance(preferencesStoreProvider.get(), validityFilterProvider.get(), schedulerProvider.get(), searchParamsToFlightSearchMapperProvider.get(), flightSearchToSearchParamsMapperProvider.get());
  }

  public static RecentSearchesPresenterFactory create(
      Provider<RecentSearchesPreferencesStore> preferencesStoreProvider,
      Provider<RecentSearchValidityFilter> validityFilterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SearchParamsToFlightSearchMapper> searchParamsToFlightSearchMapperProvider,
      Provider<FlightSearchToSearchParamsMapper> flightSearchToSearchParamsMapperProvider) {
    return new RecentSearchesPresenterFactory(preferencesStoreProvider, validityFilterProvider, schedulerProvider, searchParamsToFlightSearchMapperProvider, flightSearchToSearchParamsMapperProvider);
  }

  public static LocalRecentSearchesDataHandler newInstance(
      RecentSearchesPreferencesStore preferencesStore, RecentSearchValidityFilter validityFilter,
      SchedulerProvider schedulerProvider,
      SearchParamsToFlightSearchMapper searchParamsToFlightSearchMapper,
      FlightSearchToSearchParamsMapper flightSearchToSearchParamsMapper) {
    // The argument order must match the handler's constructor: store, filter, scheduler provider,
    // then the params-to-search mapper and the search-to-params mapper. The two mappers have
    // different types, so the compiler catches a swap between them.
    return new LocalRecentSearchesDataHandler(preferencesStore, validityFilter, schedulerProvider, searchParamsToFlightSearchMapper, flightSearchToSearchParamsMapper);
  }
}
