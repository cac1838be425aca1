/*
 * Builds the analytics objects handed out by dependency injection: per-service event handlers, the
 * dispatcher that fans events out to them, attribution and deeplink helpers, push-campaign
 * handlers for each vertical, and some upcoming-flights storage and use cases. Several methods
 * read ACG configuration once, while building. These reads decide which handlers join the
 * dispatcher, which scheduler it runs on, which notification handler is returned, and a flag
 * passed into the Mixpanel handler, so later configuration changes do not alter objects already
 * built. The methods share no fields and connect only through parameters. For example, the
 * CampaignRepository built here feeds the context provider, the AppsFlyer configurator, the Branch
 * helper and the push-campaign handler.
 */
package net.brasaro.go.module.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import androidx.fragment.app.BundleSizeLogger;
import androidx.core.app.NotificationManagerCompat;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.facebook.appevents.AppEventsLogger;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.google.android.gms.analytics.Tracker;
import com.google.common.collect.Sets;
import com.kahuna.sdk.IKahuna;
import com.kahuna.sdk.Kahuna;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.Executors;

import net.brasaro.app.domain.common.ManualResetExecutor;
import net.brasaro.shell.util.datetime.CurrentMillisProvider;
import net.brasaro.app.domain.common.application.DefaultLocaleRepository;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.facebook.FacebookConfigurator;
import net.brasaro.app.domain.common.facebook.FacebookConfiguratorImpl;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.app.domain.mytravel.interactor.TimelineChanges;
import net.brasaro.app.domain.mytravel.repository.MyTravelRepository;
import net.brasaro.app.domain.settings.repository.KahunaUserAttributeRepository;
import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.appsflyer.AppAnalytics;
import net.brasaro.go.analytics.AppAnalyticsImpl;
import net.brasaro.go.analytics.DeeplinkAnalytics;
import net.brasaro.go.analytics.DeeplinkAnalyticsImpl;
import net.brasaro.go.analytics.core.AnalyticsCoreManager;
import net.brasaro.go.analytics.core.AppAnalyticsContextProvider;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.analytics.core.CampaignRepositoryImpl;
import net.brasaro.go.analytics.core.ErrorLogger;
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;
import net.brasaro.go.analytics.core.handler.CrashlyticsHandler;
import net.brasaro.go.analytics.core.handler.DebugAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.GoogleAnalyticsAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHandler;
import net.brasaro.shell.coreanalytics.grappler.GrapplerAnalyticsHelper;
import net.brasaro.go.analytics.core.handler.AnalyticsEventFiltering;
import net.brasaro.go.analytics.core.handler.MixpanelAnalyticsHandler;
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
import net.brasaro.go.analytics.helper.PushCampaignAnalyticsHandlerImpl;
import net.brasaro.go.analytics.helper.FlightsPushCampaignAnalyticsHandlerImpl;
import net.brasaro.go.analytics.helper.VerticalPushCampaignAnalyticsHandler;
import net.brasaro.go.analytics.core.AcquisitionEventBuffer;
import net.brasaro.onboarding.contract.DeferredDeepLinkResolverUseCase;
import net.brasaro.trips.migration.domain.interactor.TripsBranchIODeeplink;
import net.brasaro.go.application.AppsFlyerConfiguration;
import net.brasaro.go.application.GoConfiguration;
import net.brasaro.shell.applaunch.appstart.ProcessStartHelper;
import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.application.configurator.AppsFlyerConfiguratorImpl;
import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.go.converter.SkippyUrlModifierImpl;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelperImpl;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.core.channel.ChannelProvider;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.customonboarding.CustomOnboardingUseCase;
import net.brasaro.go.datahandler.GlobalLoginLogout;
import net.brasaro.go.datahandler.general.SharedPrefsStringStorage;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfigurationDeserializer;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfigurationSerializer;
import net.brasaro.go.dayview.model.sortfilter.SortFilterInitialConfigurationProviderImpl;
import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.support.CWIHelper;
import net.brasaro.go.support.CWIHelperImpl;
import net.brasaro.go.upcomingflights.AddUpcomingFlightsFromDeeplinkUseCase;
import net.brasaro.go.upcomingflights.MyTravelGetSegmentsCachedUseCase;
import net.brasaro.go.upcomingflights.UpcomingFlightsMigration;
import net.brasaro.go.upcomingflights.UpcomingFlightsRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.logging.AsyncAnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Holds no fields, so every method's result depends only on its arguments and on the static
 * accessors it calls (ContextHelper, AnalyticsDispatcher, Kahuna). Factory classes such as
 * AnalyticsModule_ProvideAnalyticsDispatcherFactory call these methods on a module instance.
 */
