/*
 * Holds the provide methods that the factories in this package delegate to; each builds or looks
 * up one dependency from the arguments it is given. Most methods construct a new object per call,
 * while the preference-related ones open named private SharedPreferences files through the
 * Context. Two PerimeterX-related methods branch on a boolean from ACGConfigurationRepository, and
 * the location method branches on whether the device supports the maps feature. The module has no
 * fields, so its methods can be called in any order.
 */
package net.brasaro.go.di3;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import net.brasaro.app.perimeterx.NoOpPerimeterXClientDecorator;
import net.brasaro.app.perimeterx.NoOpPerimeterXManager;
import net.brasaro.app.perimeterx.PerimeterXApi;
import net.brasaro.app.perimeterx.PerimeterXDecorator;
import net.brasaro.app.perimeterx.PerimeterXManager;
import net.brasaro.app.perimeterx.PerimeterXSdk;
import net.brasaro.app.perimeterx.UserAgentProvider;
import net.brasaro.app.polling.PollTimerRegistry;
import net.brasaro.app.polling.PollTimerRegistryImpl;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.R;
import net.brasaro.go.app.ConfigModule;
import net.brasaro.go.feedback.dialog.FeedbackManager;
import net.brasaro.go.feedback.dialog.FeedbackManagerImpl;
import net.brasaro.go.feedback.dialog.VersionFeedbackStore;
import net.brasaro.go.feedback.dialog.VersionFeedbackStoreImpl;
import net.brasaro.go.location.FusedLocationProvider;
import net.brasaro.go.location.LocationProvider2;
import net.brasaro.go.parsing.SearchParamParser;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.appstart2.AppStartCounter;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsBookingDetailsUrlBuilder;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.InspirationUrlBuilder;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.WebUrlBuilder;
import net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.ExploreSearchParamsBuilder;
import net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.FlightSearchParamsBuilder;
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability;
import net.brasaro.shell.location.LocationUpdater;
import net.brasaro.shell.networking.interceptors.InterceptorConfiguration;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.StringStorage;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.system.navigation.BrowserNavigator;
import net.brasaro.shell.ui.view.browser.CustomTabsConfig;
import net.brasaro.shell.ui.view.browser.CustomTabsHandlerImpl;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

public class ServicesModule {

    /**
     * Reads the boolean setting keyed by R.string.perimeter_x_enabled. Both PerimeterX provide
     * methods call this, so one flag switches both the decorator and the interceptor configuration
     * between real and no-op versions.
     */
    private boolean isPerimeterXEnabled(ACGConfigurationRepository configurationRepository) {
        return configurationRepository.getBoolean(R.string.perimeter_x_enabled);
    }

    /**
     * Wraps the given preferences and start counter in a VersionFeedbackStoreImpl;
     * FeedbackRepositoryFactory is the shown caller.
     */
    VersionFeedbackStore provideFeedbackRepository(SharedPreferences prefs, AppStartCounter appStartCounter) {
        return new VersionFeedbackStoreImpl(prefs, appStartCounter);
    }

    /**
     * Returns the resolver owned by the Context rather than creating one.
     */
    ContentResolver provideContentResolver(Context context) {
        return context.getContentResolver();
    }

    /**
     * Combines the tab configuration and the browser navigator into a CustomTabsHandlerImpl;
     * UiNavigatorFactory calls this with the config it gets from its provider.
     */
    protected CustomTabsHandler provideUiNavigator(final CustomTabsConfig customTabsHolder, final BrowserNavigator browserNavigator) {
        return new CustomTabsHandlerImpl(customTabsHolder, browserNavigator);
    }

    protected CustomTabsConfig provideUiStateHolder() {
        return new CustomTabsConfig();
    }

    ExploreSearchParamsBuilder provideDeeplinkParamsBuilder() {
        return new ExploreSearchParamsBuilder();
    }

    SharedPreferences provideFeedbackPreferences(Context context) {
        // MODE_PRIVATE keeps the "Feedback" file readable only by this app, and the same name
        // yields the same preferences object within the process.
        return context.getSharedPreferences("Feedback", Context.MODE_PRIVATE);
    }

    FlightsBookingDetailsUrlBuilder provideDeeplinkResolver(final FlightSearchParamsBuilder flightSearchParamsBuilderInput) {
        return new FlightsBookingDetailsUrlBuilder(flightSearchParamsBuilderInput);
    }

