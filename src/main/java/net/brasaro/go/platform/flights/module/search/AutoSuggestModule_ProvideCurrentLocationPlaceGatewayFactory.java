/*
 * Supplies a CurrentLocationPlaceGateway to Dagger by passing a geo lookup data handler, a
 * location provider and the places database to AutoSuggestModule's
 * provideCurrentLocationPlaceGateway method. A factory made through create or the constructor
 * keeps the module and the three providers. Each get call goes through provideInstance, which asks
 * every provider for a value, and then through the proxy method, which calls the module and
 * rejects a null result. The static methods can also be called directly, without building a
 * factory.
 */
package net.brasaro.go.platform.flights.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.core.location.gateway.CurrentLocationPlaceGateway;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;

public final class AutoSuggestModule_ProvideCurrentLocationPlaceGatewayFactory implements Factory<CurrentLocationPlaceGateway> {
  private final AutoSuggestModule module;

  private final Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

  public AutoSuggestModule_ProvideCurrentLocationPlaceGatewayFactory(
      AutoSuggestModule module,
      Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider) {
    this.module = module;
    this.geoLookupDataHandlerProvider = geoLookupDataHandlerProvider;
    this.locationProvider = locationProvider;
    this.goPlacesDatabaseProvider = goPlacesDatabaseProvider;
  }

  @Override
  public CurrentLocationPlaceGateway get() {
    // Nothing is cached here: every get call asks the providers again and runs the module method
    // again, so whether callers share one gateway depends on the providers and any scoping placed
    // around this factory.
    return provideInstance(module, geoLookupDataHandlerProvider, locationProvider, goPlacesDatabaseProvider);
  }

  public static CurrentLocationPlaceGateway provideInstance(AutoSuggestModule module, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider, Provider<LocationProvider> locationProvider, Provider<GoPlacesDatabase> goPlacesDatabaseProvider) {
    // Providers are resolved in parameter order: the data handler first, then the location
    // provider, then the database.
    return proxyProvideCurrentLocationPlaceGateway(module, geoLookupDataHandlerProvider.get(), locationProvider.get(), goPlacesDatabaseProvider.get());
  }

  public static AutoSuggestModule_ProvideCurrentLocationPlaceGatewayFactory create(AutoSuggestModule module, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider, Provider<LocationProvider> locationProvider, Provider<GoPlacesDatabase> goPlacesDatabaseProvider) {
    return new AutoSuggestModule_ProvideCurrentLocationPlaceGatewayFactory(module, geoLookupDataHandlerProvider, locationProvider, goPlacesDatabaseProvider);
  }

  public static CurrentLocationPlaceGateway proxyProvideCurrentLocationPlaceGateway(AutoSuggestModule instance, GeoLookupDataHandler geoLookupDataHandler, LocationProvider locationProvider, GoPlacesDatabase goPlacesDatabase) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so get never hands null to its caller.
    return Preconditions.checkNotNull(instance.provideCurrentLocationPlaceGateway(geoLookupDataHandler, locationProvider, goPlacesDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
