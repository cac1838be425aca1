/*
 * Supplies a MapFlightsParametersToFindFlightsConductorRequestDto through ConductorMappersModule.
 * When get() runs, it resolves three collaborators: the leg mapper, the cabin-class mapper and the
 * GrapplerEventIdStore. CultureSettings is treated differently and is forwarded as its Provider
 * rather than as a value. The static method calls the module with these and throws if the module
 * returns null.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsCabinClassToString;
import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsLegsToConductorLegRequestDto;
import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsParametersToFindFlightsConductorRequestDto;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public final class ConductorMappersModule_ProvideMapFlightsParametersToFindFlightsConductorRequestDtoFactory implements Factory<MapFlightsParametersToFindFlightsConductorRequestDto> {
  private final ConductorMappersModule module;

  /**
   * Unlike the other three providers, this one is never called by the factory. It is passed
   * through as is, so the mapper can look up CultureSettings after it has been built.
   */
  private final Provider<CultureSettings> cultureSettingsProvider;

  private final Provider<MapFlightsLegsToConductorLegRequestDto> mapLegsProvider;

  private final Provider<MapFlightsCabinClassToString> mapCabinClassProvider;

  private final Provider<GrapplerEventIdStore> eventIdStoreProvider;

  public ConductorMappersModule_ProvideMapFlightsParametersToFindFlightsConductorRequestDtoFactory(
      ConductorMappersModule module, Provider<CultureSettings> cultureSettingsProvider,
      Provider<MapFlightsLegsToConductorLegRequestDto> mapLegsProvider,
      Provider<MapFlightsCabinClassToString> mapCabinClassProvider,
      Provider<GrapplerEventIdStore> eventIdStoreProvider) {
    this.module = module;
    this.cultureSettingsProvider = cultureSettingsProvider;
    this.mapLegsProvider = mapLegsProvider;
    this.mapCabinClassProvider = mapCabinClassProvider;
    this.eventIdStoreProvider = eventIdStoreProvider;
  }

  public static ConductorMappersModule_ProvideMapFlightsParametersToFindFlightsConductorRequestDtoFactory create(
      ConductorMappersModule module, Provider<CultureSettings> cultureSettingsProvider,
      Provider<MapFlightsLegsToConductorLegRequestDto> mapLegsProvider,
      Provider<MapFlightsCabinClassToString> mapCabinClassProvider,
      Provider<GrapplerEventIdStore> eventIdStoreProvider) {
    return new ConductorMappersModule_ProvideMapFlightsParametersToFindFlightsConductorRequestDtoFactory(module, cultureSettingsProvider, mapLegsProvider, mapCabinClassProvider, eventIdStoreProvider);
  }

  /**
   * Only cultureSettingsProvider really is a Provider. The other three parameters are plain
   * instances despite their Provider-style names, and they are resolved once, before the module is
   * called, while CultureSettings stays deferred.
   */
  public static MapFlightsParametersToFindFlightsConductorRequestDto provideMapFlightsParametersToFindFlightsConductorRequestDto(
      ConductorMappersModule instance, Provider<CultureSettings> cultureSettingsProvider,
      MapFlightsLegsToConductorLegRequestDto mapLegsProvider,
      MapFlightsCabinClassToString mapCabinClassProvider,
      GrapplerEventIdStore eventIdStoreProvider) {
    MapFlightsParametersToFindFlightsConductorRequestDto mapper = instance.provideMapFlightsParametersToFindFlightsConductorRequestDto(cultureSettingsProvider, mapLegsProvider, mapCabinClassProvider, eventIdStoreProvider);
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  @Override
  public MapFlightsParametersToFindFlightsConductorRequestDto get() {
    // Exactly three get() calls happen here; CultureSettings is not resolved by this factory.
    return provideMapFlightsParametersToFindFlightsConductorRequestDto(module, cultureSettingsProvider, mapLegsProvider.get(), mapCabinClassProvider.get(), eventIdStoreProvider.get());
  }
}
