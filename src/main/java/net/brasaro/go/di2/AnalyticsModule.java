/*
 * Builds the app's analytics objects: event handlers, loggers, campaign and deep-link helpers, SDK
 * initializers, and the dispatcher that fans events out to a set of handlers. Each create or
 * provide method takes its dependencies as arguments and returns a new instance. Dagger factories
 * such as AcquisitionEventLoggerFactory and GrapplerAnalyticsHandlerFactory call these methods.
 * Several choices are read from ACGConfigurationRepository while an object is built, so a later
 * config change does not alter an object that already exists. createAsyncAnalyticsDispatcher joins
 * the Grappler, notification and SDK handlers into one dispatcher.
 */
package net.brasaro.go.di2;

import android.content.Context;
import android.location.LocationManager;
import android.view.accessibility.AccessibilityManager;

import androidx.core.app.NotificationManagerCompat;

import com.facebook.appevents.AppEventsLogger;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.analytics.Tracker;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import net.brasaro.app.domain.common.ManualResetExecutor;
import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;
import net.brasaro.go.R;
import net.brasaro.go.analytics.DeeplinkAnalytics;
import net.brasaro.go.analytics.DeeplinkAnalyticsImpl;
import net.brasaro.go.analytics.core.AcquisitionEventBuffer;
import net.brasaro.go.analytics.core.AnalyticsCoreManager;
import net.brasaro.go.analytics.core.AppAnalyticsContextProvider;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.analytics.core.CampaignRepositoryImpl;
import net.brasaro.go.analytics.core.handler.AnalyticsEventFiltering;
import net.brasaro.go.analytics.core.handler.AppsFlyerAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.CrashlyticsHandler;
import net.brasaro.go.analytics.core.handler.DebugAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.FacebookAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.GoogleAnalyticsAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.grappler.DeeplinkParametersGrapplerMessageFiller;
import net.brasaro.go.analytics.core.handler.grappler.GrapplerMessageFiller;
import net.brasaro.go.analytics.core.handler.grappler.PqsNegativeSurveyGrapplerMessageFiller;
import net.brasaro.go.analytics.core.handler.grappler.PqsSurveyGrapplerMessageFiller;
import net.brasaro.go.analytics.core.handler.popup.AnalyticsNotificationWindow;
import net.brasaro.go.analytics.core.handler.popup.NopeAnalyticsNotificationHandler;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.analytics.helper.BranchHelperImpl;
import net.brasaro.go.analytics.helper.BranchProxy;
import net.brasaro.go.analytics.helper.BranchProxyImpl;
import net.brasaro.go.analytics.helper.FlightsPushCampaignAnalyticsHandlerImpl;
import net.brasaro.go.analytics.helper.PushCampaignAnalyticsHandlerImpl;
import net.brasaro.go.analytics.helper.UniversalLinkAcquisitionLogger;
import net.brasaro.go.analytics.helper.UniversalLinkAcquisitionLoggerImpl;
import net.brasaro.go.app.ApiKeyProvider;
import net.brasaro.go.app.ConfigModule;
import net.brasaro.go.app.appsflyer.AppsFlyerInitializer;
import net.brasaro.go.app.appsflyer.AppsFlyerInitializerImpl;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.support.CWIHelper;
import net.brasaro.go.support.CwiStoreHelper;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.onboarding.contract.DeferredDeepLinkResolverUseCase;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.applaunch.appstart.ProcessStartHelper;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider;
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.AsyncAnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.AsyncAnalyticsDispatcherImpl;
import net.brasaro.shell.coreanalytics.appsflyer.AppAnalytics;
import net.brasaro.shell.coreanalytics.appsflyer.AppAnalyticsImpl;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerApiWrapper;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelperImpl;
import net.brasaro.shell.coreanalytics.facebook.FacebookPrivacySettings;
import net.brasaro.shell.coreanalytics.facebook.PushCampaignAnalyticsHandler;
import net.brasaro.shell.coreanalytics.grappler.GrapplerAnalyticsHelper;
import net.brasaro.shell.coreanalytics.grappler.loggers.AppLaunchEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.loggers.DarkModeChangesLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;
import net.brasaro.shell.coreanalytics.logging.minievents.factories.FlightSearchResultsOptionEventFactory;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.AcquisitionEventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.AppLaunchEventsLoggerImpl;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.DarkModeChangesLoggerImpl;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.DarkModeSettingProvider;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.ErrorEventMinieventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchEventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultPageEventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.PrivacyPolicyConsentLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.UserPreferencesLogger;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.trips.migration.domain.interactor.TripsBranchIODeeplink;

