/*
 * Supplies a CarrierConverterFromStoredToSdk through Dagger's Factory contract by calling the held
 * FlightsPlatformModule's provider method, which takes no other dependencies. Nothing is cached,
 * so each get calls the module again. A null result makes Preconditions.checkNotNull throw with
 * the message shown.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.datahandler.converter.CarrierConverterFromStoredToSdk;

public final class FlightsPlatformModule_ProvideCarrierConverterFromStoredToSdkFactory implements Factory<CarrierConverterFromStoredToSdk> {
  private final FlightsPlatformModule module;

  public FlightsPlatformModule_ProvideCarrierConverterFromStoredToSdkFactory(
      FlightsPlatformModule module) {
    this.module = module;
  }

  @Override
  public CarrierConverterFromStoredToSdk get() {
    return provideCarrierConverterFromStoredToSdk(module);
  }

  public static FlightsPlatformModule_ProvideCarrierConverterFromStoredToSdkFactory create(
      FlightsPlatformModule module) {
    return new FlightsPlatformModule_ProvideCarrierConverterFromStoredToSdkFactory(module);
  }

  /**
   * Being static, this can be called with just a module instance and no factory.
   */
  public static CarrierConverterFromStoredToSdk provideCarrierConverterFromStoredToSdk(
      FlightsPlatformModule instance) {
    return Preconditions.checkNotNull(instance.provideCarrierConverterFromStoredToSdk(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
