/*
 * Declares the objects the platform layer hands to the rest of the app, on top of everything
 * ShellAppComponent already exposes. Each method takes no arguments and only returns an object, so
 * code holding this interface pulls its dependencies out of it instead of passing anything in.
 * Whether a call returns a shared or a fresh instance is left to the implementation. The returned
 * types include repositories and storage, navigation helpers, deep-link generators, analytics and
 * app-indexing handlers, networking clients and app lifecycle hooks.
 */
package net.brasaro.go.platform.dagger;

import android.content.ContentResolver;
import android.content.Context;

import androidx.fragment.app.BundleSizeLogger;

import java.util.Set;

import net.brasaro.go.core.activity.base.ActivityStartStopCallback;
import net.brasaro.shell.applaunch.monitoring.AppLaunchMonitor;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.shell.navigation.ShellNavigationHelper;

import net.brasaro.travellerid.core.HttpClientFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.app.di.common.AppDependencyProvider;
import net.brasaro.app.domain.booking.UserBookedRepository;
import net.brasaro.app.domain.common.application.AppForegroundHandler;
import net.brasaro.app.domain.common.application.AppStartupHandler;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.trips.domain.repository.TripsRepository;
import net.brasaro.app.domain.session.SessionRepository;
import net.brasaro.app.presentation.navigation.ScreenNavigator;
import net.brasaro.app.presentation.settings.navigation.SettingsNavigator;
import net.brasaro.go.analytics.helper.PushCampaignAnalyticsHandlerImpl;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.location.GetCurrentLocationPlace;
import net.brasaro.go.platform.appconfig.AppConfigProvider;
import net.brasaro.go.platform.apprating.AppRater;
import net.brasaro.go.platform.apprating.UserFeedbackManager;
import net.brasaro.go.platform.appconfig.FeatureConfigProvider;
import net.brasaro.go.platform.converter.PlaceModelConverter;
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.datastore.PlatformDataStore;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.util.appindexing.AppIndexingClientHandler;
import net.brasaro.go.util.appindexing.FlightsDayviewAppIndexingParams;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.deeplinking.domain.usecase.DeepLinkUseCase;
import net.brasaro.app.domain.common.deeplink.usecase.generator.CarHireDayViewDeeplinkGenerator;
import net.brasaro.shell.deeplinking.domain.usecase.generator.CarHireHomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ExploreHomeDeeplinkGenerator;
import net.brasaro.shell.deeplinking.domain.usecase.generator.FlightsBrowseDeeplinkGenerator;
import net.brasaro.shell.deeplinking.domain.usecase.generator.FlightsConfigDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.reactnative.features.contract.hotels.HotelDetailsDeeplinkGenerator;
import net.brasaro.shell.deeplinking.domain.usecase.generator.HotelsDayViewDeeplinkGenerator;
import net.brasaro.shell.deeplinking.domain.usecase.generator.HotelsHomeDeeplinkGenerator;
import net.brasaro.shell.deeplinking.domain.usecase.generator.InspirationDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ProfileDeeplinkGenerator;
import net.brasaro.shell.deeplinking.domain.usecase.generator.SettingsDeeplinkGenerator;
import net.brasaro.shell.deeplinking.domain.usecase.generator.TripsDeeplinkGenerator;
import net.brasaro.shell.deeplinking.domain.usecase.generator.WatchedFlightsDeeplinkGenerator;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.travellerid.core.TravellerIdentityManager;
import net.brasaro.ugc.data.S3Service;
import net.brasaro.ugc.data.UgcService;

/**
 * Go Platform App Component interface. Its getShieldsUp comes back with app.domain.shieldsup.ShieldsUp,
 * which is out of the build (out-of-build.txt says why) and which no user of this component asks it for.
 */
public interface PlatformComponent extends ShellAppComponent {

    S3Service getS3Service();

    UserBookedRepository getUserBookedRepository();

    /**
     * Exposes the Android ContentResolver directly, so callers can query content providers without
     * holding a Context themselves.
     */
    ContentResolver getContentResolver();

    PushCampaignAnalyticsHandlerImpl getPushCampaignAnalyticsHandler();

    PerimeterXClientDecorator getPerimeterXClientDecorator();

    NavigationHelper getNavigationHelper();

    AppConfigProvider getAppConfigProvider();

    FeatureConfigProvider getFeatureConfigProvider();

    PlaceModelConverter getPlaceModelConverter();

    PlatformDataStore getPlatformDataStore();

