/*
 * Supplies MapFlightsCabinClassToString, which has no dependencies, so one shared factory serves
 * all requests while each get still returns a new mapper.
 */
package net.brasaro.flights.networking.conductor.request.mappers;

import dagger.internal.Factory;

public final class MapFlightsCabinClassToStringFactory implements Factory<MapFlightsCabinClassToString> {
  @Override
  public MapFlightsCabinClassToString get() {
    return newInstance();
  }

  /**
   * The holder class defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final MapFlightsCabinClassToStringFactory INSTANCE = new MapFlightsCabinClassToStringFactory();
  }

  public static MapFlightsCabinClassToStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapFlightsCabinClassToString newInstance() {
    return new MapFlightsCabinClassToString();
  }
}
