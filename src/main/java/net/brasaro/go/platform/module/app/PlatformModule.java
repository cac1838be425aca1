/*
 * Supplies the older go graph's platform objects, one method per binding. Each method takes its
 * dependencies as parameters, and most build a new object on every call. The two repository
 * bindings return their argument as it is, and the widget data manager is read from the
 * WidgetComponent. Three bindings pick their implementation from ACG booleans read once at provide
 * time: the traveller identity handler, the Smart Lock handler and the PerimeterX client
 * decorator. Objects that take RxJava 1 schedulers get the shell SchedulerProvider's RxJava 2
 * schedulers bridged through rx1. The deeplink pieces chain together: the schema repository, the
 * converters and the page handler provider feed the handler, and the handler, logger and
 * navigation id holder feed the page validator that the topic presenters use.
 */
package net.brasaro.go.platform.module.app;

import net.brasaro.go.platform.datahandler.recentsearches.LocalRecentSearchesDataHandler;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.application.GoConfiguration;
import net.brasaro.app.domain.common.application.DefaultNavigationParamsResolver;
import net.brasaro.app.domain.common.application.NavigationParamsResolver;
import net.brasaro.go.datahandler.general.SharedPrefsStringStorage;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.referral.SaasquatchWrapper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.data.common.network.TripInterceptor;
import net.brasaro.app.di.widget.WidgetComponent;
import net.brasaro.app.perimeterx.NoOpPerimeterXClientDecorator;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RelevantCityMapping;
import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.shell.location.AndroidLocationPermissionChecker;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import static net.brasaro.shell.config.local.ServerUrlKt.serverUrl;
import com.fasterxml.jackson.databind.ObjectMapper;
import android.content.Context;
import android.content.SharedPreferences;
import com.kahuna.sdk.IKahuna;
import java.util.List;
import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.app.application.launch.AppStartCounter;
import net.brasaro.app.data.common.client.PerimeterXPollTimerPauser;
import net.brasaro.app.data.common.client.PollTimerPauser;
import net.brasaro.app.data.common.deeplink.mapper.DeeplinkSchemaMapper;
import net.brasaro.app.data.common.deeplink.mapper.DeeplinkSchemaMapperImpl;
import net.brasaro.app.data.common.perimeterx.DefaultPerimeterXManager;
import net.brasaro.app.data.common.perimeterx.DefaultPerimeterXWrapper;
import net.brasaro.app.data.common.perimeterx.PerimeterXHeaderProvider;
import net.brasaro.app.data.common.perimeterx.PerimeterXWrapper;
import net.brasaro.app.data.destination.mapper.DestinationMapper;
import net.brasaro.app.data.destination.mapper.DestinationMapperImpl;
import net.brasaro.app.data.destination.mapper.DestinationNearbyListMapper;
import net.brasaro.app.data.destination.mapper.DestinationNearbyListMapperImpl;
import net.brasaro.app.data.destination.service.DestinationNearbyListService;
import net.brasaro.app.data.destination.service.DestinationService;
import net.brasaro.app.data.settings.mapper.KahunaAttributeMapper;
import net.brasaro.app.data.settings.mapper.KahunaAttributeMapperImpl;
import net.brasaro.app.data.settings.repository.KahunaUserAttributeRepositoryImpl;
import net.brasaro.app.data.topic.mapper.TopicMapper;
import net.brasaro.app.data.topic.mapper.TopicMapperImpl;
import net.brasaro.app.data.topic.mapper.TopicReviewsMapper;
import net.brasaro.app.data.topic.mapper.TopicReviewsMapperImpl;
import net.brasaro.app.data.topic.service.TopicService;
import net.brasaro.app.data.topicmetasearch.mapper.TopicMetaSearchMapper;
import net.brasaro.app.data.topicmetasearch.mapper.TopicMetaSearchMapperImpl;
import net.brasaro.app.data.topicmetasearch.service.TopicMetaSearchService;
import net.brasaro.app.data.travelapi.mapper.TravelApiNamesResultMapper;
import net.brasaro.app.data.travelapi.mapper.TravelApiNamesResultMapperImpl;
import net.brasaro.app.data.travelapi.service.TravelApiNamesBaseService;
import net.brasaro.app.domain.common.deeplink.repository.DeeplinkSchemaRepository;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandlerImpl;
import net.brasaro.app.domain.common.deeplink.usecase.PageHandlerProvider;
import net.brasaro.app.domain.common.deeplink.usecase.converter.DeeplinkConverter;
import net.brasaro.app.domain.common.deeplink.usecase.generator.CarHireDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ExploreHomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HotelsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelTimelineDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.NotificationSettingsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.PriceAlertDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ProfileDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.RailsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.TopicDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.WebArticleDeeplinkGenerator;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStatesImpl;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.core.location.LocationHelper;
import net.brasaro.go.platform.location.LocationHelperImpl;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.ExploreCommonParamsBuilder;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.FlightsCommonParamsBuilder;
import net.brasaro.app.domain.common.perimeterx.PerimeterXManager;
import net.brasaro.app.domain.destination.repository.DestinationRepository;
import net.brasaro.app.domain.destination.repository.DestinationRepositoryImpl;
import net.brasaro.app.domain.mytravel.interactor.HasNewBookings;
import net.brasaro.app.domain.settings.repository.KahunaUserAttributeRepository;
import net.brasaro.app.domain.topic.repository.TopicRepository;
import net.brasaro.app.presentation.topic.presenter.TopicPresenter;
import net.brasaro.app.presentation.topic.presenter.TopicPresenterFactory;
import net.brasaro.app.presentation.topic.presenter.TopicPresenterImpl;
import net.brasaro.app.domain.topic.repository.TopicRepositoryImpl;
import net.brasaro.app.domain.travelapi.repository.TravelApiNamesRepository;
import net.brasaro.app.domain.travelapi.repository.TravelApiNamesRepositoryImpl;
import net.brasaro.app.domain.travelapi.service.TravelApiNamesService;
import net.brasaro.app.presentation.settings.mapper.SwitchCellModelMapper;
import net.brasaro.app.presentation.settings.mapper.SwitchCellModelMapperImpl;
import net.brasaro.app.presentation.settings.repository.PushPreferenceSwitchRepository;
import net.brasaro.app.presentation.settings.repository.PushPreferenceSwitchRepositoryImpl;
import net.brasaro.app.sdk.subscriptionsdk.MyTravelSettingsClient;
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionClient;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.core.channel.ChannelProvider;
import net.brasaro.go.datahandler.general.SharedPrefsBooleanStorage;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.platform.apprating.AppRater;
import net.brasaro.go.platform.apprating.AppRaterImpl;
import net.brasaro.go.platform.apprating.UserFeedbackManager;
import net.brasaro.go.platform.apprating.UserFeedbackManagerImpl;
import net.brasaro.go.platform.channel.ChannelProviderImpl;
import net.brasaro.go.customtabs.CustomTabsHandlerImpl;
import net.brasaro.go.platform.configuration.SmartLockConfiguration;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.shell.util.datetime.GoCalendar;
import java.util.Calendar;
import java.util.Date;
import net.brasaro.go.platform.configuration.SmartLockConfigurationImpl;
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;
import net.brasaro.go.platform.datahandler.recentsearches.FlightSearchFilterFactory;
import net.brasaro.go.platform.datahandler.recentsearches.LocalRecentSearchRepository;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.app.domain.common.application.PersistentFirstTimeChecker;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.shell.util.datetime.CurrentMillisProvider;
import net.brasaro.go.application.TranslationOverrideFromConfigServiceUseCase;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.domain.common.flag.Flag;
import net.brasaro.app.data.common.deeplink.repository.DeeplinkSchemaRepositoryImpl;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkNavigationIdHolder;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidatorImpl;
import net.brasaro.app.domain.common.deeplink.usecase.DefaultDeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.app.domain.destination.repository.DestinationNearbyListRepository;
import net.brasaro.app.domain.destination.repository.DestinationNearbyListRepositoryImpl;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.app.domain.mytravel.executor.MyTravelScheduledExecutor;
import net.brasaro.app.domain.mytravel.interactor.GetTimeline;
import net.brasaro.app.domain.topic.repository.TopicReviewsRepository;
import net.brasaro.app.domain.topic.repository.TopicReviewsRepositoryImpl;
import net.brasaro.app.domain.topicmetasearch.repository.TopicMetaSearchRepository;
import net.brasaro.app.domain.topicmetasearch.repository.TopicMetaSearchRepositoryImpl;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.database.GoPlacesDatabaseImpl;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import android.os.HandlerThread;
import net.brasaro.app.domain.common.deeplink.repository.DeeplinkNavigationIdRepository;
import net.brasaro.app.domain.common.deeplink.usecase.CachingDeeplinkNavigationIdHolder;
import net.brasaro.shell.deeplink.cache.FileDeeplinkCache;
import net.brasaro.app.presentation.googleapi.SmartLockGoogleApiFactory;
import net.brasaro.app.presentation.smartlock.NoOpSmartLockHandler;
import net.brasaro.app.presentation.smartlock.SmartLockHandler;
import net.brasaro.app.presentation.smartlock.SmartLockHandlerImpl;
import net.brasaro.go.platform.identity.TravellerIdentityHandlerImpl;
import net.brasaro.nid.migration.NIDTravellerIdentityHandlerImpl;
import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.app.presentation.globalnav.navigation.FragmentFactory;
import net.brasaro.app.presentation.globalnav.navigation.DefaultFragmentFactory;
import net.brasaro.app.presentation.globalnav.navigation.FragmentNavigator;
import net.brasaro.app.presentation.globalnav.navigation.FragmentNavigatorImpl;
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.shell.location.LocationPermissionChecker;
import net.brasaro.shell.location.LocationProvider;
import okhttp3.OkHttpClient;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.shell.navigation.di.ActivityNavigator;
import net.brasaro.shell.navigation.di.GlobalNavigator;
import net.brasaro.shell.navigation.di.IntentFactory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import net.brasaro.go.platform.flights.configuration.DefaultFlightsServiceConfiguration;
import net.brasaro.app.data.travelapi.service.TravelApiNamesNamesServiceImpl;

