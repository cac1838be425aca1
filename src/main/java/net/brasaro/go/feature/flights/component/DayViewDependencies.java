/*
 * Only getters, with no state and no defaults, each handing out one object the screens need:
 * analytics, schedulers, place and location sources, the flights client, localization helpers and
 * configuration. Because the app component implements it, each getter added here must also be
 * supplied there. Otherwise the cast in the screens has nothing to call.
 */
package net.brasaro.go.feature.flights.component;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.currentlocation.contract.GetCurrentLocationPlace;
import net.brasaro.flights.dayviewlegacy.contract.PlaceUtil;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * What the flight search input screens (auto-suggest and calendar) read from the app graph. The
 * app component implements it; the screens cast the component to it.
 */
public interface DayViewDependencies {
    FacebookAnalyticsHelper getFacebookAnalytics();

    ByteSizeLogger getByteSizeLogger();

    /**
     * Returns a plain String with no wrapper type, so the value is whatever the app graph binds
     * for a String here.
     */
    String getAppLabel();

    /**
     * Thread schedulers for the screens' Rx work.
     */
    SchedulerProvider getSchedulers();

    GetCurrentLocationPlace getCurrentLocation();

    FlightsClient getFlightsClient();

    RecentPlacesDataHandler getRecentPlacesDataHandler();

    LocationProvider getLocationProvider();

    GoPlacesDatabase getPlacesDatabase();

    GeoLookupDataHandler getGeoLookupDataHandler();

    PlaceUtil getPlaceUtil();

    ResourceLocaleProvider getLocaleProvider();

    StringResources getStringResources();

    AnalyticsDispatcher getAnalyticsDispatcher();

    DateSelectionStorage getDateSelectionStorage();

    RtlManager getRtlManager();

    DateTimeFormatter getDateTimeFormatter();

    CurrencyFormatter getCurrencyFormatter();

    ACGConfigurationRepository getConfigurationRepository();
}