public class AnalyticsModule {

    /**
     * Resolves both providers immediately, so the returned handler holds fixed instances rather
     * than the providers. Each call builds a new FlightsPushCampaignAnalyticsHandlerImpl with
     * whatever the providers yield at that moment.
     */
    protected FlightsPushCampaignAnalyticsHandler createFlightsPushCampaignAnalyticsHandler(
            ACGConfigurationRepository acgConfigurationRepository,
            Provider<PushCampaignAnalyticsHandler> pushCampaignAnalyticsHandlerProvider,
            Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider) {
        return new FlightsPushCampaignAnalyticsHandlerImpl(
                acgConfigurationRepository,
                pushCampaignAnalyticsHandlerProvider.get(),
                facebookAnalyticsHelperProvider.get());
    }

    /**
     * The handler receives the shared AnalyticsEventFiltering instance unchanged; this method
     * applies no filtering of its own.
     */
    GoogleAnalyticsAnalyticsHandler createGoogleAnalyticsHandler(
            Tracker googleAnalyticsTracker,
            Context context,
            AnalyticsEventFiltering analyticsEventFiltering) {
        return new GoogleAnalyticsAnalyticsHandler(googleAnalyticsTracker, context, analyticsEventFiltering);
    }

    GrapplerAnalyticsHandler createGrapplerAnalyticsHandler(
            ACGConfigurationRepository acgConfigurationRepository,
            GrapplerAnalyticsHelper grapplerAnalyticsHelper
    ) {
        // Uses the process-wide ContextHelper singleton instead of an injected dependency, and
        // both PQS survey fillers receive this same instance.
        ContextHelper contextHelper = ContextHelper.getInstance();
        // LinkedHashSet keeps insertion order, so any iteration sees the two PQS survey fillers
        // first and the deeplink parameters filler last. Fillers that are equal under equals()
        // would be kept only once. A new set and new fillers are made on every call.
        Set<GrapplerMessageFiller> grapplerMessageFillers = new LinkedHashSet<>(
                Arrays.asList(
                        new PqsSurveyGrapplerMessageFiller(contextHelper),
                        new PqsNegativeSurveyGrapplerMessageFiller(contextHelper),
                        new DeeplinkParametersGrapplerMessageFiller()
                )
        );

        // The constructor takes helper, fillers, repository, which is the reverse of this method's
        // repository-first parameter order.
        return new GrapplerAnalyticsHandler(
                grapplerAnalyticsHelper,
                grapplerMessageFillers,
                acgConfigurationRepository
        );
    }

    /**
     * Makes a new executor on each call; ManualResetExecutorFactory calls this from every get(),
     * and the same type is later handed to createAnalyticsEnvironment.
     */
    ManualResetExecutor createManualResetExecutor() {
        return new ManualResetExecutor();
    }

    PrivacyPolicyConsentLogger createPrivacyPolicyConsentLogger(
            MiniEventsLogger miniEventsLogger,
            GrapplerEventIdStore grapplerEventIdStore,
            PrivacyRepository privacyRepository,
            SchedulerProvider schedulerProvider) {

        return new PrivacyPolicyConsentLogger(miniEventsLogger, grapplerEventIdStore, privacyRepository, schedulerProvider);
    }