/**
 * The platform-wide bindings of the older go graph: deeplink generators and handler, the topic,
 * destination and travel API names services, app rating, Kahuna attributes and PerimeterX. Each
 * method builds the implementation the generated PlatformModule_* factory of the same name asks
 * for, from what the factory hands in.
 */
public class PlatformModule {

    SmartLockConfiguration getSmartLockConfiguration() {
        // A new configuration object on each call; getSmartLockFiredStorage reads the preference
        // file name and key from the one it is given.
        return new SmartLockConfigurationImpl();
    }

    /**
     * Both the preference file name and the key inside it come from the smart lock configuration.
     */
    Storage<Boolean> getSmartLockFiredStorage(SharedPreferencesProvider sharedPreferencesProvider, Context context, SmartLockConfiguration smartLockConfiguration) {
        // The preference file is opened through the provider rather than the Context, and the
        // Boolean sits under the configured key. Renaming either one in the configuration orphans
        // a flag already stored under the old name.
        return new SharedPrefsBooleanStorage(sharedPreferencesProvider.getSharedPreference(context, smartLockConfiguration.getSharedPreferencesFileName()),
                smartLockConfiguration.getSharedPreferencesKey());
    }

    SharedPreferences provideFeedbackSharedPreferences(Context appCtx) {
        // Android returns the same SharedPreferences object for the same file name within a
        // process, so every holder of this name shares one store, and renaming the file loses what
        // earlier runs wrote.
        return appCtx.getSharedPreferences("FeedbackPreferences", Context.MODE_PRIVATE);
    }

    SharedPreferences provideUserFeedbackSharedPreferences(Context context) {
        // This is a separate file from FeedbackPreferences, so keys of the same name in the two
        // stores never overwrite each other.
        return context.getSharedPreferences("UserFeedbackPreferences", Context.MODE_PRIVATE);
    }

    SharedPreferences provideFirstTimeSharedPreferences(Context context) {
        // A third private file; MODE_PRIVATE keeps it readable by this app only, and its contents
        // survive restarts.
        return context.getSharedPreferences("FirstTimePreferences", Context.MODE_PRIVATE);
    }

    FirstTimeCheck provideFirstTimeChecker(SharedPreferences firstTimeSharedPreferences, ACGConfigurationManager acgConfigurationManager) {
        // The checker gets the preferences and the configuration manager it is handed; which
        // preferences file arrives is settled by the graph's wiring, since this module provides
        // several.
        return new PersistentFirstTimeChecker(firstTimeSharedPreferences, acgConfigurationManager);
    }

    Flag provideSmartLockFlag() {
        // Each call gives a fresh Flag, so two holders share its state only if the graph hands
        // both the same provided instance.
        return new Flag();
    }

    CurrentMillisProvider provideCurrentMillisProvider() {
        return new CurrentMillisProvider() {
            @Override
            public long getCurrentMillis() {
                // Wall-clock time, which jumps when the device clock is changed, so it suits
                // timestamps rather than measuring intervals.
                return System.currentTimeMillis();
            }
        };
    }