public class AnalyticsModule {

    /**
     * The debug handler gets the injected mapper, but it joins the dispatcher only when
     * debug_core_analytics is true in provideAsyncAnalyticsDispatcher.
     */
    DebugAnalyticsHandler provideDebugAnalyticsHandler(ObjectMapper mapper) {
        return new DebugAnalyticsHandler(mapper);
    }

    GoogleAnalyticsAnalyticsHandler provideGoogleAnalyticsAnalyticsHandler(Tracker googleTracker, Context context) {
        // Each call creates its own AnalyticsEventFiltering instance, so the Google Analytics and
        // Mixpanel handlers never share a filter object.
        return new GoogleAnalyticsAnalyticsHandler(googleTracker, context, new AnalyticsEventFiltering());
    }

    MixpanelAnalyticsHandler provideMixpanelAnalyticsHandler(MixpanelAPI mixpanel, ACGConfigurationRepository repository) {
        // The Mixpanel HTTP-log-off flag is read once here and passed as a plain boolean, so
        // changing config_mixpanel_http_log_off later does not affect a handler already built.
        return new MixpanelAnalyticsHandler(mixpanel, new AnalyticsEventFiltering(), repository.getBoolean(R.string.config_mixpanel_http_log_off));
    }

    GrapplerAnalyticsHandler provideGrapplerAnalyticsHandler(ACGConfigurationRepository acgConfigurationRepository,
                                                             GrapplerAnalyticsHelper grapplerAnalyticsHelper) {
        // One ContextHelper obtained from getInstance() is given to both survey fillers.
        ContextHelper contextHelper = ContextHelper.getInstance();

        // Guava's newHashSet returns a HashSet, so the handler receives the three fillers with no
        // defined iteration order, unlike the insertion-ordered set of dispatcher handlers below.
        HashSet<GrapplerMessageFiller> grapplerMessageFillers = Sets.newHashSet(
                new PqsSurveyGrapplerMessageFiller(contextHelper),
                new PqsNegativeSurveyGrapplerMessageFiller(contextHelper),
                new DeeplinkParametersGrapplerMessageFiller()
        );

        return new GrapplerAnalyticsHandler(grapplerAnalyticsHelper, grapplerMessageFillers, acgConfigurationRepository);
    }

    DeeplinkAnalytics provideDeeplinkAnalytics(AppsFlyerHelper flyerHelper) {
        return new DeeplinkAnalyticsImpl(flyerHelper);
    }

    CampaignRepository provideCampaignRepository(DeeplinkAnalytics deeplinkAnalytics) {
        // The anonymous ErrorLogger turns each call into an ErrorEvent, using the reporting
        // class's fully qualified name as the source and attaching the description and severity
        // before calling log().
        return new CampaignRepositoryImpl(new ErrorLogger() {
            @Override
            public void log(Throwable e, ErrorType errorType, Class<?> clazz, String description, ErrorSeverity severity) {
                ErrorEvent.create(e, errorType, clazz.getName())
                        .withDescription(description)
                        .withSeverity(severity)
                        .log();
            }
        }, deeplinkAnalytics);
    }

    CWIHelper provideCwiHelper(Context context) {
        return new CWIHelperImpl(context);
    }

