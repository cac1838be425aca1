/*
 * Supplies a FlightSearchFilterFactory by calling the module's no-argument
 * provideFlightSearchFilterFactory. get routes through provideInstance to the proxy method,
 * resolves no dependencies and keeps no instance here, so whether the returned object is shared
 * rests on the module and the graph's scoping.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.datahandler.recentsearches.FlightSearchFilterFactory;

public final class PlatformModule_ProvideFlightSearchFilterFactoryFactory implements Factory<FlightSearchFilterFactory> {
  private final PlatformModule module;

  public PlatformModule_ProvideFlightSearchFilterFactoryFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public FlightSearchFilterFactory get() {
    return provideInstance(module);
  }

  public static FlightSearchFilterFactory provideInstance(PlatformModule module) {
    return proxyProvideFlightSearchFilterFactory(module);
  }

  /**
   * Static creation path for wiring; it does the same as the constructor.
   */
  public static PlatformModule_ProvideFlightSearchFilterFactoryFactory create(
      PlatformModule module) {
    return new PlatformModule_ProvideFlightSearchFilterFactoryFactory(module);
  }

  public static FlightSearchFilterFactory proxyProvideFlightSearchFilterFactory(
      PlatformModule instance) {
    // A null result from the module fails here with this message.
    return Preconditions.checkNotNull(instance.provideFlightSearchFilterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
