/*
 * Supplies a PlaceConverterFromStoredToSdk through Dagger's Factory contract by calling the held
 * FlightsPlatformModule's provider method, which takes no other dependencies. Nothing is cached,
 * so each get calls the module again. A null result makes Preconditions.checkNotNull throw with
 * the message shown.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.datahandler.converter.PlaceConverterFromStoredToSdk;

public final class FlightsPlatformModule_ProvidePlaceConverterFromStoredToSdkFactory implements Factory<PlaceConverterFromStoredToSdk> {
  private final FlightsPlatformModule module;

  public FlightsPlatformModule_ProvidePlaceConverterFromStoredToSdkFactory(
      FlightsPlatformModule module) {
    this.module = module;
  }

  @Override
  public PlaceConverterFromStoredToSdk get() {
    return providePlaceConverterFromStoredToSdk(module);
  }

  public static FlightsPlatformModule_ProvidePlaceConverterFromStoredToSdkFactory create(
      FlightsPlatformModule module) {
    return new FlightsPlatformModule_ProvidePlaceConverterFromStoredToSdkFactory(module);
  }

  /**
   * Being static, this can be called with just a module instance and no factory.
   */
  public static PlaceConverterFromStoredToSdk providePlaceConverterFromStoredToSdk(
      FlightsPlatformModule instance) {
    return Preconditions.checkNotNull(instance.providePlaceConverterFromStoredToSdk(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
