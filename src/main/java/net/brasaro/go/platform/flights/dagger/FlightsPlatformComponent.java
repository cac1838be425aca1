/*
 * Declares the objects a caller holding this component can pull from the flights platform graph.
 * These include navigation, deeplink generators, the flights SDK client and its config, data
 * handlers, stored-to-SDK and SDK-to-stored converters, rails storages and formatting helpers.
 * Each method takes no arguments, and Dagger implements it by returning the binding for its return
 * type and qualifier. The method name plays no part in that lookup, so the get, provide and
 * provided prefixes all work the same.
 */
package net.brasaro.go.platform.flights.dagger;

import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ExploreHomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.RailsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.TopicDeeplinkGenerator;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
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
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.travellerid.core.TravellerIdentity;

import rx.subjects.BehaviorSubject;
import net.brasaro.app.domain.shieldsup.ShieldsUp;

/**
 * Dagger provision methods exposing flights-platform objects to dependent components. Every return
 * type here needs a binding in this component's graph. Removing a getter breaks any dependent that
 * injects that type through this component.
 *
 * It extends go.core's CoreComponent, which the screens' createViewScopedComponent hands them and
 * which supplies the localization, analytics, scheduler and configuration getters they read. The
 * getters of the older platform component that its users call are declared here.
 */
public interface FlightsPlatformComponent extends CoreComponent {

    /**
     * The name differs from the NavigationRouter return type. Dependents call the method by this
     * name, while Dagger goes by the type.
     */
    NavigationRouter getPageNavigationHelper();

    ExploreFunnelNavigator getExploreFunnelNavigator();

    /**
     * Returns a TravellerIdentityHandler, separate from the TravellerIdentity returned below.
     */
    TravellerIdentityHandler getTravellerIdentityHelper();

    TravellerIdentity getTravellerIdentity();

    AppsFlyerHelper getAppsFlyerHelper();

    IdentifyFirstVerticalHandler getIdentifyFirstVerticalHandler();

    SdkPrimitiveModelConverter getSdkPrimitiveModelConverter();

    RecentSearchesDataHandler getRecentSearchesDataHandler();

    GoPlacesDatabase provideGoDatabase();

    CustomTabsHandler getCustomTabsHandler();

    RailsPushCampaignAnalyticsHandler getRailsPushCampaignAnalyticsHandler();

    DeeplinkPageValidator getDeeplinkPageValidator();

    /**
     * The deeplink generators that follow are each exposed by their own concrete type, so each
     * needs its own binding.
     */
    HomeDeeplinkGenerator getHomeDeeplinkGenerator();

    FlightsDayViewDeeplinkGenerator getFlightsDayViewDeeplinkGenerator();

    FlightsBookingDetailsDeeplinkGenerator getFlightsBookingDetailsDeeplinkGenerator();

    ExploreHomeDeeplinkGenerator getExploreHomeDeeplinkGenerator();

    TopicDeeplinkGenerator getTopicDeeplinkGenerator();

    RailsDayViewDeeplinkGenerator getRailsDayViewDeeplinkGenerator();

    /**
     * Client for flight requests. getConfig below exposes its FlightsServiceConfig type as a
     * separate binding.
     */
    FlightsClient getFlightsClient();

    RecentPlacesDataHandler getRecentPlacesDataHandler();

    PassengerConfigurationProvider getPassengerConfigurationProvider();

    TimetableSelectionConfigProvider getTimetableSelectionConfigProvider();

    /**
     * The two search-config converters go in opposite directions, stored to SDK and SDK to stored.
     * Callers pick one by return type.
     */
    SearchConfigConverterFromStoredToSdk getSearchConfigConverterFromStoredToSdk();

    SearchConfigConverterFromSdkToStored getSearchConfigConverterFromSdkToStored();

    DetailedFlightLegConverterFromStoredToSdk getDetailedFlightLegConverterFromStoredToSdk();

    WatchedFlightConverterFromStoredToBooking getWatchedFlightConverterFromStoredToBooking();

    NavigationHelper getNavigationHelper();

    LocationProvider getLocationProvider();

    LocalPriceCache getLocalPriceCache();

    /**
     * Returns the flights push-campaign handler under a differently named getter. Renaming it
     * breaks callers but not the graph.
     */
    FlightsPushCampaignAnalyticsHandler getKahunaAnalyticsHelper();

    DeeplinkHandler getDeeplinkHandler();

    GeoLookupDataHandler provideGeoHandler();

    WatchedFlightsDataHandler providedWatchedHandler();

    PriceAlertsDataHandler providePricesHandler();

    ImageLoadingUtil provideImageLoading();

    PerimeterXClientDecorator providePerimeterXClientDecorator();

    PriceTracker getPriceTracker();

    /**
     * This getter and the other two Storage<String> getters carry no qualifier. Dagger therefore
     * resolves all three to the same unqualified Storage<String> binding, and adding a qualifier
     * here changes which binding is returned.
     */
    Storage<String> getRailAutoSuggestDeptHistory();

    Storage<String> getRailAutoSuggestDestHistory();

    FlightsServiceConfig getConfig();

    ItineraryFormatter getItineraryFormatter();

    /**
     * Returns ScreenShareUtil. The name does not match the type, which is what Dagger matches on.
     */
    ScreenShareUtil getBitmapUtil();

    ShowTooltipStrategy getShowTooltipStrategy();

    CtripDeviceProfileManager getCtripDeviceProfileManager();

    WatchedFlightMatcher getWatchedFlightMatcher();

    Storage<String> getRailDayViewSearchConfigStringStorage();

    PlaceUtil getPlaceUtil();

    DateSelectionStorage getDateSelectionStorage();

    FlightsPollingDataHandler getPollingDataHandler();

    /**
     * A BehaviorSubject replays its latest Integer to each new subscriber. Subscribers get the
     * current value at once and later updates as they come.
     */
    BehaviorSubject<Integer> getShowHideBehaviour();

    PlaceNameManager getPlaceNameManager();

    /**
     * TimetableWidgetConverter takes an ItineraryUtil in its constructor. A dependent can obtain
     * one here to build it.
     */
    ItineraryUtil getItineraryUtil();

    /**
     * Like every getter here, removing it breaks any dependent that reads ShieldsUp through this
     * component.
     */
    ShieldsUp getShieldsUp();
}
