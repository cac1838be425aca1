/*
 * Stateless Dagger factory for AirportMapper: get constructs a new instance on each call, and
 * create returns a single factory instance kept in a static holder that is loaded on first use.
 */
package net.brasaro.hokkaido.analytics.mapping.itinerary;

public final class CabinClassLabelsFactory implements dagger.internal.Factory<AirportMapper> {
  @Override
  public AirportMapper get() {
    return newCabinClassLabels();
  }

  public static CabinClassLabelsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirportMapper newCabinClassLabels() {
    return new AirportMapper();
  }

  private static final class InstanceHolder {
    private static final CabinClassLabelsFactory INSTANCE = new CabinClassLabelsFactory();
  }
}
