/*
 * Declares how general app objects are built. Some methods just return their argument as an
 * interface type: deeplink use cases come back as DeeplinkNavigationContract and startup actions
 * as StartupTask. Other methods construct startup checks, trackers, storage and the flights
 * service configuration. Factory classes such as ApplicationSettingsFactory and
 * OnboardingReloginStorageFactory call these methods and null-check what they return.
 * ACGConfigurationRepository flags decide which trackers and navigation handlers are created. The
 * class holds no state of its own, so any sharing of instances is up to its callers.
 */
package net.brasaro.go.di2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.application.startup.viewpump.DeeplinkAction;
import net.brasaro.app.application.startup.viewpump.SettingsAction;
import net.brasaro.app.application.startup.viewpump.ViewPumpAction;
import net.brasaro.app.domain.common.ManualResetExecutor;
import net.brasaro.app.domain.common.httpclient.FlightsHttpClientFactory;
import net.brasaro.go.R;
import net.brasaro.go.analytics.helper.AppsFlyerHelperImpl;
import net.brasaro.go.app.ConfigModule;
import net.brasaro.go.common.tracking.TrackingIdProvider;
import net.brasaro.go.feedback.dialog.FeedbackManager;
import net.brasaro.go.platform.flights.configuration.FlightsServiceConfiguration;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsFactory;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.ConductorLogger;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.ConductorLoggingInterceptor;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.FirstResultLogItemFactory;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.SessionLogItemFactory;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.go.network.config.NetworkConfig.UserProvider;
import net.brasaro.go.platform.connectivity.NetworkConnectivity;
import net.brasaro.go.startupchecks.GoogleYoloStartupCheck;
import net.brasaro.go.startupchecks.PrivacyConsentStartupCheck;
import net.brasaro.go.startupchecks.PrivacyPolicyStartupCheck;
import net.brasaro.go.startupchecks.ReloginStartupCheck;
import net.brasaro.go.startupchecks.ReloginStateStorage;
import net.brasaro.googleyolo.contract.GoogleYoloGate;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.nid.entity.SessionManager;
import net.brasaro.login.features.LoginFeatureFlags;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider;
import net.brasaro.shell.analytics.logging.AnalyticsLogger;
import net.brasaro.shell.config.step.ConfigStep;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerApiWrapper;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.FlightsBookingDetailsDeeplinkUseCase;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.HotelDBookDeeplinkUseCase;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.PageDeeplinkUseCase;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.ScreenDeeplinkUseCase;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.WebDeeplinkUseCase;
import net.brasaro.shell.gateway.StartupTask;
import net.brasaro.shell.networking.analytics.InterceptorFactory;
import net.brasaro.shell.minievents2.FeatureTracker;
import net.brasaro.shell.minievents2.FeatureTrackerFactory;
import net.brasaro.shell.minievents2.NoOpResultTracker;
import net.brasaro.shell.minievents2.ResultTracker;
import net.brasaro.shell.minievents2.ResultTrackerFactory;
import net.brasaro.shell.navigation.globalnav.activity.handlers.HandlerChain;
import net.brasaro.shell.navigation.globalnav.activity.handlers.NavigationHandler;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.persistence.sharedpref.storage.StringStorage;
import net.brasaro.shell.util.datetime.CurrentTime;
import net.brasaro.shell.util.string.Base64Codec;

public class AppModule {

    /**
     * Returns the web use case unchanged, typed as DeeplinkNavigationContract. The four methods
     * below do the same for the other deeplink use cases, so each is exposed under the same
     * contract type.
     */
    DeeplinkNavigationContract bindDeeplinkUseCase(WebDeeplinkUseCase deeplinkUseCase) {
        return deeplinkUseCase;
    }

    DeeplinkNavigationContract bindFlightsBookingDetailsDeeplinkUseCase(FlightsBookingDetailsDeeplinkUseCase deeplinkUseCase) {
        return deeplinkUseCase;
    }

    DeeplinkNavigationContract bindPageDeeplinkUseCase(PageDeeplinkUseCase deeplinkUseCase) {
        return deeplinkUseCase;
    }

    DeeplinkNavigationContract bindScreenDeeplinkUseCase(ScreenDeeplinkUseCase deeplinkUseCase) {
        return deeplinkUseCase;
    }

    DeeplinkNavigationContract bindHotelDBookDeeplinkUseCase(HotelDBookDeeplinkUseCase deeplinkUseCase) {
        return deeplinkUseCase;
    }

    PrivacyConsentStartupCheck providePrivacyPolicyHelper(PrivacyRepository privacyRepository){
        return new PrivacyConsentStartupCheck(privacyRepository);
    }

    /**
     * Each widget tracker is the FeatureTrackerFactory output for a fixed event name. The three
     * home-screen trackers differ only in that string, so changing a name changes the event they
     * report under.
     */
    FeatureTracker provideRecentSearchesWidgetEvent(FeatureTrackerFactory widgetEventFactory) {
        return widgetEventFactory.createTracker("home_screen_recent_searches_widget_loaded");
    }

