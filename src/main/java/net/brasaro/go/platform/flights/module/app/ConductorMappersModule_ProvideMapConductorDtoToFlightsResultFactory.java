/*
 * Dagger Factory for the mapper from conductor data to flight results. It mirrors the
 * booking-result factory: get pulls a PricingModelV3Converter and a FlightsServiceConfig from its
 * providers and hands them to ConductorMappersModule through the static method. The factory keeps
 * no result between calls, so each get runs both providers and the module again.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.repository.flights.mapper.MapConductorDtoToFlightResult;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3Converter;

public final class ConductorMappersModule_ProvideMapConductorDtoToFlightsResultFactory implements Factory<MapConductorDtoToFlightResult> {
  private final ConductorMappersModule module;
  private final Provider<PricingModelV3Converter> legacyPriceModelConverterProvider;
  private final Provider<FlightsServiceConfig> legacyConfigProvider;

  public ConductorMappersModule_ProvideMapConductorDtoToFlightsResultFactory(ConductorMappersModule module, Provider<PricingModelV3Converter> legacyPriceModelConverterProvider, Provider<FlightsServiceConfig> legacyConfigProvider) {
    this.module = module;
    this.legacyPriceModelConverterProvider = legacyPriceModelConverterProvider;
    this.legacyConfigProvider = legacyConfigProvider;
  }

  public static ConductorMappersModule_ProvideMapConductorDtoToFlightsResultFactory create(ConductorMappersModule module, Provider<PricingModelV3Converter> legacyPriceModelConverterProvider, Provider<FlightsServiceConfig> legacyConfigProvider) {
    return new ConductorMappersModule_ProvideMapConductorDtoToFlightsResultFactory(module, legacyPriceModelConverterProvider, legacyConfigProvider);
  }

  /**
   * The static form lets callers that already hold both inputs skip the providers. A null from the
   * module still throws NullPointerException with this message.
   */
  public static MapConductorDtoToFlightResult provideMapConductorDtoToFlightsResult(ConductorMappersModule instance, PricingModelV3Converter legacyPriceModelConverter, FlightsServiceConfig legacyConfig) {
    MapConductorDtoToFlightResult provided = instance.provideMapConductorDtoToFlightsResult(legacyPriceModelConverter, legacyConfig);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return (MapConductorDtoToFlightResult) provided;
  }

  @Override
  public MapConductorDtoToFlightResult get() {
    // Inputs are fetched fresh on every call, converter first, then config.
    return provideMapConductorDtoToFlightsResult(module, legacyPriceModelConverterProvider.get(), legacyConfigProvider.get());
  }
}
