/*
 * Builds a TripTypeUpdater from four mappers and a leg index. The factory holds one Provider per
 * dependency. Each get() asks every Provider for a value, unboxes the leg index and passes the
 * five values in a fixed order to newInstance, which calls the TripTypeUpdater constructor. create
 * and the public constructor build the same factory, and newInstance can be called directly when
 * the dependencies are already at hand.
 */
package net.brasaro.hokkaido.di.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeFactory implements Factory<TripTypeUpdater> {
  private final Provider<PlaceSelectionToEntityPlaceMapper> originMapperProvider;
  private final Provider<EntityPlaceToPlaceSelectionMapper> destinationMapperProvider;
  private final Provider<DateSelectionMapper> dateSelectionMapperProvider;
  private final Provider<SubtitleMapper> subtitleMapperProvider;
  /**
   * Boxed Integer provider; get() unboxes it with intValue(), so a null from this provider throws
   * NullPointerException.
   */
  private final Provider<Integer> legIndexProvider;

  public CompositeFactory(Provider<PlaceSelectionToEntityPlaceMapper> originMapperProvider,
      Provider<EntityPlaceToPlaceSelectionMapper> destinationMapperProvider,
      Provider<DateSelectionMapper> dateSelectionMapperProvider,
      Provider<SubtitleMapper> subtitleMapperProvider, Provider<Integer> legIndexProvider) {
    this.originMapperProvider = originMapperProvider;
    this.destinationMapperProvider = destinationMapperProvider;
    this.dateSelectionMapperProvider = dateSelectionMapperProvider;
    this.subtitleMapperProvider = subtitleMapperProvider;
    this.legIndexProvider = legIndexProvider;
  }

  public static CompositeFactory create(Provider<PlaceSelectionToEntityPlaceMapper> originMapperProvider,
      Provider<EntityPlaceToPlaceSelectionMapper> destinationMapperProvider,
      Provider<DateSelectionMapper> dateSelectionMapperProvider,
      Provider<SubtitleMapper> subtitleMapperProvider, Provider<Integer> legIndexProvider) {
    return new CompositeFactory(originMapperProvider, destinationMapperProvider, dateSelectionMapperProvider, subtitleMapperProvider, legIndexProvider);
  }

  public static TripTypeUpdater newInstance(PlaceSelectionToEntityPlaceMapper originMapper,
      EntityPlaceToPlaceSelectionMapper destinationMapper,
      DateSelectionMapper dateSelectionMapper, SubtitleMapper subtitleMapper,
      int legIndex) {
    return new TripTypeUpdater(originMapper, destinationMapper, dateSelectionMapper, subtitleMapper, legIndex);
  }

  @Override
  public TripTypeUpdater get() {
    // Builds a new TripTypeUpdater on each call with nothing cached. The Providers are queried
    // once each, in the order origin, destination, date, subtitle, leg index.
    return newInstance(originMapperProvider.get(), destinationMapperProvider.get(), dateSelectionMapperProvider.get(), subtitleMapperProvider.get(), legIndexProvider.get().intValue());
  }
}