    /**
     * Two methods return Storage<String>, so the type alone does not tell the stores apart;
     * callers must choose by method, and swapping the two calls would read and write the other
     * store.
     */
    Storage<String> getSecondaryStringStorage();

    Storage<String> getStringStorage();

    ScreenNavigator getScreenNavigator();

    TravellerIdentityHandler getTravellerIdentityHandler();

    /**
     * Deep-link generators are imported from several packages but all exposed here, so a caller
     * needs only this component to obtain any of them.
     */
    FlightsConfigDeeplinkGenerator getFlightsConfigDeeplinkGenerator();

    GoCalendar getCalendar();

    IdentifyFirstVerticalHandler getIdentifyFirstVerticalHandler();

    FlightsBrowseDeeplinkGenerator getFlightsBrowseDeeplinkGenerator();

    HotelsHomeDeeplinkGenerator getHotelsHomeDeeplinkGenerator();

    HotelsDayViewDeeplinkGenerator getHotelsDayViewDeeplinkGenerator();

    TravellerIdentityManager getTravellerIdentityManager();

    CarHireHomeDeeplinkGenerator getCarHireHomeDeeplinkGenerator();

    SdkPrimitiveModelConverter getSdkPrimitiveModelConverter();

    TripsDeeplinkGenerator getTripsDeeplinkGenerator();

    ProfileDeeplinkGenerator getProfileDeeplinkGenerator();

    InspirationDeeplinkGenerator getInspirationDeeplinkGenerator();

    HomeDeeplinkGenerator getHomeDeeplinkGenerator();

    WatchedFlightsDeeplinkGenerator getWatchedFlightsDeeplinkGenerator();

    FlightsDayViewDeeplinkGenerator getFlightsDayViewDeeplinkGenerator();

    SettingsDeeplinkGenerator getSettingsDeeplinkGenerator();

    TripsRepository getTripsRepository();

    HotelDetailsDeeplinkGenerator getHotelDetailsDeeplinkGenerator();

    GoPlacesDatabase getPlacesDatabase();

    AppsFlyerHelper getAppsFlyerHelper();

    DeepLinkUseCase getDeepLinkUseCase();

    AppStartupHandler getAppStartupHandler();

    AppForegroundHandler getAppForegroundHandler();

    SessionRepository getSessionRepository();

    HttpClientFactory getHttpClientFactory();

    RecentSearchesDataHandler getRecentSearchesDataHandler();

    CarHireDayViewDeeplinkGenerator getCarHireDayViewDeeplinkGenerator();

    /**
     * The method name drops Home although the return type keeps it, so callers must look for this
     * generator under getExploreDeeplinkGenerator.
     */
    ExploreHomeDeeplinkGenerator getExploreDeeplinkGenerator();

    SettingsNavigator getSettingsNavigator();

    UgcService getUgcService();

    /**
     * Despite the getter-style name, this returns the GetCurrentLocationPlace object itself, not a
     * place value.
     */
    GetCurrentLocationPlace getCurrentLocationPlace();

    /**
     * Three methods return AppIndexingClientHandler: this one is typed with
     * FlightsDayviewAppIndexingParams, while the next two use the raw type, so calls through them
     * get no compile-time check on the parameters passed and raise unchecked warnings.
     */
    AppIndexingClientHandler<FlightsDayviewAppIndexingParams> getFlightsDayviewAppIndexingHandler();

    AppIndexingClientHandler getAppIndexingClientHandler();

    AppIndexingClientHandler getSecondaryAppIndexingHandler();

    AppDependencyProvider getAppDependencyProvider();

    CampaignRepository getCampaignRepository();

    LocalizationManager getLocalizationManager();

    NavigationAnalyticsManager getNavigationAnalyticsManager();

    AppRater getAppRater();

    UserFeedbackManager getUserFeedbackManager();

    /**
     * Returns a Set, so several callbacks may be present, it may be empty, and no callback appears
     * twice; callers should run each one rather than expect exactly one.
     */
    Set<ActivityStartStopCallback> activityStartStopCallbacks();

    /**
     * From here on the methods drop the get prefix; the name is only a label and changes nothing
     * about what is provided.
     */
    BundleSizeLogger bundleSizeLogger();

    ShellNavigationHelper shellNavigationHelper();

    AppLaunchMonitor appLaunchMonitor();

    /**
     * Typed as a plain Context, so callers that need an Activity cannot get one from this method.
     */
    Context applicationContext();

    CommaProvider commaProvider();
}
