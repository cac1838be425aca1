/*
 * Supplies the RecentPlacesDataHandler from
 * WidgetConfiguratorFragmentModule.provideLastOriginReader through Dagger's Factory interface. The
 * factory holds one provider per module-method parameter. get() hands them all to provideInstance,
 * which resolves each provider and passes the six objects to proxyProvideLastOriginReader. That
 * method calls the module and rejects a null result. Because the module method returns its
 * recentPlacesDataHandler argument, the value produced is whatever recentPlacesDataHandlerProvider
 * yields.
 */
package net.brasaro.go.module.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.util.PlaceUtil;
import net.brasaro.go.sdk.flightssdk.FlightsClient;

public final class WidgetConfiguratorFragmentModule_ProvideLastOriginReaderFactory implements Factory<RecentPlacesDataHandler> {
  private final WidgetConfiguratorFragmentModule module;

  private final Provider<FlightsClient> flightsClientProvider;

  /**
   * Its value is what get() ultimately returns, since the module hands this handler back as it is.
   */
  private final Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<GoPlacesDatabase> placesDatabaseProvider;

  private final Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider;

  private final Provider<PlaceUtil> placeUtilProvider;

  /**
   * Stores the module and the six providers without calling any of them; nothing is resolved until
   * get().
   */
  public WidgetConfiguratorFragmentModule_ProvideLastOriginReaderFactory(WidgetConfiguratorFragmentModule module, Provider<FlightsClient> flightsClientProvider, Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider, Provider<LocationProvider> locationProvider, Provider<GoPlacesDatabase> placesDatabaseProvider, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider, Provider<PlaceUtil> placeUtilProvider) {
    this.module = module;
    this.flightsClientProvider = flightsClientProvider;
    this.recentPlacesDataHandlerProvider = recentPlacesDataHandlerProvider;
    this.locationProvider = locationProvider;
    this.placesDatabaseProvider = placesDatabaseProvider;
    this.geoLookupDataHandlerProvider = geoLookupDataHandlerProvider;
    this.placeUtilProvider = placeUtilProvider;
  }

  @Override
  public RecentPlacesDataHandler get() {
    // Every call resolves all six providers afresh; this factory keeps no cached instance.
    return provideInstance(module, flightsClientProvider, recentPlacesDataHandlerProvider, locationProvider, placesDatabaseProvider, geoLookupDataHandlerProvider, placeUtilProvider);
  }

  public static RecentPlacesDataHandler provideInstance(WidgetConfiguratorFragmentModule module, Provider<FlightsClient> flightsClientProvider, Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider, Provider<LocationProvider> locationProvider, Provider<GoPlacesDatabase> placesDatabaseProvider, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider, Provider<PlaceUtil> placeUtilProvider) {
    // All six providers are resolved, in parameter order, before the module method runs, even
    // though only the recent places handler becomes the result. A provider that throws stops the
    // chain at that point, and no handler is returned.
    return proxyProvideLastOriginReader(module, flightsClientProvider.get(), recentPlacesDataHandlerProvider.get(), locationProvider.get(), placesDatabaseProvider.get(), geoLookupDataHandlerProvider.get(), placeUtilProvider.get());
  }

  /**
   * Static creation point equivalent to the constructor; it also leaves all provider resolution to
   * get().
   */
  public static WidgetConfiguratorFragmentModule_ProvideLastOriginReaderFactory create(WidgetConfiguratorFragmentModule module, Provider<FlightsClient> flightsClientProvider, Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider, Provider<LocationProvider> locationProvider, Provider<GoPlacesDatabase> placesDatabaseProvider, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider, Provider<PlaceUtil> placeUtilProvider) {
    return new WidgetConfiguratorFragmentModule_ProvideLastOriginReaderFactory(module, flightsClientProvider, recentPlacesDataHandlerProvider, locationProvider, placesDatabaseProvider, geoLookupDataHandlerProvider, placeUtilProvider);
  }

  public static RecentPlacesDataHandler proxyProvideLastOriginReader(WidgetConfiguratorFragmentModule instance, FlightsClient flightsClient, RecentPlacesDataHandler recentPlacesDataHandler, LocationProvider locationProvider, GoPlacesDatabase placesDatabase, GeoLookupDataHandler geoLookupDataHandler, PlaceUtil placeUtil) {
    // A null handler from the module can only come from recentPlacesDataHandlerProvider yielding
    // null, and it is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideLastOriginReader(flightsClient, recentPlacesDataHandler, locationProvider, placesDatabase, geoLookupDataHandler, placeUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
