/*
 * Builds SearchMapper from four collaborators: a DateTimeMapper, a PlaceMapper, a
 * FlightSearchMapper and a SearchGuidProvider. get() resolves the providers in that order and
 * forwards them to newInstance, so each call yields a new SearchMapper. The FlightSearchMapper
 * brings its own dependency chain when built through FlightSearchMapperFactory.
 */
package net.brasaro.hokkaido.analytics.search;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.datetime.DateTimeMapper;
import net.brasaro.hokkaido.analytics.events.SearchGuidProvider;

public final class SearchMapperFactory implements Factory<SearchMapper> {
  /**
   * This field supplies the DateTimeMapper.
   */
  private final Provider<DateTimeMapper> appProvider;

  /**
   * This field supplies the search-package PlaceMapper.
   */
  private final Provider<PlaceMapper> modelProvider;

  private final Provider<FlightSearchMapper> flightSearchMapper;

  /**
   * This field supplies the SearchGuidProvider, whatever its name suggests.
   */
  private final Provider<SearchGuidProvider> settingsProvider;

  public SearchMapperFactory(Provider<DateTimeMapper> appProvider, Provider<PlaceMapper> modelProvider,
      Provider<FlightSearchMapper> flightSearchMapper,
      Provider<SearchGuidProvider> settingsProvider) {
    this.appProvider = appProvider;
    this.modelProvider = modelProvider;
    this.flightSearchMapper = flightSearchMapper;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SearchMapper get() {
    // Resolving the FlightSearchMapper provider can construct that mapper and its dependencies on
    // each get(), unless the provider is scoped.
    return newInstance(appProvider.get(), modelProvider.get(), flightSearchMapper.get(),
        settingsProvider.get());
  }

  public static SearchMapperFactory create(Provider<DateTimeMapper> appProvider,
      Provider<PlaceMapper> modelProvider, Provider<FlightSearchMapper> flightSearchMapper,
      Provider<SearchGuidProvider> settingsProvider) {
    return new SearchMapperFactory(appProvider, modelProvider, flightSearchMapper, settingsProvider);
  }

  public static SearchMapper newInstance(DateTimeMapper dateTimeMapper, PlaceMapper placeMapper,
      FlightSearchMapper flightSearchMapper, SearchGuidProvider searchGuidProvider) {
    return new SearchMapper(dateTimeMapper, placeMapper, flightSearchMapper, searchGuidProvider);
  }
}
