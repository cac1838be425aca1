/*
 * Dagger Factory that builds the mapper from conductor data to booking results by giving
 * ConductorMappersModule a PricingModelV3Converter and a FlightsServiceConfig. get takes one of
 * each from its providers and passes them through the static method, which can also be called
 * directly with instances in hand. The factory keeps nothing, so each get fetches its inputs again
 * and asks the module for a result.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.repository.flightdetails.mapper.MapConductorDtoToBookingResult;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3Converter;

public final class ConductorMappersModule_ProvideMapConductorDtoToBookingResultFactory implements Factory<MapConductorDtoToBookingResult> {
  private final ConductorMappersModule module;
  private final Provider<PricingModelV3Converter> legacyPriceModelConverterProvider;
  private final Provider<FlightsServiceConfig> legacyConfigProvider;

  public ConductorMappersModule_ProvideMapConductorDtoToBookingResultFactory(ConductorMappersModule module, Provider<PricingModelV3Converter> legacyPriceModelConverterProvider, Provider<FlightsServiceConfig> legacyConfigProvider) {
    this.module = module;
    this.legacyPriceModelConverterProvider = legacyPriceModelConverterProvider;
    this.legacyConfigProvider = legacyConfigProvider;
  }

  public static ConductorMappersModule_ProvideMapConductorDtoToBookingResultFactory create(ConductorMappersModule module, Provider<PricingModelV3Converter> legacyPriceModelConverterProvider, Provider<FlightsServiceConfig> legacyConfigProvider) {
    return new ConductorMappersModule_ProvideMapConductorDtoToBookingResultFactory(module, legacyPriceModelConverterProvider, legacyConfigProvider);
  }

  /**
   * The module receives the converter first and the config second. A null result throws
   * NullPointerException with this message instead of being handed on.
   */
  public static MapConductorDtoToBookingResult provideMapConductorDtoToBookingResult(ConductorMappersModule instance, PricingModelV3Converter legacyPriceModelConverter, FlightsServiceConfig legacyConfig) {
    MapConductorDtoToBookingResult provided = instance.provideMapConductorDtoToBookingResult(legacyPriceModelConverter, legacyConfig);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return (MapConductorDtoToBookingResult) provided;
  }

  @Override
  public MapConductorDtoToBookingResult get() {
    // Both providers are queried on every call, before the module runs.
    return provideMapConductorDtoToBookingResult(module, legacyPriceModelConverterProvider.get(), legacyConfigProvider.get());
  }
}