    CustomTabsHandler provideCustomTabsHandler() {
        return new CustomTabsHandlerImpl();
    }

    /**
     * Read at call time, so each call gives the current moment.
     */
    GoCalendar provideGoCalendar() {
        return new GoCalendar() {
            @Override
            public Date getDate() {
                return new Date();
            }

            @Override
            public Calendar getCalendar() {
                // Calendar.getInstance uses the device's default time zone and locale at the
                // moment of the call, so results follow the user's settings as they change.
                return Calendar.getInstance();
            }
        };
    }

    AppRater provideAppRater(SharedPreferences feedbackSharedPrefs, AppStartCounter appStartCounter) {
        return new AppRaterImpl(feedbackSharedPrefs, appStartCounter);
    }

    UserFeedbackManager provideUserFeedbackManager(SharedPreferences userFeedbackPreferences, String appVersion, AppRater appRater, ACGConfigurationRepository acgConfigurationRepository) {
        return new UserFeedbackManagerImpl(userFeedbackPreferences, appVersion, appRater, acgConfigurationRepository);
    }

    ChannelProvider provideChannelProvider() {
        return new ChannelProviderImpl();
    }

    DeeplinkHandler provideDeeplinkHandler(DeeplinkSchemaRepository deeplinkSchemaRepository, List<DeeplinkConverter> deeplinkConverters, PageHandlerProvider pageHandlerProvider) {
        // The handler's constructor takes the page handler provider before the converter list, the
        // reverse of this method's parameter order.
        return new DeeplinkHandlerImpl(deeplinkSchemaRepository, pageHandlerProvider, deeplinkConverters);
    }

    DeeplinkSchemaMapper provideDeeplinkSchemaMapper() {
        return new DeeplinkSchemaMapperImpl();
    }

    ExploreCommonParamsBuilder provideExploreCommonParamsBuilder() {
        // ExploreCommonParamsBuilder takes no dependencies. The inspiration and top deals
        // generators take this builder, while the flights day view and booking details generators
        // take FlightsCommonParamsBuilder.
        return new ExploreCommonParamsBuilder();
    }

    FlightsCommonParamsBuilder provideFlightsCommonParamsParser(PassengerConfigurationProvider passengerConfigurationProvider) {
        // The flights params builder holds the passenger configuration provider it is given.
        return new FlightsCommonParamsBuilder(passengerConfigurationProvider);
    }

    FlightsDayViewDeeplinkGenerator provideFlightsDayViewDeeplinkGenerator(FlightsCommonParamsBuilder flightsCommonParamsBuilder) {
        return new FlightsDayViewDeeplinkGenerator(flightsCommonParamsBuilder);
    }

    CarHireDayViewDeeplinkGenerator provideCarHireDayViewDeeplinkGenerator() {
        // The generators from here down to the web article one take no dependencies and are built
        // fresh on each call.
        return new CarHireDayViewDeeplinkGenerator();
    }

    ExploreHomeDeeplinkGenerator provideExploreHomeDeeplinkGenerator() {
        return new ExploreHomeDeeplinkGenerator();
    }

    HomeDeeplinkGenerator provideHomeDeeplinkGenerator() {
        return new HomeDeeplinkGenerator();
    }

    HotelsDayViewDeeplinkGenerator provideHotelsDayViewDeeplinkGenerator() {
        return new HotelsDayViewDeeplinkGenerator();
    }

    MyTravelPersistentStates provideMyTravelPersistentStates(Context context, TravellerIdentityHandler travellerIdentityHandler) {
        return new MyTravelPersistentStatesImpl(context, travellerIdentityHandler);
    }

    LocationHelper provideLocationHelper(Context context) {
        return new LocationHelperImpl(context);
    }

    MyTravelTimelineDeeplinkGenerator provideMyTravelDeeplinkGenerator() {
        return new MyTravelTimelineDeeplinkGenerator();
    }

    NotificationSettingsDeeplinkGenerator provideNotificationSettingsDeeplinkGenerator() {
        return new NotificationSettingsDeeplinkGenerator();
    }

    PriceAlertDeeplinkGenerator providePriceAlertDeeplinkGenerator() {
        return new PriceAlertDeeplinkGenerator();
    }

    ProfileDeeplinkGenerator provideProfileDeeplinkGenerator() {
        return new ProfileDeeplinkGenerator();
    }

    RailsDayViewDeeplinkGenerator provideRailsDayViewDeeplinkGenerator() {
        return new RailsDayViewDeeplinkGenerator();
    }

    TopicDeeplinkGenerator provideTopicDeeplinkGenerator() {
        return new TopicDeeplinkGenerator();
    }

    WebArticleDeeplinkGenerator provideWebArticleDeeplinkGenerator() {
        return new WebArticleDeeplinkGenerator();
    }

    DestinationMapper provideDestinationMapper() {
        return new DestinationMapperImpl();
    }

    DestinationNearbyListMapper provideDestinationNearbyListMapper() {
        return new DestinationNearbyListMapperImpl();
    }

    DestinationService provideDestinationService(Retrofit retrofit) {
        // Retrofit.create returns a proxy whose calls follow the interface's annotations, with the
        // base URL, client and converters of the Retrofit passed in. This module builds several
        // Retrofits, and which one arrives here is settled by the graph's wiring, not by this
        // method.
        return retrofit.create(DestinationService.class);
    }

    DestinationNearbyListService provideDestinationNearbyListService(Retrofit retrofit) {
        return retrofit.create(DestinationNearbyListService.class);
    }

    DestinationRepository provideDestinationRepository(DestinationRepositoryImpl impl) {
        // Returns the DestinationRepositoryImpl binding unchanged, so consumers of the interface
        // get whatever provideDestinationRepositoryImpl builds.
        return impl;
    }

    TopicMapper provideTopicMapper() {
        return new TopicMapperImpl();
    }

    TopicReviewsMapper provideTopicReviewMapper() {
        return new TopicReviewsMapperImpl();
    }

    TopicMetaSearchMapper provideTopicMetaSearchMapper() {
        return new TopicMetaSearchMapperImpl();
    }

    TopicService provideTopicService(Retrofit retrofit) {
        return retrofit.create(TopicService.class);
    }

    TopicMetaSearchService provideTopicMetaSearchService(Retrofit retrofit) {
        return retrofit.create(TopicMetaSearchService.class);
    }

    TopicRepository provideTopicRepository(TopicRepositoryImpl topicRepository) {
        // Like the destination binding, this hands back what provideTopicRepositoryImpl builds.
        return topicRepository;
    }