    FeatureTracker provideTripsWidgetEvent(FeatureTrackerFactory widgetEventFactory) {
        return widgetEventFactory.createTracker("home_screen_trips_widget_loaded");
    }

    /**
     * The tracking id provider is whatever analytics config the ConfigModule holds, returned
     * without wrapping.
     */
    protected TrackingIdProvider provideSettings(ConfigModule configModule) {
        return configModule.getAnalyticsConfig();
    }

    AnalyticsLogger provideApplicationSettings(){ return new AnalyticsLogger(); }

    StartupTask bindDeeplinkAction(DeeplinkAction  deeplinkAction){ return deeplinkAction; }

    StartupTask bindViewPumpAction(ViewPumpAction  viewPumpAction){ return viewPumpAction; }

    StartupTask bindSettingsAction(SettingsAction  settingsAction){ return settingsAction; }

    /**
     * Builds the AppsFlyer helper from auth state, the executor, remote configuration and the API
     * wrapper, and returns it through the AppsFlyerHelper interface.
     */
    AppsFlyerHelper createAppsFlyerHelper(AuthStateProvider stateProvider, ManualResetExecutor executor, ACGConfigurationRepository configurationRepository, AppsFlyerApiWrapper apiWrapper) {
        return new AppsFlyerHelperImpl(stateProvider, executor, configurationRepository, apiWrapper);
    }

    Base64Codec provideStringUtils(){ return Base64Codec.INSTANCE; }

    /**
     * Lets code that depends on ConductorLogger receive the logging interceptor itself, so both
     * types resolve to whatever interceptor instance is supplied here.
     */
    ConductorLogger bindConductorLogger(ConductorLoggingInterceptor interceptor){
        return interceptor;
    }

    ConductorLoggingInterceptor createConductorLoggingInterceptor(CurrentTime currentTime, AnalyticsDispatcher analyticsDispatcher,
                                                                  NetworkConnectivity connectivity, ResultTracker resultTracker) {
        // The same CurrentTime goes to the interceptor and to both log item factories, so session
        // and first-result items are stamped from one clock. The two item factories are created
        // here rather than injected.
        return new ConductorLoggingInterceptor(currentTime, new SessionLogItemFactory(currentTime),
                new FirstResultLogItemFactory(currentTime), analyticsDispatcher, connectivity, resultTracker);
    }

    protected SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    FeatureTracker provideExploreCarouselWidgetEvent(FeatureTrackerFactory widgetEventFactory) {
        return widgetEventFactory.createTracker("home_screen_explore_carousel_widget_loaded");
    }

    protected FlightsFactory provideFlightsFactory(TimeZoneTranslator translator, CurrentTime currentTime, InterceptorFactory interceptorFactory) {
        return new FlightsHttpClientFactory(translator, currentTime, interceptorFactory);
    }

    /**
     * Assembles the flights service configuration from three sources: a user provider that reads
     * the auth state when asked, URLs and cache settings taken from ConfigModule's flights
     * configuration, and three fixed timeouts.
     */
    protected FlightsServiceConfig provideFlightsServiceConfig(ConfigModule configModule, ExperimentAnalyticsProvider experimentAnalyticsProvider, Context context, final AuthStateProvider authStateProvider, ACGConfigurationRepository configurationResolver) {
        FlightsServiceConfig config = new FlightsServiceConfig("goandroid", new UserProvider() {
            @Override
            public boolean isLoggedIn() {
                // The login state is checked on each call rather than captured once, so the answer
                // follows the provider's current state; a null authStateProvider reports logged
                // out.
                return authStateProvider != null && authStateProvider.isLoggedIn();
            }

            @Override
            public String getUserId() {
                // Any exception while reading the profile or its id yields null instead of
                // propagating; this covers a null profile, whose getUtid call throws.
                try {
                    return authStateProvider.getUserProfile().getUtid();
                } catch (Exception e) {
                    return null;
                }
            }
        });

        config.setDeeplinkUrl(configModule.getFlightsConfiguration().getDeeplinkUrl());
        FlightsServiceConfiguration flightsConfiguration = configModule.getFlightsConfiguration();
        // The autosuggest base URL is read from remote configuration and then passed through the
        // flights configuration's resolveUrl before it is stored with setMarket.
        String flightsAutoSuggestBaseUrl = configurationResolver.getString(R.string.autosuggest_flights_base_url);

        flightsAutoSuggestBaseUrl = flightsConfiguration.resolveUrl(flightsAutoSuggestBaseUrl);
        config.setMarket(flightsAutoSuggestBaseUrl);
        config.setCurrency(configModule.getFlightsConfiguration().getBaseUrl());
        // The cache age, directory and size are copied from the flights configuration, and the
        // directory depends on the Context passed in.
        config.setCacheMaxAgeMillis(configModule.getFlightsConfiguration().getCacheMaxAgeMillis());
        config.setCacheDirectory(configModule.getFlightsConfiguration().getCacheDirectory(context));
        config.setCacheSize(configModule.getFlightsConfiguration().getCacheSize());

        // All three timeouts use the same fixed value of 30000, whatever ConfigModule holds.
        config.setConnectTimeout(30000L);
        config.setReadTimeout(30000L);
        config.setWriteTimeout(30000L);
        return config;
    }

