/*
 * Creates FlightMetadataMapper objects for Dagger. get() takes an ItineraryMapper from the stored
 * provider and passes it to newInstance, which calls the constructor. Each call returns a new
 * mapper. Whether the ItineraryMapper is shared between mappers depends on that provider's scope.
 */
package net.brasaro.hokkaido.analytics.compare.mapping;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.mapping.itinerary.ItineraryMapper;

public final class FlightMetadataMapperFactory implements Factory<FlightMetadataMapper> {
  private final Provider<ItineraryMapper> itineraryMapper;

  public FlightMetadataMapperFactory(Provider<ItineraryMapper> itineraryMapper) {
    this.itineraryMapper = itineraryMapper;
  }

  @Override
  public FlightMetadataMapper get() {
    return newInstance(itineraryMapper.get());
  }

  public static FlightMetadataMapperFactory create(Provider<ItineraryMapper> itineraryMapper) {
    return new FlightMetadataMapperFactory(itineraryMapper);
  }

  public static FlightMetadataMapper newInstance(ItineraryMapper itineraryMapper) {
    return new FlightMetadataMapper(itineraryMapper);
  }
}