    /**
     * The Retrofit of the user-generated content services: the reviews and user name API under the
     * gateway's ugc service path, pointed through serverUrl as the app's other base URLs are; the
     * image store's uploads go to the full signed URL of their upload token, which the base yields to.
     */
    public Retrofit provideUgcRetrofit(HttpClientBuilderFactory httpClientBuilderFactory, ObjectMapper objectMapper) {
        // httpClientBuilderFactory.create() yields a fresh builder, so this Retrofit runs on an
        // OkHttpClient of its own, separate from the one provideHttpClient returns. The injected
        // ObjectMapper reads and writes the JSON, so its configured modules and features apply to
        // ugc bodies. Retrofit resolves relative endpoints under the base path only when that path
        // ends in a slash.
        return new Retrofit.Builder().client(httpClientBuilderFactory.create().build())
                .baseUrl(serverUrl("https://mobile.ds.brasaro.net/g/ugc-service/"))
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public net.brasaro.ugc.data.UgcService provideUgcService(Retrofit ugcRetrofit) {
        // Each create call makes a new proxy over the shared ugc Retrofit; the UgcService and
        // S3Service proxies differ only in interface.
        return ugcRetrofit.create(net.brasaro.ugc.data.UgcService.class);
    }

    public net.brasaro.ugc.data.S3Service provideS3Service(Retrofit ugcRetrofit) {
        return ugcRetrofit.create(net.brasaro.ugc.data.S3Service.class);
    }

    TravelApiNamesBaseService provideTravelApiNamesBaseService(Retrofit retrofit) {
        return retrofit.create(TravelApiNamesBaseService.class);
    }

    /**
     * The Retrofit the older graph hands the travel API names base service: as the current graph's
     * names Retrofit (CarHireModule), the names service under the flights service configuration's
     * base URL, read as JSON.
     */
    Retrofit provideExperimentServiceRetrofit(OkHttpClient httpClient) {
        // The base URL comes from a DefaultFlightsServiceConfiguration built on the spot, so
        // swapping the graph's configuration binding does not reach it. The slash is appended
        // because Retrofit rejects a base URL whose path lacks a trailing one.
        // JacksonConverterFactory.create() without arguments uses a plain ObjectMapper, so the
        // app's configured mapper does not apply here.
        return new Retrofit.Builder().client(httpClient)
                .baseUrl(new DefaultFlightsServiceConfiguration().getBaseUrl() + "/")
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    TravelApiNamesService provideTravelApiNamesService(TravelApiNamesBaseService baseService, TravelApiNamesResultMapper resultMapper) {
        // No key is configured for the names service in this build (as CarHireModule's names data
        // source); the request carries an empty one.
        return new TravelApiNamesNamesServiceImpl("", baseService, resultMapper);
    }

    TravelApiNamesResultMapper provideTravelApiNamesResultMapper(LocalizationManager localizationManager) {
        return new TravelApiNamesResultMapperImpl(localizationManager);
    }

    /**
     * The repository reads the culture settings the localization manager holds when it is built.
     */
    TravelApiNamesRepository provideTravelApiNamesRepository(LocalizationManager localizationManager, TravelApiNamesService travelApiNamesService) {
        // Because the settings are captured once, a later language or market change reaches this
        // repository only if it is provided again.
        return new TravelApiNamesRepositoryImpl(travelApiNamesService, localizationManager.getCultureSettings());
    }

    FlightSearchFilterFactory provideFlightSearchFilterFactory() {
        return new FlightSearchFilterFactory();
    }

    LocalRecentSearchRepository provideRecentSearchRepository(SharedPreferences preferences) {
        // Recent searches live in whichever SharedPreferences the graph binds here. This module
        // provides three files, and which one arrives is settled by the graph's wiring.
        return new LocalRecentSearchRepository(preferences);
    }

    HasNewBookings provideHasNewBookings() {
        return new HasNewBookings();
    }

    OkHttpClient provideHttpClient(HttpClientBuilderFactory httpClientBuilderFactory) {
        // A new client on each call; the ugc and trips Retrofits build their own clients from the
        // same factory rather than taking this one.
        return httpClientBuilderFactory.create().build();
    }


    KahunaAttributeMapper provideKahunaAttributeMapper() {
        return new KahunaAttributeMapperImpl();
    }

    KahunaUserAttributeRepository provideNotificationPreferenceRepository(IKahuna kahuna, KahunaAttributeMapper mapper) {
        // The repository writes through the Kahuna SDK object with the attribute mapper above;
        // PushPreferenceSwitchRepository takes this repository type.
        return new KahunaUserAttributeRepositoryImpl(kahuna, mapper);
    }

    SwitchCellModelMapper provideSwitchCellModelMapper(LocalizationManager localizationManager) {
        return new SwitchCellModelMapperImpl(localizationManager);
    }

    PushPreferenceSwitchRepository providePushPreferenceSwitchRepository(KahunaUserAttributeRepository kahunaUserAttributeRepository, SwitchCellModelMapper switchCellModelMapper, ACGConfigurationRepository acgConfigurationRepository, SubscriptionClient subscriptionClient, MyTravelSettingsClient notificationSettingsClient) {
        // The switch repository receives the Kahuna attributes, the cell mapper, the configuration
        // and both subscription clients, passed in the same order as the parameters.
        return new PushPreferenceSwitchRepositoryImpl(kahunaUserAttributeRepository, switchCellModelMapper, acgConfigurationRepository, subscriptionClient, notificationSettingsClient);
    }

    PerimeterXHeaderProvider providePerimeterXHeaderProvider(Context context) {
        // The header provider needs a Context; its headers are the second set the PerimeterX
        // interceptor adds to each request.
        return new PerimeterXHeaderProvider(context);
    }

    PerimeterXWrapper providePerimeterXWrapper() {
        return new DefaultPerimeterXWrapper();
    }

    PollTimerPauser providePollTimerPauser() {
        return new PerimeterXPollTimerPauser();
    }

    PerimeterXManager providePerimeterXManager(ACGConfigurationRepository acgConfigurationRepository, PollTimerPauser pollTimerPauser, PerimeterXWrapper perimeterXWrapper, AppLaunchMonitoringGateway appLaunchMonitoringGateway) {
        // The manager is built from the poll timer pauser, the SDK wrapper and the launch monitor.
        // providePerimeterXClientDecorator blocks on it for readiness, takes headers from it and
        // asks it to resolve challenges.
        return new DefaultPerimeterXManager(pollTimerPauser, perimeterXWrapper, appLaunchMonitoringGateway);
    }

    SdkPrimitiveModelConverter provideSdkPrimitiveModelConverter() {
        return new SdkPrimitiveModelConverter();
    }

    /** AppConfigProvider declares no member, so the instance has none. */
    net.brasaro.go.platform.appconfig.AppConfigProvider provideAppConfigProvider() {
        return new net.brasaro.go.platform.appconfig.AppConfigProvider() {
        };
    }

    /** FeatureConfigProvider declares no member, so the instance has none. */
    net.brasaro.go.platform.appconfig.FeatureConfigProvider provideFeatureConfigProvider() {
        return new net.brasaro.go.platform.appconfig.FeatureConfigProvider() {
        };
    }

    /** PlatformDataStore declares no member, so the instance has none. */
    net.brasaro.go.platform.datastore.PlatformDataStore providePlatformDataStore() {
        return new net.brasaro.go.platform.datastore.PlatformDataStore() {
        };
    }

    /** SessionRepository declares no member, so the instance has none. */
    net.brasaro.app.domain.session.SessionRepository provideSessionRepository() {
        return new net.brasaro.app.domain.session.SessionRepository() {
        };
    }

    /** AppDependencyProvider declares no member, so the instance has none. */
    net.brasaro.app.di.common.AppDependencyProvider provideAppDependencyProvider() {
        return new net.brasaro.app.di.common.AppDependencyProvider() {
        };
    }

    /** AppForegroundHandler declares no member, so the instance has none. */
    net.brasaro.app.domain.common.application.AppForegroundHandler provideAppForegroundHandler() {
        return new net.brasaro.app.domain.common.application.AppForegroundHandler() {
        };
    }

    /** AppStartupHandler declares no member, so the instance has none. */
    net.brasaro.app.domain.common.application.AppStartupHandler provideAppStartupHandler() {
        return new net.brasaro.app.domain.common.application.AppStartupHandler() {
        };
    }

    /** ScreenNavigator declares no member, so the instance has none. */
    net.brasaro.app.presentation.navigation.ScreenNavigator provideScreenNavigator() {
        return new net.brasaro.app.presentation.navigation.ScreenNavigator() {
        };
    }

    /** SettingsNavigator declares no member, so the instance has none. */
    net.brasaro.app.presentation.settings.navigation.SettingsNavigator provideSettingsNavigator() {
        return new net.brasaro.app.presentation.settings.navigation.SettingsNavigator() {
        };
    }

    /** PlaceModelConverter declares no member, so the instance has none. */
    net.brasaro.go.platform.converter.PlaceModelConverter providePlaceModelConverter() {
        return new net.brasaro.go.platform.converter.PlaceModelConverter() {
        };
    }

    /** UserBookedRepository declares no member, so the instance has none. */
    net.brasaro.app.domain.booking.UserBookedRepository provideUserBookedRepository() {
        return new net.brasaro.app.domain.booking.UserBookedRepository() {
        };
    }

    /** HotelsDomainProvider declares no member, so the instance has none. */
    net.brasaro.app.domain.hotels.common.provider.HotelsDomainProvider provideHotelsDomainProvider() {
        return new net.brasaro.app.domain.hotels.common.provider.HotelsDomainProvider() {
        };
    }

    /** CarHireHomeDeeplinkGenerator declares no member, so the instance has none. */
    net.brasaro.shell.deeplinking.domain.usecase.generator.CarHireHomeDeeplinkGenerator provideCarHireHomeDeeplinkGenerator() {
        return new net.brasaro.shell.deeplinking.domain.usecase.generator.CarHireHomeDeeplinkGenerator() {
        };
    }

    /** FlightsBrowseDeeplinkGenerator declares no member, so the instance has none. */
    net.brasaro.shell.deeplinking.domain.usecase.generator.FlightsBrowseDeeplinkGenerator provideFlightsBrowseDeeplinkGenerator() {
        return new net.brasaro.shell.deeplinking.domain.usecase.generator.FlightsBrowseDeeplinkGenerator() {
        };
    }

    /** FlightsConfigDeeplinkGenerator declares no member, so the instance has none. */
    net.brasaro.shell.deeplinking.domain.usecase.generator.FlightsConfigDeeplinkGenerator provideFlightsConfigDeeplinkGenerator() {
        return new net.brasaro.shell.deeplinking.domain.usecase.generator.FlightsConfigDeeplinkGenerator() {
        };
    }

    /** HotelsHomeDeeplinkGenerator declares no member, so the instance has none. */
    net.brasaro.shell.deeplinking.domain.usecase.generator.HotelsHomeDeeplinkGenerator provideHotelsHomeDeeplinkGenerator() {
        return new net.brasaro.shell.deeplinking.domain.usecase.generator.HotelsHomeDeeplinkGenerator() {
        };
    }

    /** SettingsDeeplinkGenerator declares no member, so the instance has none. */
    net.brasaro.shell.deeplinking.domain.usecase.generator.SettingsDeeplinkGenerator provideSettingsDeeplinkGenerator() {
        return new net.brasaro.shell.deeplinking.domain.usecase.generator.SettingsDeeplinkGenerator() {
        };
    }

    TranslationOverrideFromConfigServiceUseCase provideTranslationOverrideFromConfigServiceUseCase(ObjectMapper objectMapper, LocalizationManager localizationManager) {
        return new TranslationOverrideFromConfigServiceUseCase(objectMapper, localizationManager);
    }

    /**
     * The older repositories and handlers below take RxJava 1 schedulers; each is built on the
     * shell provider's RxJava 2 scheduler, as FlightsPlatformModule does for WatchedFlightsDataHandler.
     */
    static rx.Scheduler rx1(io.reactivex.Scheduler scheduler) {
        // Schedulers.from turns the lambda into an Executor-backed RxJava 1 scheduler: each task
        // it gets is run through scheduleDirect on the wrapped RxJava 2 scheduler, so both
        // libraries' work lands on the same threads. Each call makes a new wrapper object.
        return rx.schedulers.Schedulers.from(runnable -> scheduler.scheduleDirect(runnable));
    }

    FlightsBookingDetailsDeeplinkGenerator provideFlightsBookingDetailsDeeplinkGenerator(FlightsCommonParamsBuilder flightsCommonParamsBuilder) {
        return new FlightsBookingDetailsDeeplinkGenerator(flightsCommonParamsBuilder);
    }

    FlightsInspirationDeeplinkGenerator provideFlightsInspirationDeeplinkGenerator(ExploreCommonParamsBuilder exploreCommonParamsBuilder) {
        return new FlightsInspirationDeeplinkGenerator(exploreCommonParamsBuilder);
    }

    FlightsTopDealsDeeplinkGenerator provideFlightsTopDealsDeeplinkGenerator(ExploreCommonParamsBuilder exploreCommonParamsBuilder) {
        return new FlightsTopDealsDeeplinkGenerator(exploreCommonParamsBuilder);
    }

    /**
     * Each presenter the factory makes is for the topic id and type it is given, on the main
     * scheduler.
     */
    TopicPresenterFactory provideTopicPresenterFactory(final TopicRepository topicRepository, final TopicMetaSearchRepository topicMetaSearchRepository, final SchedulerProvider schedulerProvider, final DeeplinkPageValidator deeplinkPageValidator, final TopicDeeplinkGenerator topicDeeplinkGenerator, final LocationPermissionChecker locationPermissionChecker, final LocationProvider locationProvider, final LocalizationManager localizationManager) {
        return new TopicPresenterFactory() {
            @Override
            public TopicPresenter invoke(String id, String type) {
                // rx1 wraps the main scheduler anew for each presenter. The other dependencies are
                // the ones captured when the factory was provided, and every presenter it makes
                // shares them.
                return new TopicPresenterImpl(topicRepository, topicMetaSearchRepository, id, type, rx1(schedulerProvider.getMainScheduler()), deeplinkPageValidator, topicDeeplinkGenerator, locationPermissionChecker, locationProvider, localizationManager);
            }
        };
    }

    MyTravelDetailsDeeplinkGenerator provideMyTravelDetailsDeeplinkGenerator() {
        return new MyTravelDetailsDeeplinkGenerator();
    }

    DestinationNearbyListRepository provideDestinationNearbyListRepository(DestinationNearbyListService service, DestinationNearbyListMapper mapper, SchedulerProvider schedulerProvider) {
        // The io wrapper is passed before the computation one. Both are rx.Scheduler, so swapping
        // them would still compile and would only move work onto the other threads. The four
        // repositories below take the same pair in the same order.
        return new DestinationNearbyListRepositoryImpl(service, mapper, rx1(schedulerProvider.getIoScheduler()), rx1(schedulerProvider.getComputationScheduler()));
    }

    DestinationRepositoryImpl provideDestinationRepositoryImpl(DestinationService service, DestinationMapper mapper, SchedulerProvider schedulerProvider) {
        return new DestinationRepositoryImpl(service, mapper, rx1(schedulerProvider.getIoScheduler()), rx1(schedulerProvider.getComputationScheduler()));
    }

    TopicRepositoryImpl provideTopicRepositoryImpl(TopicService topicService, TopicMapper topicMapper, SchedulerProvider schedulerProvider) {
        return new TopicRepositoryImpl(topicService, topicMapper, rx1(schedulerProvider.getIoScheduler()), rx1(schedulerProvider.getComputationScheduler()));
    }

    TopicReviewsRepository provideTopicReviewsRepository(TopicService topicService, TopicReviewsMapper mapper, SchedulerProvider schedulerProvider) {
        return new TopicReviewsRepositoryImpl(topicService, mapper, rx1(schedulerProvider.getIoScheduler()), rx1(schedulerProvider.getComputationScheduler()));
    }

    TopicMetaSearchRepository provideTopicMetaSearchRepositoryImpl(TopicMetaSearchService service, TopicMetaSearchMapper mapper, SchedulerProvider schedulerProvider) {
        return new TopicMetaSearchRepositoryImpl(service, mapper, rx1(schedulerProvider.getIoScheduler()), rx1(schedulerProvider.getComputationScheduler()));
    }

    /**
     * The database works on a thread of its own, as the shell's GoPlacesDatabaseFactory builds it.
     */
    GoPlacesDatabase goPlacesDatabase(Context context) {
        HandlerThread databaseThread = new HandlerThread("GoPlacesDatabaseImplThread");
        // The thread is started before getLooper because getLooper returns null for an unstarted
        // thread and otherwise waits until the looper exists. Each call starts another thread,
        // which is not quit here, and the database's work runs in order on that single looper.
        databaseThread.start();
        return new GoPlacesDatabaseImpl(context, rx1(io.reactivex.android.schedulers.AndroidSchedulers.from(databaseThread.getLooper())));
    }

    DeeplinkAnalyticsLogger provideDeeplinkAnalyticsManger(CurrentMillisProvider currentMillisProvider, SchedulerProvider schedulerProvider, Context context) {
        // The logger gets the wall-clock provider, the main scheduler through rx1, and the
        // Context.
        return new DefaultDeeplinkAnalyticsLogger(currentMillisProvider, rx1(schedulerProvider.getMainScheduler()), context);
    }

    DeeplinkPageValidator provideDeeplinkPageValidator(DeeplinkHandler deeplinkHandler, SchedulerProvider schedulerProvider, InstrumentationEventBus instrumentationEventBus, DeeplinkAnalyticsLogger deeplinkAnalyticsLogger, DeeplinkNavigationIdHolder deeplinkNavigationIdHolder) {
        // The computation wrapper comes before the main one. Both have the same type, so a swap
        // would compile silently; keep this order when editing.
        return new DeeplinkPageValidatorImpl(deeplinkHandler, rx1(schedulerProvider.getComputationScheduler()), rx1(schedulerProvider.getMainScheduler()), instrumentationEventBus, deeplinkAnalyticsLogger, deeplinkNavigationIdHolder);
    }

    /**
     * The schema is the assets' schema.json, which the shell deeplink module reads too; it is read
     * on the io scheduler and mapped on the computation one.
     */
    DeeplinkSchemaRepository provideDeeplinkSchemaRepository(Context context, ObjectMapper objectMapper, DeeplinkSchemaMapper deeplinkSchemaMapper, SchedulerProvider schedulerProvider, DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        // Here the computation scheduler comes before the io one, the reverse of the repositories
        // above. A swap would still compile and would only change which threads run each step.
        return new DeeplinkSchemaRepositoryImpl(context, "schema.json", objectMapper, deeplinkSchemaMapper, rx1(schedulerProvider.getComputationScheduler()), rx1(schedulerProvider.getIoScheduler()), deeplinkAnalyticsLogger);
    }

    /**
     * The handler reads and writes the first vertical through the shell Storage; this hands it the
     * go.datahandler storage the graph holds.
     */
    IdentifyFirstVerticalHandler provideIdentifyFirstVerticalHandler(Storage<String> storage) {
        // The adapter translates names only: get goes to load, set to save, getOrDefault to the
        // load overload taking a default, and delete to delete. No value is cached, so every call
        // reaches the go.datahandler storage.
        return new IdentifyFirstVerticalHandler(new net.brasaro.shell.persistence.sharedpref.storage.Storage<String>() {
            @Override public String get() { return storage.load(); }
            @Override public void set(String value) { storage.save(value); }
            @Override public String getOrDefault(String defaultValue) { return storage.load(defaultValue); }
            @Override public void delete() { storage.delete(); }
        });
    }

    MyTravelScheduledExecutor provideMyTravelScheduledExecutor(GetTimeline getTimeline, TravellerIdentityHandler travellerIdentityHandler) {
        return new MyTravelScheduledExecutor(getTimeline, travellerIdentityHandler);
    }

    CtripDeviceProfileManager provideCtripDeviceProfileManager(LocationProvider locationProvider, LocationPermissionChecker locationPermissionChecker) {
        return new CtripDeviceProfileManager(locationProvider, locationPermissionChecker);
    }

    /**
     * The older NavigationHelper is the app's LegacyNavigationHelper over the current navigators.
     */
    NavigationHelper provideDeeplinkNavigationHelper(GlobalNavigator globalNavigator, ActivityNavigator activityNavigator, IntentFactory intentFactory) {
        return new LegacyNavigationHelper(globalNavigator, activityNavigator, intentFactory);
    }

    FragmentFactory provideFragmentFactory(ACGConfigurationRepository acgConfigurationRepository) {
        // Both the fragment factory and the navigator over it are new on each call; the factory
        // holds the ACG configuration it reads.
        return new DefaultFragmentFactory(acgConfigurationRepository);
    }

    FragmentNavigator provideFragmentNavigator(FragmentFactory fragmentFactory) {
        return new FragmentNavigatorImpl(fragmentFactory);
    }

    /**
     * config_nid_enabled picks the NID handler, as TravellerIdentityModule picks the NID registrar;
     * otherwise the legacy traveller identity serves. It is read once, when the binding is provided.
     */
    TravellerIdentityHandler getTravellerIdentityHelper(TravellerIdentity travellerIdentity, NIDTravellerIdentityHandlerImpl nidTravellerIdentityHandler, ACGConfigurationRepository acgConfigRepo) {
        // The NID handler is injected whether or not it is chosen, because it is a parameter; the
        // legacy handler is built only on the false branch.
        return acgConfigRepo.getBoolean(net.brasaro.go.R.string.config_nid_enabled) ? nidTravellerIdentityHandler : new TravellerIdentityHandlerImpl(travellerIdentity);
    }

    /**
     * The smartlock feature flag (on by default) picks Smart Lock; with it off the disabled
     * handler serves.
     */
    SmartLockHandler provideSmartLockHandler(TravellerIdentityHandler travellerIdentityHandler, Storage<Boolean> storage, Flag flag, ACGConfigurationRepository acgConfigurationRepository) {
        // The storage, the flag and the traveller identity handler reach only the Smart Lock
        // implementation, and a new Google API factory is made on each call.
        return acgConfigurationRepository.getBoolean(net.brasaro.go.R.string.smartlock)
                ? new SmartLockHandlerImpl(travellerIdentityHandler, storage, flag, new SmartLockGoogleApiFactory())
                : new NoOpSmartLockHandler();
    }

    /**
     * The seen deeplink ids live in the file cache under the cache directory, which the shell's
     * DeeplinkModule keeps them in too; it is opened on the io scheduler.
     */
    DeeplinkNavigationIdHolder provideDeeplinkNavigationIdHolder(SchedulerProvider schedulerProvider, Context context) {
        // The lambda defers building the FileDeeplinkCache until the holder asks for its
        // repository. Each call of the lambda makes a new cache object over the same cache
        // directory, so the ids stored on disk are what persists between calls: readCache answers
        // through exists, and cache writes through store.
        return new CachingDeeplinkNavigationIdHolder(rx1(schedulerProvider.getIoScheduler()), () -> {
            FileDeeplinkCache cache = new FileDeeplinkCache(context.getCacheDir());
            return new DeeplinkNavigationIdRepository() {
                @Override public boolean readCache(String deeplinkId) { return cache.exists(deeplinkId); }
                @Override public void cache(String deeplinkId) { cache.store(deeplinkId); }
            };
        });
    }

    DeeplinkParameterGlobalValidator provideDeeplinkParameterGlobalValidator() {
        // These three bindings come from DeeplinkInitializer; this module only routes dependencies
        // into it.
        return DeeplinkInitializer.createDeeplinkParameterGlobalValidator();
    }

    List<DeeplinkConverter> provideDeeplinkTransformer() {
        return DeeplinkInitializer.createDeeplinkConverters();
    }

    DeeplinkParameterValidator provideDeeplinkValidator(GoCalendar goCalendar) {
        return DeeplinkInitializer.createDeeplinkParameterValidator(goCalendar);
    }

    /**
     * The location macros map on the main scheduler, over the relevant city mapping the shell
     * deeplink module builds the same way.
     */
    DeeplinkMacroGenerator provideDeeplinkMacroGenerator(GoPlacesDatabase goPlacesDatabase, LocationPermissionChecker locationPermissionChecker, LocationProvider locationProvider, LocalizationManager localizationManager, SchedulerProvider schedulerProvider, GoCalendar goCalendar) {
        // A new RelevantCityMapping is built for each generator rather than injected.
        return DeeplinkInitializer.createDeeplinkMacroGenerator(goPlacesDatabase, locationPermissionChecker, locationProvider, localizationManager, rx1(schedulerProvider.getMainScheduler()), new RelevantCityMapping(), goCalendar);
    }

    PageHandlerProvider providePageHandlerProvider(DeeplinkParameterValidator deeplinkParameterValidator, DeeplinkParameterGlobalValidator deeplinkParameterGlobalValidator, DeeplinkMacroGenerator deeplinkMacroGenerator, NavigationHelper navigationHelper, GeoLookupDataHandler geoLookupDataHandler, PassengerConfigurationProvider passengerConfigurationProvider, SchedulerProvider schedulerProvider, TravelApiNamesRepository travelApiNamesRepository, DeeplinkAnalyticsLogger deeplinkAnalyticsLogger, ACGConfigurationRepository acgConfigurationRepository, ExploreFunnelNavigator exploreFunnelNavigator, TravellerIdentityHandler travellerIdentityHandler) {
        // The arguments are reordered for the initializer: the navigation helper comes before the
        // geo lookup handler, passenger provider, global validator and macro generator, and the
        // main-scheduler wrapper is inserted after those. Check the initializer's parameter list
        // before moving any of them.
        return DeeplinkInitializer.createPageHandlerProvider(deeplinkParameterValidator, navigationHelper, geoLookupDataHandler, passengerConfigurationProvider, deeplinkParameterGlobalValidator, deeplinkMacroGenerator, rx1(schedulerProvider.getMainScheduler()), travelApiNamesRepository, deeplinkAnalyticsLogger, acgConfigurationRepository, exploreFunnelNavigator, travellerIdentityHandler);
    }

    /**
     * The older screens asked for coarse location only (the autosuggest and rails day view check it).
     */
    LocationPermissionChecker provideLocationPermissionChecker(Context context) {
        return new AndroidLocationPermissionChecker(context, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    LocationProvider provideLocationProvider(Context context, SchedulerProvider schedulerProvider, LocationHelper locationHelper) {
        return new net.brasaro.go.platform.location.FusedLocationProvider(context, rx1(schedulerProvider.getMainScheduler()), locationHelper);
    }

    /**
     * With PerimeterX on (perimeter_x_enabled), as the current PerimeterXDecorator: each request
     * waits for the SDK, carries its headers and the user agent, and a blocked response is
     * retried once with fresh headers when the challenge passes.
     */
    PerimeterXClientDecorator providePerimeterXClientDecorator(final PerimeterXHeaderProvider perimeterXHeaderProvider, ACGConfigurationRepository acgConfigurationRepository, final PerimeterXManager perimeterXManager) {
        // The flag is read once, when the decorator is provided, so changing perimeter_x_enabled
        // later does not affect clients already decorated. With the flag off, the no-op decorator
        // is returned before either header source is touched.
        if (!acgConfigurationRepository.getBoolean(net.brasaro.go.R.string.perimeter_x_enabled)) {
            return new NoOpPerimeterXClientDecorator();
        }
        // The decorator adds one interceptor to the client builder it is handed. Everything below
        // runs for each request sent through that client.
        return client -> client.addInterceptor(chain -> {
            // This blocks the thread running the call until the PerimeterX SDK reports ready, and
            // every request through a decorated client waits here.
            perimeterXManager.waitForReadyBlocking();
            okhttp3.Request.Builder builder = chain.request().newBuilder();
            // Manager headers are set first and provider headers second. header() replaces a value
            // of the same name, so on a clash the provider's value is what gets sent.
            for (kotlin.Pair<String, String> header : perimeterXManager.getHeaders()) builder.header(header.getFirst(), header.getSecond());
            for (kotlin.Pair<String, String> header : perimeterXHeaderProvider.getHeaders()) builder.header(header.getFirst(), header.getSecond());
            okhttp3.Request request = builder.build();
            okhttp3.Response response = chain.proceed(request);
            // Only an unsuccessful response goes to the challenge check. peekBody copies at most
            // 1024 × 1024 bytes (1 MiB) of the body without consuming it, so when no retry happens
            // the caller can still read the full original body.
            if (!response.isSuccessful() && perimeterXManager.tryChallengeBlocking(response.code(), response.peekBody(1024L * 1024).string())) {
                // The retry starts from the request already sent, so the original and provider
                // headers carry over. Only the manager's headers are set again, and header()
                // replaces the old values with the refreshed ones.
                okhttp3.Request.Builder retry = request.newBuilder();
                for (kotlin.Pair<String, String> header : perimeterXManager.getHeaders()) retry.header(header.getFirst(), header.getSecond());
                // The first response is closed before the chain proceeds again, releasing its body
                // and connection. Only one retry is made, and its response is returned whatever
                // its code.
                response.close();
                response = chain.proceed(retry.build());
            }
            return response;
        });
    }

    TripInterceptor provideTripInterceptor(Context context, LocalizationManager localizationManager) {
        return new TripInterceptor(context, localizationManager);
    }

    /**
     * The factory hands no configuration, so the base URL is the trips service default that
     * ExploreConfigurations registers for config_trippy_base_url; the older services answer on
     * RxJava 1 and 2.
     */
    Retrofit provideTripRetrofit(HttpClientBuilderFactory httpClientBuilderFactory, TripInterceptor tripInterceptor, Context context) {
        // A fresh client carries the trip interceptor. Retrofit asks its call adapter factories in
        // the order added; the RxJava 2 factory declines RxJava 1 return types, so those fall
        // through to the RxJava 1 factory. The converter uses a plain ObjectMapper rather than the
        // injected one.
        return new Retrofit.Builder()
                .client(httpClientBuilderFactory.create().addInterceptor(tripInterceptor).build())
                .baseUrl(serverUrl("https://mobile.service.example/g/trippy/"))
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .build();
    }

    NavigationParamsResolver provideNavigationParamsResolver() {
        return new DefaultNavigationParamsResolver();
    }

    /**
     * The referral data is kept as JSON in a preference file of its own; the user is the traveller
     * identity's current one when asked. The tenant and secret are placeholders, as the build's
     * other service keys are.
     */
    SaaSquatchReferralManager provideSaasquatchReferralManager(Context context, SharedPreferencesProvider sharedPreferencesProvider, TravellerIdentityHandler travellerIdentityHandler, ACGConfigurationRepository acgConfigurationRepository) {
        // A new ObjectMapper is made here rather than the injected one, so the app mapper's
        // settings do not apply to the referral JSON.
        return new SaaSquatchReferralManager(new SharedPrefsStringStorage(sharedPreferencesProvider.getSharedPreference(context, "SaaSquatchReferralPreferences"), "SaaSquatchReferralData"),
                context, travellerIdentityHandler::user, acgConfigurationRepository,
                new SaaSquatchReferralManager.Configuration("REFERRAL_TENANT_PLACEHOLDER", "REFERRAL_SECRET_PLACEHOLDER"), new SaasquatchWrapper(), new ObjectMapper());
    }

    /**
     * The relogin flag's storage (the older graph hands it to the NID relogin use case and the
     * onboarding relogin servant): its own preferences file under the file's name, as the current
     * graph keeps it ("OnboardingRelogin"); the configuration names no file.
     */
    Storage<String> provideInitStringStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider, GoConfiguration configuration) {
        return new SharedPrefsStringStorage(sharedPreferencesProvider.getSharedPreference(context, "OnboardingRelogin"), "OnboardingRelogin");
    }

    RecentSearchesDataHandler provideDataHandler(LocalRecentSearchRepository repository, FlightSearchFilterFactory filterFactory, SchedulerProvider schedulerProvider) {
        // Unlike the repositories above, this handler takes the SchedulerProvider itself, so no
        // rx1 bridge is built for it.
        return new LocalRecentSearchesDataHandler(repository, filterFactory, schedulerProvider);
    }

    /**
     * Null unless the one-argument constructor ran. provideWidgetDataManager dereferences it, so a
     * module built with the no-argument constructor must not be asked for the widget data manager.
     */
    private WidgetComponent widgetComponent;

    public PlatformModule() {
    }

    public PlatformModule(WidgetComponent widgetComponent) {
        this.widgetComponent = widgetComponent;
    }

    WidgetDataManager provideWidgetDataManager() {
        return widgetComponent.getWidgetDataManager();
    }
}
