/*
 * Dagger factory that builds a LegMapper from a DateTimeMapper and an AirportMapper obtained
 * through providers. The no-argument factories for those two types can supply them, and this
 * factory resolves both anew on every get.
 */
package net.brasaro.hokkaido.analytics.mapping.itinerary;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.datetime.DateTimeMapper;

public final class SearchStateFactory implements dagger.internal.Factory<LegMapper> {
  private final Provider<DateTimeMapper> settingsProvider;

  private final Provider<AirportMapper> labelsProvider;

  public SearchStateFactory(Provider<DateTimeMapper> settingsProvider,
      Provider<AirportMapper> labelsProvider) {
    this.settingsProvider = settingsProvider;
    this.labelsProvider = labelsProvider;
  }

  @Override
  public LegMapper get() {
    // Both dependencies are fetched on each call, so the returned LegMapper is never cached in
    // this factory.
    return newSearchState(settingsProvider.get(), labelsProvider.get());
  }

  public static SearchStateFactory create(Provider<DateTimeMapper> settingsProvider,
      Provider<AirportMapper> labelsProvider) {
    return new SearchStateFactory(settingsProvider, labelsProvider);
  }

  public static LegMapper newSearchState(DateTimeMapper defaultSettings, AirportMapper cabinClassLabels) {
    return new LegMapper(defaultSettings, cabinClassLabels);
  }
}
