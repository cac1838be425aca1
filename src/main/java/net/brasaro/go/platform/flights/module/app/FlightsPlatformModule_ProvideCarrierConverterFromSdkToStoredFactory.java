/*
 * Supplies a CarrierConverterFromSdkToStored through Dagger's Factory contract by calling the held
 * FlightsPlatformModule's provider method, which takes no other dependencies. Nothing is cached,
 * so each get calls the module again. A null result makes Preconditions.checkNotNull throw with
 * the message shown.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.datahandler.converter.CarrierConverterFromSdkToStored;

public final class FlightsPlatformModule_ProvideCarrierConverterFromSdkToStoredFactory implements Factory<CarrierConverterFromSdkToStored> {
  private final FlightsPlatformModule module;

  public FlightsPlatformModule_ProvideCarrierConverterFromSdkToStoredFactory(
      FlightsPlatformModule module) {
    this.module = module;
  }

  @Override
  public CarrierConverterFromSdkToStored get() {
    return provideCarrierConverterFromSdkToStored(module);
  }

  public static FlightsPlatformModule_ProvideCarrierConverterFromSdkToStoredFactory create(
      FlightsPlatformModule module) {
    return new FlightsPlatformModule_ProvideCarrierConverterFromSdkToStoredFactory(module);
  }

  /**
   * Being static, this can be called with just a module instance and no factory.
   */
  public static CarrierConverterFromSdkToStored provideCarrierConverterFromSdkToStored(
      FlightsPlatformModule instance) {
    return Preconditions.checkNotNull(instance.provideCarrierConverterFromSdkToStored(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
