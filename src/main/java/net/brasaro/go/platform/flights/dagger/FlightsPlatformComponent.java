package net.brasaro.go.platform.flights.dagger;

import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.go.platform.dagger.PlatformComponent;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromBookingToStored;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromItineraryToStored;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFiltersFactory;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.flights.screenshare.ShowTooltipStrategy;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.ItineraryFormatter;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.flights.util.PlaceUtil;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.pricealerts.PriceAlertsDataHandler;

import rx.subjects.BehaviorSubject;

/**
 * Dagger provision methods exposing flights-platform objects to dependent components. Every return
 * type here needs a binding in this component's graph. Removing a getter breaks any dependent that
 * injects that type through this component.
 */
public interface FlightsPlatformComponent extends PlatformComponent {

    FlightsClient getFlightsClient();

    RecentPlacesDataHandler getRecentPlacesDataHandler();

    PassengerConfigurationProvider getPassengerConfigurationProvider();

    TimetableSelectionConfigProvider getTimetableSelectionConfigProvider();

    SearchConfigConverterFromStoredToSdk getSearchConfigConverterFromStoredToSdk();

    SearchConfigConverterFromSdkToStored getSearchConfigConverterFromSdkToStored();

    DetailedFlightLegConverterFromStoredToSdk getDetailedFlightLegConverterFromStoredToSdk();

    LocationProvider getLocationProvider();

    ExploreFunnelNavigator getExploreFunnelNavigator();

    LocalPriceCache getLocalPriceCache();

    FlightsPushCampaignAnalyticsHandler getKahunaAnalyticsHelper();

    DeeplinkHandler getDeeplinkHandler();

    GeoLookupDataHandler provideGeoHandler();

    WatchedFlightsDataHandler providedWatchedHandler();

    PriceAlertFiltersFactory providePriceAlertFiltersFactory();

    PriceAlertsDataHandler providePricesHandler();

    ImageLoadingUtil provideImageLoading();

    PerimeterXClientDecorator providePerimeterXClientDecorator();

    PriceTracker getPriceTracker();

    /**
     * The three Storage<String> getters share one type. Dagger tells provision methods apart only
     * by type and qualifier, not by method name.
     */
    Storage<String> getRailAutoSuggestDeptHistory();

    Storage<String> getRailAutoSuggestDestHistory();

    FlightsServiceConfig getConfig();

    ItineraryFormatter getItineraryFormatter();

    ScreenShareUtil getBitmapUtil();

    ShowTooltipStrategy getShowTooltipStrategy();

    CtripDeviceProfileManager getCtripDeviceProfileManager();

    WatchedFlightMatcher getWatchedFlightMatcher();

    WatchedFlightConverterFromBookingToStored getWatchedFlightConverterFromBookingToStored();

    WatchedFlightConverterFromStoredToBooking getWatchedFlightConverterFromStoredToBooking();

    WatchedFlightConverterFromItineraryToStored getWatchedFlightConverterFromItineraryToStored();

    Storage<String> getRailDayViewSearchConfigStringStorage();

    PlaceUtil getPlaceUtil();

    DateSelectionStorage getDateSelectionStorage();

    FlightsPollingDataHandler getPollingDataHandler();

    /**
     * A BehaviorSubject replays its latest Integer to each new subscriber, so late observers see
     * the current show/hide state at once.
     */
    BehaviorSubject<Integer> getShowHideBehaviour();

    PlaceNameManager getPlaceNameManager();

    /**
     * Needed by TimetableWidgetConverter, which takes an ItineraryUtil in its constructor.
     */
    ItineraryUtil getItineraryUtil();
}
