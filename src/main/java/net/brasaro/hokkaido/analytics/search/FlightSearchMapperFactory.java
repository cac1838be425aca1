/*
 * Builds FlightSearchMapper from a CabinClassMapper, a LegDataMapper and a PassengerGroupMapper.
 * get() pulls one instance from each provider in that order and hands them to newInstance. The
 * mapper is constructed anew on each call, while sharing of the three dependencies is left to
 * their providers.
 */
package net.brasaro.hokkaido.analytics.search;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.mapping.itinerary.CabinClassMapper;

public final class FlightSearchMapperFactory implements Factory<FlightSearchMapper> {
  /**
   * This field supplies the CabinClassMapper.
   */
  private final Provider<CabinClassMapper> appProvider;

  /**
   * This field supplies the LegDataMapper. When LegDataMapperFactory builds it, it in turn needs a
   * DateTimeMapper and a PlaceMapper.
   */
  private final Provider<LegDataMapper> modelProvider;

  /**
   * This field supplies the PassengerGroupMapper, which PassengerGroupMapperFactory can create
   * without dependencies.
   */
  private final Provider<PassengerGroupMapper> hostProvider;

  public FlightSearchMapperFactory(Provider<CabinClassMapper> appProvider, Provider<LegDataMapper> modelProvider,
      Provider<PassengerGroupMapper> hostProvider) {
    this.appProvider = appProvider;
    this.modelProvider = modelProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public FlightSearchMapper get() {
    return newInstance(appProvider.get(), modelProvider.get(), hostProvider.get());
  }

  public static FlightSearchMapperFactory create(Provider<CabinClassMapper> appProvider,
      Provider<LegDataMapper> modelProvider, Provider<PassengerGroupMapper> hostProvider) {
    return new FlightSearchMapperFactory(appProvider, modelProvider, hostProvider);
  }

  public static FlightSearchMapper newInstance(CabinClassMapper cabinClassMapper, LegDataMapper legDataMapper,
      PassengerGroupMapper passengerGroupMapper) {
    return new FlightSearchMapper(cabinClassMapper, legDataMapper, passengerGroupMapper);
  }
}
