/*
 * Supplies a PlaceConverterFromSdkToStored through Dagger's Factory contract by calling the held
 * FlightsPlatformModule's provider method, which takes no other dependencies. Nothing is cached,
 * so each get calls the module again. A null result makes Preconditions.checkNotNull throw with
 * the message shown.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.datahandler.converter.PlaceConverterFromSdkToStored;

public final class FlightsPlatformModule_ProvidePlaceConverterFromSdkToStoredFactory implements Factory<PlaceConverterFromSdkToStored> {
  private final FlightsPlatformModule module;

  public FlightsPlatformModule_ProvidePlaceConverterFromSdkToStoredFactory(
      FlightsPlatformModule module) {
    this.module = module;
  }

  @Override
  public PlaceConverterFromSdkToStored get() {
    return providePlaceConverterFromSdkToStored(module);
  }

  public static FlightsPlatformModule_ProvidePlaceConverterFromSdkToStoredFactory create(
      FlightsPlatformModule module) {
    return new FlightsPlatformModule_ProvidePlaceConverterFromSdkToStoredFactory(module);
  }

  /**
   * Being static, this can be called with just a module instance and no factory.
   */
  public static PlaceConverterFromSdkToStored providePlaceConverterFromSdkToStored(
      FlightsPlatformModule instance) {
    return Preconditions.checkNotNull(instance.providePlaceConverterFromSdkToStored(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
