/*
 * Supplies a DetailedFlightLegConverterFromStoredToSdk through Dagger's Factory contract. Each get
 * pulls a CarrierConverterFromStoredToSdk and then a PlaceConverterFromStoredToSdk from the two
 * held providers, in that order, and passes both to the module's provider method. Nothing is
 * cached here, so each get resolves both dependencies and calls the module again. A null converter
 * from the module makes Preconditions.checkNotNull throw with the message shown.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.datahandler.converter.CarrierConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.PlaceConverterFromStoredToSdk;

public final class FlightsPlatformModule_ProvideDetailedFlightLegConverterFromStoredToSdkFactory implements Factory<DetailedFlightLegConverterFromStoredToSdk> {
  private final FlightsPlatformModule module;

  /**
   * Resolved only inside get, not at construction, so the carrier converter is requested only when
   * a leg converter is.
   */
  private final Provider<CarrierConverterFromStoredToSdk> carrierConverterFromStoredToSdkProvider;

  private final Provider<PlaceConverterFromStoredToSdk> placeConverterFromStoredToSdkProvider;

  public FlightsPlatformModule_ProvideDetailedFlightLegConverterFromStoredToSdkFactory(
      FlightsPlatformModule module,
      Provider<CarrierConverterFromStoredToSdk> carrierConverterFromStoredToSdkProvider,
      Provider<PlaceConverterFromStoredToSdk> placeConverterFromStoredToSdkProvider) {
    this.module = module;
    this.carrierConverterFromStoredToSdkProvider = carrierConverterFromStoredToSdkProvider;
    this.placeConverterFromStoredToSdkProvider = placeConverterFromStoredToSdkProvider;
  }

  @Override
  public DetailedFlightLegConverterFromStoredToSdk get() {
    return provideDetailedFlightLegConverterFromStoredToSdk(module, carrierConverterFromStoredToSdkProvider.get(), placeConverterFromStoredToSdkProvider.get());
  }

  /**
   * Takes the same arguments as the constructor; the providers are stored unresolved.
   */
  public static FlightsPlatformModule_ProvideDetailedFlightLegConverterFromStoredToSdkFactory create(
      FlightsPlatformModule module,
      Provider<CarrierConverterFromStoredToSdk> carrierConverterFromStoredToSdkProvider,
      Provider<PlaceConverterFromStoredToSdk> placeConverterFromStoredToSdkProvider) {
    return new FlightsPlatformModule_ProvideDetailedFlightLegConverterFromStoredToSdkFactory(module, carrierConverterFromStoredToSdkProvider, placeConverterFromStoredToSdkProvider);
  }

  /**
   * Being static, this lets a caller that already holds both converters get the leg converter
   * without providers. The carrier converter comes before the place converter, matching the module
   * method.
   */
  public static DetailedFlightLegConverterFromStoredToSdk provideDetailedFlightLegConverterFromStoredToSdk(
      FlightsPlatformModule instance, CarrierConverterFromStoredToSdk carrierConverter,
      PlaceConverterFromStoredToSdk placeConverter) {
    return Preconditions.checkNotNull(instance.provideDetailedFlightLegConverterFromStoredToSdk(carrierConverter, placeConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
