/*
 * Dagger factory for OriginAutoSuggestManager. It keeps the module and providers for
 * FlightsClient, recent places, location provider, places database, geo lookup handler and place
 * utility. get() resolves them all and calls the module. The module pulls both the autosuggest
 * client and the geo client from the one FlightsClient and adds the city-airport flag before
 * building a new manager. A null return throws a NullPointerException.
 */
package net.brasaro.go.platform.flights.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.PlaceUtil;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.util.autosuggest.OriginAutoSuggestManager;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.placedb.GoPlacesDatabase;

public final class AutoSuggestModule_ProvideOriginAutoSuggestManagerFactory implements Factory<OriginAutoSuggestManager> {
    private final AutoSuggestModule module;
    private final Provider<FlightsClient> flightsClientProvider;
    private final Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider;
    /**
     * The shell.location LocationProvider. The older screen's location gateway takes a binding of
     * the same type.
     */
    private final Provider<LocationProvider> locationProvider;
    /**
     * This is the shell.placedb GoPlacesDatabase; the older gateway and the calendar screen use
     * the platform.database type, which is a separate binding.
     */
    private final Provider<GoPlacesDatabase> placesDatabaseProvider;
    /**
     * The currentlocation.contract GeoLookupDataHandler, as opposed to the datahandler.geo type
     * used by the older gateway.
     */
    private final Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider;
    private final Provider<PlaceUtil> placeUtilProvider;

    public AutoSuggestModule_ProvideOriginAutoSuggestManagerFactory(
            AutoSuggestModule autoSuggestModule,
            Provider<FlightsClient> provider,
            Provider<RecentPlacesDataHandler> provider2,
            Provider<LocationProvider> provider3,
            Provider<GoPlacesDatabase> provider4,
            Provider<GeoLookupDataHandler> provider5,
            Provider<PlaceUtil> provider6) {

        this.module = autoSuggestModule;
        this.flightsClientProvider = provider;
        this.recentPlacesDataHandlerProvider = provider2;
        this.locationProvider = provider3;
        this.placesDatabaseProvider = provider4;
        this.geoLookupDataHandlerProvider = provider5;
        this.placeUtilProvider = provider6;
    }

    public static AutoSuggestModule_ProvideOriginAutoSuggestManagerFactory create(
            AutoSuggestModule autoSuggestModule,
            Provider<FlightsClient> provider,
            Provider<RecentPlacesDataHandler> provider2,
            Provider<LocationProvider> provider3,
            Provider<GoPlacesDatabase> provider4,
            Provider<GeoLookupDataHandler> provider5,
            Provider<PlaceUtil> provider6) {

        return new AutoSuggestModule_ProvideOriginAutoSuggestManagerFactory(
                autoSuggestModule, provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static OriginAutoSuggestManager provideOriginAutoSuggestManager(
            AutoSuggestModule autoSuggestModule, FlightsClient flightsClient, RecentPlacesDataHandler recentPlacesDataHandler, LocationProvider locationProvider, GoPlacesDatabase goPlacesDatabase, GeoLookupDataHandler geoLookupDataHandler, PlaceUtil placeUtil) {

        // The static form does the same module call and null check for callers that hold resolved
        // dependencies.
        return (OriginAutoSuggestManager) Preconditions.checkNotNullFromProvides(autoSuggestModule.provideOriginAutoSuggestManager(
                flightsClient, recentPlacesDataHandler, locationProvider, goPlacesDatabase, geoLookupDataHandler, placeUtil));
    }

    @Override
    public OriginAutoSuggestManager get() {
        // The location and database providers are resolved on every get(), even though the module
        // only passes them through to the manager constructor.
        return provideOriginAutoSuggestManager(
                this.module,
                this.flightsClientProvider.get(),
                this.recentPlacesDataHandlerProvider.get(),
                this.locationProvider.get(),
                this.placesDatabaseProvider.get(),
                this.geoLookupDataHandlerProvider.get(),
                this.placeUtilProvider.get());
    }
}