    ResultTracker provideFlightsDayViewTracker(ResultTrackerFactory resultTrackerFactory, ACGConfigurationRepository configurationResolver) {
        // The day-view tracker exists only when the remote flag is on. Otherwise a
        // NoOpResultTracker is returned, so callers always get a non-null ResultTracker and need
        // no flag check of their own.
        boolean enabled = configurationResolver.getBoolean(R.string.rum_flights_day_view_events_tracking_enabled);
        if (enabled) {
            return resultTrackerFactory.createTracker("flights_dayview");
        }

        return new NoOpResultTracker();
    }

    ConfigModule provideAppConfig(){ return new ConfigModule(); }

    GoogleYoloStartupCheck provideGoogleYoloHelper(GoogleYoloGate googleYoloGate) {
        return new GoogleYoloStartupCheck(googleYoloGate);
    }

    /**
     * Builds the navigation handler chain, adding three startup checks under conditions. The
     * relogin check is added unless onboarding is skipped, the privacy policy check when email
     * lookup v2 is enabled, and the privacy consent check when the dialog flag is set. Feedback
     * and the Google Yolo check are always added. For example, with onboarding_skip true, email
     * lookup v2 off and the dialog flag off, the list holds just two entries: feedback and Yolo.
     */
    NavigationHandler provideGlobalNavItems(FeedbackManager feedbackManager, ReloginStartupCheck reloginStartupCheck, PrivacyConsentStartupCheck privacyConsentStartupCheck, LoginFeatureFlags loginFeatureFlags, ACGConfigurationRepository configurationResolver, PrivacyPolicyStartupCheck privacyPolicyStartupCheck, GoogleYoloStartupCheck googleYoloStartupCheck) {
        List<HandlerChain.HandlerEntry> navItems = new ArrayList<>();

        if (!configurationResolver.getBoolean(R.string.onboarding_skip)) {
            navItems.add(new HandlerChain.HandlerEntry(2, reloginStartupCheck));
        }

        // The privacy policy entry is built even when it is not added; only the feature flag
        // decides whether it joins the list.
        HandlerChain.HandlerEntry privacyPolicyDialog = new HandlerChain.HandlerEntry(8, privacyPolicyStartupCheck);
        if (loginFeatureFlags.isEmailLookupV2Enabled()) {
            navItems.add(privacyPolicyDialog);
        }
        boolean showPrivacyDialog = configurationResolver.getBoolean(R.string.config_show_privacy_policy_dialog);
        if (showPrivacyDialog) {
            navItems.add(new HandlerChain.HandlerEntry(4, privacyConsentStartupCheck));
        }
        // The feedback and Yolo entries are appended after any conditional entries. Each entry
        // pairs an integer with its handler, as HandlerChain.HandlerEntry takes them.
        navItems.add(new HandlerChain.HandlerEntry(1, feedbackManager));
        navItems.add(new HandlerChain.HandlerEntry(9, googleYoloStartupCheck));
        return new HandlerChain(navItems);
    }

    PrivacyPolicyStartupCheck provideTermsHelper(PrivacyRepository privacyRepository) { return new PrivacyPolicyStartupCheck(privacyRepository); }

    /**
     * The SessionManager is a ReloginStateStorage over a Storage<String>. When both it and
     * provideNidHelper receive the onboarding relogin storage, the check and its session manager
     * work on the same stored state.
     */
    SessionManager provideNidStorageHelper(Storage<String> nidStorage) {
        return new ReloginStateStorage(nidStorage);
    }

    ReloginStartupCheck provideNidHelper(Storage<String> nidStorage, SessionManager sessionManager) {
        return new ReloginStartupCheck(nidStorage, sessionManager);
    }

    /**
     * Produces a config step with id R.string.reset_onboarding whose execute deletes the stored
     * value; the Context argument is not used.
     */
    ConfigStep provideResetOnboardingAction(final Storage<String> storage) {
        return new ConfigStep() {
            @Override
            public void execute(final Context context) {
                storage.delete();
            }

            @Override
            public int getId() {
                return R.string.reset_onboarding;
            }
        };
    }

    /**
     * The tag "OnboardingRelogin" is passed both to the preferences provider and to StringStorage.
     * Changing it points at different stored data than earlier runs wrote.
     */
    Storage<String> provideOnboardingReloginStorage(Context context, SharedPreferencesProvider preferencesProvider) {
        String tag = "OnboardingRelogin";
        return new StringStorage(preferencesProvider.getSharedPreferences(context, tag), tag);
    }
}
