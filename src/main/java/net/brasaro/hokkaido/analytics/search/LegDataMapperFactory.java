/*
 * Creates LegDataMapper from a DateTimeMapper and a search-package PlaceMapper. get() resolves
 * both providers, date-time first, then calls newInstance, which constructs a new mapper on every
 * call.
 */
package net.brasaro.hokkaido.analytics.search;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.datetime.DateTimeMapper;

public final class LegDataMapperFactory implements Factory<LegDataMapper> {
  private final Provider<DateTimeMapper> dateTimeMapper;

  /**
   * This field supplies the PlaceMapper from this package, not the search.params PlaceMapper with
   * the same simple name.
   */
  private final Provider<PlaceMapper> modelProvider;

  public LegDataMapperFactory(Provider<DateTimeMapper> dateTimeMapper, Provider<PlaceMapper> modelProvider) {
    this.dateTimeMapper = dateTimeMapper;
    this.modelProvider = modelProvider;
  }

  @Override
  public LegDataMapper get() {
    return newInstance(dateTimeMapper.get(), modelProvider.get());
  }

  public static LegDataMapperFactory create(Provider<DateTimeMapper> dateTimeMapper,
      Provider<PlaceMapper> modelProvider) {
    return new LegDataMapperFactory(dateTimeMapper, modelProvider);
  }

  public static LegDataMapper newInstance(DateTimeMapper dateTimeMapper, PlaceMapper placeMapper) {
    return new LegDataMapper(dateTimeMapper, placeMapper);
  }
}