    /**
     * The Facebook helper and campaign repository arrive here as ready instances, while
     * createFlightsPushCampaignAnalyticsHandler receives this handler through a Provider.
     */
    PushCampaignAnalyticsHandler createPushCampaignAnalyticsHandler(
            ACGConfigurationRepository acgConfigurationRepository,
            FacebookAnalyticsHelper facebookAnalyticsHelper,
            CampaignRepository campaignRepository) {
        return new PushCampaignAnalyticsHandlerImpl(acgConfigurationRepository, facebookAnalyticsHelper, campaignRepository);
    }

    UserPreferencesLogger createUserPreferencesLogger(
            PrivacyRepository privacyRepository,
            MiniEventsLogger miniEventsLogger,
            DarkModeSettingProvider darkModeSettingProvider,
            ResourceLocaleProvider resourceLocaleProvider,
            CulturePreferencesRepository culturePreferencesRepository) {
        // createAppLaunchEventsLogger and createDarkModeChangesLogger both take a
        // UserPreferencesLogger as input, so this logger has to exist before either of them can be
        // built.
        return new UserPreferencesLogger(
                privacyRepository,
                miniEventsLogger,
                darkModeSettingProvider,
                resourceLocaleProvider,
                culturePreferencesRepository);
    }

    /**
     * Only AppBuildInfo.getVersionName() reaches the logger, as a string read once at build time;
     * AcquisitionEventLoggerFactory is the caller.
     */
    AcquisitionEventLogger createAcquisitionEventLogger(MiniEventsLogger miniEventsLogger, Context context, AppBuildInfo appBuildInfo) {
        return new AcquisitionEventLogger(miniEventsLogger, context, appBuildInfo.getVersionName());
    }

    protected AnalyticsCoreManager createAnalyticsCoreManager(AppAnalyticsContextProvider analyticsContextProvider,
                                                              AnalyticsNotificationHandler analyticsNotificationHandler,
                                                              AsyncAnalyticsDispatcher analyticsDispatcher, ObjectMapper objectMapper) {
        // No configuration is read here; how events are dispatched and shown depends entirely on
        // the dispatcher and notification handler supplied.
        return new AnalyticsCoreManager(analyticsContextProvider, analyticsNotificationHandler, analyticsDispatcher, objectMapper);
    }

    /**
     * Picks the implementation once, at build time. If the tweak is enabled at that moment, it
     * returns an AnalyticsNotificationWindow backed by the ContextHelper singleton; otherwise it
     * returns a NopeAnalyticsNotificationHandler. Flipping the tweak later does not replace an
     * instance already made. The dispatcher adds this handler only for certain popup states.
     */
    protected AnalyticsNotificationHandler createAnalyticsNotificationHandler(Context context, ACGConfigurationRepository acgConfigurationRepository, ACGTweakEnabledInteractor acgTweakEnabledInteractor) {
        if (acgTweakEnabledInteractor.isTweakEnabled()) {
            return new AnalyticsNotificationWindow(ContextHelper.getInstance(), context, acgConfigurationRepository);
        } else {
            return new NopeAnalyticsNotificationHandler();
        }
    }

    AppAnalytics createAppAnalytics(AppsFlyerHelper appsFlyerTrackerHelper) {
        return new AppAnalyticsImpl(appsFlyerTrackerHelper);
    }

