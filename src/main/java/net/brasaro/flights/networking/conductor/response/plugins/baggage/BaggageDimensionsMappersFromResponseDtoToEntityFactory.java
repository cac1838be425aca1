/*
 * Supplies the nested BaggageDimensionsMappers.FromResponseDtoToEntity mapper, which has no
 * constructor arguments. A single factory instance is shared through the lazily loaded holder,
 * while get and newInstance each build a fresh mapper.
 */
package net.brasaro.flights.networking.conductor.response.plugins.baggage;

import dagger.internal.Factory;

public final class BaggageDimensionsMappersFromResponseDtoToEntityFactory implements Factory<BaggageDimensionsMappers.FromResponseDtoToEntity> {
  @Override
  public BaggageDimensionsMappers.FromResponseDtoToEntity get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final BaggageDimensionsMappersFromResponseDtoToEntityFactory INSTANCE = new BaggageDimensionsMappersFromResponseDtoToEntityFactory();
  }

  public static BaggageDimensionsMappersFromResponseDtoToEntityFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Can be called without the factory, because nothing needs resolving.
   */
  public static BaggageDimensionsMappers.FromResponseDtoToEntity newInstance() {
    return new BaggageDimensionsMappers.FromResponseDtoToEntity();
  }
}