    AppAnalyticsContextProvider provideAppAnalyticsContextProvider(
            Context context,
            LocationProvider locationProvider,
            CulturePreferencesRepository culturePreferencesRepository,
            ResourceLocaleProvider resourceLocaleProvider,
            AuthStateProvider authStateProvider,
            FlightsClient flightsClient,
            RememberMyFiltersProvider sortFilterRememberMyFiltersProvider,
            RecentSearchesDataHandler recentSearchesDataHandler,
            NavigationAnalyticsManager navigationAnalyticsManager,
            ProcessStartHelper processStartHelper,
            ACGConfigurationManager acgConfigurationManager,
            ExperimentAnalyticsCalculator experimentAnalyticsCalculator,
            CampaignRepository campaignRepository,
            CWIHelper cwiHelper,
            Locale locale,
            AppBuildInfo appBuildInfo) {
        // The accessibility and location managers are looked up from the context and cast here,
        // and NotificationManagerCompat.from wraps the same context, so callers of this method
        // supply only the context, not those services.
        return new AppAnalyticsContextProvider(context,
                locationProvider,
                culturePreferencesRepository,
                resourceLocaleProvider,
                authStateProvider,
                flightsClient,
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE),
                sortFilterRememberMyFiltersProvider,
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE),
                recentSearchesDataHandler,
                navigationAnalyticsManager,
                processStartHelper,
                acgConfigurationManager,
                experimentAnalyticsCalculator,
                campaignRepository,
                cwiHelper,
                locale,
                NotificationManagerCompat.from(context),
                appBuildInfo);
    }

    /**
     * Protected, so a subclass of the module can override how the core manager is built;
     * AnalyticsModule_ProvideAnalyticsCoreHelperFactory calls this method and rejects a null
     * result.
     */
    protected AnalyticsCoreManager provideAnalyticsCoreHelper(AppAnalyticsContextProvider appAnalyticsDataProvider, Context context, AnalyticsNotificationHandler analyticsNotificationHandler, SkippyUrlModifierImpl skippyUrlModifier, AsyncAnalyticsDispatcher asyncAnalyticsDispatcher, ObjectMapper objectMapper) {
        return new AnalyticsCoreManager(appAnalyticsDataProvider, analyticsNotificationHandler, asyncAnalyticsDispatcher, objectMapper);
    }

    /**
     * Assembles the handler set and scheduler from three configuration values read at call time:
     * debug_core_analytics, analytics_popup_state and config_async_analytics_dispatch. Suppose
     * debug is on and the popup state is anything but none: the handlers are Mixpanel, Google
     * Analytics, Crashlytics, Grappler, debug and the notification handler, six in all. With debug
     * off and popup none, only the first four remain.
     */
    AsyncAnalyticsDispatcher provideAsyncAnalyticsDispatcher(DebugAnalyticsHandler debugAnalyticsHandler, CrashlyticsHandler crashlyticsHandler, GoogleAnalyticsAnalyticsHandler googleAnalyticsHandler,
                                                             GrapplerAnalyticsHandler grapplerAnalyticsHandler, MixpanelAnalyticsHandler mixpanelAnalyticsHandler,
                                                             ACGConfigurationRepository acgConfigurationRepository, Context context, AnalyticsNotificationHandler analyticsNotificationHandler) {
        // insertion order decides the order in which handlers are dispatched to
        LinkedHashSet handlers = new LinkedHashSet<>();

        // The fixed handlers come first, so Mixpanel is dispatched to before Google Analytics,
        // Crashlytics and Grappler whatever optional handlers follow; because this is a set,
        // adding an instance already present leaves it at its first position.
        handlers.add(mixpanelAnalyticsHandler);
        handlers.add(googleAnalyticsHandler);
        handlers.add(crashlyticsHandler);
        handlers.add(grapplerAnalyticsHandler);

        // The debug handler is appended only when debug_core_analytics is true, placing it after
        // the four fixed handlers.
        if (acgConfigurationRepository.getBoolean(R.string.debug_core_analytics)) {
            handlers.add(debugAnalyticsHandler);
        }

        // Any popup state other than the none value enables the popup path. The comparison is
        // String.equals against the resource string, so the configured value must match it
        // exactly, including case, to disable the path.
        if (!acgConfigurationRepository.getString(R.string.analytics_popup_state).equals(context.getString(R.string.analytics_popup_state_none))) {
            // Categorizing is switched on for the process-wide AnalyticsDispatcher instance, the
            // same object provideAnalyticsDispatcher returns, so this side effect happens when
            // this method runs, not when an event is dispatched.
            AnalyticsDispatcher.getInstance().setCategorizing(true);

            // The Grappler and Mixpanel handlers are registered as decorators on the notification
            // handler before it is added, so it is fully set up by the time the dispatcher holds
            // it.
            analyticsNotificationHandler.registerDecorator(grapplerAnalyticsHandler);
            analyticsNotificationHandler.registerDecorator(mixpanelAnalyticsHandler);

            // Added last, the notification handler follows every other handler in dispatch order.
            handlers.add(analyticsNotificationHandler);
        }

        // When config_async_analytics_dispatch is true, a single-thread executor takes dispatch
        // off the caller's thread while still running submitted work one task at a time in
        // submission order. Otherwise Schedulers.immediate() runs it on the calling thread.
        final Scheduler scheduler;
        if (acgConfigurationRepository.getBoolean(R.string.config_async_analytics_dispatch)) {
            scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
        } else {
            scheduler = Schedulers.immediate();
        }
        // A new PublishSubject is created for each dispatcher, so dispatchers built by separate
        // calls never share a subject.
        return new AsyncAnalyticsDispatcher(handlers, scheduler, PublishSubject.create());
    }

    /**
     * The sharedPreferencesProvider parameter is the shell.persistence type, a different type from
     * the imported go.core.application SharedPreferencesProvider used by
     * provideUpcomingFlightsRepository.
     */
    RememberMyFiltersProvider provideSortFilterRememberMyFiltersProvider(
            Context context,
            net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider sharedPreferencesProvider,
            DayViewConfiguration dayViewConfiguration,
            DayViewACGConfigurationRepository dayViewACGConfigurationRepository) {

        // A private ObjectMapper is built instead of taking the injected one, so the
        // SortFilterConfiguration serializer and deserializer registered here apply only to this
        // provider and leave the shared mapper unchanged.
        ObjectMapper objectMapper = new ObjectMapper();
        SimpleModule module = new SimpleModule();
        module.addSerializer(SortFilterConfiguration.class, new SortFilterConfigurationSerializer());
        module.addDeserializer(SortFilterConfiguration.class, new SortFilterConfigurationDeserializer());
        // Registration happens before the mapper is passed on, so the provider never sees a mapper
        // without the custom SortFilterConfiguration handling.
        objectMapper.registerModule(module);

        return new SortFilterInitialConfigurationProviderImpl(context, sharedPreferencesProvider, dayViewConfiguration, objectMapper, dayViewACGConfigurationRepository);
    }

    AppAnalytics provideAppAnalytics(AppsFlyerHelper appsFlyerHelper, FacebookAnalyticsHelper facebookAnalyticsHelper) {
        // The Facebook helper passed here is the go.core.analytics type that
        // provideFacebookEventLogger produces.
        return new AppAnalyticsImpl(appsFlyerHelper, facebookAnalyticsHelper);
    }

    FacebookAnalyticsHelper provideFacebookEventLogger(AppEventsLogger appEventsLogger) {
        return new FacebookAnalyticsHelperImpl(appEventsLogger);
    }

    AppEventsLogger provideAppEventsLogger(Context context) {
        // AppEventsLogger.newLogger creates a new Facebook logger bound to the given context on
        // each call.
        return AppEventsLogger.newLogger(context);
    }

    IKahuna provideKahuna() {
        // Returns the Kahuna SDK's singleton rather than a new object.
        return Kahuna.getInstance();
    }

    /**
     * This Facebook helper is the shell.coreanalytics.facebook type, not the go.core.analytics
     * FacebookAnalyticsHelper built by provideFacebookEventLogger, so the two are supplied
     * separately.
     */
    PushCampaignAnalyticsHandlerImpl providePushCampaignAnalyticsHandler(ACGConfigurationRepository acgConfigurationRepository, net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper facebookAnalyticsHelper, CampaignRepository campaignRepository) {
        return new PushCampaignAnalyticsHandlerImpl(acgConfigurationRepository, facebookAnalyticsHelper, campaignRepository);
    }

    ManualResetExecutor provideManualResetExecutor() {
        return new ManualResetExecutor();
    }

    AppsFlyerConfigurator provideAppsFlyerConfigurator(AppsFlyerConfiguration appsFlyerConfiguration,
                                                       ACGConfigurationRepository acgConfigurationRepository,
                                                       TravellerIdentityHandler travellerIdentityHandler,
                                                       CampaignRepository campaignRepository,
                                                       DeferredDeeplinkData deferredDeeplinkData,
                                                       ManualResetExecutor manualResetExecutor,
                                                       FirstTimeCheck firstTimeChecker) {
        // Only the AppsFlyer key is taken from AppsFlyerConfiguration. The constructor receives
        // firstTimeChecker before manualResetExecutor, the reverse of this method's parameter
        // order.
        return new AppsFlyerConfiguratorImpl(appsFlyerConfiguration.getAppsFlyerKey(),
                acgConfigurationRepository,
                travellerIdentityHandler,
                campaignRepository,
                deferredDeeplinkData,
                firstTimeChecker,
                manualResetExecutor);
    }

    AppsFlyerConfiguration provideAppsFlyerConfiguration(GoConfiguration configuration) {
        // Reads the AppsFlyer settings nested in GoConfiguration instead of building them.
        return configuration.getAppsFlyerConfiguration();
    }

    AnalyticsDispatcher provideAnalyticsDispatcher() {
        // Returns the shared AnalyticsDispatcher instance, the same one whose categorizing mode
        // provideAsyncAnalyticsDispatcher may switch on.
        return AnalyticsDispatcher.getInstance();
    }

    protected AnalyticsNotificationHandler provideAnalyticsNotificationHandler(Context context, ACGConfigurationRepository acgConfigurationRepository, ACGTweakEnabledInteractor acgTweakEnabledInteractor) {
        // The tweak check runs once, when the handler is provided. If the tweak is enabled, the
        // method returns the popup window bound to ContextHelper, the context and the
        // configuration; otherwise it returns a NopeAnalyticsNotificationHandler. The choice is
        // fixed for the object returned.
        if (acgTweakEnabledInteractor.isTweakEnabled()) {
            return new AnalyticsNotificationWindow(ContextHelper.getInstance(), context, acgConfigurationRepository);
        } else {
            return new NopeAnalyticsNotificationHandler();
        }
    }

    BranchProxy provideBranchProxy() {
        return new BranchProxyImpl();
    }

    /**
     * The deferred deeplink data here is the shell.deeplinking type. It is distinct from the
     * imported DeferredDeeplinkData that provideDeferedDeeplinkData returns and that the AppsFlyer
     * and Facebook configurators take.
     */
    BranchHelper provideBranchHelper(Context context, BranchProxy branchProxy, ACGConfigurationRepository acgConfigurationRepository,
                                     CampaignRepository campaignRepository, net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData deferredDeeplinkData,
                                     DeferredDeepLinkResolverUseCase deferredDeepLinkResolverUseCase,
                                     AcquisitionEventBuffer acquisitionEventBuffer, TripsBranchIODeeplink tripsBranchIODeeplink) {
        return new BranchHelperImpl(context, branchProxy, acgConfigurationRepository, campaignRepository, deferredDeeplinkData, deferredDeepLinkResolverUseCase, acquisitionEventBuffer, tripsBranchIODeeplink);
    }

    UpcomingFlightsRepository provideUpcomingFlightsRepository(SharedPreferencesProvider sharedPreferencesProvider, Context context, ObjectMapper objectMapper) {
        // "upcoming_flights" names both the preferences file and the key under which
        // SharedPrefsStringStorage keeps its string, and the repository receives the shared
        // ObjectMapper along with that storage.
        final SharedPreferences sharedPreferences = sharedPreferencesProvider.getSharedPreference(context, "upcoming_flights");
        final SharedPrefsStringStorage repo = new SharedPrefsStringStorage(sharedPreferences, "upcoming_flights");
        return new UpcomingFlightsRepository(repo, objectMapper);
    }

    /**
     * The ACG repository here is the shell.acg.repository type, not the shell.config.acg one used
     * elsewhere in this module.
     */
    AddUpcomingFlightsFromDeeplinkUseCase provideUpcomingFlightsUseCase(UpcomingFlightsRepository repository, net.brasaro.shell.acg.repository.ACGConfigurationRepository acgConfigurationRepository, UpcomingFlightsMigration upcomingFlightsMigration, IsLoggedInProvider isLoggedInProvider) {
        return new AddUpcomingFlightsFromDeeplinkUseCase(repository, acgConfigurationRepository, upcomingFlightsMigration, isLoggedInProvider);
    }

    MyTravelGetSegmentsCachedUseCase provideMyTravelGetSegmentsCachedUseCase(MyTravelRepository.Network network, SchedulerProvider schedulerProvider, CurrentMillisProvider currentMillisProvider, TimelineChanges timelineChanges, GlobalLoginLogout repository, IsLoggedInProvider isLoggedInProvider) {
        // The third argument is a duration of 3 × DateUtils.MINUTE_IN_MILLIS, that is 3 × 60,000 =
        // 180,000 ms.
        return new MyTravelGetSegmentsCachedUseCase(network, schedulerProvider, 3 * DateUtils.MINUTE_IN_MILLIS, currentMillisProvider, timelineChanges, repository, isLoggedInProvider);
    }

    DeferredDeeplinkData provideDeferedDeeplinkData() {
        // Returns a new instance on each call.
        return new DeferredDeeplinkData();
    }

    BundleSizeLogger provideBundleSizeLogger(ACGConfigurationRepository acgConfigurationRepository, AnalyticsDispatcher analyticsDispatcher, ObjectMapper objectMapper) {
        return new BundleSizeLogger(acgConfigurationRepository, analyticsDispatcher, objectMapper, 0);
    }

    FacebookConfigurator provideFacebookConfigurator(DeferredDeeplinkData deferredDeeplinkData, DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        // The Facebook configurator takes the same DeferredDeeplinkData type as the AppsFlyer
        // configurator, not the shell.deeplinking one passed to the Branch helper.
        return new FacebookConfiguratorImpl(deferredDeeplinkData, deeplinkAnalyticsLogger);
    }

    CarHirePushCampaignAnalyticsHandler provideCarHirePushCampaignAnalyticsHandler(PushCampaignAnalyticsHandlerImpl handler) {
        // Car hire, hotels and rails each get a separate VerticalPushCampaignAnalyticsHandler
        // wrapping the shared PushCampaignAnalyticsHandlerImpl; the three are built the same way
        // and differ only in the declared return type.
        return new VerticalPushCampaignAnalyticsHandler(handler);
    }
    
    FlightsPushCampaignAnalyticsHandler provideFlightsPushCampaignAnalyticsHandler(ACGConfigurationRepository acgConfigurationRepository, PushCampaignAnalyticsHandlerImpl handler, net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper facebookAnalyticsHelper) {
        // Flights alone uses its own implementation, which receives the ACG repository and the
        // shell.coreanalytics Facebook helper in addition to the base handler.
        return new FlightsPushCampaignAnalyticsHandlerImpl(acgConfigurationRepository, handler, facebookAnalyticsHelper);
    }
    
    HotelsPushCampaignAnalyticsHandler provideHotelsPushCampaignAnalyticsHandler(PushCampaignAnalyticsHandlerImpl handler) {
        // Built the same way as the car hire provider, with only the declared return type changed.
        return new VerticalPushCampaignAnalyticsHandler(handler);
    }
    
    RailsPushCampaignAnalyticsHandler provideRailsPushCampaignAnalyticsHandler(PushCampaignAnalyticsHandlerImpl handler) {
        return new VerticalPushCampaignAnalyticsHandler(handler);
    }
}