    AppAnalyticsContextProvider createAppAnalyticsContextProvider(
            Context context,
            LocationProvider locationProvider,
            CulturePreferencesRepository culturePreferencesRepository,
            AuthStateProvider authStateProvider,
            FlightsClient flightsClient,
            RememberMyFiltersProvider rememberMyFiltersProvider,
            RecentSearchesDataHandler recentSearchesDataHandler,
            NavigationAnalyticsManager navigationAnalyticsManager,
            ProcessStartHelper processStartHelper,
            ACGConfigurationManager acgConfigurationManager,
            ExperimentAnalyticsCalculator experimentAnalyticsCalculator,
            CampaignRepository campaignRepository,
            CWIHelper cwiHelper,
            Locale appLocale,
            ResourceLocaleProvider resourceLocaleProvider,
            AppBuildInfo appBuildInfo
    ) {
        // Three values are derived here rather than injected: the accessibility and location
        // services from the context, and a NotificationManagerCompat wrapping that same context.
        // getSystemService returns null for an unavailable service, and that null passes through
        // the cast as is. The constructor order also differs from this method's, with
        // resourceLocaleProvider moved up to fourth place.
        return new AppAnalyticsContextProvider(
                context,
                locationProvider,
                culturePreferencesRepository,
                resourceLocaleProvider,
                authStateProvider,
                flightsClient,
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE),
                rememberMyFiltersProvider,
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE),
                recentSearchesDataHandler,
                navigationAnalyticsManager,
                processStartHelper,
                acgConfigurationManager,
                experimentAnalyticsCalculator,
                campaignRepository,
                cwiHelper,
                appLocale,
                NotificationManagerCompat.from(context),
                appBuildInfo
        );
    }

    AppLaunchEventsLogger createAppLaunchEventsLogger(
            MiniEventsLogger miniEventsLogger,
            ExperimentAnalyticsProvider experimentAnalyticsProvider,
            CulturePreferencesRepository culturePreferencesRepository,
            Context context,
            UserPreferencesLogger userPreferencesLogger) {

        // Arguments pass through in the same order; the UserPreferencesLogger dependency ties this
        // logger to createUserPreferencesLogger's output.
        return new AppLaunchEventsLoggerImpl(
                miniEventsLogger,
                experimentAnalyticsProvider,
                culturePreferencesRepository,
                context,
                userPreferencesLogger
        );
    }

    UniversalLinkAcquisitionLogger createUniversalLinkAcquisitionLogger(AcquisitionEventBuffer acquisitionEventBuffer) {
        // Receives an AcquisitionEventBuffer, the same type that createBranchHelper and
        // createAnalyticsEnvironment also take.
        return new UniversalLinkAcquisitionLoggerImpl(acquisitionEventBuffer);
    }

    /**
     * Hands out the ConfigModule's ApiKeyProvider, which createAnalyticsEnvironment then reads the
     * key from.
     */
    ApiKeyProvider provideAnalyticsComponent(ConfigModule configModule) {
        return configModule.getApiKeyProvider();
    }

    AppsFlyerInitializer createAnalyticsEnvironment(
            ApiKeyProvider apiKeyProvider,
            ACGConfigurationRepository acgConfigurationRepository,
            AuthStateProvider authStateProvider,
            CampaignRepository campaignRepository,
            ManualResetExecutor manualResetExecutor,
            FirstTimeCheck firstTimeCheck,
            AcquisitionEventBuffer acquisitionEventBuffer,
            PrivacyRepository privacyRepository,
            AppsFlyerApiWrapper appsFlyerApiWrapper,
            String appsFlyerKey
    ) {
        // The API key is read once, here, so the initializer keeps the string that was current at
        // build time. firstTimeCheck and manualResetExecutor are passed in the reverse of this
        // method's parameter order. appsFlyerKey comes last, after a string literal.
        return new AppsFlyerInitializerImpl(
                apiKeyProvider.getApiKey(),
                acgConfigurationRepository,
                authStateProvider,
                campaignRepository,
                firstTimeCheck,
                manualResetExecutor,
                acquisitionEventBuffer,
                privacyRepository,
                appsFlyerApiWrapper,
                "APP_ID_PLACEHOLDER",
                appsFlyerKey
        );
    }

    protected AsyncAnalyticsDispatcher createAsyncAnalyticsDispatcher(
            DebugAnalyticsHandler debugAnalyticsHandler,
            CrashlyticsHandler crashlyticsHandler,
            GoogleAnalyticsAnalyticsHandler googleAnalyticsHandler,
            GrapplerAnalyticsHandler grapplerAnalyticsHandler,
            FacebookAnalyticsHandler facebookAnalyticsHandler,
            AppsFlyerAnalyticsHandler appsFlyerAnalyticsHandler,
            ACGConfigurationRepository acgConfigurationRepository,
            Context context,
            AnalyticsNotificationHandler analyticsNotificationHandler
    ) {
        // Insertion order sets the order seen by any iteration: Grappler when enabled, then Google
        // Analytics, Crashlytics, Facebook and AppsFlyer, then the debug and notification handlers
        // when their flags allow. For example, with only the appstopic flag on and the popup state
        // set to none, the set holds five handlers with Grappler first.
        Set handlerSet = new LinkedHashSet<>();

        // Every flag in this method is read once at build time, so changing the configuration
        // afterwards does not alter an existing dispatcher's handler set or scheduler.
        if (acgConfigurationRepository.getBoolean(R.string.coreanalytics_appstopic_enabled)) {
            handlerSet.add(grapplerAnalyticsHandler);
        }
        handlerSet.add(googleAnalyticsHandler);
        handlerSet.add(crashlyticsHandler);
        handlerSet.add(facebookAnalyticsHandler);
        handlerSet.add(appsFlyerAnalyticsHandler);
        if (acgConfigurationRepository.getBoolean(R.string.debug_core_analytics)) {
            handlerSet.add(debugAnalyticsHandler);
        }
        // The popup handler joins only when the configured popup state equals neither the none
        // string nor the minievents string from resources. For example, a state equal to the none
        // resource skips this block, and any third value enters it.
        if (!acgConfigurationRepository.getString(R.string.analytics_popup_state).equals(context.getString(R.string.analytics_popup_state_none))
                && !acgConfigurationRepository.getString(R.string.analytics_popup_state).equals(context.getString(R.string.analytics_popup_state_minievents))) {
            // This has side effects outside the returned object. The global dispatcher from
            // AnalyticsDispatcherProvider is switched to categorizing. The Grappler handler is
            // registered as a decorator on the notification handler, even when the appstopic flag
            // kept it out of the set.
            AnalyticsDispatcherProvider.getDispatcher().setCategorizing(true);
            analyticsNotificationHandler.registerDecorator(grapplerAnalyticsHandler);
            handlerSet.add(analyticsNotificationHandler);
        }
        // With config_async_analytics_dispatch true, one dedicated thread runs the work in
        // submission order, off the caller's thread. Otherwise the trampoline scheduler runs it on
        // the calling thread, queued behind work already running there.
        Scheduler executor = acgConfigurationRepository.getBoolean(R.string.config_async_analytics_dispatch)
                ? Schedulers.from(Executors.newSingleThreadExecutor())
                : Schedulers.trampoline();
        // A new PublishSubject is made per dispatcher, and it delivers only items emitted after a
        // subscriber attaches.
        return new AsyncAnalyticsDispatcherImpl(handlerSet, executor, PublishSubject.create());
    }

    BranchHelper createBranchHelper(
            Context context,
            BranchProxy branchProxy,
            ACGConfigurationRepository acgConfigurationRepository,
            CampaignRepository campaignRepository,
            DeferredDeeplinkData deferredDeeplinkData,
            DeferredDeepLinkResolverUseCase deferredDeepLinkResolverUseCase,
            AcquisitionEventBuffer acquisitionEventBuffer,
            TripsBranchIODeeplink tripsBranchIODeeplink) {
        // Arguments pass through in parameter order, and a new BranchHelperImpl is built on each
        // call.
        return new BranchHelperImpl(context, branchProxy, acgConfigurationRepository, campaignRepository, deferredDeeplinkData, deferredDeepLinkResolverUseCase, acquisitionEventBuffer, tripsBranchIODeeplink);
    }

    BranchProxy createBranchProxy() {
        return new BranchProxyImpl();
    }

    CampaignRepository createCampaignRepository(DeeplinkAnalytics deeplinkAnalytics) {
        // The lambda adapts CampaignRepositoryImpl's error callback to ErrorEvent. Only
        // clazz.getName() is recorded, the description and severity are attached, and log() sends
        // the event straight away. Each call to this method creates a new lambda and a new
        // repository.
        return new CampaignRepositoryImpl(
                (context, errorType, clazz, description, severity) ->
                        ErrorEvent.create(context, errorType, clazz.getName())
                                .withDescription(description)
                                .withSeverity(severity)
                                .log(),

                deeplinkAnalytics
        );
    }

    CWIHelper createCWIHelper(Context context) {
        return new CwiStoreHelper(context);
    }

    public DarkModeChangesLogger createDarkModeChangesLogger(DarkModeSettingProvider darkModeSettingProvider, UserPreferencesLogger userPreferencesLogger) {
        return new DarkModeChangesLoggerImpl(darkModeSettingProvider, userPreferencesLogger);
    }

    DarkModeSettingProvider createDarkModeSettingProvider(Context context) {
        return new DarkModeSettingProvider(context);
    }

    DebugAnalyticsHandler createDebugAnalyticsHandler(ObjectMapper objectMapper) {


        // The debug handler receives only the ObjectMapper; whether it joins the dispatcher is
        // decided by the debug_core_analytics flag in createAsyncAnalyticsDispatcher.
        return new DebugAnalyticsHandler(objectMapper);
    }

    DeeplinkAnalytics createDeeplinkAnalytics(AppsFlyerHelper appsFlyerHelper) {
        return new DeeplinkAnalyticsImpl(appsFlyerHelper);
    }

    ErrorEventMinieventLogger createErrorEventMinieventLogger(MiniEventsLogger miniEventsLogger) {
        return new ErrorEventMinieventLogger(miniEventsLogger);
    }

    FacebookAnalyticsHelper createFacebookAnalyticsHelper(
            AppEventsLogger appEventsLogger,
            ACGConfigurationRepository acgConfigurationRepository,
            PrivacyRepository privacyRepository) {
        // use lambda to access for the user present state in the settings
        FacebookPrivacySettings facebookPrivacySettings = () -> privacyRepository.getSettings().isPersonalizedAdsEnabled();

        // The SDK flag is read once for the constructor. The lambda above queries
        // privacyRepository each time the helper invokes it, so the personalized-ads answer is
        // current rather than a snapshot.
        final FacebookAnalyticsHelperImpl facebookAnalyticsHelper = new FacebookAnalyticsHelperImpl(appEventsLogger, acgConfigurationRepository.getBoolean(R.string.config_enable_facebook_sdk), facebookPrivacySettings);

        // Each settings emission re-reads the SDK flag and calls setLoggersEnabled(true) only when
        // personalized ads are on and the flag is true; an emission where either is false makes no
        // call here. The subscription is in place before the helper is returned.
        privacyRepository.observeSettings().subscribe(settings -> {
            if (settings.isPersonalizedAdsEnabled() && acgConfigurationRepository.getBoolean(R.string.config_enable_facebook_sdk)) {
                facebookAnalyticsHelper.setLoggersEnabled(true);
            }
        });

        return facebookAnalyticsHelper;
    }

    FlightSearchEventLogger createFlightSearchEventLogger(MiniEventsLogger miniEventsLogger, GrapplerEventIdStore grapplerEventIdStore) {
        return new FlightSearchEventLogger(miniEventsLogger, grapplerEventIdStore);
    }

    FlightSearchResultPageEventLogger createFlightSearchResultPageEventLogger(MiniEventsLogger miniEventsLogger, GrapplerEventIdStore grapplerEventIdStore, FlightSearchResultsOptionEventFactory searchResultsOptionEventFactory) {
        return new FlightSearchResultPageEventLogger(miniEventsLogger, grapplerEventIdStore, searchResultsOptionEventFactory);
    }

    FlightSearchResultsOptionEventLogger createFlightSearchResultsOptionEventLogger(ACGConfigurationManager acgConfigurationManager, GrapplerEventIdStore grapplerEventIdStore, MiniEventsLogger miniEventsLogger, FlightSearchResultsOptionEventFactory flightSearchResultsOptionEventFactory) {
        // The constructor takes miniEventsLogger first and acgConfigurationManager third, unlike
        // this method's parameter order.
        return new FlightSearchResultsOptionEventLogger(miniEventsLogger, grapplerEventIdStore, acgConfigurationManager, flightSearchResultsOptionEventFactory);
    }
}
