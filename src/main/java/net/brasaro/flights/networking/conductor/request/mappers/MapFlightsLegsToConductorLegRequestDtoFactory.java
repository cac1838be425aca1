/*
 * Supplies MapFlightsLegsToConductorLegRequestDto, which takes no constructor arguments, through a
 * single shared factory, while every get or newInstance call still constructs a separate mapper
 * object.
 */
package net.brasaro.flights.networking.conductor.request.mappers;

import dagger.internal.Factory;

public final class MapFlightsLegsToConductorLegRequestDtoFactory implements Factory<MapFlightsLegsToConductorLegRequestDto> {
  @Override
  public MapFlightsLegsToConductorLegRequestDto get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final MapFlightsLegsToConductorLegRequestDtoFactory INSTANCE = new MapFlightsLegsToConductorLegRequestDtoFactory();
  }

  /**
   * Returns the holder's instance, which is created once when InstanceHolder is first initialized.
   */
  public static MapFlightsLegsToConductorLegRequestDtoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapFlightsLegsToConductorLegRequestDto newInstance() {
    return new MapFlightsLegsToConductorLegRequestDto();
  }
}