    /**
     * Wraps the passenger configuration in the FlightSearchParamsBuilder that
     * provideDeeplinkResolver and provideDeeplinkUseCase take as input.
     */
    FlightSearchParamsBuilder providePassengerDeeplinkInput(final PassengerConfigurationProvider passengerConfigProvider) {
        return new FlightSearchParamsBuilder(passengerConfigProvider);
    }

    FlightsDayViewUrlBuilder provideDeeplinkUseCase(final FlightSearchParamsBuilder flightSearchParamsBuilderInput) {
        return new FlightsDayViewUrlBuilder(flightSearchParamsBuilderInput);
    }

    InspirationUrlBuilder provideDeeplinkFallbackUseCase(final ExploreSearchParamsBuilder exploreSearchParamsBuilderInput) {
        return new InspirationUrlBuilder(exploreSearchParamsBuilderInput);
    }

    /**
     * The file name comes from ConfigModule.getSharedPrefsKeys().getPrefsFileName() and is opened
     * through the SharedPreferencesProvider. The second value, from getPrefsName(), is passed to
     * StringStorage with it, so changing either setting changes which file the storage is bound
     * to.
     */
    Storage<String> provideUserFeedbackStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider, ConfigModule settings) {
        return new StringStorage(
            sharedPreferencesProvider.getSharedPreferences(context, settings.getSharedPrefsKeys().getPrefsFileName()),
            settings.getSharedPrefsKeys().getPrefsName());
    }

    protected LocationUpdater provideLocationService(Context context, GoogleMapsFeatureAvailability googleMapsFeatureAvailability, AppBuildInfo appBuildInfo) {
        // For example, when isAvailableForDevice() returns true the caller gets a
        // FusedLocationProvider, and when it returns false, a LocationProvider2; both are built
        // from the same Context.
        if (googleMapsFeatureAvailability.isAvailableForDevice()) {
            return new FusedLocationProvider(context);
        } else {
            return new LocationProvider2(context);
        }
    }

    PerimeterXClientDecorator providePerimeterXClientDecorator(UserAgentProvider userAgentProvider, ACGConfigurationRepository repository, InterceptorConfiguration interceptorConfiguration) {
        // When the flag is true, the result is a PerimeterXDecorator over the interceptor
        // configuration and the user agent provider. When it is false, the result is a
        // NoOpPerimeterXClientDecorator and the other two arguments are not passed on.
        if (isPerimeterXEnabled(repository)) {
            return new PerimeterXDecorator(interceptorConfiguration, userAgentProvider);
        } else {
            return new NoOpPerimeterXClientDecorator();
        }
    }

    UserAgentProvider providePerimeterXSdk(Context context) {
        return new UserAgentProvider(context);
    }

    InterceptorConfiguration provideNetworkInterceptor(ACGConfigurationRepository repository, PollTimerRegistry pollTimerRegistry,
        PerimeterXApi perimeterXApi, AnalyticsDispatcher analyticsDispatcher, MiniEventsLogger miniEventsLogger) {
    	// Uses the same flag as the decorator. True yields a PerimeterXManager wired with the poll
    	// registry, the API, the analytics dispatcher and the mini-events logger; false yields a
    	// NoOpPerimeterXManager.
    	if (isPerimeterXEnabled(repository)){
			return new PerimeterXManager(pollTimerRegistry, perimeterXApi, analyticsDispatcher, miniEventsLogger);
		} else {
			return new NoOpPerimeterXManager();
		}
    }

    PerimeterXApi provideRequestTracker() {
        return new PerimeterXSdk();
    }

    PollTimerRegistry provideInterceptorConfig() {
        return new PollTimerRegistryImpl();
    }

    SearchParamParser provideApiHeaders() {
        return new SearchParamParser();
    }

    FeedbackManager provideFeedbackService(SharedPreferences prefs, AppBuildInfo buildInfo,
        VersionFeedbackStore versionFeedbackStore, ACGConfigurationRepository configurationRepository) {
        // Only the version name string is taken from AppBuildInfo; the manager receives it along
        // with the preferences, the per-version store and the configuration repository.
        return new FeedbackManagerImpl(prefs, buildInfo.getVersionName(), versionFeedbackStore, configurationRepository);
    }

    SharedPreferences provideUserFeedbackPreferences(Context context) {
        // Opens a second private preferences file, "UserFeedbackPreferences", separate from the
        // "Feedback" file used by provideFeedbackPreferences.
        return context.getSharedPreferences("UserFeedbackPreferences", Context.MODE_PRIVATE);
    }

    WebUrlBuilder provideDeeplinkHandler() {
        return new WebUrlBuilder();
    }
}
