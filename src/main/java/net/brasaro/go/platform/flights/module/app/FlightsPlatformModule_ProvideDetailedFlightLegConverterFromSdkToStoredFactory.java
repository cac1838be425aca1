/*
 * Supplies a DetailedFlightLegConverterFromSdkToStored through Dagger's Factory contract. Each get
 * pulls a CarrierConverterFromSdkToStored and then a PlaceConverterFromSdkToStored from the two
 * held providers, in that order, and passes both to the module's provider method. Nothing is
 * cached here, so each get resolves both dependencies and calls the module again. A null converter
 * from the module makes Preconditions.checkNotNull throw with the message shown.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.datahandler.converter.CarrierConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.PlaceConverterFromSdkToStored;

public final class FlightsPlatformModule_ProvideDetailedFlightLegConverterFromSdkToStoredFactory implements Factory<DetailedFlightLegConverterFromSdkToStored> {
  private final FlightsPlatformModule module;

  /**
   * Resolved only inside get, not at construction, so the carrier converter is requested only when
   * a leg converter is.
   */
  private final Provider<CarrierConverterFromSdkToStored> carrierConverterFromSdkToStoredProvider;

  private final Provider<PlaceConverterFromSdkToStored> placeConverterFromSdkToStoredProvider;

  public FlightsPlatformModule_ProvideDetailedFlightLegConverterFromSdkToStoredFactory(
      FlightsPlatformModule module,
      Provider<CarrierConverterFromSdkToStored> carrierConverterFromSdkToStoredProvider,
      Provider<PlaceConverterFromSdkToStored> placeConverterFromSdkToStoredProvider) {
    this.module = module;
    this.carrierConverterFromSdkToStoredProvider = carrierConverterFromSdkToStoredProvider;
    this.placeConverterFromSdkToStoredProvider = placeConverterFromSdkToStoredProvider;
  }

  @Override
  public DetailedFlightLegConverterFromSdkToStored get() {
    return provideDetailedFlightLegConverterFromSdkToStored(module, carrierConverterFromSdkToStoredProvider.get(), placeConverterFromSdkToStoredProvider.get());
  }

  /**
   * Takes the same arguments as the constructor; the providers are stored unresolved.
   */
  public static FlightsPlatformModule_ProvideDetailedFlightLegConverterFromSdkToStoredFactory create(
      FlightsPlatformModule module,
      Provider<CarrierConverterFromSdkToStored> carrierConverterFromSdkToStoredProvider,
      Provider<PlaceConverterFromSdkToStored> placeConverterFromSdkToStoredProvider) {
    return new FlightsPlatformModule_ProvideDetailedFlightLegConverterFromSdkToStoredFactory(module, carrierConverterFromSdkToStoredProvider, placeConverterFromSdkToStoredProvider);
  }

  /**
   * Being static, this lets a caller that already holds both converters get the leg converter
   * without providers. The carrier converter comes before the place converter, matching the module
   * method.
   */
  public static DetailedFlightLegConverterFromSdkToStored provideDetailedFlightLegConverterFromSdkToStored(
      FlightsPlatformModule instance, CarrierConverterFromSdkToStored carrierConverter,
      PlaceConverterFromSdkToStored placeConverter) {
    return Preconditions.checkNotNull(instance.provideDetailedFlightLegConverterFromSdkToStored(carrierConverter, placeConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
