/*
 * Builds the autosuggest screen's objects from one AutoSuggestParams. The origin and destination
 * managers each query the flights client's autosuggest client. The result handler combines both
 * managers with recent places, and the presenter sits on top of that handler. A second chain
 * serves the older screen: a device location gateway feeds a GetCurrentLocationPlace, which feeds
 * AutoSuggestScreenPresenterImpl. That chain uses types from other packages that share simple
 * names with the first chain's types (RecentPlacesDataHandler, GoPlacesDatabase,
 * GeoLookupDataHandler, GetCurrentLocationPlace), so an object from one chain does not fit a
 * parameter of the other.
 */
package net.brasaro.go.platform.flights.module.search;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.currentlocation.contract.GetCurrentLocationPlace;
import net.brasaro.flights.dayviewlegacy.contract.PlaceUtil;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams;
import net.brasaro.go.platform.flights.presenter.search.AutoSuggestPresenter;
import net.brasaro.go.platform.flights.presenter.search.AutoSuggestPresenterImpl;
import net.brasaro.go.platform.flights.util.autosuggest.AutoSuggestResultHandler;
import net.brasaro.go.platform.flights.util.autosuggest.AutoSuggestResultHandlerImpl;
import net.brasaro.go.platform.flights.util.autosuggest.DestinationAutoSuggestManager;
import net.brasaro.go.platform.flights.util.autosuggest.DestinationAutoSuggestManagerImpl;
import net.brasaro.go.platform.flights.util.autosuggest.OriginAutoSuggestManager;
import net.brasaro.go.platform.flights.util.autosuggest.OriginAutoSuggestManagerImpl;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.sdk.flightssdk.clients.AutoSuggestClient;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class AutoSuggestModule {

    /**
     * One second, converted to 1000 ms and passed to AutoSuggestPresenterImpl as a plain
     * millisecond count.
     */
    private final static long PROGRESS_BAR_DELAY = TimeUnit.SECONDS.toMillis(1);
    /**
     * How far the nearest stored place may lie from the fix, and how long a fix is awaited.
     */
    private final static double CURRENT_LOCATION_MAX_DISTANCE_KM = 100;
    /**
     * Ten seconds, converted to 10000 ms. The distance limit is in kilometres and this limit is in
     * milliseconds; both go unchanged to DeviceCurrentLocationPlaceGateway.
     */
    private final static long CURRENT_LOCATION_TIMEOUT = TimeUnit.SECONDS.toMillis(10);
    /**
     * Each provide method below reads this when it builds its object, so everything built by one
     * module instance shares the same search config, leg id, type and city-airport flag.
     */
    private final AutoSuggestParams autoSuggestParams;

    public AutoSuggestModule(AutoSuggestParams autoSuggestParams) {
        this.autoSuggestParams = autoSuggestParams;
    }

    /**
     * Returns the autosuggest client that FlightsClient holds. The two manager methods below call
     * getAutoSuggestClient() themselves instead of taking this binding.
     */
    AutoSuggestClient provideAutoSuggestClient(FlightsClient client) {
        return client.getAutoSuggestClient();
    }

    /**
     * Each call builds a new presenter with a Handler tied to the main looper, so anything it
     * posts through that Handler runs on the UI thread, whichever thread injection runs on. The
     * GetCurrentLocationPlace here is the currentlocation.contract type, not the one made by
     * provideGetCurrentLocationPlace.
     */
    public AutoSuggestPresenter provideAutoSuggestPresenter(AutoSuggestResultHandler autoSuggestResultHandler, SchedulerProvider schedulerProvider, GetCurrentLocationPlace geoCurrentLocationPlace) {
        return new AutoSuggestPresenterImpl(this.autoSuggestParams,
                autoSuggestResultHandler,
                geoCurrentLocationPlace,
                schedulerProvider,
                new Handler(Looper.getMainLooper()),
                PROGRESS_BAR_DELAY);
    }

    AutoSuggestResultHandler provideAutoSuggestResultHandler(OriginAutoSuggestManager originAutoSuggestManager,
                                                             DestinationAutoSuggestManager destinationAutoSuggestManager,
                                                             RecentPlacesDataHandler recentPlacesDataHandler,
                                                             StringResources stringResources,
                                                             SchedulerProvider schedulerProvider) {
        // Only three values from the params reach the handler: search config, leg id and
        // autosuggest type. The city-airport flag reaches it only through the two managers, which
        // are built before this is called.
        return new AutoSuggestResultHandlerImpl(
                this.autoSuggestParams.getSearchConfig(),
                this.autoSuggestParams.getLegId(),
                this.autoSuggestParams.getAutoSuggestType(),
                stringResources,
                originAutoSuggestManager,
                destinationAutoSuggestManager,
                recentPlacesDataHandler,
                schedulerProvider);
    }

    DestinationAutoSuggestManager provideDestinationAutoSuggestManager(ResourceLocaleProvider resourceLocaleProvider,
                                                                       FlightsClient flightsClient,
                                                                       RecentPlacesDataHandler recentPlacesDataHandler,
                                                                       PlaceUtil placeUtil,
                                                                       StringResources stringResources) {
        // Receives the same city-airport flag as the origin manager. Only the destination side is
        // given the locale provider and string resources.
        return new DestinationAutoSuggestManagerImpl(resourceLocaleProvider, flightsClient.getAutoSuggestClient(),
                recentPlacesDataHandler,
                this.autoSuggestParams.isOnlyCityAirportEnabled(),
                placeUtil,
                stringResources);
    }

    OriginAutoSuggestManager provideOriginAutoSuggestManager(
            FlightsClient flightsClient,
            RecentPlacesDataHandler recentPlacesDataHandler,
            LocationProvider locationProvider,
            GoPlacesDatabase goPlacesDatabase,
            GeoLookupDataHandler geoLookupDataHandler,
            PlaceUtil placeUtil) {

        // Only the origin side gets location sources: the location provider, the places database,
        // the geo client taken from FlightsClient and the geo lookup handler. The argument order
        // must match the OriginAutoSuggestManagerImpl constructor.
        return new OriginAutoSuggestManagerImpl(flightsClient.getAutoSuggestClient(),
                recentPlacesDataHandler,
                locationProvider,
                goPlacesDatabase,
                flightsClient.getGeoClient(),
                geoLookupDataHandler,
                this.autoSuggestParams.isOnlyCityAirportEnabled(),
                placeUtil);
    }
    /**
     * The older autosuggest screen's presenter (go.platform's AutoSuggestFragment), over the
     * FlightsClient's autosuggest client and the older recent places.
     */
    public net.brasaro.go.platform.flights.presenter.search.AutoSuggestScreenPresenter provideAutoSuggestScreenPresenter(
            FlightsClient flightsClient,
            net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler recentPlacesDataHandler,
            net.brasaro.go.core.location.GetCurrentLocationPlace getCurrentLocationPlace) {
        // Gets the whole params object, unlike the newer result handler, which receives single
        // fields.
        return new net.brasaro.go.platform.flights.presenter.search.AutoSuggestScreenPresenterImpl(autoSuggestParams,
                flightsClient.getAutoSuggestClient(), recentPlacesDataHandler, getCurrentLocationPlace);
    }

    /**
     * The device's current place for the older screen: the first location fix within the timeout,
     * then the nearest stored place within the distance.
     */
    net.brasaro.go.core.location.gateway.CurrentLocationPlaceGateway provideCurrentLocationPlaceGateway(
            net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler geoLookupDataHandler,
            LocationProvider locationProvider,
            net.brasaro.go.platform.database.GoPlacesDatabase goPlacesDatabase) {
        // The limits are passed after the three data sources, as 100 km and 10000 ms.
        return new net.brasaro.go.core.location.gateway.DeviceCurrentLocationPlaceGateway(geoLookupDataHandler,
                locationProvider, goPlacesDatabase, CURRENT_LOCATION_MAX_DISTANCE_KM, CURRENT_LOCATION_TIMEOUT);
    }

    net.brasaro.go.core.location.GetCurrentLocationPlace provideGetCurrentLocationPlace(
            net.brasaro.go.core.location.gateway.CurrentLocationPlaceGateway currentLocationPlaceGateway) {
        // Each call wraps the given gateway in a new core.location GetCurrentLocationPlace; this
        // is the type the older screen presenter takes.
        return new net.brasaro.go.core.location.GetCurrentLocationPlace(currentLocationPlaceGateway);
    }
}
