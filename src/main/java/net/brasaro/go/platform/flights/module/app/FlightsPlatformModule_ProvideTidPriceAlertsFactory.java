/*
 * Dagger Factory that turns a TravellerIdentity into a TidPriceAlerts by calling
 * FlightsPlatformModule.provideTidPriceAlerts. get() forwards to provideInstance, which resolves
 * the single TravellerIdentity provider and passes the result to proxyProvideTidPriceAlerts.
 * create() builds the factory. No caching happens, so each get() resolves the identity and calls
 * the module again.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.travellerid.core.TidPriceAlerts;
import net.brasaro.travellerid.core.TravellerIdentity;

public final class FlightsPlatformModule_ProvideTidPriceAlertsFactory implements Factory<TidPriceAlerts> {
  private final FlightsPlatformModule module;

  private final Provider<TravellerIdentity> travellerIdentityProvider;

  public FlightsPlatformModule_ProvideTidPriceAlertsFactory(FlightsPlatformModule module,
      Provider<TravellerIdentity> travellerIdentityProvider) {
    this.module = module;
    this.travellerIdentityProvider = travellerIdentityProvider;
  }

  @Override
  public TidPriceAlerts get() {
    return provideInstance(module, travellerIdentityProvider);
  }

  public static TidPriceAlerts provideInstance(FlightsPlatformModule module,
      Provider<TravellerIdentity> travellerIdentityProvider) {
    // The TravellerIdentity is looked up here on every call, not when the factory is built.
    return proxyProvideTidPriceAlerts(module, travellerIdentityProvider.get());
  }

  public static FlightsPlatformModule_ProvideTidPriceAlertsFactory create(
      FlightsPlatformModule module, Provider<TravellerIdentity> travellerIdentityProvider) {
    return new FlightsPlatformModule_ProvideTidPriceAlertsFactory(module, travellerIdentityProvider);
  }

  /**
   * Proxies {@link FlightsPlatformModule#provideTidPriceAlerts(TravellerIdentity)}.
   */
  public static TidPriceAlerts proxyProvideTidPriceAlerts(FlightsPlatformModule instance,
      TravellerIdentity travellerIdentity) {
    // A null from provideTidPriceAlerts is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideTidPriceAlerts(travellerIdentity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
