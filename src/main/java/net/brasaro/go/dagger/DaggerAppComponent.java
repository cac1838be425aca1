package net.brasaro.go.dagger;
import androidx.fragment.app.BundleSizeLogger;

import com.facebook.appevents.AppEventsLogger;

import java.util.List;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.brasaro.app.application.launch.AppStartModule;
import net.brasaro.app.data.common.deeplink.mapper.DeeplinkSchemaMapper;
import net.brasaro.app.data.destination.mapper.DestinationMapper;
import net.brasaro.app.data.destination.mapper.DestinationNearbyListMapper;
import net.brasaro.app.data.destination.service.DestinationNearbyListService;
import net.brasaro.app.data.mytravel.network.MyTravelService;
import net.brasaro.app.di.bootstrap.ConfigComponent;
import net.brasaro.app.di.mytravel.MyTravelModule;
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.shell.util.datetime.CurrentMillisProvider;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.common.deeplink.repository.DeeplinkSchemaRepository;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkNavigationIdHolder;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.domain.common.deeplink.usecase.converter.DeeplinkConverter;
import net.brasaro.app.domain.common.deeplink.usecase.generator.CarHireDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.tweak.DeferredDeeplinkTweakConfigurator;
import net.brasaro.app.domain.destination.repository.DestinationNearbyListRepository;
import net.brasaro.app.domain.destination.repository.DestinationRepositoryImpl;
import net.brasaro.app.domain.mytravel.interactor.AddFlightSegment_Factory;
import net.brasaro.app.domain.mytravel.repository.MyTravelRepository_Network_Factory;
import net.brasaro.app.domain.mytravel.repository.SearchFlightsRepository_Network_Factory;
import net.brasaro.shell.coreanalytics.appsflyer.AppAnalytics;
import net.brasaro.go.analytics.DeeplinkAnalytics;
import net.brasaro.go.analytics.core.AnalyticsCoreManager;
import net.brasaro.go.analytics.core.AppAnalyticsContextProvider;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;
import net.brasaro.go.analytics.core.handler.CrashlyticsHandler;
import net.brasaro.go.analytics.core.handler.DebugAnalyticsHandler;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.analytics.helper.BranchProxy;
import net.brasaro.go.application.AppsFlyerConfiguration;
import net.brasaro.go.application.appstart.ProcessStartHelper;
import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory;
import net.brasaro.go.attachment.carhire.dayview.util.CarHireCubanWarningManager;
import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePushCampaignAnalyticsHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHireFilterExecutor;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHirePollingDataHandler;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule;
import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;
import net.brasaro.go.attachments.carhire.quote.core.analytics.CarHireQuotePageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory;
import net.brasaro.go.attachments.hotels.results.util.HotelsCubanWarningManager;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule;
import net.brasaro.go.core.activity.base.ActivityStartStopCallback;
import net.brasaro.go.core.channel.ChannelProvider;
import net.brasaro.go.core.configuration.AnalyticsConfiguration;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.module.app.CoreModule;
import net.brasaro.go.core.share.SocialUrlProvider;
import net.brasaro.go.core.util.ColorInterpolator;
import net.brasaro.go.customonboarding.CustomOnboardingUseCase;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.dayview.configuration.AdConfiguration;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideCacheFactory;
import net.brasaro.go.module.app.GoApplicationModule;
import net.brasaro.go.module.app.GoApplicationModule_ProvideCurrentTimeFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideDeepLinkStorageFactory;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.apprating.AppRater;
import net.brasaro.go.platform.configuration.SmartLockConfiguration;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.datahandler.converter.CarrierConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.CarrierConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ExploreFunnelNavigatorFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideBuildConfigForExploreFactory;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.module.app.PlatformModule;
import net.brasaro.go.sdk.carhiresdk.CarHireClient;
import net.brasaro.go.sdk.carhiresdk.internal.factory.CarHireFactory;
import net.brasaro.go.sdk.carhiresdk.internal.services.quotes.CarHireServiceUrlProvider;
import net.brasaro.go.support.CWIHelper;
import net.brasaro.go.util.network.AuthenticationTokenInterceptor;
import net.brasaro.nid.NIDHttpClientFactory;
import net.brasaro.nid.NIDLogger_Factory;
import net.brasaro.nid.NIDModule_GetConfigVariantMapperFactory;
import net.brasaro.nid.NIDModule_GetLoggerFactory;
import net.brasaro.nid.NIDModule_GetNIDConfigurationFactory;
import net.brasaro.nid.core.NIDDeleteAccountService_Factory;
import net.brasaro.nid.core.NIDExceptionMapper;
import net.brasaro.nid.core.NIDRegistrationService_Factory;
import net.brasaro.nid.entity.NIDAnonymousUtidRepository;
import net.brasaro.nid.entity.NIDUserFactory_Factory;
import net.brasaro.nid.migration.NIDRegistrar_Factory;
import net.brasaro.nid.migration.NIDTravellerIdentityHandlerImpl_Factory;
import net.brasaro.nid.migration.NIDWrapper_Factory;
import net.brasaro.pricealerts.NIDPriceAlertsRepository;
import net.brasaro.pricealerts.PriceAlertsHTTPClient;
import net.brasaro.pricealerts.PriceAlertsRepository;
import net.brasaro.pricealerts.PriceAlertsTidWrapper;
import net.brasaro.pricealerts.dto.PriceAlertsMapper;
import net.brasaro.shell.acg.tweak.ACGTweakEnabledInteractor_Factory;
import net.brasaro.shell.config.remote.logging.AnalyticsLogger;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.logging.AsyncAnalyticsDispatcher;
import net.brasaro.travellerid.core.CredentialStore;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.facebook.react.ReactNativeHost;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.kahuna.sdk.IKahuna;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Locale;
import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.app.application.launch.AppLaunchScheduleHelper;
import net.brasaro.app.application.launch.AppStartCounter;
import net.brasaro.app.application.launch.AppStartModule_ProvideAppStartAnalyticsGatewayFactory;
import net.brasaro.app.application.launch.AppStartModule_ProvideAppStartCounterGatewayFactory;
import net.brasaro.app.application.launch.AppStartModule_ProvideAppStartCrashReportingGatewayFactory;
import net.brasaro.app.application.launch.AppStartModule_ProvideAppStartDeferredTweakGatewayFactory;
import net.brasaro.app.application.launch.AppStartModule_ProvideAppStartMyTravelStartGatewayFactory;
import net.brasaro.app.application.launch.AppStartModule_ProvideAppStartNidMigrationGatewayFactory;
import net.brasaro.app.application.launch.AppStartModule_ProvideAppStartProcessStartEventGatewayFactory;
import net.brasaro.app.application.launch.AppStartModule_ProvideAppStartReactNativeGatewayFactory;
import net.brasaro.app.application.launch.AppStartModule_ProvideAppStartShieldGatewayFactory;
import net.brasaro.app.application.launch.AppStartModule_ProvideAppStartThirdPartySdkGatewayFactory;
import net.brasaro.app.application.launch.AppStartModule_ProvideAppStartToolInstallationGatewayFactory;
import net.brasaro.app.application.launch.AppStartModule_ProvideAppStartTranslationOverrideGatewayFactory;
import net.brasaro.app.application.launch.AppStartStateRepository;
import net.brasaro.app.application.launch.appstart.AppStartAnalyticsGateway;
import net.brasaro.app.application.launch.appstart.AppStartCounterGateway;
import net.brasaro.app.application.launch.appstart.AppStartCrashReportingGateway;
import net.brasaro.app.application.launch.appstart.AppStartDeferredTweakGateway;
import net.brasaro.app.application.launch.appstart.AppStartMyTravelInitGateway;
import net.brasaro.app.application.launch.appstart.AppStartNidMigrationGateway;
import net.brasaro.app.application.launch.appstart.AppStartProcessStartEventGateway;
import net.brasaro.app.application.launch.appstart.AppStartReactNativeGateway;
import net.brasaro.app.application.launch.appstart.AppStartShieldGateway;
import net.brasaro.app.application.launch.appstart.AppStartThirdPartySdkGateway;
import net.brasaro.app.application.launch.appstart.AppStartToolInstallationGateway;
import net.brasaro.app.application.launch.appstart.AppStartTranslationOverrideGateway;
import net.brasaro.app.application.launch.config.ConfigFlagSetupGateway;
import net.brasaro.app.application.launch.config.ConfigJoinGateway;
import net.brasaro.app.application.launch.config.ConfigTweakGateway;
import net.brasaro.app.application.launch.config.ConfigUpdateGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartBuildConfigGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartCrashReportingGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartKahunaGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartLocalizationGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartLoggingGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartRxConfigGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartGateway;
import net.brasaro.app.data.common.client.PollTimerPauser;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.app.data.common.perimeterx.PerimeterXHeaderProvider;
import net.brasaro.app.data.common.perimeterx.PerimeterXWrapper;
import net.brasaro.app.data.destination.service.DestinationService;
import net.brasaro.app.data.hotels.common.service.HotelsCookieInterceptor;
import net.brasaro.app.data.hotels.map.mapper.HotelsMapResultMapper;
import net.brasaro.app.data.hotels.map.service.HotelsMapBaseService;
import net.brasaro.app.data.mytravel.network.MyTravelService_Factory;
import net.brasaro.app.data.topic.mapper.TopicReviewsMapper;
import net.brasaro.app.data.topic.service.TopicService;
import net.brasaro.app.di.hotels.common.HotelsModule;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideExperimentServiceRetrofitFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelDBookDetailsTransformerFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsAccommodationsClientRxFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsClientFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsMapBaseServiceFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsMapClientFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsMapClientImplFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsMapParamsConverterFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsMapResultConverterFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsMapServiceFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsPollingDataHandlerFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHotelsPricesClientRxFactory;
import net.brasaro.app.di.hotels.common.HotelsModule_ProvideHttpClientFactory;
import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory;
import net.brasaro.app.di.mytravel.MyTravelModule_ProvideGetTimelineFactory;
import net.brasaro.app.di.mytravel.MyTravelModule_ProvideRetrofitFactory;
import net.brasaro.app.di.mytravel.MyTravelModule_ProvideSearchFlightsRepositoryFactory;
import net.brasaro.app.di.mytravel.MyTravelModule_ProvideTimelineChangeFactory;
import net.brasaro.app.di.mytravel.MyTravelModule_ProvideTimelineRepositoryFactory;
import net.brasaro.app.di.reactnative.ReactModule;
import net.brasaro.app.di.reactnative.ReactModule_ProvideNavigationResolverFactory;
import net.brasaro.app.di.reactnative.ReactModule_ProvideReactContextGatewayFactory;
import net.brasaro.app.di.reactnative.ReactModule_ProvideReactNativeHostFactory;
import net.brasaro.app.di.reactnative.ReactModule_ProvideSkyscannerPackageFactory;
import net.brasaro.app.di.shieldsup.ShieldsUpModule;
import net.brasaro.app.di.shieldsup.ShieldsUpModule_ProvideLastDismissTimeFactory;
import net.brasaro.app.di.shieldsup.ShieldsUpModule_ProvideShieldsUpFactory;
import net.brasaro.app.di.storage.module.StorageModule;
import net.brasaro.app.di.storage.module.StorageModule_ProvideCarHireDayViewSearchConfigStringStorageFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTranslationOverrideFromConfigServiceUseCaseFactory;
import net.brasaro.go.application.TranslationOverrideFromConfigServiceUseCase;
import net.brasaro.go.inspiration.usecase.nextexplorescreen.ComputeNextExploreScreen;
import net.brasaro.app.di.storage.module.StorageModule_ProvideDateSelectionStorageFactory;
import net.brasaro.app.di.storage.module.StorageModule_ProvideDeleteLocalStorageUseCaseFactory;
import net.brasaro.app.di.storage.module.StorageModule_ProvideFlightsDayViewSearchConfigStringStorageFactory;
import net.brasaro.app.di.storage.module.StorageModule_ProvideHotelDayviewStorageFactory;
import net.brasaro.app.di.storage.module.StorageModule_ProvideIdentifyFirstVerticalStringStorageFactory;
import net.brasaro.app.di.storage.module.StorageModule_ProvideRailAutoSuggestDeptHistoryFactory;
import net.brasaro.app.di.storage.module.StorageModule_ProvideRailAutoSuggestDestHistoryFactory;
import net.brasaro.app.di.storage.module.StorageModule_ProvideRailDayViewSearchConfigStringStorageFactory;
import net.brasaro.app.domain.common.ManualResetExecutor;
import net.brasaro.app.domain.common.application.AppVersionChangeChecker;
import net.brasaro.app.domain.common.application.DefaultLocaleRepository;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.app.domain.common.application.NavigationParamsResolver;
import net.brasaro.app.domain.common.deeplink.usecase.PageHandlerProvider;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ExploreHomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HotelsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelTimelineDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.NotificationSettingsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.PriceAlertDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ProfileDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.RailsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.TopicDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.WebArticleDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.ExploreCommonParamsBuilder;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.FlightsCommonParamsBuilder;
import net.brasaro.app.domain.common.facebook.FacebookConfigurator;
import net.brasaro.app.domain.common.flag.Flag;
import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.app.domain.common.perimeterx.PerimeterXManager;
import net.brasaro.app.domain.destination.repository.DestinationRepository;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepository;
import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepositoryImpl;
import net.brasaro.app.domain.hotels.map.service.HotelsMapService;
import net.brasaro.app.domain.mytravel.executor.MyTravelScheduledExecutor;
import net.brasaro.app.domain.mytravel.interactor.AddFlightSegment;
import net.brasaro.app.domain.mytravel.interactor.DeleteItem;
import net.brasaro.app.domain.mytravel.interactor.GetItem;
import net.brasaro.app.domain.mytravel.interactor.GetTimeline;
import net.brasaro.app.domain.mytravel.interactor.HasNewBookings;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.domain.mytravel.interactor.SearchFlightByCode;
import net.brasaro.app.domain.mytravel.interactor.TimelineChanges;
import net.brasaro.app.domain.mytravel.repository.MyTravelRepository;
import net.brasaro.app.domain.mytravel.repository.SearchFlightsRepository;
import net.brasaro.app.domain.reactnative.ReactContextGateway;
import net.brasaro.app.domain.settings.repository.KahunaUserAttributeRepository;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.app.domain.storage.DeleteLocalStorageUseCase;
import net.brasaro.app.domain.topic.repository.TopicRepository;
import net.brasaro.app.domain.topic.repository.TopicReviewsRepository;
import net.brasaro.app.domain.topicmetasearch.repository.TopicMetaSearchRepository;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.common.mapper.HotelsParamsMapper;
import net.brasaro.app.presentation.dbook.hotels.HotelDBookDetailsTransformer;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.app.presentation.globalnav.navigation.FragmentFactory;
import net.brasaro.app.presentation.globalnav.navigation.FragmentNavigator;
import net.brasaro.app.presentation.hotels.dayview.mapper.HotelsDayViewInitialConfigMapper;
import net.brasaro.app.presentation.reactnative.nativemodule.NavigationResolver;
import net.brasaro.app.presentation.settings.repository.PushPreferenceSwitchRepository;
import net.brasaro.app.presentation.smartlock.SmartLockHandler;
import net.brasaro.app.presentation.topic.presenter.TopicPresenterFactory;
import net.brasaro.app.sdk.subscriptionsdk.MyTravelSettingsClient;
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionClient;
import net.brasaro.go.analytics.core.handler.CrashlyticsHandler_Factory;
import net.brasaro.go.analytics.core.handler.GoogleAnalyticsAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHelper;
import net.brasaro.go.analytics.core.handler.MixpanelAnalyticsHandler;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.go.application.GoConfiguration;
import net.brasaro.go.application.configurator.KahunaConfigurator;
import net.brasaro.go.application.configurator.TravellerIdentityConfigurator;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule_ProvideCarHireDayViewAnalyticsHelperFactory;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule_ProvideCarHireDayViewPresenterFactory;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule_ProvideCubanWarningManagerFactory;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireCalendarFragment_MembersInjector;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewCalendarFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewCalendarFragment_MembersInjector;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewHeaderFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewHeaderFragment_MembersInjector;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewListFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewListFragment_MembersInjector;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireFilterFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireFilterFragment_MembersInjector;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.dialog.CalendarHourPicker;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.dialog.CalendarHourPicker_MembersInjector;
import net.brasaro.go.attachment.carhire.platform.UI.fragment.CarHireErrorHandlingBaseFragment_MembersInjector;
import net.brasaro.go.attachment.carhire.platform.core.dayviewinit.CarHireDayViewInitialSearchConfigHandler;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule_InitCarHireSearchFormDataJsonStorageFactory;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule_ProvideCarHireClientFactory;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule_ProvideCarHireFilterExecutorFactory;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule_ProvideCarHirePollingDataHandlerFactory;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule_ProvideCarHireServiceUrlProviderFactory;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule_ProvideCarHireSessionManagerFactory;
import net.brasaro.go.attachment.core.analytics.BaseAnalytics;
import net.brasaro.go.attachment.core.analytics.BaseAnalytics_MembersInjector;
import net.brasaro.go.attachment.userinterface.view.base.BaseContentCell_MembersInjector;
import net.brasaro.go.attachment.userinterface.view.base.BaseView;
import net.brasaro.go.attachment.userinterface.view.base.BaseView_MembersInjector;
import net.brasaro.go.attachments.autosuggest.di.CommonAttachmentAutoSuggestModule;
import net.brasaro.go.attachments.autosuggest.di.CommonAttachmentAutoSuggestModule_ProvideGeneralAutosuggestClientFactory;
import net.brasaro.go.attachments.autosuggest.userinterface.fragment.AutoSuggestFragment;
import net.brasaro.go.attachments.autosuggest.userinterface.fragment.AutoSuggestFragment_MembersInjector;
import net.brasaro.go.attachments.carhire.quote.di.CarHireQuoteModule;
import net.brasaro.go.attachments.carhire.quote.di.CarHireQuoteModule_ProvideCarHireQuotePageAnalyticsHelperFactory;
import net.brasaro.go.attachments.carhire.quote.userinterface.fragment.CarHireQuoteListFragment;
import net.brasaro.go.attachments.carhire.quote.userinterface.fragment.CarHireQuoteListFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper_Factory;
import net.brasaro.go.attachments.hotels.details.core.util.UUIDHelper;
import net.brasaro.go.attachments.hotels.details.core.util.UUIDHelper_MembersInjector;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsDescriptionFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsDescriptionFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsHeaderFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsHeaderFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.platform.UI.adapter.GuestAndRoomsAdapter;
import net.brasaro.go.attachments.hotels.platform.UI.adapter.GuestAndRoomsAdapter_MembersInjector;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelDialogFragmentBase;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseFragment;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.platform.UI.text.BaseGeneratedText;
import net.brasaro.go.attachments.hotels.platform.UI.text.BaseGeneratedText_MembersInjector;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule_ProvideCubanWarningManagerFactory;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule_ProvideHotelsDayViewAnalyticsHelperFactory;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule_ProvideHotelsDayViewInitialSearchConfigHandlerFactory;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule_ProvideHotelsDayviewInitialConfigMapperFactory;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.HotelsDayViewListFragment;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.HotelsDayViewListFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.HotelsSortFilterFragment;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.HotelsSortFilterFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.results.userinterface.view.cell.HotelResultCell;
import net.brasaro.go.attachments.hotels.results.userinterface.view.cell.HotelResultCell_MembersInjector;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.go.autosuggestsdk.GeneralAutosuggestClient;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideIcaoToIataMapperFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvidePqsInputSurveyNavigatorFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvidePqsRatingDecoratorUtilFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvidePricingOptionUtilFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyCacheFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyClientFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyConverterFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyHttpClientFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyInterceptorFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyServiceFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyServiceRetrofitFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideRouteHappyUrlFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideShowPqsDecisionEngineFactory;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.services.IcaoToIataMapper;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.bookingdetails.utils.pqs.PqsInputSurveyNavigator;
import net.brasaro.go.bookingdetails.utils.pqs.PqsRatingDecoratorUtil;
import net.brasaro.go.bookingdetails.utils.pqs.ShowPqsDecisionEngine;
import net.brasaro.go.configuration.mapping.FlightsSdkExperimentMapper;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase_MembersInjector;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus_Factory;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.core.location.LocationHelper;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.core.module.app.CoreModule_ProvideMixPanelApiWithoutPushFactory;
import net.brasaro.go.core.module.app.CoreModule_ProvideNavigationAnalyticsManagerFactory;
import net.brasaro.go.core.module.app.CoreModule_ProvideRtlFactory;
import net.brasaro.go.core.module.app.CoreModule_ProvideTrackerFactory;
import net.brasaro.go.core.module.app.CoreModule_ProvideWatchdogFactory;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.core.tweak.TweakManager;
import net.brasaro.go.core.util.ColorInterpolator_Factory;
import net.brasaro.go.customonboarding.CustomOnboardingUseCase_Factory;
import net.brasaro.go.datahandler.GlobalLoginLogout;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.go.dayview.configuration.AdConfiguration_Factory;
import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;
import net.brasaro.go.dayview.module.DayViewAppModule;
import net.brasaro.go.dayview.module.DayViewAppModule_ProvideExchangeLoaderFactory;
import net.brasaro.go.dayview.util.rating.ExchangeLoader;
import net.brasaro.go.inspiration.di.InspirationClientModule;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideFineGrainedRequestIdentifierFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideHttpNetworkLoggingInterceptorConfigFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideHttpNetworkLoggingInterceptorFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideInspirationOkHttpClientFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideInspirationServiceClientInterceptorFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideNetworkLoggerFactory;
import net.brasaro.go.module.app.AnalyticsModule;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAnalyticsCoreHelperFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAnalyticsDispatcherFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAnalyticsNotificationHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAppAnalyticsContextProviderFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAppAnalyticsFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAppEventsLoggerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAppsFlyerConfigurationFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAppsFlyerConfiguratorFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideAsyncAnalyticsDispatcherFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideBranchHelperFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideBranchProxyFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideBundleSizeLoggerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideCampaignRepositoryFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideCarHirePushCampaignAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideCwiHelperFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideDebugAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideDeeplinkAnalyticsFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideDeferedDeeplinkDataFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideFacebookConfiguratorFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideFacebookEventLoggerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideFlightsPushCampaignAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideGoogleAnalyticsAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideGrapplerAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideHotelsPushCampaignAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideKahunaFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideManualResetExecutorFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideMixpanelAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideMyTravelGetSegmentsCachedUseCaseFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvidePushCampaignAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideRailsPushCampaignAnalyticsHandlerFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideSortFilterRememberMyFiltersProviderFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideUpcomingFlightsRepositoryFactory;
import net.brasaro.go.module.app.AnalyticsModule_ProvideUpcomingFlightsUseCaseFactory;
import net.brasaro.go.module.app.GoApplicationModule_GetProcessStartHelperFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideAnalyticsConfigurationFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideAnalyticsLoggerFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideAppsFlyerHelperFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideCarHireFactoryFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideDeferredDeeplinkTweakConfiguratorFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideFactoryFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideFlightsConfigFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideFlightsSdkExperimentMapperFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideGDPROptInPopupServantFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideGdprPushOptInStorageFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideHotelsFactoryFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideMapCookieInterceptorFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideMyTravelErrorEventFactoryFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideMyTravelSettingsClientImplFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideNIDReloginUseCaseFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideOnboardingHomePopupServantFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideOnboardingReloginStorageFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideSkippyUrlModifierFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideSkippyUrlModifierImplFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideSubscriptionClientFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideSubscriptionServiceFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideTweakHandlersFactory;
import net.brasaro.go.module.app.GoRootModule;
import net.brasaro.go.module.app.GoRootModule_ProvideGoConfigurationFactory;
import net.brasaro.go.module.app.KahunaModule;
import net.brasaro.go.module.app.KahunaModule_ProvideActivityStartStopCallbackFactory;
import net.brasaro.go.module.app.KahunaModule_ProvideKahunaConfiguratorFactory;
import net.brasaro.go.module.app.PlayServicesModule;
import net.brasaro.go.module.app.PlayServicesModule_ProvidePlayServicesUtilFactory;
import net.brasaro.go.module.app.TravellerIdentityModule;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideCredentialStoreFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideExponentialBackOffInterceptorFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideGlobalLoginLogoutFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideGlobalLogoutHandlerFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideHttpNetworkLoggingInterceptorFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideIsLoggedInProviderFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideOkHttpClientFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideRegistrarFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideRemoteUserFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideSkyscannerAuthenticatorFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideThirdPartyProviderRegistryFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideTidConfiguratorFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideTidHostsFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideTidHttpExecutorFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideTidUrisFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideTidUserPropertiesFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideTravellerIdentityFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideUpcomingFlightsMigrationFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideUserAccessTokenProviderFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideUserIdProviderFactory;
import net.brasaro.go.module.app.unifiedsdk.HotelsUnifiedSdkModule;
import net.brasaro.go.module.app.unifiedsdk.HotelsUnifiedSdkModule_ProvideHotelsServiceConfigFactory;
import net.brasaro.go.onboarding.domain.GDPROptInPopupServant;
import net.brasaro.go.onboarding.domain.OnboardingHomePopupServant;
import net.brasaro.go.platform.apprating.UserFeedbackManager;
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;
import net.brasaro.go.platform.converter.SkippyUrlModifier;
import net.brasaro.go.platform.datahandler.recentsearches.FlightSearchFilterFactory;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration_Factory;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.PlaceConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.PlaceConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromBookingToStored;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromItineraryToStored;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.polling.LegIdCorrector;
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFiltersFactory;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideBitmapUtilFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideCarrierConverterFromSdkToStoredFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideCarrierConverterFromStoredToSdkFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideCoreShareProviderFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideDestinationRecentAutoSuggestDataHandlerFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideDestinationStringStorageFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideDetailedFlightLegConverterFromSdkToStoredFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideDetailedFlightLegConverterFromStoredToSdkFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideFlightsClientFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideGeoClientRxFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideGeoLookupDataHandlerFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideHeaderSubjectFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideImageLoadingUtilFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideInitialConfigurationProviderFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideItineraryFormatterFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideItineraryUtilFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideLaunchModeSharedPreferencesFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideLegIdCorrectorFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideLocalPriceCacheFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideOriginStringStorageFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePlaceConverterFromSdkToStoredFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePlaceConverterFromStoredToSdkFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePlaceNameManagerFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePlaceUtilFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePollingDataHandlerFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePriceAlertConverterFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePriceAlertFilterConverterFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePriceAlertFiltersFactoryFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePriceAlertsConfigurationFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePriceAlertsDataHandlerFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePriceTrackerFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideRecentPlacesConfigurationFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideSearchConfigConverterFromSdkToStoredFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideSearchConfigConverterFromStoredToSdkFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideSharedPreferencesFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideShowTooltipStrategyFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideStringStorageFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideTidPriceAlertsFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideTimeZoneTranslatorFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideTimetableSelectionConfigProviderFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedDateValidatorFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedFlightConverterFromBookingToStoredFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedFlightConverterFromItineraryToStoredFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedFlightConverterFromStoredToBookingFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedFlightMatcherFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedFlightsConfigurationFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideWatchedFlightsDataHandlerFactory;
import net.brasaro.go.platform.flights.screenshare.ShowTooltipStrategy;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.ItineraryFormatter;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.flights.util.PlaceUtil;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.shell.location.LocationPermissionChecker;
import net.brasaro.go.platform.module.app.PlatformModule_GetSmartLockConfigurationFactory;
import net.brasaro.go.platform.module.app.PlatformModule_GetSmartLockFiredStorageFactory;
import net.brasaro.go.platform.module.app.PlatformModule_GetTravellerIdentityHelperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_GoPlacesDatabaseFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideAppRaterFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideCarHireDayViewDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideChannelProviderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideCtripDeviceProfileManagerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideCurrentMillisProviderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideCustomTabsHandlerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDataHandlerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkAnalyticsMangerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkHandlerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkMacroGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkNavigationHelperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkNavigationIdHolderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkPageValidatorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkParameterGlobalValidatorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkSchemaMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkSchemaRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkTransformerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDeeplinkValidatorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationNearbyListMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationNearbyListRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationNearbyListServiceFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationRepositoryImplFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideDestinationServiceFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideExperimentServiceRetrofitFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideExploreCommonParamsBuilderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideExploreHomeDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFeedbackSharedPreferencesFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFirstTimeCheckerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFirstTimeSharedPreferencesFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightSearchFilterFactoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightsBookingDetailsDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightsCommonParamsParserFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightsDayViewDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightsInspirationDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightsTopDealsDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFragmentFactoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideFragmentNavigatorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideGoCalendarFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideHasNewBookingsFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideHomeDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideHotelsDayViewDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideHttpClientFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideIdentifyFirstVerticalHandlerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideInitStringStorageFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideKahunaAttributeMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideLocationHelperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideLocationPermissionCheckerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideLocationProviderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideMyTravelDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideMyTravelDetailsDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideMyTravelPersistentStatesFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideMyTravelScheduledExecutorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideNavigationParamsResolverFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideNotificationPreferenceRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideNotificationSettingsDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePageHandlerProviderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePerimeterXClientDecoratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePerimeterXHeaderProviderFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePerimeterXManagerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePerimeterXWrapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePollTimerPauserFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePriceAlertDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideProfileDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvidePushPreferenceSwitchRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideRailsDayViewDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideRecentSearchRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideSaasquatchReferralManagerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideSdkPrimitiveModelConverterFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideSmartLockFlagFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideSmartLockHandlerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideSwitchCellModelMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicMetaSearchMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicMetaSearchRepositoryImplFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicMetaSearchServiceFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicPresenterFactoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicRepositoryImplFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicReviewMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicReviewsRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicServiceFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTravelApiNamesBaseServiceFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTravelApiNamesRepositoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTravelApiNamesResultMapperFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTravelApiNamesServiceFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTripInterceptorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTripRetrofitFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideUserFeedbackManagerFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideUserFeedbackSharedPreferencesFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideWebArticleDeeplinkGeneratorFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideWidgetDataManagerFactory;
import net.brasaro.go.platform.util.PlayServicesUtil;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.clients.GeoClientRx;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsFactory;
import net.brasaro.go.sdk.hotelssdk.HotelsClient;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsAccommodationsClientRx;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsPricesClientRx;
import net.brasaro.go.sdk.hotelssdk.internal.factory.HotelsFactory;
import net.brasaro.go.tweak.TweakHandlerProvider;
import net.brasaro.go.upcomingflights.MyTravelGetSegmentsCachedUseCase;
import net.brasaro.go.upcomingflights.UpcomingFlightsRepository;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.go.util.network.ExponentialBackOffInterceptor;
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptor;
import net.brasaro.go.util.network.configuration.HttpClientConfigurator;
import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.go.widget.manager.WidgetDataHandler;
import net.brasaro.go.widget.module.WidgetModule;
import net.brasaro.go.widget.module.WidgetModule_ProvideWidgetDataHandlerFactory;
import net.brasaro.nid.NIDModule;
import net.brasaro.nid.NIDModule_GetAppAuthConfigurationFactory;
import net.brasaro.nid.NIDModule_GetHttpClientFactoryFactory;
import net.brasaro.nid.NIDModule_GetNIDAnonymousUtidRepositoryFactory;
import net.brasaro.nid.NIDModule_ProvideAuthenticationTokenInterceptorFactory;
import net.brasaro.nid.NIDModule_ProvideNIDManagerFactory;
import net.brasaro.nid.core.NIDExceptionMapper_Factory;
import net.brasaro.nid.core.NIDJWTDecoder_Factory;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.nid.entity.NIDRelogin;
import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.pricealerts.NIDPriceAlertsRepository_Factory;
import net.brasaro.pricealerts.PriceAlertConverter;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.pricealerts.PriceAlertsModule;
import net.brasaro.pricealerts.PriceAlertsModule_PriceAlertsHttpClientFactory;
import net.brasaro.pricealerts.PriceAlertsModule_PriceAlertsRepositoryFactory;
import net.brasaro.pricealerts.PriceAlertsTidWrapper_Factory;
import net.brasaro.pricealerts.dto.PriceAlertsMapper_Factory;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.acg.tweak.ACGTweakManager;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.config.remote.ConfigurationClient;
import net.brasaro.shell.config.remote.logging.LateInitLogger;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.UserAccessTokenProvider;
import net.brasaro.travellerid.core.utils.TidLogger_Factory;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import rx.subjects.BehaviorSubject;
import com.google.android.gms.analytics.Tracker;
import net.brasaro.app.data.common.network.TripInterceptor;
import net.brasaro.app.data.topic.mapper.TopicMapper;
import net.brasaro.app.data.topicmetasearch.mapper.TopicMetaSearchMapper;
import net.brasaro.app.data.topicmetasearch.service.TopicMetaSearchService;
import net.brasaro.app.data.travelapi.mapper.TravelApiNamesResultMapper;
import net.brasaro.app.data.travelapi.service.TravelApiNamesBaseService;
import net.brasaro.app.domain.topic.repository.TopicRepositoryImpl;
import net.brasaro.app.domain.travelapi.repository.TravelApiNamesRepository;
import net.brasaro.app.domain.travelapi.service.TravelApiNamesService;
import net.brasaro.app.presentation.reactnative.reactpackage.SkyscannerReactPackage;
import net.brasaro.app.presentation.settings.mapper.SwitchCellModelMapper;
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionService;
import net.brasaro.go.analytics.helper.PushCampaignAnalyticsHandlerImpl;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyCache;
import net.brasaro.go.bookingdetails.routehappy.data.service.RouteHappyService;
import net.brasaro.go.converter.SkippyUrlModifierImpl;
import net.brasaro.go.platform.datahandler.recentsearches.LocalRecentSearchRepository;
import net.brasaro.go.platform.flights.configuration.PriceAlertsConfiguration;
import net.brasaro.go.platform.flights.configuration.RecentPlacesConfiguration;
import net.brasaro.go.platform.flights.configuration.WatchedFlightsConfiguration;
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFilterConverter;
import net.brasaro.go.platform.flights.datahandler.watchedflights.validator.WatchedFlightsDateValidator;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.go.upcomingflights.AddUpcomingFlightsFromDeeplinkUseCase;
import net.brasaro.go.upcomingflights.UpcomingFlightsMigration;
import net.brasaro.travellerid.core.SkyscannerAuthenticator;
import net.brasaro.travellerid.core.SkyscannerRegistrar;
import net.brasaro.travellerid.core.ThirdPartyProviderRegistry;
import net.brasaro.travellerid.core.TidHosts;
import net.brasaro.travellerid.core.TidHttpExecutor;
import net.brasaro.travellerid.core.TidPriceAlerts;
import net.brasaro.travellerid.core.TidUris;
import net.brasaro.travellerid.core.UserIdProvider;
import net.brasaro.travellerid.core.UserProperties;
import net.brasaro.travellerid.core.utils.TidLogger;
import okhttp3.Interceptor;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Root implementation of AppComponent. It is final, so it cannot be subclassed. Every field below
 * is declared without an initializer and stays null until something assigns it, so a field must be
 * set before anything reads it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These module instances are held as plain objects rather than behind a Provider. The ones whose
   * factories or methods need a module receiver read it from these fields, so each must be set
   * before any dependent provider runs.
   */
  private PlatformModule platformModule;

  /**
   * Used only by getWatchdog, which calls the module method directly instead of reading a
   * Provider.
   */
  private CoreModule coreModule;

  /**
   * The module objects are consulted on each call rather than being copied into providers.
   */
  private AppStartModule appStartModule;

  /**
   * This module is held directly and used only by the two PQS getters. They call into it on every
   * request instead of reading a cached Provider.
   */
  private BookingDetailsAppModule bookingDetailsAppModule;

  /**
   * Receiver for the GetTimeline proxy. It must be set before getTimeline is called.
   */
  private MyTravelModule myTravelModule;

  /**
   * This module is held directly rather than behind a Provider, because the explore navigator
   * getter passes it straight to the module's factory method. It must be set before that getter
   * runs.
   */
  private FlightsPlatformModule flightsPlatformModule;

  private CarHirePlatformModule carHirePlatformModule;

  private GoApplicationModule goApplicationModule;

  private CarHireDayViewModule carHireDayViewModule;

  /**
   * The scheduler provider and localization manager come from this separate component. They are
   * read fresh on every call that needs them and are not wrapped in a Provider, so a null from it
   * surfaces only when such an accessor runs.
   */
  private ConfigComponent configComponent;

  /**
   * Held as its concrete factory type rather than as Provider. Code that reads this field depends
   * on that exact class, so widening it to Provider<...> changes what can be called on it.
   */
  private InspirationClientModule_ProvideCacheFactory provideCacheProvider;

  /**
   * From here on, most bindings are held as javax.inject.Provider. A consumer calls get() on
   * demand, so a binding can be built lazily, and swapping one Provider implementation for another
   * keeps the field type.
   */
  private Provider<AnalyticsNotificationHandler> provideAnalyticsNotificationHandlerProvider;

  private Provider<DebugAnalyticsHandler> provideDebugAnalyticsHandlerProvider;

    /**
     * Set up as a DoubleCheck provider, so one CrashlyticsHandler exists per component instance.
     */
    private Provider<CrashlyticsHandler> crashlyticsHandlerProvider;

  private Provider<AsyncAnalyticsDispatcher> provideAsyncAnalyticsDispatcherProvider;

  private Provider<AnalyticsDispatcher> provideAnalyticsDispatcherProvider;

  private Provider<AppAnalyticsContextProvider> provideAppAnalyticsContextProvider;

  private Provider<AnalyticsCoreManager> provideAnalyticsCoreHelperProvider;

  private Provider<AnalyticsConfiguration> provideAnalyticsConfigurationProvider;

  private Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;

  private Provider<AppsFlyerConfiguration> provideAppsFlyerConfigurationProvider;

  private Provider<AppsFlyerConfigurator> provideAppsFlyerConfiguratorProvider;

  /**
   * This binding is a whole List<DeeplinkConverter>, not a single converter. A consumer receives
   * every converter in one value, and the field type must stay a List for that.
   */
  private Provider<List<DeeplinkConverter>> provideDeeplinkTransformerProvider;


  private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

  private Provider<BranchHelper> provideBranchHelperProvider;

  private Provider<CampaignRepository> provideCampaignRepositoryProvider;

  private Provider<DeeplinkAnalytics> provideDeeplinkAnalyticsProvider;

  private Provider<DeeplinkAnalyticsLogger> provideDeeplinkAnalyticsMangerProvider;

  private Provider<ChannelProvider> provideChannelProvider;

  private Provider<AppAnalytics> provideAppAnalyticsProvider;

  private Provider<SocialUrlProvider> provideCoreShareProvider;

  private Provider<InstrumentationEventBus> instrumentationEventBusProvider;

  private Provider<DateSelectionStorage> provideDateSelectionStorageProvider;

  /**
   * Field types with the net_brasaro_app_di_bootstrap_ConfigComponent_ prefix bridge a value
   * from ConfigComponent into this component. Each field name drops the prefix and keeps the
   * getter name with a Provider suffix. For example, getPortStorage becomes
   * getPortStorageProvider.
   */
  private net_brasaro_app_di_bootstrap_ConfigComponent_getPortStorage
      getPortStorageProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAddressStorage
      getAddressStorageProvider;

  private Provider<CarHireFactory> provideCarHireFactoryProvider;

  private Provider<CarHireClient> provideCarHireClientProvider;

  private Provider<CurrentMillisProvider> provideCurrentMillisProvider;

  private Provider<AuthenticationTokenInterceptor> provideAuthenticationTokenInterceptorProvider;

  private Provider<DeferredDeeplinkTweakConfigurator>
      provideDeferredDeeplinkTweakConfiguratorProvider;

  private Provider<DeeplinkPageValidator> provideDeeplinkPageValidatorProvider;

  private Provider<DeeplinkParameterGlobalValidator> provideDeeplinkParameterGlobalValidatorProvider;

  private Provider<DeeplinkParameterValidator> provideDeeplinkValidatorProvider;

  private Provider<CustomOnboardingUseCase> customOnboardingUseCaseProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getObjectMapper
      getObjectMapperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getHttpClientBuilderFactory
      getHttpClientBuilderFactoryProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getOkHttpClientDecorator
      getOkHttpClientDecoratorProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getConfigurationClient
      getConfigurationClientProvider;

  private Provider<ProcessStartHelper> getProcessStartHelperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getStringResources
      getStringResourcesProvider;

  /**
   * The field name is getSchedulerProvider, not getSchedulerProviderProvider. The bridged getter
   * already ends in Provider, so the usual suffix was not added again. The same pattern appears
   * for getSharedPreferencesProvider, getCommaProvider and getLocalizationDataProvider below.
   */
  private net_brasaro_app_di_bootstrap_ConfigComponent_getSchedulerProvider
      getSchedulerProvider;

  private Provider<DeeplinkMacroGenerator> provideDeeplinkMacroGeneratorProvider;

  private Provider<CWIHelper> provideCwiHelperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getSharedPreferencesProvider
      getSharedPreferencesProvider;

  /**
   * The shell's preferences provider, which the built storages take; the config component's older
   * one stays for the older storages.
   */
  private Provider<net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider> sharedPrefsProvider;

  // The shell's resource locale and culture preferences, with the non-fatal logger their store uses.
  private Provider<net.brasaro.shell.localization.provider.ResourceLocaleProvider> resourceLocaleProvider;

  private Provider<net.brasaro.shell.localization.manager.CulturePreferencesRepository> culturePreferencesRepositoryProvider;

  private Provider<net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger> crashlyticsNonFatalLoggerProvider;

  private Provider<NavigationHelper> provideDeeplinkNavigationHelperProvider;

  private Provider<DeeplinkSchemaRepository> provideDeeplinkSchemaRepositoryProvider;

  private Provider<DeeplinkSchemaMapper> provideDeeplinkSchemaMapperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAppLaunchMonitoringGateway
      getAppLaunchMonitoringGatewayProvider;

  private Provider<DeferredDeeplinkData> provideDeferedDeeplinkDataProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAppVersion getAppVersionProvider;

  private Provider<DeeplinkHandler> provideDeeplinkHandlerProvider;

  private Provider<DeeplinkNavigationIdHolder> provideDeeplinkNavigationIdHolderProvider;

  private Provider<CarHireSessionManager> provideCarHireSessionManagerProvider;

  private Provider<CarHirePushCampaignAnalyticsHandler>
      provideCarHirePushCampaignAnalyticsHandlerProvider;

  private Provider<SmartLockConfiguration> getSmartLockConfigurationProvider;

  /**
   * Typed as Storage<Boolean>, not Boolean. Consumers read and write a stored flag through this
   * object rather than receiving a fixed value.
   */
  private Provider<Storage<Boolean>> getSmartLockFiredStorageProvider;

  private Provider<AppRater> provideAppRaterProvider;

  private Provider<BundleSizeLogger> provideBundleSizeLoggerProvider;

  private Provider<TravellerIdentityHandler> getTravellerIdentityHelperProvider;

  private Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

  /**
   * The shell's places database, which the geo lookup and PlatformComponent take; the platform
   * module's go.platform one stays for the deeplink macros.
   */
  private Provider<net.brasaro.shell.placedb.GoPlacesDatabase> placesDatabaseProvider;

  private Provider<RecentSearchesDataHandler> provideDataHandlerProvider;

  private Provider<DayViewConfiguration> dayViewConfigurationProvider;

  private Provider<RecentPlacesDataHandler> provideDestinationRecentAutoSuggestDataHandlerProvider;

  private Provider<CarrierConverterFromSdkToStored> provideCarrierConverterFromSdkToStoredProvider;

  private Provider<CarrierConverterFromStoredToSdk> provideCarrierConverterFromStoredToSdkProvider;

  private Provider<CtripDeviceProfileManager> provideCtripDeviceProfileManagerProvider;

  /**
   * Like the other *_Factory-typed fields, this is held as its concrete factory class rather than
   * Provider. Changing it to Provider<...> changes the declared type seen by every reader of the
   * field.
   */
  private GoApplicationModule_ProvideDeepLinkStorageFactory provideDeepLinkStorageProvider;

  private GoApplicationModule_ProvideCurrentTimeFactory provideCurrentTimeProvider;

  private Provider<net.brasaro.shell.util.datetime.CurrentTime> currentTimeProvider;

  private Provider<DetailsPageAnalyticsHelper> detailsPageAnalyticsHelperProvider;

  private Provider<CarHireDayViewAnalyticsHelper> provideCarHireDayViewAnalyticsHelperProvider;

  private Provider<CarHireQuotePageAnalyticsHelper> provideCarHireQuotePageAnalyticsHelperProvider;

  private Provider<CarHireDayViewDeeplinkGenerator> provideCarHireDayViewDeeplinkGeneratorProvider;

  /**
   * Holds HotelsCubanWarningManager. provideCubanWarningManagerProvider2 below holds
   * CarHireCubanWarningManager. The two names differ only by the 2 suffix, yet their types are
   * unrelated, so check the declared type before swapping one for the other.
   */
  private Provider<HotelsCubanWarningManager> provideCubanWarningManagerProvider;

  private FlightsPlatformModule_ProvideBuildConfigForExploreFactory
      provideBuildConfigForExploreProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getAppStartCounter
      getAppStartCounterProvider;

  private FlightsPlatformModule_ExploreFunnelNavigatorFactory exploreFunnelNavigatorProvider;
    /**
     * This is a plain factory, not wrapped in DoubleCheck, so every get() builds a new interactor.
     */
    private ACGTweakEnabledInteractor_Factory aCGTweakEnabledInteractorProvider;

  /**
   * Typed ScreenShareUtil although the name says bitmap util. It is filled from
   * FlightsPlatformModule_ProvideBitmapUtilFactory.
   */
  private Provider<ScreenShareUtil> provideBitmapUtilProvider;

  private Provider<CredentialStore> provideCredentialStoreProvider;

  /**
   * Held as the bare factory with no caching wrapper, so each get() builds a new AddFlightSegment
   * from the timeline providers.
   */
  private AddFlightSegment_Factory addFlightSegmentProvider;

  /**
   * Holds MyTravelRepository_Network_Factory. networkProvider2 holds
   * SearchFlightsRepository_Network_Factory. The names differ only by the suffix and cannot be
   * interchanged.
   */
  private MyTravelRepository_Network_Factory networkProvider;

  private Provider<MyTravelService> myTravelServiceProvider;

  private SearchFlightsRepository_Network_Factory networkProvider2;

  private Provider<ColorInterpolator> colorInterpolatorProvider;

  private Provider<AdConfiguration> adConfigurationProvider;

  private Provider<DestinationNearbyListService> provideDestinationNearbyListServiceProvider;

  private Provider<DestinationNearbyListMapper> provideDestinationNearbyListMapperProvider;

  private Provider<DestinationNearbyListRepository> provideDestinationNearbyListRepositoryProvider;

  private Provider<PriceAlertsMapper> priceAlertsMapperProvider;

  private Provider<AppAuthConfiguration> getAppAuthConfigurationProvider;

  private Provider<PriceAlertsHTTPClient> priceAlertsHttpClientProvider;

  private Provider<CustomTabsHandler> provideCustomTabsHandlerProvider;

  private Provider<PriceAlertsRepository> priceAlertsRepositoryProvider;

  private Provider<DestinationMapper> provideDestinationMapperProvider;

  private Provider<DestinationRepositoryImpl> provideDestinationRepositoryImplProvider;

  /**
   * Hotels storage factory. provideCubanWarningCarHireShownBooleanStorageProvider2 below has the
   * same base name but comes from CarHireDayViewModule, so the two fields are distinct types.
   */
  private HotelsDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory
      provideCubanWarningCarHireShownBooleanStorageProvider;

  private Provider<CarHireFilterExecutor> provideCarHireFilterExecutorProvider;

  private Provider<CarHirePollingDataHandler> provideCarHirePollingDataHandlerProvider;

  private Provider<CarHireServiceUrlProvider> provideCarHireServiceUrlProvider;

  private Provider<CarHireCubanWarningManager> provideCubanWarningManagerProvider2;

  private CarHireDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory provideCubanWarningCarHireShownBooleanStorageProvider2;

  private Provider<AppsFlyerHelper> provideAppsFlyerHelperProvider;

  private Provider<ActivityStartStopCallback> provideActivityStartStopCallbackProvider;

  private Provider<NIDExceptionMapper> nIDExceptionMapperProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getNIDAuthStateRepository
      getNIDAuthStateRepositoryProvider;

  /**
   * Bridges getContext from ConfigComponent. The NID-related fields around it mix three forms:
   * Provider fields, concrete *_Factory fields and ConfigComponent bridges. Each keeps its own
   * declared type.
   */
  private net_brasaro_app_di_bootstrap_ConfigComponent_getContext getContextProvider;

  private Provider<NIDHttpClientFactory> getHttpClientFactoryProvider;

  private Provider<NIDAnonymousUtidRepository> getNIDAnonymousUtidRepositoryProvider;

  private NIDWrapper_Factory nIDWrapperProvider;

  private NIDUserFactory_Factory nIDUserFactoryProvider;

  private NIDLogger_Factory nIDLoggerProvider;

  /**
   * getLoggerProvider2 is NIDModule_GetLoggerFactory. getLoggerProvider, declared last, is the
   * ConfigComponent getLogger bridge. The suffix is the only thing separating two unrelated logger
   * sources.
   */
  private NIDModule_GetLoggerFactory getLoggerProvider2;

  private Provider<PriceAlertsTidWrapper> priceAlertsTidWrapperProvider;

  private NIDRegistrar_Factory nIDRegistrarProvider;

  private Provider<NIDPriceAlertsRepository> nIDPriceAlertsRepositoryProvider;

  /**
   * Declared as NIDModule_GetConfigVariantMapperFactory. Readers depend on that concrete factory
   * class, not on a Provider interface.
   */
  private NIDModule_GetConfigVariantMapperFactory getConfigVariantMapperProvider;

    /**
     * The ConfigComponent_get* fields are small adapters over the ConfigComponent passed to the
     * Builder. Each get() asks that component again, so how long a result lives depends on the
     * ConfigComponent, not on this one.
     */
    private net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationManager getAcgConfigurationManagerProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getGrapplerAnalyticsHelper
      getGrapplerAnalyticsHelperProvider;

  /**
   * Declared as NIDModule_GetNIDConfigurationFactory. Like the other NID*_Factory fields here,
   * readers depend on the concrete class.
   */
  private NIDModule_GetNIDConfigurationFactory getNIDConfigurationProvider;

  private NIDRegistrationService_Factory nIDRegistrationServiceProvider;

  private NIDTravellerIdentityHandlerImpl_Factory nIDTravellerIdentityHandlerImplProvider;

  private NIDDeleteAccountService_Factory nIDDeleteAccountServiceProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getExperimentAnalyticsCalculator
      getExperimentAnalyticsCalculatorProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getDefaultLocaleRepository
      getDefaultLocaleRepositoryProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getSystemLocale getSystemLocaleProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getCommaProvider getCommaProvider;

  // The shell's comma provider, which the hotel injectors and the itinerary formatter take.
  private Provider<net.brasaro.shell.localization.provider.CommaProvider> commaProviderProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationDataProvider
      getLocalizationDataProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationManager
      getLocalizationManagerProvider;

  /**
   * Wrappers built from builder.configComponent so that what ConfigComponent supplies can be
   * handed to factories as providers. They are stored in fields because many bindings below share
   * them.
   */
  private net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationRepository getAcgConfigurationRepositoryProvider;
  private net_brasaro_app_di_bootstrap_ConfigComponent_getCurrentAcgConfigurationRepository getCurrentAcgConfigurationRepositoryProvider;

  /**
   * Bridges getLogger from ConfigComponent. The name lacks a 2 suffix only because the NID logger
   * factory above already took the suffixed name.
   */
  private net_brasaro_app_di_bootstrap_ConfigComponent_getLogger getLoggerProvider;
  private Provider<PassengerConfigurationProvider> provideInitialConfigurationProvider;

  private Provider<GoConfiguration> provideGoConfigurationProvider;

  /**
   * Typed as the module's concrete factory class rather than Provider<OkHttpClient>. Anything that
   * uses this field relies on that exact class, so changing the declared type affects more than
   * this line.
   */
  private TravellerIdentityModule_ProvideOkHttpClientFactory provideOkHttpClientProvider;

  private InspirationClientModule_ProvideHttpNetworkLoggingInterceptorConfigFactory
      provideHttpNetworkLoggingInterceptorConfigProvider;

  /**
   * Not the same as provideHttpNetworkLoggingInterceptorProvider further down. This one is the
   * inspiration module's factory; that one is a plain Provider<HttpNetworkLoggingInterceptor>.
   * Keep the suffix so the two sources stay apart.
   */
  private InspirationClientModule_ProvideHttpNetworkLoggingInterceptorFactory
      provideHttpNetworkLoggingInterceptorProvider2;

  private InspirationClientModule_ProvideNetworkLoggerFactory provideNetworkLoggerProvider;

  private InspirationClientModule_ProvideFineGrainedRequestIdentifierFactory
      provideFineGrainedRequestIdentifierProvider;

  private TravellerIdentityModule_ProvideIsLoggedInProviderFactory provideIsLoggedInProvider;

  private InspirationClientModule_ProvideInspirationServiceClientInterceptorFactory
      provideInspirationServiceClientInterceptorProvider;

  /**
   * Flights counterpart of the hotels factory. It sits alongside the flights service config and
   * flights client providers.
   */
  private Provider<FlightsFactory> provideFactoryProvider;

  /**
   * This and the next field are both Provider<Retrofit>. The trailing 2 is the only thing that
   * tells them apart, so each must stay tied to its own binding.
   */
  private Provider<Retrofit> provideExperimentServiceRetrofitProvider;

  private Provider<Retrofit> provideExperimentServiceRetrofitProvider2;

  private Provider<FlightsSdkExperimentMapper> provideFlightsSdkExperimentMapperProvider;

  private Provider<FlightsServiceConfig> provideFlightsConfigProvider;

  private Provider<FlightsClient> provideFlightsClientProvider;

  private Provider<GoCalendar> provideGoCalendarProvider;

  private Provider<GeoClientRx> provideGeoClientRxProvider;

  private Provider<FirstTimeCheck> provideFirstTimeCheckerProvider;

  private Provider<IKahuna> provideKahunaProvider;

  private Provider<MixpanelAnalyticsHandler> provideMixpanelAnalyticsHandlerProvider;

  private Provider<GoogleAnalyticsAnalyticsHandler> provideGoogleAnalyticsAnalyticsHandlerProvider;

  private Provider<GrapplerAnalyticsHandler> provideGrapplerAnalyticsHandlerProvider;

	/**
	 * Every Provider and module field below must be assigned before any inject method runs. An
	 * unassigned Provider throws NullPointerException at its get() call. Each get() is called once
	 * per injected field per instance, so whether fields share one object depends only on how that
	 * Provider is bound.
	 */
	private Provider<NavigationAnalyticsManager> provideNavigationAnalyticsManagerProvider;

  /**
   * Declared as the module's factory class rather than a Provider of the mapper, unlike the Kahuna
   * configurator on the next field.
   */
  private PlatformModule_ProvideKahunaAttributeMapperFactory provideKahunaAttributeMapperProvider;

  private Provider<KahunaConfigurator> provideKahunaConfiguratorProvider;

  private Provider<MixpanelAPI> provideMixPanelApiWithoutPushProvider;

  private Provider<FacebookAnalyticsHelper> provideFacebookEventLoggerProvider;

  /**
   * One of three Provider<OkHttpClient> fields, with provideInspirationOkHttpClientProvider and
   * provideHttpClientProvider2. The traveller identity client at the top is a fourth. Each is its
   * own binding, and one cannot stand in for another.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<ImageLoadingUtil> provideImageLoadingUtilProvider;

  private Provider<LocationPermissionChecker> provideLocationPermissionCheckerProvider;

  private Provider<FlightsPushCampaignAnalyticsHandler>
      provideFlightsPushCampaignAnalyticsHandlerProvider;

  private FlightsPlatformModule_ProvideOriginStringStorageFactory provideOriginStringStorageProvider;

  private FlightsPlatformModule_ProvideDestinationStringStorageFactory
      provideDestinationStringStorageProvider;

  /**
   * One of three Provider<SharedPreferences> fields, with the launch mode and first time
   * preferences below. Injecting the wrong one would make a consumer read and write state meant
   * for another.
   */
  private Provider<SharedPreferences> provideFeedbackSharedPreferencesProvider;

  private Provider<PlaceNameManager> providePlaceNameManagerProvider;

  private Provider<LegIdCorrector> provideLegIdCorrectorProvider;

  private Provider<ItineraryUtil> provideItineraryUtilProvider;

  private Provider<PlaceUtil> providePlaceUtilProvider;

  private Provider<ItineraryFormatter> provideItineraryFormatterProvider;

  private Provider<DetailedFlightLegConverterFromSdkToStored>
      provideDetailedFlightLegConverterFromSdkToStoredProvider;

  private Provider<DetailedFlightLegConverterFromStoredToSdk>
      provideDetailedFlightLegConverterFromStoredToSdkProvider;

  /**
   * The field name says params parser, but the type is FlightsCommonParamsBuilder. Go by the type.
   */
  private Provider<FlightsCommonParamsBuilder> provideFlightsCommonParamsParserProvider;

  private Provider<FlightsPollingDataHandler> providePollingDataHandlerProvider;

  private Provider<GlobalLoginLogout> provideGlobalLoginLogoutProvider;

  /**
   * Plain Provider field for the logging interceptor. The exponential back-off interceptor on the
   * next field is a separate binding of a different type.
   */
  private Provider<HttpNetworkLoggingInterceptor> provideHttpNetworkLoggingInterceptorProvider;

  private Provider<ExponentialBackOffInterceptor> provideExponentialBackOffInterceptorProvider;

  private Provider<PlaceConverterFromSdkToStored> providePlaceConverterFromSdkToStoredProvider;

  private Provider<PlaceConverterFromStoredToSdk> providePlaceConverterFromStoredToSdkProvider;

  private Provider<GeoLookupDataHandler> provideGeoLookupDataHandlerProvider;

  private Provider<FlightsInspirationDeeplinkGenerator>
      provideFlightsInspirationDeeplinkGeneratorProvider;

  private Provider<FlightsDayViewDeeplinkGenerator> provideFlightsDayViewDeeplinkGeneratorProvider;

  private Provider<FlightsTopDealsDeeplinkGenerator> provideFlightsTopDealsDeeplinkGeneratorProvider;

  private Provider<FlightsBookingDetailsDeeplinkGenerator> provideFlightsBookingDetailsDeeplinkGeneratorProvider;

  /**
   * This group of four PerimeterX fields (client decorator, header provider, wrapper, manager)
   * should be read together. The header provider and decorator sit on the HTTP side, while the
   * manager sits in the domain layer.
   */
  private Provider<PerimeterXClientDecorator> providePerimeterXClientDecoratorProvider;

  private Provider<PerimeterXHeaderProvider> providePerimeterXHeaderProvider;

  private Provider<PerimeterXWrapper> providePerimeterXWrapperProvider;

  private Provider<PlayServicesUtil> providePlayServicesUtilProvider;

  private Provider<PerimeterXManager> providePerimeterXManagerProvider;

  private Provider<GDPROptInPopupServant> provideGDPROptInPopupServantProvider;

  private Provider<IdentifyFirstVerticalHandler> provideIdentifyFirstVerticalHandlerProvider;

  private Provider<LocationHelper> provideLocationHelperProvider;

  private Provider<FragmentNavigator> provideFragmentNavigatorProvider;

  private Provider<net.brasaro.pricealerts.PriceAlertConverterImpl> providePriceAlertConverterProvider;

  private Provider<NavigationParamsResolver> provideNavigationParamsResolverProvider;

  private Provider<GeneralAutosuggestClient> provideGeneralAutosuggestClientProvider;

  /**
   * The field name says notification preference repository, but the type is
   * KahunaUserAttributeRepository.
   */
  private Provider<KahunaUserAttributeRepository> provideNotificationPreferenceRepositoryProvider;

  private Provider<NotificationSettingsDeeplinkGenerator>
      provideNotificationSettingsDeeplinkGeneratorProvider;

  private Provider<OkHttpClient> provideInspirationOkHttpClientProvider;

  private Provider<FlightSearchFilterFactory> provideFlightSearchFilterFactoryProvider;

  private Provider<NIDManager> provideNIDManagerProvider;

  private Provider<NIDRelogin> provideNIDReloginUseCaseProvider;

  private Provider<ManualResetExecutor> provideManualResetExecutorProvider;

  private Provider<MyTravelPersistentStates> provideMyTravelPersistentStatesProvider;

  private Provider<HasNewBookings> provideHasNewBookingsProvider;

  private Provider<ExchangeLoader> provideExchangeLoaderProvider;

  private Provider<LocationProvider> provideLocationProvider;

  private Provider<LocalPriceCache> provideLocalPriceCacheProvider;

  private Provider<MyTravelScheduledExecutor> provideMyTravelScheduledExecutorProvider;

  /**
   * Typed as the concrete module factory, like the other storage fields declared this way. Keep
   * the declared type in step with whatever reads it.
   */
  private GoApplicationModule_ProvideGdprPushOptInStorageFactory provideGdprPushOptInStorageProvider;

  /**
   * Storage<String> shares its element type with the origin, destination, hotel day view and first
   * vertical string storages. Only the binding keeps them apart.
   */
  private Provider<Storage<String>> provideInitStringStorageProvider;

  /**
   * A BehaviorSubject replays its latest value to every new subscriber. Late subscribers therefore
   * see the last emitted Integer instead of waiting for the next one.
   */
  private Provider<BehaviorSubject<Integer>> provideHeaderSubjectProvider;

  private Provider<MyTravelErrorEventFactory> provideMyTravelErrorEventFactoryProvider;

  /**
   * Concrete factory type, not Provider. Code reading this field depends on MyTravelModule's
   * factory class.
   */
  private MyTravelModule_ProvideGetTimelineFactory provideGetTimelineProvider;

  private Provider<MyTravelSettingsClient> provideMyTravelSettingsClientImplProvider;

  // The shell storages of the current storage module, which the hotels initial search config
  // handler and DayViewComponent take.
  private Provider<net.brasaro.shell.persistence.sharedpref.storage.Storage<String>> provideHotelDayviewStorageProvider;

  private Provider<net.brasaro.shell.persistence.sharedpref.storage.Storage<String>> dayViewSearchConfigStorageProvider;

  private StorageModule_ProvideIdentifyFirstVerticalStringStorageFactory
      provideIdentifyFirstVerticalStringStorageProvider;

  private Provider<FragmentFactory> provideFragmentFactoryProvider;

  private Provider<SharedPreferences> provideLaunchModeSharedPreferencesProvider;

  /**
   * Storage<Long> is a different binding from the Storage<String> fields, though both come from
   * the same generic Storage type.
   */
  private Provider<net.brasaro.shell.persistence.sharedpref.storage.Storage<Long>> provideLastDismissTimeProvider;

  private Provider<SharedPreferences> provideFirstTimeSharedPreferencesProvider;

  private Provider<OnboardingHomePopupServant> provideOnboardingHomePopupServantProvider;

  private Provider<net.brasaro.go.flights.booking.pqs.PqsInputSurveyNavigator> providePqsInputSurveyNavigatorProvider;

  // The booking experience cache that BookingDetailsComponent's PQS decision getter gives and the
  // survey navigator reads: one per graph.
  private Provider<net.brasaro.go.flights.booking.pqs.BookingExperienceCache> bookingExperienceCacheProvider;

  private GoApplicationModule_ProvideOnboardingReloginStorageFactory
      provideOnboardingReloginStorageProvider;

  private Provider<FacebookConfigurator> provideFacebookConfiguratorProvider;

  /**
   * The field name says logout handler, but the type is GlobalLoginLogoutHandler, which is
   * distinct from the GlobalLoginLogout provider above.
   */
  private Provider<GlobalLoginLogoutHandler> provideGlobalLogoutHandlerProvider;

  /**
   * The field name says map params converter, but the type is HotelsParamsMapper.
   */
  private Provider<HotelsParamsMapper> provideHotelsMapParamsConverterProvider;

  /**
   * The implementation and the HotelsMapRepository interface on the next field have separate
   * providers. Consumers asking for the interface go through provideHotelsMapClientProvider, not
   * this one.
   */
  private Provider<HotelsMapRepositoryImpl> provideHotelsMapClientImplProvider;

  private Provider<HotelsMapRepository> provideHotelsMapClientProvider;

  private Provider<HotelsPushCampaignAnalyticsHandler>
      provideHotelsPushCampaignAnalyticsHandlerProvider;

  private Provider<HotelsServiceConfig> provideHotelsServiceConfigProvider;

  /**
   * The hotels factory, service config and client providers form one chain with the accommodations
   * and prices Rx clients below. Changing one binding's type affects the others that are built
   * from it.
   */
  private Provider<HotelsFactory> provideHotelsFactoryProvider;

  private Provider<HotelsClient> provideHotelsClientProvider;

  private Provider<DestinationService> provideDestinationServiceProvider;

  private Provider<DestinationRepository> provideDestinationRepositoryProvider;

  private Provider<ExploreHomeDeeplinkGenerator> provideExploreHomeDeeplinkGeneratorProvider;

  private Provider<HomeDeeplinkGenerator> provideHomeDeeplinkGeneratorProvider;

  private Provider<ExploreCommonParamsBuilder> provideExploreCommonParamsBuilderProvider;

  private Provider<HotelsPollingDataHandler> provideHotelsPollingDataHandlerProvider;

  private Provider<HotelsDayViewPageAnalyticsHelper> provideHotelsDayViewAnalyticsHelperProvider;

  private Provider<PollTimerPauser> providePollTimerPauserProvider;

  private Provider<MyTravelGetSegmentsCachedUseCase> provideMyTravelGetSegmentsCachedUseCaseProvider;

  private Provider<HotelsDayViewDeeplinkGenerator> provideHotelsDayViewDeeplinkGeneratorProvider;

  private Provider<MyTravelDetailsDeeplinkGenerator> provideMyTravelDetailsDeeplinkGeneratorProvider;

  /**
   * The field name says MyTravelDeeplinkGenerator, but the type is
   * MyTravelTimelineDeeplinkGenerator. Go by the type when wiring it.
   */
  private Provider<MyTravelTimelineDeeplinkGenerator> provideMyTravelDeeplinkGeneratorProvider;

  private Provider<HotelsAccommodationsClientRx> provideHotelsAccommodationsClientRxProvider;

  private Provider<HotelsPricesClientRx> provideHotelsPricesClientRxProvider;

  private Provider<PageHandlerProvider> providePageHandlerProvider;

  private Provider<HotelsCookieInterceptor> provideMapCookieInterceptorProvider;

  /**
   * Second general HTTP client provider. It sits next to the hotels map cookie interceptor and
   * services, but nothing in its type says so, which makes the name the only guard against mixing
   * it up with provideHttpClientProvider.
   */
  private Provider<OkHttpClient> provideHttpClientProvider2;

  private Provider<HotelsMapService> provideHotelsMapServiceProvider;

  private Provider<HotelsMapBaseService> provideHotelsMapBaseServiceProvider;

  /**
   * The field name says result converter, but the type is HotelsMapResultMapper.
   */
  private Provider<HotelsMapResultMapper> provideHotelsMapResultConverterProvider;

  private Provider<HotelsDayViewInitialConfigMapper> provideHotelsDayviewInitialConfigMapperProvider;

  private Provider<HotelsDayViewInitialSearchConfigHandler>
      provideHotelsDayViewInitialSearchConfigHandlerProvider;

  private Provider<NavigationResolver> provideNavigationResolverProvider;

  private Provider<IcaoToIataMapper> provideIcaoToIataMapperProvider;

  private Provider<HotelDBookDetailsTransformer> provideHotelDBookDetailsTransformerProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

    // Wires up the component's providers from the builder's modules and the config component.
    private void initialize(final Builder builder) {
        // Each create() call below captures the provider references as they are at that moment. A
        // provider therefore has to be assigned before any line that passes it on. If two lines
        // are swapped so that a field is read before it is assigned, the dependant captures null
        // and fails only when it first calls get(), not here.
        this.configComponent = builder.configComponent;
        // Takes no dependencies and is cached, so the whole component shares one event bus.
        this.instrumentationEventBusProvider = DoubleCheck.provider(InstrumentationEventBus_Factory.create());
        this.getAcgConfigurationRepositoryProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationRepository(builder.configComponent);
        this.getCurrentAcgConfigurationRepositoryProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getCurrentAcgConfigurationRepository(builder.configComponent);
        this.getContextProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getContext(builder.configComponent);
        this.getLocalizationManagerProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationManager(builder.configComponent);
        // Cached, so the hosts, URIs, HTTP executor and configurator below all share one
        // user-properties object built from the localization manager.
        this.provideTidUserPropertiesProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideTidUserPropertiesFactory.create(builder.travellerIdentityModule, getLocalizationManagerProvider));
        this.provideGoConfigurationProvider = DoubleCheck.provider(GoRootModule_ProvideGoConfigurationFactory.create(builder.goRootModule));
        this.provideTidHostsProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideTidHostsFactory.create(builder.travellerIdentityModule, provideGoConfigurationProvider));
        // Not cached: the HTTP executor and the configurator each get their own URI object. They
        // share the cached hosts and user properties underneath.
        this.provideTidUrisProvider = TravellerIdentityModule_ProvideTidUrisFactory.create(builder.travellerIdentityModule, getAcgConfigurationRepositoryProvider, provideTidHostsProvider, provideTidUserPropertiesProvider);
        // Not cached, so every get() goes back to the module for a fresh time value. Caching it
        // would freeze the time seen by the interceptors and the NID HTTP setup at the first call.
        this.provideCurrentTimeProvider = GoApplicationModule_ProvideCurrentTimeFactory.create(builder.goApplicationModule);
        // The back-off and logging interceptors are cached. Every OkHttp client built below reuses
        // the same two interceptor instances, and with them any state they hold.
        this.provideExponentialBackOffInterceptorProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideExponentialBackOffInterceptorFactory.create(builder.travellerIdentityModule, getContextProvider, getAcgConfigurationRepositoryProvider, provideCurrentTimeProvider));
        this.provideHttpNetworkLoggingInterceptorProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideHttpNetworkLoggingInterceptorFactory.create(builder.travellerIdentityModule, getAcgConfigurationRepositoryProvider, provideCurrentTimeProvider));
        this.getHttpClientBuilderFactoryProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getHttpClientBuilderFactory(builder.configComponent);
        // Not cached; the app-auth configuration and the NID HTTP client factory each receive
        // their own mapper built from the same configuration repository.
        this.getConfigVariantMapperProvider = NIDModule_GetConfigVariantMapperFactory.create(builder.nIDModule, getAcgConfigurationRepositoryProvider);
        this.getAppAuthConfigurationProvider = DoubleCheck.provider(NIDModule_GetAppAuthConfigurationFactory.create(builder.nIDModule, getHttpClientBuilderFactoryProvider, getAcgConfigurationRepositoryProvider, getConfigVariantMapperProvider, provideCurrentTimeProvider, getContextProvider));
        this.getNIDConfigurationProvider = NIDModule_GetNIDConfigurationFactory.create(builder.nIDModule, getContextProvider, getAcgConfigurationRepositoryProvider);
        this.getLoggerProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getLogger(builder.configComponent);
        this.getStringResourcesProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getStringResources(builder.configComponent);
        this.crashlyticsNonFatalLoggerProvider = net.brasaro.shell.crashes.factories.CrashlyticsNonFatalLoggerFactory.create(builder.crashlyticsModule);
        this.currentTimeProvider = net.brasaro.shell.device.CurrentTimeFactory.create(builder.deviceModule);
        this.sharedPrefsProvider = DoubleCheck.provider(net.brasaro.shell.core.module.SharedPreferencesProviderFactory.create(builder.providersModule));
        this.placesDatabaseProvider = DoubleCheck.provider(net.brasaro.shell.placedb.di.DatabaseFactory.create(builder.goPlacesDatabaseFactory, getContextProvider));
        this.rtlManagerProvider = DoubleCheck.provider(net.brasaro.shell.localization.di.RtlManagerFactory.create(builder.localizationModule, getContextProvider));
        this.commaProviderProvider = DoubleCheck.provider(net.brasaro.shell.localization.di.CommaProviderFactory.create(builder.localizationFactory, getContextProvider));
        this.resourceLocaleProvider = DoubleCheck.provider(net.brasaro.shell.localization.di.ResourceLocaleProviderFactory.create(builder.localizationFactory, getStringResourcesProvider));
        this.culturePreferencesRepositoryProvider = DoubleCheck.provider(net.brasaro.shell.localization.di.CulturePreferencesRepositoryFactory.create(builder.localizationFactory,
            net.brasaro.shell.localization.di.LoggingProviderFactory.create(builder.localizationFactory, getContextProvider, crashlyticsNonFatalLoggerProvider),
            net.brasaro.shell.localization.di.ContextProviderFactory.create(builder.localizationFactory, getContextProvider, resourceLocaleProvider), resourceLocaleProvider));
        // Both NID user factory and NID logger are unscoped and are created again for each object
        // that asks for them.
        this.nIDUserFactoryProvider = NIDUserFactory_Factory.create(getLoggerProvider, getStringResourcesProvider);
        this.provideAnalyticsDispatcherProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsDispatcherFactory.create(builder.analyticsModule));
        this.nIDLoggerProvider = NIDLogger_Factory.create(provideAnalyticsDispatcherProvider, getStringResourcesProvider);
        this.getSharedPreferencesProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getSharedPreferencesProvider(builder.configComponent);
        // Not cached, but its only consumer here is the cached relogin use case, so through this
        // component it is built at most once.
        this.provideOnboardingReloginStorageProvider = GoApplicationModule_ProvideOnboardingReloginStorageFactory.create(builder.goApplicationModule, getContextProvider, getSharedPreferencesProvider);
        this.provideNIDReloginUseCaseProvider = DoubleCheck.provider(GoApplicationModule_ProvideNIDReloginUseCaseFactory.create(builder.goApplicationModule, provideOnboardingReloginStorageProvider));
        this.getNIDAuthStateRepositoryProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getNIDAuthStateRepository(builder.configComponent);
        this.getNIDAnonymousUtidRepositoryProvider = DoubleCheck.provider(NIDModule_GetNIDAnonymousUtidRepositoryFactory.create(builder.nIDModule, getContextProvider));
        // The NID manager is the hub of the sign-in graph: the token interceptor, wrapper and
        // configurator below all depend on it. Everything passed in is assigned above. The JWT
        // decoder factory is created inline and not stored, so no other provider here can share
        // it.
        this.provideNIDManagerProvider = DoubleCheck.provider(NIDModule_ProvideNIDManagerFactory.create(builder.nIDModule, getContextProvider, getAppAuthConfigurationProvider, getNIDConfigurationProvider, nIDUserFactoryProvider, nIDLoggerProvider, provideNIDReloginUseCaseProvider, getNIDAuthStateRepositoryProvider, NIDJWTDecoder_Factory.create(), getNIDAnonymousUtidRepositoryProvider));
        this.nIDExceptionMapperProvider = DoubleCheck.provider(NIDExceptionMapper_Factory.create());
        this.provideThirdPartyProviderRegistryProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideThirdPartyProviderRegistryFactory.create(builder.travellerIdentityModule));
        this.provideCredentialStoreProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideCredentialStoreFactory.create(builder.travellerIdentityModule, getContextProvider));
        // Not cached, so each HTTP executor built from it gets a new OkHttp client. The executor
        // is also unscoped, so each consumer that asks gets its own executor and client.
        this.provideOkHttpClientProvider = TravellerIdentityModule_ProvideOkHttpClientFactory.create(builder.travellerIdentityModule, getHttpClientBuilderFactoryProvider, provideExponentialBackOffInterceptorProvider, provideHttpNetworkLoggingInterceptorProvider);
        this.provideTidHttpExecutorProvider = TravellerIdentityModule_ProvideTidHttpExecutorFactory.create(builder.travellerIdentityModule, provideTidUrisProvider, provideTidUserPropertiesProvider, provideOkHttpClientProvider);
        // Built here rather than beside the NID logger because it needs the analytics dispatcher
        // and string resources, which are both already assigned above.
        this.tidLoggerProvider = TidLogger_Factory.create(provideAnalyticsDispatcherProvider, getStringResourcesProvider);
        this.provideSkyscannerAuthenticatorProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideSkyscannerAuthenticatorFactory.create(builder.travellerIdentityModule, provideCredentialStoreProvider, provideTidHttpExecutorProvider, provideThirdPartyProviderRegistryProvider, tidLoggerProvider));
        // The interceptor depends on the NID manager, so the NID HTTP client factory on the next
        // line also pulls in the whole NID manager graph when first used.
        this.provideAuthenticationTokenInterceptorProvider = DoubleCheck.provider(NIDModule_ProvideAuthenticationTokenInterceptorFactory.create(builder.nIDModule, provideNIDManagerProvider));
        this.getHttpClientFactoryProvider = DoubleCheck.provider(NIDModule_GetHttpClientFactoryFactory.create(builder.nIDModule, getHttpClientBuilderFactoryProvider, getAcgConfigurationRepositoryProvider, getConfigVariantMapperProvider, provideCurrentTimeProvider, provideAuthenticationTokenInterceptorProvider));
        this.nIDRegistrationServiceProvider = NIDRegistrationService_Factory.create(getContextProvider, getHttpClientFactoryProvider, getLocalizationManagerProvider, getNIDConfigurationProvider);
        // The wrapper is unscoped but all three of its inputs are, or come from, cached or
        // stateless providers. Each copy therefore wraps the same NID manager.
        this.nIDWrapperProvider = NIDWrapper_Factory.create(provideNIDManagerProvider, nIDLoggerProvider, nIDExceptionMapperProvider);
        this.nIDRegistrarProvider = NIDRegistrar_Factory.create(nIDRegistrationServiceProvider, nIDLoggerProvider, nIDWrapperProvider, nIDExceptionMapperProvider);
        // The registrar receives both the NID registrar and the TID executor and logger. Which one
        // it uses is decided in the module from the configuration repository passed in first.
        this.provideRegistrarProvider = TravellerIdentityModule_ProvideRegistrarFactory.create(builder.travellerIdentityModule, getAcgConfigurationRepositoryProvider, nIDRegistrarProvider, provideTidHttpExecutorProvider, tidLoggerProvider);
        this.provideRemoteUserProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideRemoteUserFactory.create(builder.travellerIdentityModule, getAcgConfigurationRepositoryProvider, provideSkyscannerAuthenticatorProvider, nIDWrapperProvider));
        this.nIDDeleteAccountServiceProvider = NIDDeleteAccountService_Factory.create(getContextProvider, getHttpClientFactoryProvider, getNIDConfigurationProvider);
        // This is a different logger from getLoggerProvider above, which comes from the config
        // component. This one is built by the NID module and combines the NID and TID loggers.
        this.getLoggerProvider2 = NIDModule_GetLoggerFactory.create(builder.nIDModule, getAcgConfigurationRepositoryProvider, nIDLoggerProvider, tidLoggerProvider);
        // Cached, so its fifteen dependencies are resolved together on its first get(). Every one
        // of them must already be assigned at this point, including the NID manager and the
        // registrar.
        this.provideTidConfiguratorProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideTidConfiguratorFactory.create(builder.travellerIdentityModule, getContextProvider, provideTidUserPropertiesProvider, provideTidUrisProvider, provideExponentialBackOffInterceptorProvider, provideHttpNetworkLoggingInterceptorProvider, getAcgConfigurationRepositoryProvider, provideNIDManagerProvider, nIDExceptionMapperProvider, provideThirdPartyProviderRegistryProvider, provideCredentialStoreProvider, provideSkyscannerAuthenticatorProvider, provideRegistrarProvider, provideRemoteUserProvider, nIDDeleteAccountServiceProvider, getLoggerProvider2));
        // The traveller identity built here depends on the configurator, and through it on both
        // the TID and NID graphs.
        this.provideTravellerIdentityProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideTravellerIdentityFactory.create(builder.travellerIdentityModule, provideTidConfiguratorProvider, getHttpClientBuilderFactoryProvider));
        this.nIDTravellerIdentityHandlerImplProvider = NIDTravellerIdentityHandlerImpl_Factory.create(provideTravellerIdentityProvider, nIDWrapperProvider, provideCredentialStoreProvider);
        // Cached, so the unscoped NID handler implementation above is created at most once through
        // this path. The AppsFlyer, Kahuna and Skippy providers below all share this one helper.
        this.getTravellerIdentityHelperProvider = DoubleCheck.provider(PlatformModule_GetTravellerIdentityHelperFactory.create(builder.platformModule, provideTravellerIdentityProvider, nIDTravellerIdentityHandlerImplProvider, getAcgConfigurationRepositoryProvider));
        this.provideManualResetExecutorProvider = DoubleCheck.provider(AnalyticsModule_ProvideManualResetExecutorFactory.create(builder.analyticsModule));
        this.provideAppsFlyerHelperProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method");
        this.provideAppEventsLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAppEventsLoggerFactory.create(builder.analyticsModule, getContextProvider));
        this.provideFacebookEventLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideFacebookEventLoggerFactory.create(builder.analyticsModule, provideAppEventsLoggerProvider));
        // Built only from the AppsFlyer helper and the Facebook logger. The navigation analytics
        // manager below reaches every analytics sink through this one cached instance.
        this.provideAppAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAppAnalyticsFactory.create(builder.analyticsModule, provideAppsFlyerHelperProvider, provideFacebookEventLoggerProvider));
        this.provideNavigationAnalyticsManagerProvider = DoubleCheck.provider(CoreModule_ProvideNavigationAnalyticsManagerFactory.create(builder.coreModule, getAcgConfigurationRepositoryProvider, provideAppAnalyticsProvider));
        this.provideRtlProvider = DoubleCheck.provider(CoreModule_ProvideRtlFactory.create(builder.coreModule, getContextProvider));
        this.provideCoreShareProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideCoreShareProviderFactory.create(builder.flightsPlatformModule, getLocalizationManagerProvider, getContextProvider));
        this.provideKahunaConfiguratorProvider = DoubleCheck.provider(KahunaModule_ProvideKahunaConfiguratorFactory.create(builder.kahunaModule, getContextProvider, getTravellerIdentityHelperProvider, getLocalizationManagerProvider, getAcgConfigurationRepositoryProvider));
        // The start/stop callback is cached together with the Kahuna configurator it wraps, so
        // both are single instances.
        this.provideActivityStartStopCallbackProvider = DoubleCheck.provider(KahunaModule_ProvideActivityStartStopCallbackFactory.create(builder.kahunaModule, provideKahunaConfiguratorProvider));
        this.colorInterpolatorProvider = DoubleCheck.provider(ColorInterpolator_Factory.create());
        // Same module object the core providers above received from the builder; the field and
        // those providers refer to one instance.
        this.coreModule = builder.coreModule;
        this.getObjectMapperProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getObjectMapper(builder.configComponent);
        this.provideBundleSizeLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideBundleSizeLoggerFactory.create(builder.analyticsModule, getCurrentAcgConfigurationRepositoryProvider, provideAnalyticsDispatcherProvider, getObjectMapperProvider));
        this.provideRecentPlacesConfigurationProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideRecentPlacesConfigurationFactory.create(builder.flightsPlatformModule));
        // Cached preferences built from the recent-places configuration. The recent-search
        // repository and both recent-place string storages below share this one instance.
        this.provideSharedPreferencesProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideSharedPreferencesFactory.create(builder.flightsPlatformModule, getContextProvider, sharedPrefsProvider, provideRecentPlacesConfigurationProvider));
        this.provideRecentSearchRepositoryProvider = DoubleCheck.provider(PlatformModule_ProvideRecentSearchRepositoryFactory.create(builder.platformModule, provideSharedPreferencesProvider));
        this.provideFlightSearchFilterFactoryProvider = DoubleCheck.provider(PlatformModule_ProvideFlightSearchFilterFactoryFactory.create(builder.platformModule));
        this.getSchedulerProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getSchedulerProvider(builder.configComponent);
        // Built on top of the cached recent-search repository and filter factory, so all
        // recent-search reads and writes go through one repository.
        this.provideDataHandlerProvider = DoubleCheck.provider(PlatformModule_ProvideDataHandlerFactory.create(builder.platformModule, provideRecentSearchRepositoryProvider, provideFlightSearchFilterFactoryProvider, getSchedulerProvider));
        this.provideSdkPrimitiveModelConverterProvider = DoubleCheck.provider(PlatformModule_ProvideSdkPrimitiveModelConverterFactory.create(builder.platformModule));
        this.provideFeedbackSharedPreferencesProvider = DoubleCheck.provider(PlatformModule_ProvideFeedbackSharedPreferencesFactory.create(builder.platformModule, getContextProvider));
        this.getAppStartCounterProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getAppStartCounter(builder.configComponent);
        this.provideAppRaterProvider = DoubleCheck.provider(PlatformModule_ProvideAppRaterFactory.create(builder.platformModule, provideFeedbackSharedPreferencesProvider, getAppStartCounterProvider));
        // Same module object that every PlatformModule factory in this method receives.
        this.platformModule = builder.platformModule;
        this.getSmartLockConfigurationProvider = DoubleCheck.provider(PlatformModule_GetSmartLockConfigurationFactory.create(builder.platformModule));
        // Smart Lock storage needs the Smart Lock configuration, so that provider is assigned on
        // the line above it.
        this.getSmartLockFiredStorageProvider = DoubleCheck.provider(PlatformModule_GetSmartLockFiredStorageFactory.create(builder.platformModule, getSharedPreferencesProvider, getContextProvider, getSmartLockConfigurationProvider));
        this.provideSmartLockFlagProvider = DoubleCheck.provider(PlatformModule_ProvideSmartLockFlagFactory.create(builder.platformModule));
        this.goPlacesDatabaseProvider = DoubleCheck.provider(PlatformModule_GoPlacesDatabaseFactory.create(builder.platformModule, getContextProvider));
        this.provideUserFeedbackSharedPreferencesProvider = DoubleCheck.provider(PlatformModule_ProvideUserFeedbackSharedPreferencesFactory.create(builder.platformModule, getContextProvider));
        this.getAppVersionProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getAppVersion(builder.configComponent);
        // The user-feedback manager shares the cached app rater, so both work on the same rater
        // state.
        this.provideUserFeedbackManagerProvider = DoubleCheck.provider(PlatformModule_ProvideUserFeedbackManagerFactory.create(builder.platformModule, provideUserFeedbackSharedPreferencesProvider, getAppVersionProvider, provideAppRaterProvider, getAcgConfigurationRepositoryProvider));
        this.provideSkippyUrlModifierImplProvider = DoubleCheck.provider(GoApplicationModule_ProvideSkippyUrlModifierImplFactory.create(builder.goApplicationModule, getAppVersionProvider, getTravellerIdentityHelperProvider));
        // Both the implementation and the outer modifier are cached. The implementation is created
        // once even if both types are requested.
        this.provideSkippyUrlModifierProvider = DoubleCheck.provider(GoApplicationModule_ProvideSkippyUrlModifierFactory.create(builder.goApplicationModule, provideSkippyUrlModifierImplProvider));
        this.provideCustomTabsHandlerProvider = DoubleCheck.provider(PlatformModule_ProvideCustomTabsHandlerFactory.create(builder.platformModule));
        this.storageModule = builder.storageModule;
        // Destination and origin storages are not cached. Each get() builds a new storage object
        // over the same cached preferences and recent-places configuration.
        this.provideDestinationStringStorageProvider = FlightsPlatformModule_ProvideDestinationStringStorageFactory.create(builder.flightsPlatformModule, provideSharedPreferencesProvider, provideRecentPlacesConfigurationProvider);
        this.provideOriginStringStorageProvider = FlightsPlatformModule_ProvideOriginStringStorageFactory.create(builder.flightsPlatformModule, provideSharedPreferencesProvider, provideRecentPlacesConfigurationProvider);
        // The auto-suggest handler is cached, so it keeps the storage instances it received on
        // first use.
        // The module gives the day view contract's handler; the older classes read go.platform's,
        // which ContractRecentPlacesDataHandler gives over it.
        this.provideDestinationRecentAutoSuggestDataHandlerProvider = DoubleCheck.provider(() -> new net.brasaro.go.platform.flights.datahandler.recentplaces.ContractRecentPlacesDataHandler(FlightsPlatformModule_ProvideDestinationRecentAutoSuggestDataHandlerFactory.create(builder.flightsPlatformModule, provideDestinationStringStorageProvider, provideOriginStringStorageProvider, placesDatabaseProvider, getObjectMapperProvider, culturePreferencesRepositoryProvider, net.brasaro.shell.deeplinking.di.RelevantCityMappingFactory.create(builder.deeplinkModule), getSchedulerProvider).get()));
        this.provideDeeplinkSchemaMapperProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkSchemaMapperFactory.create(builder.platformModule));
        this.provideCurrentMillisProvider = DoubleCheck.provider(PlatformModule_ProvideCurrentMillisProviderFactory.create(builder.platformModule));
        this.provideDeeplinkAnalyticsMangerProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkAnalyticsMangerFactory.create(builder.platformModule, provideCurrentMillisProvider, getSchedulerProvider, getContextProvider));
        // Needs the schema mapper and the deeplink analytics logger, so those two are assigned on
        // the lines just above.
        this.provideDeeplinkSchemaRepositoryProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkSchemaRepositoryFactory.create(builder.platformModule, getContextProvider, getObjectMapperProvider, provideDeeplinkSchemaMapperProvider, getSchedulerProvider, provideDeeplinkAnalyticsMangerProvider));
        this.provideDeeplinkTransformerProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkTransformerFactory.create(builder.platformModule));
        this.provideGoCalendarProvider = DoubleCheck.provider(PlatformModule_ProvideGoCalendarFactory.create(builder.platformModule));
        // The validator and the macro generator share the cached calendar from the previous line.
        this.provideDeeplinkValidatorProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkValidatorFactory.create(builder.platformModule, provideGoCalendarProvider));
        this.provideDeeplinkParameterGlobalValidatorProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkParameterGlobalValidatorFactory.create(builder.platformModule));
        this.provideLocationPermissionCheckerProvider = DoubleCheck.provider(PlatformModule_ProvideLocationPermissionCheckerFactory.create(builder.platformModule, getContextProvider));
        this.provideLocationHelperProvider = DoubleCheck.provider(PlatformModule_ProvideLocationHelperFactory.create(builder.platformModule, getContextProvider));
        // The location provider wraps the cached location helper from the line above.
        this.provideLocationProvider = DoubleCheck.provider(PlatformModule_ProvideLocationProviderFactory.create(builder.platformModule, getContextProvider, getSchedulerProvider, provideLocationHelperProvider));
        // Shares the cached places database with the auto-suggest handler, and the cached calendar
        // with the deeplink validator.
        this.provideDeeplinkMacroGeneratorProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkMacroGeneratorFactory.create(builder.platformModule, goPlacesDatabaseProvider, provideLocationPermissionCheckerProvider, provideLocationProvider, getLocalizationManagerProvider, getSchedulerProvider, provideGoCalendarProvider));
        this.activityNavigatorProvider = DoubleCheck.provider(() -> net.brasaro.shell.navigation.di.NavigationTrackerFactory.newInstance(provideNavigationAnalyticsManagerProvider.get()));
        this.globalNavigatorProvider = DoubleCheck.provider(() -> net.brasaro.shell.navigation.di.ConfigStoreFactory.newInstance(activityNavigatorProvider.get()));
        this.intentFactoryProvider = DoubleCheck.provider(() -> net.brasaro.shell.navigation.di.IntentResolverFactory.newInstance(intentFactoryMap(builder)));
        this.provideDeeplinkNavigationHelperProvider = DoubleCheck.provider(PlatformModule_ProvideDeeplinkNavigationHelperFactory.create(builder.platformModule, (Provider) globalNavigatorProvider, (Provider) activityNavigatorProvider, (Provider) intentFactoryProvider));
        // Assigned last; no provider in this method takes it as a dependency, so its position does
        // not affect the others.
        this.getConfigurationClientProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getConfigurationClient(builder.configComponent);
        this.provideAppConfigProviderProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideAppConfigProviderFactory.create(builder.platformModule));
        this.provideFeatureConfigProviderProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideFeatureConfigProviderFactory.create(builder.platformModule));
        this.providePlatformDataStoreProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvidePlatformDataStoreFactory.create(builder.platformModule));
        this.provideSessionRepositoryProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideSessionRepositoryFactory.create(builder.platformModule));
        this.provideAppDependencyProviderProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideAppDependencyProviderFactory.create(builder.platformModule));
        this.provideAppForegroundHandlerProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideAppForegroundHandlerFactory.create(builder.platformModule));
        this.provideAppStartupHandlerProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideAppStartupHandlerFactory.create(builder.platformModule));
        this.provideScreenNavigatorProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideScreenNavigatorFactory.create(builder.platformModule));
        this.provideSettingsNavigatorProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideSettingsNavigatorFactory.create(builder.platformModule));
        this.providePlaceModelConverterProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvidePlaceModelConverterFactory.create(builder.platformModule));
        this.provideUserBookedRepositoryProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideUserBookedRepositoryFactory.create(builder.platformModule));
        this.provideHotelsDomainProviderProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideHotelsDomainProviderFactory.create(builder.platformModule));
        this.provideCarHireHomeDeeplinkGeneratorProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideCarHireHomeDeeplinkGeneratorFactory.create(builder.platformModule));
        this.provideFlightsBrowseDeeplinkGeneratorProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightsBrowseDeeplinkGeneratorFactory.create(builder.platformModule));
        this.provideFlightsConfigDeeplinkGeneratorProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideFlightsConfigDeeplinkGeneratorFactory.create(builder.platformModule));
        this.provideHotelsHomeDeeplinkGeneratorProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideHotelsHomeDeeplinkGeneratorFactory.create(builder.platformModule));
        this.provideSettingsDeeplinkGeneratorProvider = DoubleCheck.provider(net.brasaro.go.platform.module.app.PlatformModule_ProvideSettingsDeeplinkGeneratorFactory.create(builder.platformModule));
        this.stringMatcherProvider = net.brasaro.shell.deeplinking.di.StringMatcherFactory.create(builder.deeplinkModule);
    }

  /**
   * Wires the flights, platform, my-travel, topic, analytics and destination providers.
   */
  private void initialize2(final Builder builder) {
    // Each create() call keeps the provider reference it is handed at that moment. A field must
    // therefore be assigned before any line below passes it on, or the factory will hold null.
    // Fields read here but never assigned in this method, such as getContextProvider,
    // provideGoConfigurationProvider and getAcgConfigurationRepositoryProvider, must be assigned
    // before this method is called. DoubleCheck.provider memoizes: the first get() builds the
    // instance, and every later get() on the same component returns that same object.
    this.provideAnalyticsConfigurationProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideAnalyticsConfigurationFactory.create(
                builder.goApplicationModule, this.provideGoConfigurationProvider));
    // Must stay after provideAnalyticsConfigurationProvider, because that provider is passed in
    // here.
    this.provideMixPanelApiWithoutPushProvider =
        DoubleCheck.provider(
            CoreModule_ProvideMixPanelApiWithoutPushFactory.create(
                builder.coreModule,
                this.getContextProvider,
                this.provideAnalyticsConfigurationProvider));
    // Needs the analytics client provider assigned just above. Moving this line before it would
    // hand the factory a null provider.
    this.provideFlightsConfigProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideFlightsConfigFactory.create(
                builder.goApplicationModule,
                this.provideGoConfigurationProvider,
                this.getConfigurationClientProvider,
                this.getContextProvider,
                this.provideMixPanelApiWithoutPushProvider,
                this.getTravellerIdentityHelperProvider,
                this.getAcgConfigurationRepositoryProvider,
                this.getLocalizationManagerProvider));
    this.provideTimeZoneTranslatorProvider =
        DoubleCheck.provider(
            FlightsPlatformModule_ProvideTimeZoneTranslatorFactory.create(
                builder.flightsPlatformModule));
    this.provideFlightsSdkExperimentMapperProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideFlightsSdkExperimentMapperFactory.create(
                builder.goApplicationModule, this.getConfigurationClientProvider));
    // provideCurrentTimeProvider is a bare factory with no DoubleCheck wrapper. This scoped
    // factory only asks it for a value when the factory itself is first built.
    this.provideFactoryProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideFactoryFactory.create(
                builder.goApplicationModule,
                this.provideTimeZoneTranslatorProvider,
                this.provideFlightsSdkExperimentMapperProvider,
                provideCurrentTimeProvider,
                this.getAcgConfigurationRepositoryProvider));
    // Adapter constructed over builder.configComponent, with no DoubleCheck wrapper. Each get()
    // goes back to the config component rather than to a cached value.
    this.getLocalizationDataProvider =
        new net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationDataProvider(
            builder.configComponent);
    // The next four providers must all be assigned before providePerimeterXManagerProvider and
    // providePerimeterXClientDecoratorProvider, which consume them.
    this.providePerimeterXHeaderProvider =
        DoubleCheck.provider(
            PlatformModule_ProvidePerimeterXHeaderProviderFactory.create(
                builder.platformModule, this.getContextProvider));
    this.providePollTimerPauserProvider =
        DoubleCheck.provider(PlatformModule_ProvidePollTimerPauserFactory.create(builder.platformModule));
    this.providePerimeterXWrapperProvider =
        DoubleCheck.provider(PlatformModule_ProvidePerimeterXWrapperFactory.create(builder.platformModule));
    // Only consumed by providePerimeterXManagerProvider within this method.
    this.getAppLaunchMonitoringGatewayProvider =
        new net_brasaro_app_di_bootstrap_ConfigComponent_getAppLaunchMonitoringGateway(
            builder.configComponent);
    // Order matters here: the pauser, wrapper and app-launch gateway providers are all read at
    // this line.
    this.providePerimeterXManagerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvidePerimeterXManagerFactory.create(
                builder.platformModule,
                this.getAcgConfigurationRepositoryProvider,
                this.providePollTimerPauserProvider,
                this.providePerimeterXWrapperProvider,
                this.getAppLaunchMonitoringGatewayProvider));
    // Must follow both the header provider and the manager provider. The result is one decorator
    // shared by every consumer.
    this.providePerimeterXClientDecoratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvidePerimeterXClientDecoratorFactory.create(
                builder.platformModule,
                this.providePerimeterXHeaderProvider,
                this.getAcgConfigurationRepositoryProvider,
                this.providePerimeterXManagerProvider));
    // The day view's time-to-results tracker (a no-op one while its remote flag is off) over the
    // RUM result tracker factory, which logs through the mini events logger this graph gives (its
    // ShellCoreAnalyticsAppComponent getter, read when first asked); the conductor logging
    // interceptor, the polling handler's conductor logger (the app graph's conductor client logs
    // through the same interceptor), times its sessions and first results with the one device clock.
    this.resultTrackerFactoryProvider = DoubleCheck.provider(net.brasaro.shell.config.factory.ClockFactory.create(builder.rumFactory, currentTimeProvider, net.brasaro.shell.minievents2.MiniEventsLoggerFactory.create(() -> ((AppComponent) this).miniEventsLogger())));
    this.flightsDayViewResultTrackerProvider = DoubleCheck.provider(net.brasaro.go.di2.ExperimentProvider.create(builder.diAppModule, resultTrackerFactoryProvider, getCurrentAcgConfigurationRepositoryProvider));
    this.conductorLoggingInterceptorProvider = DoubleCheck.provider(() -> {
      net.brasaro.shell.util.datetime.CurrentTime currentTime = currentTimeProvider.get();
      return new net.brasaro.go.sdk.flightssdk.internal.services.prices.ConductorLoggingInterceptor(currentTime, new net.brasaro.go.sdk.flightssdk.internal.services.prices.SessionLogItemFactory(currentTime), new net.brasaro.go.sdk.flightssdk.internal.services.prices.FirstResultLogItemFactory(currentTime), provideAnalyticsDispatcherProvider.get(), new net.brasaro.go.platform.connectivity.NetworkConnectivity() { }, flightsDayViewResultTrackerProvider.get());
    });
    // The current start's flights client, which the app graph exposes: one conductor session,
    // request id and regional domain for the process.
    this.provideFlightsClientProvider =
        new net_brasaro_app_application_component_ApplicationComponent_getFlightsClient(
            builder.applicationComponent);
    // Built from the single flights client, so geo calls go through the same decorated client.
    this.provideGeoClientRxProvider =
        DoubleCheck.provider(
            FlightsPlatformModule_ProvideGeoClientRxFactory.create(
                builder.flightsPlatformModule, this.provideFlightsClientProvider));
    // goPlacesDatabaseProvider is not assigned in this method. It has to be set beforehand.
    // The module gives the current location contract's handler; the older classes read
    // go.platform's, which ContractGeoLookupDataHandler gives over it.
    this.provideGeoLookupDataHandlerProvider =
        DoubleCheck.provider(() -> new net.brasaro.go.platform.flights.datahandler.geo.ContractGeoLookupDataHandler(
            FlightsPlatformModule_ProvideGeoLookupDataHandlerFactory.create(
                builder.flightsPlatformModule,
                this.placesDatabaseProvider,
                this.provideGeoClientRxProvider).get()));
    // DayViewConfiguration_Factory.create() takes no arguments, so DayViewConfiguration is built
    // without dependencies. DoubleCheck keeps one instance.
    this.dayViewConfigurationProvider =
        DoubleCheck.provider(DayViewConfiguration_Factory.create());
    // The day view contract's provider is the app graph's, the one the searches the app opens read; the
    // older classes read go.platform's, which ContractPassengerConfigurationProvider gives over it (as
    // the widget component builds it).
    this.provideInitialConfigurationProvider =
        DoubleCheck.provider(() -> new net.brasaro.go.platform.flights.configuration.ContractPassengerConfigurationProvider(
            builder.applicationComponent.passengerConfigurationProvider()));
    // This HTTP client exists only to feed the experiment-service Retrofit below.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideHttpClientFactory.create(
                builder.platformModule, this.getHttpClientBuilderFactoryProvider));
    // Despite its name, this Retrofit also backs the travel-API-names base service on the next
    // step.
    this.provideExperimentServiceRetrofitProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideExperimentServiceRetrofitFactory.create(
                builder.platformModule, this.provideHttpClientProvider));
    this.provideTravelApiNamesBaseServiceProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTravelApiNamesBaseServiceFactory.create(
                builder.platformModule, this.provideExperimentServiceRetrofitProvider));
    this.provideTravelApiNamesResultMapperProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTravelApiNamesResultMapperFactory.create(
                builder.platformModule, this.getLocalizationManagerProvider));
    // Combines the base service and the result mapper. Both must be assigned first.
    this.provideTravelApiNamesServiceProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTravelApiNamesServiceFactory.create(
                builder.platformModule,
                this.provideTravelApiNamesBaseServiceProvider,
                this.provideTravelApiNamesResultMapperProvider));
    this.provideTravelApiNamesRepositoryProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTravelApiNamesRepositoryFactory.create(
                builder.platformModule,
                this.getLocalizationManagerProvider,
                this.provideTravelApiNamesServiceProvider));
    // Left unwrapped, so every get() calls the module method again and gets no cached value. It
    // reads provideDestinationRecentAutoSuggestDataHandlerProvider, which this method does not
    // assign, and the geo lookup handler set above.
    this.provideBuildConfigForExploreProvider =
        FlightsPlatformModule_ProvideBuildConfigForExploreFactory.create(
            builder.flightsPlatformModule,
            this.provideDestinationRecentAutoSuggestDataHandlerProvider,
            this.provideGeoLookupDataHandlerProvider,
            this.getLocalizationManagerProvider,
            this.getSchedulerProvider);
    // Also unwrapped. It depends on the build-config factory on the previous line, so these two
    // lines must keep this order.
    this.exploreFunnelNavigatorProvider =
        FlightsPlatformModule_ExploreFunnelNavigatorFactory.create(
            builder.flightsPlatformModule,
            this.provideBuildConfigForExploreProvider,
            this.provideDeeplinkNavigationHelperProvider);
    // Reads many providers that this method does not assign: the validator, global validator,
    // macro generator, navigation helper and analytics logger. It also needs the geo lookup,
    // initial configuration, travel-API-names repository and explore navigator providers assigned
    // above. The unscoped explore navigator is asked for a value only when this singleton is first
    // built.
    this.providePageHandlerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvidePageHandlerProviderFactory.create(
                builder.platformModule,
                this.provideDeeplinkValidatorProvider,
                this.provideDeeplinkParameterGlobalValidatorProvider,
                this.provideDeeplinkMacroGeneratorProvider,
                this.provideDeeplinkNavigationHelperProvider,
                this.provideGeoLookupDataHandlerProvider,
                this.provideInitialConfigurationProvider,
                this.getSchedulerProvider,
                this.provideTravelApiNamesRepositoryProvider,
                this.provideDeeplinkAnalyticsMangerProvider,
                this.getAcgConfigurationRepositoryProvider,
                this.exploreFunnelNavigatorProvider,
                this.getTravellerIdentityHelperProvider));
    // Must follow providePageHandlerProvider. The schema repository and converter-list providers
    // come from outside this method.
    this.provideDeeplinkHandlerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDeeplinkHandlerFactory.create(
                builder.platformModule,
                this.provideDeeplinkSchemaRepositoryProvider,
                this.provideDeeplinkTransformerProvider,
                this.providePageHandlerProvider));
    this.provideDeeplinkNavigationIdHolderProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDeeplinkNavigationIdHolderFactory.create(
                builder.platformModule,
                this.getSchedulerProvider,
                this.getContextProvider));
    // Must follow provideDeeplinkHandlerProvider and provideDeeplinkNavigationIdHolderProvider,
    // which are passed in here.
    this.provideDeeplinkPageValidatorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDeeplinkPageValidatorFactory.create(
                builder.platformModule,
                this.provideDeeplinkHandlerProvider,
                this.getSchedulerProvider,
                this.instrumentationEventBusProvider,
                this.provideDeeplinkAnalyticsMangerProvider,
                this.provideDeeplinkNavigationIdHolderProvider));
    this.provideHomeDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideHomeDeeplinkGeneratorFactory.create(builder.platformModule));
    this.provideMyTravelDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideMyTravelDeeplinkGeneratorFactory.create(builder.platformModule));
    this.provideMyTravelDetailsDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideMyTravelDetailsDeeplinkGeneratorFactory.create(
                builder.platformModule));
    // This stores the same module object that the MyTravel factories below receive through
    // builder.myTravelModule.
    this.myTravelModule = builder.myTravelModule;
    // provideNIDManagerProvider and getHttpClientFactoryProvider are read here but not assigned in
    // this method.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            MyTravelModule_ProvideRetrofitFactory.create(
                builder.myTravelModule,
                this.getContextProvider,
                this.getLocalizationManagerProvider,
                this.getHttpClientFactoryProvider,
                this.provideNIDManagerProvider,
                this.getAcgConfigurationRepositoryProvider));
    // One service instance, so every MyTravel repository built below shares a single Retrofit.
    this.myTravelServiceProvider =
        DoubleCheck.provider(MyTravelService_Factory.create(this.provideRetrofitProvider));
    // Bare factory with no DoubleCheck wrapper. It feeds both the timeline repository and the
    // cached-segments use case, and each gets its own repository object over the one shared
    // service.
    this.networkProvider = MyTravelRepository_Network_Factory.create(this.myTravelServiceProvider);
    this.provideTimelineRepositoryProvider =
        DoubleCheck.provider(
            MyTravelModule_ProvideTimelineRepositoryFactory.create(
                builder.myTravelModule, this.networkProvider));
    this.provideMyTravelPersistentStatesProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideMyTravelPersistentStatesFactory.create(
                builder.platformModule,
                this.getContextProvider,
                this.getTravellerIdentityHelperProvider));
    this.provideHasNewBookingsProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideHasNewBookingsFactory.create(builder.platformModule));
    // One shared timeline-change instance. The cached-segments use case receives this same object.
    this.provideTimelineChangeProvider =
        DoubleCheck.provider(
            MyTravelModule_ProvideTimelineChangeFactory.create(builder.myTravelModule));
    this.provideGlobalLoginLogoutProvider =
        DoubleCheck.provider(
            TravellerIdentityModule_ProvideGlobalLoginLogoutFactory.create(
                builder.travellerIdentityModule));
    // Unscoped, so every consumer build calls the module method afresh. provideRemoteUserProvider
    // comes from outside this method. The segments use case and the subscription client both read
    // this factory.
    this.provideIsLoggedInProvider =
        TravellerIdentityModule_ProvideIsLoggedInProviderFactory.create(
            builder.travellerIdentityModule,
            this.provideRemoteUserProvider);
    // Must come after networkProvider, provideTimelineChangeProvider,
    // provideGlobalLoginLogoutProvider and provideIsLoggedInProvider. provideCurrentMillisProvider
    // is assigned elsewhere.
    this.provideMyTravelGetSegmentsCachedUseCaseProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideMyTravelGetSegmentsCachedUseCaseFactory.create(
                builder.analyticsModule,
                this.networkProvider,
                this.getSchedulerProvider,
                this.provideCurrentMillisProvider,
                this.provideTimelineChangeProvider,
                this.provideGlobalLoginLogoutProvider,
                this.provideIsLoggedInProvider));
    // Second unscoped repository factory over the same MyTravel service. Within this method, only
    // the search-flights repository consumes it.
    this.networkProvider2 =
        SearchFlightsRepository_Network_Factory.create(this.myTravelServiceProvider);
    this.provideSearchFlightsRepositoryProvider =
        DoubleCheck.provider(
            MyTravelModule_ProvideSearchFlightsRepositoryFactory.create(
                builder.myTravelModule, this.networkProvider2));
    this.provideWebArticleDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideWebArticleDeeplinkGeneratorFactory.create(
                builder.platformModule));
    // One builder instance, shared by the top-deals and inspiration deeplink generators.
    this.provideExploreCommonParamsBuilderProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideExploreCommonParamsBuilderFactory.create(
                builder.platformModule));
    this.provideFlightsTopDealsDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFlightsTopDealsDeeplinkGeneratorFactory.create(
                builder.platformModule, this.provideExploreCommonParamsBuilderProvider));
    this.provideFlightsInspirationDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFlightsInspirationDeeplinkGeneratorFactory.create(
                builder.platformModule, this.provideExploreCommonParamsBuilderProvider));
    // Must follow provideInitialConfigurationProvider. The day-view and booking-details generators
    // share this single parser.
    this.provideFlightsCommonParamsParserProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFlightsCommonParamsParserFactory.create(
                builder.platformModule, this.provideInitialConfigurationProvider));
    this.provideFlightsDayViewDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFlightsDayViewDeeplinkGeneratorFactory.create(
                builder.platformModule, this.provideFlightsCommonParamsParserProvider));
    this.provideFlightsBookingDetailsDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFlightsBookingDetailsDeeplinkGeneratorFactory.create(
                builder.platformModule, this.provideFlightsCommonParamsParserProvider));
    this.provideCarHireDayViewDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideCarHireDayViewDeeplinkGeneratorFactory.create(
                builder.platformModule));
    this.providePriceAlertDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvidePriceAlertDeeplinkGeneratorFactory.create(
                builder.platformModule));
    this.provideKahunaProvider =
        DoubleCheck.provider(AnalyticsModule_ProvideKahunaFactory.create(builder.analyticsModule));
    // Unwrapped. Within this method, its only consumer is the notification preference repository,
    // so it is asked for a value once, when that repository is first built.
    this.provideKahunaAttributeMapperProvider =
        PlatformModule_ProvideKahunaAttributeMapperFactory.create(builder.platformModule);
    this.provideNotificationPreferenceRepositoryProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideNotificationPreferenceRepositoryFactory.create(
                builder.platformModule,
                this.provideKahunaProvider,
                this.provideKahunaAttributeMapperProvider));
    // Unwrapped, and only read by the push preference switch repository below.
    this.provideSwitchCellModelMapperProvider =
        PlatformModule_ProvideSwitchCellModelMapperFactory.create(
            builder.platformModule, this.getLocalizationManagerProvider);
    this.getOkHttpClientDecoratorProvider =
        new net_brasaro_app_di_bootstrap_ConfigComponent_getOkHttpClientDecorator(
            builder.configComponent);
    // Must follow getOkHttpClientDecoratorProvider on the line above. The subscription client then
    // wraps this single service.
    this.provideSubscriptionServiceProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideSubscriptionServiceFactory.create(
                builder.goApplicationModule,
                this.getContextProvider,
                this.getHttpClientFactoryProvider,
                this.getOkHttpClientDecoratorProvider,
                this.getAcgConfigurationRepositoryProvider));
    this.provideSubscriptionClientProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideSubscriptionClientFactory.create(
                builder.goApplicationModule,
                this.provideSubscriptionServiceProvider,
                this.getLocalizationManagerProvider,
                this.provideIsLoggedInProvider));
    this.provideMyTravelSettingsClientImplProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideMyTravelSettingsClientImplFactory.create(
                builder.goApplicationModule, this.provideMyTravelPersistentStatesProvider));
    // Gathers five providers, so the notification preference repository, switch mapper,
    // subscription client and settings client must all be assigned first.
    this.providePushPreferenceSwitchRepositoryProvider =
        DoubleCheck.provider(
            PlatformModule_ProvidePushPreferenceSwitchRepositoryFactory.create(
                builder.platformModule,
                this.provideNotificationPreferenceRepositoryProvider,
                this.provideSwitchCellModelMapperProvider,
                this.getAcgConfigurationRepositoryProvider,
                this.provideSubscriptionClientProvider,
                this.provideMyTravelSettingsClientImplProvider));
    this.provideFirstTimeSharedPreferencesProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFirstTimeSharedPreferencesFactory.create(
                builder.platformModule, this.getContextProvider));
    this.getAcgConfigurationManagerProvider =
        new net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationManager(
            builder.configComponent);
    // Needs both the first-time preferences provider and getAcgConfigurationManagerProvider, which
    // are assigned just above in that order.
    this.provideFirstTimeCheckerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFirstTimeCheckerFactory.create(
                builder.platformModule,
                this.provideFirstTimeSharedPreferencesProvider,
                this.getAcgConfigurationManagerProvider));
    this.provideLastDismissTimeProvider =
        DoubleCheck.provider(
            ShieldsUpModule_ProvideLastDismissTimeFactory.create(
                builder.shieldsUpModule, this.getContextProvider));
    // Must follow provideLastDismissTimeProvider.
    this.provideShieldsUpProvider =
        DoubleCheck.provider(
            ShieldsUpModule_ProvideShieldsUpFactory.create(
                builder.shieldsUpModule,
                this.getCurrentAcgConfigurationRepositoryProvider,
                this.provideLastDismissTimeProvider));
    this.provideFragmentFactoryProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFragmentFactoryFactory.create(
                builder.platformModule, this.getAcgConfigurationRepositoryProvider));
    // Must follow provideFragmentFactoryProvider, so there is one navigator over one fragment
    // factory.
    this.provideFragmentNavigatorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideFragmentNavigatorFactory.create(
                builder.platformModule, this.provideFragmentFactoryProvider));
    this.provideNavigationParamsResolverProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideNavigationParamsResolverFactory.create(builder.platformModule));
    this.provideExploreHomeDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideExploreHomeDeeplinkGeneratorFactory.create(
                builder.platformModule));
    this.provideProfileDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideProfileDeeplinkGeneratorFactory.create(builder.platformModule));
    this.provideTopicDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicDeeplinkGeneratorFactory.create(builder.platformModule));
    this.provideNotificationSettingsDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideNotificationSettingsDeeplinkGeneratorFactory.create(
                builder.platformModule));
    this.provideTripInterceptorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTripInterceptorFactory.create(
                builder.platformModule,
                this.getContextProvider,
                this.getLocalizationManagerProvider));
    // One trip Retrofit backs the topic service, the topic meta-search service and the destination
    // service. Moving it below any of them would pass null.
    this.provideTripRetrofitProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTripRetrofitFactory.create(
                builder.platformModule,
                this.getHttpClientBuilderFactoryProvider,
                this.provideTripInterceptorProvider,
                this.getContextProvider));
    this.provideTopicServiceProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicServiceFactory.create(
                builder.platformModule, this.provideTripRetrofitProvider));
    this.provideTopicMapperProvider =
        DoubleCheck.provider(PlatformModule_ProvideTopicMapperFactory.create(builder.platformModule));
    // Needs the topic service and mapper above. The public topic repository on the next step wraps
    // this single instance.
    this.provideTopicRepositoryImplProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicRepositoryImplFactory.create(
                builder.platformModule,
                this.provideTopicServiceProvider,
                this.provideTopicMapperProvider,
                this.getSchedulerProvider));
    this.provideTopicRepositoryProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicRepositoryFactory.create(
                builder.platformModule, this.provideTopicRepositoryImplProvider));
    this.provideTopicMetaSearchServiceProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicMetaSearchServiceFactory.create(
                builder.platformModule, this.provideTripRetrofitProvider));
    this.provideTopicMetaSearchMapperProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicMetaSearchMapperFactory.create(builder.platformModule));
    // Same pattern as the topic repository: service and mapper first, then the implementation.
    this.provideTopicMetaSearchRepositoryImplProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicMetaSearchRepositoryImplFactory.create(
                builder.platformModule,
                this.provideTopicMetaSearchServiceProvider,
                this.provideTopicMetaSearchMapperProvider,
                this.getSchedulerProvider));
    this.provideTopicReviewMapperProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideTopicReviewMapperFactory.create(builder.platformModule));
    this.provideSaasquatchReferralManagerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideSaasquatchReferralManagerFactory.create(
                builder.platformModule,
                this.getContextProvider,
                this.getSharedPreferencesProvider,
                this.getTravellerIdentityHelperProvider,
                this.getAcgConfigurationRepositoryProvider));
    this.provideWidgetDataManagerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideWidgetDataManagerFactory.create(builder.platformModule));
    this.provideRailsDayViewDeeplinkGeneratorProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideRailsDayViewDeeplinkGeneratorFactory.create(
                builder.platformModule));
    // Unwrapped. Its only reader here is the first-vertical handler, which is built once.
    this.provideIdentifyFirstVerticalStringStorageProvider =
        StorageModule_ProvideIdentifyFirstVerticalStringStorageFactory.create(
            builder.storageModule,
            this.getContextProvider,
            this.getSharedPreferencesProvider);
    this.provideIdentifyFirstVerticalHandlerProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideIdentifyFirstVerticalHandlerFactory.create(
                builder.platformModule, this.provideIdentifyFirstVerticalStringStorageProvider));
    // provideAppsFlyerHelperProvider is read but not assigned in this method.
    this.provideDeeplinkAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideDeeplinkAnalyticsFactory.create(
                builder.analyticsModule, this.provideAppsFlyerHelperProvider));
    // Must follow provideDeeplinkAnalyticsProvider, which it is built from.
    this.provideCampaignRepositoryProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideCampaignRepositoryFactory.create(
                builder.analyticsModule, this.provideDeeplinkAnalyticsProvider));
    // Reuses the push-preference client instance created earlier, plus the campaign repository
    // above. provideAppEventsLoggerProvider comes from outside this method.
    this.providePushCampaignAnalyticsHandlerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidePushCampaignAnalyticsHandlerFactory.create(
                builder.analyticsModule,
                this.getCurrentAcgConfigurationRepositoryProvider,
                () -> facebookAnalyticsHelperProvider.get(),
                this.provideCampaignRepositoryProvider));
    // Wraps the same push campaign handler instance, so both handlers share its state.
    this.provideRailsPushCampaignAnalyticsHandlerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideRailsPushCampaignAnalyticsHandlerFactory.create(
                builder.analyticsModule, this.providePushCampaignAnalyticsHandlerProvider));
    this.provideMyTravelErrorEventFactoryProvider =
        DoubleCheck.provider(
            GoApplicationModule_ProvideMyTravelErrorEventFactoryFactory.create(
                builder.goApplicationModule));
    // Shares provideTripRetrofitProvider with the topic services above, so that line must stay
    // earlier.
    this.provideDestinationServiceProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDestinationServiceFactory.create(
                builder.platformModule, this.provideTripRetrofitProvider));
    this.provideDestinationMapperProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDestinationMapperFactory.create(builder.platformModule));
    this.provideDestinationRepositoryImplProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDestinationRepositoryImplFactory.create(
                builder.platformModule,
                this.provideDestinationServiceProvider,
                this.provideDestinationMapperProvider,
                this.getSchedulerProvider));
    // The public repository wraps the single implementation built on the previous step. Swapping
    // these two lines would pass null.
    this.provideDestinationRepositoryProvider =
        DoubleCheck.provider(
            PlatformModule_ProvideDestinationRepositoryFactory.create(
                builder.platformModule, this.provideDestinationRepositoryImplProvider));
    // Built as the process graph builds its launch monitoring gateway: the dispatcher, the app
    // initialised event name and the start counter.
    this.appLaunchMonitorProvider = DoubleCheck.provider(() -> new net.brasaro.shell.applaunch.monitoring.AppLaunchMonitor(provideAnalyticsDispatcherProvider.get(), getContextProvider.get().getString(net.brasaro.go.R.string.analytics_name_event_app_initialized), getAppStartCounterProvider.get()));
    // As the application graph builds it: the feedback preferences, this build's info (as the
    // current start sets it), the version feedback store on the shell start counter.
    Provider<android.content.SharedPreferences> feedbackPreferencesProvider = net.brasaro.go.di3.FeedbackPreferencesFactory.create(builder.servicesModule, getContextProvider);
    this.feedbackManagerProvider = DoubleCheck.provider(net.brasaro.go.di3.ConfigFactory.create(builder.servicesModule, feedbackPreferencesProvider, () -> new net.brasaro.app.application.AppBuildInfoImpl(getContextProvider.get().getPackageName()), net.brasaro.go.di3.FeedbackRepositoryFactory.create(builder.servicesModule, feedbackPreferencesProvider, net.brasaro.shell.di.factories.ShellAnalyticsFactory.create(builder.shellAppModule, getContextProvider)), getCurrentAcgConfigurationRepositoryProvider));
    this.hotelDetailsDeeplinkGeneratorProvider = DoubleCheck.provider(net.brasaro.reactnative.features.factory.HotelsContractFactory.create(builder.reactNativeFeatureFactory));
    this.getCurrentLocationPlaceProvider = net.brasaro.go.platform.flights.module.search.AutoSuggestModule_ProvideGetCurrentLocationPlaceFactory.create(builder.autoSuggestModule, net.brasaro.go.platform.flights.module.search.AutoSuggestModule_ProvideCurrentLocationPlaceGatewayFactory.create(builder.autoSuggestModule, provideGeoLookupDataHandlerProvider, provideLocationProvider, goPlacesDatabaseProvider));
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Used by the day view storage and delete use case getters, which call module methods directly
   * on each access.
   */
  private StorageModule storageModule;

  /**
   * Wires one batch of bindings. Order matters: each line reads only fields already set, either
   * earlier in this method or before it runs. Moving a line above the one that assigns its input
   * would capture null. DoubleCheck.provider caches the first get() result behind a lock, so every
   * consumer shares one instance. Providers left unwrapped call their factory again on every
   * get().
   */
  private void initialize3(final Builder builder) {
    // Must precede 252, which captures this service provider. It also reads
    // provideTripRetrofitProvider, which must already be set when this method runs.
    this.provideDestinationNearbyListServiceProvider = DoubleCheck.provider(PlatformModule_ProvideDestinationNearbyListServiceFactory.create(builder.platformModule, provideTripRetrofitProvider));
    this.provideDestinationNearbyListMapperProvider = DoubleCheck.provider(PlatformModule_ProvideDestinationNearbyListMapperFactory.create(builder.platformModule));
    // Needs 250 and 251 assigned first. The repository is cached, so service, mapper and scheduler
    // are resolved once, on its first get().
    this.provideDestinationNearbyListRepositoryProvider = DoubleCheck.provider(PlatformModule_ProvideDestinationNearbyListRepositoryFactory.create(builder.platformModule, provideDestinationNearbyListServiceProvider, provideDestinationNearbyListMapperProvider, getSchedulerProvider));
    // Not wrapped, so each get() asks the module for a fresh result. Must be set before 254
    // captures it.
    this.provideGetTimelineProvider = MyTravelModule_ProvideGetTimelineFactory.create(builder.myTravelModule, provideTimelineRepositoryProvider, provideMyTravelPersistentStatesProvider, provideHasNewBookingsProvider);
    // Cached, so the executor calls provideGetTimelineProvider.get() only when it is first built.
    // Later timeline requests from other bindings still get fresh instances.
    this.provideMyTravelScheduledExecutorProvider = DoubleCheck.provider(PlatformModule_ProvideMyTravelScheduledExecutorFactory.create(builder.platformModule, provideGetTimelineProvider, getTravellerIdentityHelperProvider));
    this.provideWatchedFlightsConfigurationProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedFlightsConfigurationFactory.create(builder.flightsPlatformModule));
    // Needs the configuration from 255, so 255 must stay above it.
    this.provideStringStorageProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideStringStorageFactory.create(builder.flightsPlatformModule, getContextProvider, sharedPrefsProvider, provideWatchedFlightsConfigurationProvider));
    this.provideWatchedFlightMatcherProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedFlightMatcherFactory.create(builder.flightsPlatformModule));
    this.provideSearchConfigConverterFromSdkToStoredProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideSearchConfigConverterFromSdkToStoredFactory.create(builder.flightsPlatformModule));
    this.provideWatchedDateValidatorProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedDateValidatorFactory.create(builder.flightsPlatformModule));
    // Depends on 256 through 259. All of them are cached, so every handler user shares the same
    // storage, matcher, converter and validator.
    this.provideWatchedFlightsDataHandlerProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedFlightsDataHandlerFactory.create(builder.flightsPlatformModule, provideStringStorageProvider, provideWatchedFlightMatcherProvider, provideSearchConfigConverterFromSdkToStoredProvider, getObjectMapperProvider, provideWatchedDateValidatorProvider, getLoggerProvider, getSchedulerProvider));
    this.providePriceAlertsConfigurationProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePriceAlertsConfigurationFactory.create(builder.flightsPlatformModule));
    this.priceAlertsHttpClientProvider = DoubleCheck.provider(PriceAlertsModule_PriceAlertsHttpClientFactory.create(builder.priceAlertsModule, getContextProvider, getAcgConfigurationRepositoryProvider, getHttpClientFactoryProvider));
    // Needs 262's HTTP client. Both are cached, so one client serves this repository.
    this.nIDPriceAlertsRepositoryProvider = DoubleCheck.provider(NIDPriceAlertsRepository_Factory.create(getLocalizationManagerProvider, priceAlertsHttpClientProvider));
    this.provideTidPriceAlertsProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideTidPriceAlertsFactory.create(builder.flightsPlatformModule, provideTravellerIdentityProvider));
    this.priceAlertsMapperProvider = DoubleCheck.provider(PriceAlertsMapper_Factory.create());
    // Needs 264 and 265 assigned first. It also captures nIDExceptionMapperProvider, which is not
    // set in this method.
    this.priceAlertsTidWrapperProvider = DoubleCheck.provider(PriceAlertsTidWrapper_Factory.create(provideTidPriceAlertsProvider, priceAlertsMapperProvider, nIDExceptionMapperProvider));
    // Combines both backends built at 263 and 266, and the ACG configuration. It must stay below
    // both.
    this.priceAlertsRepositoryProvider = DoubleCheck.provider(PriceAlertsModule_PriceAlertsRepositoryFactory.create(builder.priceAlertsModule, getAcgConfigurationRepositoryProvider, nIDPriceAlertsRepositoryProvider, priceAlertsTidWrapperProvider));
    this.providePriceAlertFilterConverterProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePriceAlertFilterConverterFactory.create(builder.flightsPlatformModule, goPlacesDatabaseProvider));
    // Uses 268's filter converter and the configuration from 261.
    this.providePriceAlertConverterProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePriceAlertConverterFactory.create(builder.flightsPlatformModule, goPlacesDatabaseProvider, provideSdkPrimitiveModelConverterProvider, getLocalizationManagerProvider, providePriceAlertFilterConverterProvider, providePriceAlertsConfigurationProvider));
    // One cached data handler. 331 passes it to the global logout handler, so logout acts on the
    // same instance other consumers hold.
    this.providePriceAlertsDataHandlerProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePriceAlertsDataHandlerFactory.create(builder.flightsPlatformModule, providePriceAlertsConfigurationProvider, priceAlertsRepositoryProvider, providePriceAlertConverterProvider, provideIsLoggedInProvider, provideCurrentMillisProvider));
    this.providePriceAlertFiltersFactoryProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePriceAlertFiltersFactoryFactory.create(builder.flightsPlatformModule));
    this.provideImageLoadingUtilProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideImageLoadingUtilFactory.create(builder.flightsPlatformModule));
    this.provideItineraryUtilProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideItineraryUtilFactory.create(builder.flightsPlatformModule));
    this.getCommaProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getCommaProvider(builder.configComponent);
    this.provideItineraryFormatterProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideItineraryFormatterFactory.create(builder.flightsPlatformModule, commaProviderProvider, provideGoCalendarProvider, getStringResourcesProvider, resourceLocaleProvider, culturePreferencesRepositoryProvider));
    this.provideSearchConfigConverterFromStoredToSdkProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideSearchConfigConverterFromStoredToSdkFactory.create(builder.flightsPlatformModule));
    this.provideCarrierConverterFromStoredToSdkProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideCarrierConverterFromStoredToSdkFactory.create(builder.flightsPlatformModule));
    this.providePlaceConverterFromStoredToSdkProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePlaceConverterFromStoredToSdkFactory.create(builder.flightsPlatformModule));
    // Needs the stored-to-SDK carrier and place converters from 277 and 278.
    this.provideDetailedFlightLegConverterFromStoredToSdkProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideDetailedFlightLegConverterFromStoredToSdkFactory.create(builder.flightsPlatformModule, provideCarrierConverterFromStoredToSdkProvider, providePlaceConverterFromStoredToSdkProvider));
    // Needs 276 and 279. The reverse chain at 281–284 mirrors it with the SDK-to-stored
    // converters.
    this.provideWatchedFlightConverterFromStoredToBookingProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedFlightConverterFromStoredToBookingFactory.create(builder.flightsPlatformModule, provideSearchConfigConverterFromStoredToSdkProvider, provideDetailedFlightLegConverterFromStoredToSdkProvider));
    this.provideCarrierConverterFromSdkToStoredProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideCarrierConverterFromSdkToStoredFactory.create(builder.flightsPlatformModule));
    this.providePlaceConverterFromSdkToStoredProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePlaceConverterFromSdkToStoredFactory.create(builder.flightsPlatformModule));
    // Needs 281 and 282 set first.
    this.provideDetailedFlightLegConverterFromSdkToStoredProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideDetailedFlightLegConverterFromSdkToStoredFactory.create(builder.flightsPlatformModule, provideCarrierConverterFromSdkToStoredProvider, providePlaceConverterFromSdkToStoredProvider));
    // Shares 258's search-config converter with the watched-flights handler at 260.
    this.provideWatchedFlightConverterFromBookingToStoredProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedFlightConverterFromBookingToStoredFactory.create(builder.flightsPlatformModule, provideSearchConfigConverterFromSdkToStoredProvider, provideDetailedFlightLegConverterFromSdkToStoredProvider, getLocalizationManagerProvider));
    // Shares 283's leg converter and 273's itinerary util with 284 and 289.
    this.provideWatchedFlightConverterFromItineraryToStoredProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideWatchedFlightConverterFromItineraryToStoredFactory.create(builder.flightsPlatformModule, provideSearchConfigConverterFromSdkToStoredProvider, provideDetailedFlightLegConverterFromSdkToStoredProvider, getLocalizationManagerProvider));
    this.provideCtripDeviceProfileManagerProvider = DoubleCheck.provider(PlatformModule_ProvideCtripDeviceProfileManagerFactory.create(builder.platformModule, provideLocationProvider, provideLocationPermissionCheckerProvider));
    this.provideLegIdCorrectorProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideLegIdCorrectorFactory.create(builder.flightsPlatformModule));
    this.provideLocalPriceCacheProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideLocalPriceCacheFactory.create(builder.flightsPlatformModule, currentTimeProvider));
    // Needs 287 and 288 assigned first. 273's itinerary util is the same cached instance used at
    // 285 and 342.
    this.flightsPollingCacheFactoryProvider = DoubleCheck.provider(net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_FlightsPollingCacheFactoryFactory.create(builder.flightsPlatformModule));
    this.cachedPricePollsProvider = DoubleCheck.provider(net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_CachedPricePollsFactory.create(builder.flightsPlatformModule, currentTimeProvider, flightsPollingCacheFactoryProvider));
    this.providePricesClientRxProvider = DoubleCheck.provider(net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvidePricesClientRxFactory.create(builder.flightsPlatformModule, provideFlightsClientProvider));
    this.providePollingDataHandlerProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePollingDataHandlerFactory.create(builder.flightsPlatformModule, provideLegIdCorrectorProvider, provideItineraryUtilProvider, provideLocalPriceCacheProvider, (Provider) conductorLoggingInterceptorProvider, net.brasaro.go.platform.flights.datahandler.polling.PriceAccuracyLoggerFactory.create(provideAnalyticsDispatcherProvider), currentTimeProvider, cachedPricePollsProvider, flightsPollingCacheFactoryProvider, providePricesClientRxProvider, getSchedulerProvider));
    this.provideDateSelectionStorageProvider = DoubleCheck.provider(StorageModule_ProvideDateSelectionStorageFactory.create(builder.storageModule, getContextProvider, getSharedPreferencesProvider));
    // getPlaceUtil gives go.platform's PlaceUtil (the module's factory makes the contract one); it
    // has no state, so it is made by its own constructor.
    this.providePlaceUtilProvider = DoubleCheck.provider(PlaceUtil::new);
    this.providePriceTrackerProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePriceTrackerFactory.create(builder.flightsPlatformModule, provideMixPanelApiWithoutPushProvider));
    this.provideFlightsPushCampaignAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideFlightsPushCampaignAnalyticsHandlerFactory.create(builder.analyticsModule, getCurrentAcgConfigurationRepositoryProvider, providePushCampaignAnalyticsHandlerProvider, () -> facebookAnalyticsHelperProvider.get()));
    this.provideTimetableSelectionConfigProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideTimetableSelectionConfigProviderFactory.create(builder.flightsPlatformModule));
    // The older screens read the header state as an RxJava 1 subject (the module's factory makes
    // the RxJava 2 one): it starts at 1, as the module's does.
    this.provideHeaderSubjectProvider = DoubleCheck.provider(() -> BehaviorSubject.create(1));
    this.provideLaunchModeSharedPreferencesProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideLaunchModeSharedPreferencesFactory.create(builder.flightsPlatformModule, getContextProvider));
    // Needs the launch-mode preferences from 296.
    this.provideShowTooltipStrategyProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideShowTooltipStrategyFactory.create(builder.flightsPlatformModule, provideLaunchModeSharedPreferencesProvider, getAcgConfigurationRepositoryProvider));
    this.provideBitmapUtilProvider = DoubleCheck.provider(FlightsPlatformModule_ProvideBitmapUtilFactory.create(builder.flightsPlatformModule, getContextProvider, getSchedulerProvider, provideRtlProvider));
    // The module is also kept in a field so later code can call it directly. That uses the same
    // module object the factories above captured.
    this.flightsPlatformModule = builder.flightsPlatformModule;
    // The place name manager takes the contract geo lookup handler, which the module's factory
    // gives (the older go.platform one of the field above is not it), and the string resources.
    this.providePlaceNameManagerProvider = DoubleCheck.provider(FlightsPlatformModule_ProvidePlaceNameManagerFactory.create(builder.flightsPlatformModule, provideFlightsClientProvider, FlightsPlatformModule_ProvideGeoLookupDataHandlerFactory.create(builder.flightsPlatformModule, placesDatabaseProvider, provideGeoClientRxProvider), getStringResourcesProvider));
    this.adConfigurationProvider = DoubleCheck.provider(AdConfiguration_Factory.create());
    this.provideExchangeLoaderProvider = DoubleCheck.provider(DayViewAppModule_ProvideExchangeLoaderFactory.create(builder.dayViewAppModule, getContextProvider, getObjectMapperProvider));
    this.providePricingOptionUtilProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvidePricingOptionUtilFactory.create(builder.bookingDetailsAppModule, getLocalizationManagerProvider));
    // Same as 299: the field and the factories share one module instance.
    this.bookingDetailsAppModule = builder.bookingDetailsAppModule;
    this.bookingExperienceCacheProvider = DoubleCheck.provider(net.brasaro.flights.legacy.bookingdetails.di.BookingDataSourceFactory.create(builder.bookingDetailsModule));
    this.providePqsInputSurveyNavigatorProvider = DoubleCheck.provider(net.brasaro.flights.legacy.bookingdetails.di.BookingPriceFactory.create(builder.bookingDetailsModule, bookingExperienceCacheProvider));
    this.provideRouteHappyInterceptorProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyInterceptorFactory.create(builder.bookingDetailsAppModule, getLocalizationManagerProvider, () -> miniEventsLoggerProvider.get()));
    // Needs the interceptor from 306.
    this.provideRouteHappyHttpClientProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyHttpClientFactory.create(builder.bookingDetailsAppModule, provideRouteHappyInterceptorProvider, getHttpClientBuilderFactoryProvider));
    // Not cached. Only 309 reads it here, and 309 is cached, so it is resolved once for the
    // Retrofit instance.
    this.provideRouteHappyUrlProvider = BookingDetailsAppModule_ProvideRouteHappyUrlFactory.create(builder.bookingDetailsAppModule);
    this.provideRouteHappyServiceRetrofitProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyServiceRetrofitFactory.create(builder.bookingDetailsAppModule, provideRouteHappyHttpClientProvider, provideRouteHappyUrlProvider));
    // Needs 309. The service is built from a single cached Retrofit.
    this.provideRouteHappyServiceProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyServiceFactory.create(builder.bookingDetailsAppModule, provideRouteHappyServiceRetrofitProvider));
    this.provideIcaoToIataMapperProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideIcaoToIataMapperFactory.create(builder.bookingDetailsAppModule, getContextProvider));
    // Needs the mapper from 311.
    this.provideRouteHappyConverterProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyConverterFactory.create(builder.bookingDetailsAppModule, provideIcaoToIataMapperProvider));
    this.provideRouteHappyCacheProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyCacheFactory.create(builder.bookingDetailsAppModule, getLocalizationManagerProvider));
    // Needs 310, 312 and 313 assigned first.
    this.provideRouteHappyClientProvider = DoubleCheck.provider(BookingDetailsAppModule_ProvideRouteHappyClientFactory.create(builder.bookingDetailsAppModule, provideRouteHappyServiceProvider, provideRouteHappyConverterProvider, provideRouteHappyCacheProvider));
    // Kept in a field for direct use. The factories at 330, 331 and 336 read the same module from
    // builder.
    this.travellerIdentityModule = builder.travellerIdentityModule;
    // The interceptor reads the experiment configs of the current graph's configuration client.
    this.provideInspirationServiceClientInterceptorProvider = InspirationClientModule_ProvideInspirationServiceClientInterceptorFactory.create(builder.inspirationClientModule, () -> Preconditions.checkNotNull(builder.applicationComponent.getConfigurationClient(), "Cannot return null from a non-@Nullable component method"), getContextProvider);
    this.provideUgcRetrofitProvider = DoubleCheck.provider(() -> builder.platformModule.provideUgcRetrofit(getHttpClientBuilderFactoryProvider.get(), getObjectMapperProvider.get()));
    this.provideUgcServiceProvider = DoubleCheck.provider(() -> builder.platformModule.provideUgcService(provideUgcRetrofitProvider.get()));
    this.provideS3ServiceProvider = DoubleCheck.provider(() -> builder.platformModule.provideS3Service(provideUgcRetrofitProvider.get()));
    this.provideFineGrainedRequestIdentifierProvider = InspirationClientModule_ProvideFineGrainedRequestIdentifierFactory.create(builder.inspirationClientModule);
    this.provideHttpNetworkLoggingInterceptorConfigProvider = InspirationClientModule_ProvideHttpNetworkLoggingInterceptorConfigFactory.create(builder.inspirationClientModule, getAcgConfigurationRepositoryProvider);
    this.provideNetworkLoggerProvider = InspirationClientModule_ProvideNetworkLoggerFactory.create(builder.inspirationClientModule);
    // Also captures provideCurrentTimeProvider, which is not set in this method and must already
    // hold a provider.
    this.provideHttpNetworkLoggingInterceptorProvider2 = InspirationClientModule_ProvideHttpNetworkLoggingInterceptorFactory.create(builder.inspirationClientModule, provideFineGrainedRequestIdentifierProvider, provideHttpNetworkLoggingInterceptorConfigProvider, provideNetworkLoggerProvider, getAcgConfigurationRepositoryProvider, provideCurrentTimeProvider);
    // Unwrapped: any other binding that reads this field gets a new result from the module on each
    // get().
    this.provideCacheProvider = InspirationClientModule_ProvideCacheFactory.create(builder.inspirationClientModule, getContextProvider);
    // The one cached inspiration client, built from 316–321. It must stay below all of them.
    this.provideInspirationOkHttpClientProvider = DoubleCheck.provider(InspirationClientModule_ProvideInspirationOkHttpClientFactory.create(builder.inspirationClientModule, provideInspirationServiceClientInterceptorProvider, provideHttpNetworkLoggingInterceptorProvider2, provideCacheProvider, getHttpClientBuilderFactoryProvider));
    this.provideSortFilterRememberMyFiltersProvider = DoubleCheck.provider(AnalyticsModule_ProvideSortFilterRememberMyFiltersProviderFactory.create(builder.analyticsModule, getContextProvider, sharedPrefsProvider, dayViewConfigurationProvider, this::getDayViewACGConfigurationRepository));
    this.providePlayServicesUtilProvider = DoubleCheck.provider(PlayServicesModule_ProvidePlayServicesUtilFactory.create(builder.playServicesModule, getContextProvider));
    this.provideAppsFlyerConfigurationProvider = DoubleCheck.provider(AnalyticsModule_ProvideAppsFlyerConfigurationFactory.create(builder.analyticsModule, provideGoConfigurationProvider));
    this.provideDeferedDeeplinkDataProvider = DoubleCheck.provider(AnalyticsModule_ProvideDeferedDeeplinkDataFactory.create(builder.analyticsModule));
    // Needs 325 and 326 set first. It also captures the campaign, executor and first-time-checker
    // providers, which must already be assigned.
    this.provideAppsFlyerConfiguratorProvider = DoubleCheck.provider(AnalyticsModule_ProvideAppsFlyerConfiguratorFactory.create(builder.analyticsModule, provideAppsFlyerConfigurationProvider, getCurrentAcgConfigurationRepositoryProvider, getTravellerIdentityHelperProvider, provideCampaignRepositoryProvider, provideDeferedDeeplinkDataProvider, provideManualResetExecutorProvider, provideFirstTimeCheckerProvider));
    this.provideUpcomingFlightsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideUpcomingFlightsRepositoryFactory.create(builder.analyticsModule, getSharedPreferencesProvider, getContextProvider, getObjectMapperProvider));
    // The bare factory stored at 143. It is passed straight into 330, which is cached, so
    // migration gets one AddFlightSegment.
    this.addFlightSegmentProvider = AddFlightSegment_Factory.create(provideTimelineRepositoryProvider, provideTimelineChangeProvider);
    // Needs 328 and 329 assigned first.
    this.provideUpcomingFlightsMigrationProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideUpcomingFlightsMigrationFactory.create(builder.travellerIdentityModule, provideUpcomingFlightsRepositoryProvider, addFlightSegmentProvider, getAcgConfigurationRepositoryProvider, provideIsLoggedInProvider, getSchedulerProvider, provideMyTravelGetSegmentsCachedUseCaseProvider));
    // Must stay below 270, 327 and 330, whose cached instances it shares.
    this.provideGlobalLogoutHandlerProvider = DoubleCheck.provider(TravellerIdentityModule_ProvideGlobalLogoutHandlerFactory.create(builder.travellerIdentityModule, provideKahunaConfiguratorProvider, getContextProvider, provideDataHandlerProvider, provideAppsFlyerConfiguratorProvider, providePriceAlertsDataHandlerProvider, provideSaasquatchReferralManagerProvider, provideUpcomingFlightsMigrationProvider, provideGlobalLoginLogoutProvider));
    this.provideInitStringStorageProvider = DoubleCheck.provider(PlatformModule_ProvideInitStringStorageFactory.create(builder.platformModule, getContextProvider, getSharedPreferencesProvider, provideGoConfigurationProvider));
    this.provideDeepLinkStorageProvider = GoApplicationModule_ProvideDeepLinkStorageFactory.create(builder.goApplicationModule, getContextProvider, getSharedPreferencesProvider);
    this.getAddressStorageProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getAddressStorage(builder.configComponent);
    this.getPortStorageProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getPortStorage(builder.configComponent);
    this.provideUserIdProvider = TravellerIdentityModule_ProvideUserIdProviderFactory.create(builder.travellerIdentityModule, provideRemoteUserProvider);
    this.provideTweakHandlersProvider = DoubleCheck.provider(GoApplicationModule_ProvideTweakHandlersFactory.create(builder.goApplicationModule, getContextProvider, provideInitStringStorageProvider, provideDeepLinkStorageProvider, getAddressStorageProvider, getPortStorageProvider, provideUserIdProvider, getNIDAuthStateRepositoryProvider, provideMyTravelPersistentStatesProvider));
    this.provideUpcomingFlightsUseCaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideUpcomingFlightsUseCaseFactory.create(builder.analyticsModule, provideUpcomingFlightsRepositoryProvider, getAcgConfigurationRepositoryProvider, provideUpcomingFlightsMigrationProvider, provideIsLoggedInProvider));
    // SingleCheck stores the first result without locking. Threads racing on the first get() can
    // each construct a use case, but calls made after a result is stored return it.
    this.customOnboardingUseCaseProvider = SingleCheck.provider(CustomOnboardingUseCase_Factory.create(getCurrentAcgConfigurationRepositoryProvider, getSchedulerProvider, getObjectMapperProvider));
    this.provideBranchHelperProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getBranchHelper(), "Cannot return null from a non-@Nullable component method");
    this.provideWidgetDataHandlerProvider = DoubleCheck.provider(WidgetModule_ProvideWidgetDataHandlerFactory.create(builder.widgetModule, provideFlightsClientProvider, getLocalizationManagerProvider, provideItineraryUtilProvider, provideFlightsInspirationDeeplinkGeneratorProvider, provideFlightsTopDealsDeeplinkGeneratorProvider, provideFlightsDayViewDeeplinkGeneratorProvider));
    this.provideOnboardingHomePopupServantProvider = DoubleCheck.provider(GoApplicationModule_ProvideOnboardingHomePopupServantFactory.create(builder.goApplicationModule, provideInitStringStorageProvider, provideNIDReloginUseCaseProvider));
    // Not cached. Only 345 reads it here, and 345 is cached.
    this.provideGdprPushOptInStorageProvider = GoApplicationModule_ProvideGdprPushOptInStorageFactory.create(builder.goApplicationModule, getContextProvider, getSharedPreferencesProvider);
    this.provideGDPROptInPopupServantProvider = DoubleCheck.provider(GoApplicationModule_ProvideGDPROptInPopupServantFactory.create(builder.goApplicationModule, provideGdprPushOptInStorageProvider, provideIsLoggedInProvider));
    this.provideHotelsMapParamsConverterProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsMapParamsConverterFactory.create(builder.hotelsModule));
    this.provideMapCookieInterceptorProvider = DoubleCheck.provider(GoApplicationModule_ProvideMapCookieInterceptorFactory.create(builder.goApplicationModule, getContextProvider, provideRemoteUserProvider));
    // Needs the cookie interceptor from 347.
    this.provideHttpClientProvider2 = DoubleCheck.provider(HotelsModule_ProvideHttpClientFactory.create(builder.hotelsModule, provideMapCookieInterceptorProvider, getHttpClientBuilderFactoryProvider));
    // Needs the hotels client from 348. That client is cached, so the experiment Retrofit and
    // other users of that field share one client.
    this.provideExperimentServiceRetrofitProvider2 = DoubleCheck.provider(HotelsModule_ProvideExperimentServiceRetrofitFactory.create(builder.hotelsModule, provideHttpClientProvider2, getAcgConfigurationRepositoryProvider));
    // The day view sort and filter graph (DaggerDayViewComponent's): the itinerary processor is
    // new on each get, over the current ACG repository's day view configuration.
    Provider<net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository> dayViewAcgConfigurationProvider = this::getDayViewACGConfigurationRepository;
    this.provideFilterProvider = net.brasaro.go.dayview.model.sortfilter.FilterFactory.create(provideItineraryUtilProvider,
        net.brasaro.go.dayview.model.sortfilter.SortFilterFactory.create(net.brasaro.go.dayview.model.sortfilter.DayViewConfigurationFactory.create(dayViewAcgConfigurationProvider),
            net.brasaro.go.dayview.model.sortfilter.SortFilterChainFactory.create(net.brasaro.go.dayview.model.sortfilter.ItineraryHelperFactory.create(provideItineraryUtilProvider), net.brasaro.go.dayview.model.sortfilter.ItineraryRankComparatorFactory.create(provideItineraryUtilProvider), net.brasaro.go.dayview.model.sortfilter.OutboundArrivalComparatorFactory.create(provideItineraryUtilProvider), net.brasaro.go.dayview.model.sortfilter.OutboundDepartureComparatorFactory.create(provideItineraryUtilProvider), net.brasaro.go.dayview.model.sortfilter.InboundArrivalTimeComparatorFactory.create(provideItineraryUtilProvider), net.brasaro.go.dayview.model.sortfilter.InboundDepartureTimeComparatorFactory.create(provideItineraryUtilProvider), net.brasaro.go.dayview.model.sortfilter.DefaultSortFilterFactory.create(), net.brasaro.go.dayview.model.sortfilter.MultiTicketComparatorFactory.getInstance())),
        net.brasaro.go.dayview.util.injection.ServiceFactory.getInstance(),
        net.brasaro.go.dayview.configuration.DayViewConfigurationFactory.create(dayViewAcgConfigurationProvider, culturePreferencesRepositoryProvider));
    this.provideFilterOptionsProvider = DoubleCheck.provider(net.brasaro.go.dayview.factories2.FilterSettingsFactory.create(builder.dayViewModule));
    this.provideSortFilterMapperProvider = DoubleCheck.provider(net.brasaro.go.dayview.factories2.SortFilterParamsFactory.create(builder.dayViewModule, dayViewAcgConfigurationProvider));
    // The search controller takes the day view contract's passenger provider, the one that
    // go.platform's provider of this graph (a ContractPassengerConfigurationProvider) reads.
    this.provideSearchMediatorProvider = DoubleCheck.provider(net.brasaro.go.dayview.factories2.DayViewUtilFactory2.create(builder.dayViewModule, DoubleCheck.provider(net.brasaro.go.dayview.factories2.SearchControllerFactory.create(builder.dayViewModule, DoubleCheck.provider(net.brasaro.go.dayview.factories2.SearchStateFactory.create(builder.dayViewModule)), () -> ((net.brasaro.go.platform.flights.configuration.ContractPassengerConfigurationProvider) provideInitialConfigurationProvider.get()).getContractProvider(), DoubleCheck.provider(net.brasaro.go.dayview.factories2.CallbackFactory.create(builder.dayViewModule))))));
    // Not cached: each get() makes a new handler.
    this.provideAppIndexingClientHandlerProvider = net.brasaro.go.dayview.module.DayViewActivityModule_ProvideAppIndexingClientHandlerFactory.create(builder.dayViewActivityModule, getLocalizationManagerProvider);
    // The recent flight searches of the recent searches contract, one handler per graph, over the
    // recent places preferences file as the current app graph builds it.
    // The app graph's recent searches handler: one in-memory list over the preferences file.
    this.localRecentSearchesDataHandlerProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getDataHandler(), "Cannot return null from a non-@Nullable component method");
  }

    /**
     * Wires the hotels, car hire, React, app start and analytics bindings from the Builder's
     * modules. A factory keeps the Provider references it is given at create() time. Every
     * provider must therefore be assigned before any line that passes it on; otherwise the factory
     * keeps null and fails on its first get(). The same holds for fields read here but not
     * assigned here: they must already be set before this method runs.
     */
    private void initialize4(final Builder builder) {
        // Depends on provideExperimentServiceRetrofitProvider2, which must already be set at this
        // point.
        this.provideHotelsMapBaseServiceProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsMapBaseServiceFactory.create(builder.hotelsModule, provideExperimentServiceRetrofitProvider2));
        this.provideHotelsMapResultConverterProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsMapResultConverterFactory.create(builder.hotelsModule));
        // Uses the base service and the result converter from the two lines above. Moving this
        // line above them would pass null providers.
        this.provideHotelsMapServiceProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsMapServiceFactory.create(builder.hotelsModule, provideHotelsMapBaseServiceProvider, provideHotelsMapResultConverterProvider, getAcgConfigurationRepositoryProvider));
        this.provideHotelsMapClientImplProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsMapClientImplFactory.create(builder.hotelsModule, provideHotelsMapServiceProvider, getLocalizationManagerProvider, getLocalizationDataProvider));
        // Last link of the map chain: base service, then map service, then client impl, then
        // client. Each step uses the provider built just before it.
        this.provideHotelsMapClientProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsMapClientFactory.create(builder.hotelsModule, provideHotelsMapClientImplProvider, getSchedulerProvider));
        this.provideHotelsDayViewAnalyticsHelperProvider = DoubleCheck.provider(HotelsDayViewModule_ProvideHotelsDayViewAnalyticsHelperFactory.create(builder.hotelsDayViewModule));
        this.provideHotelsServiceConfigProvider = DoubleCheck.provider(HotelsUnifiedSdkModule_ProvideHotelsServiceConfigFactory.create(builder.hotelsUnifiedSdkModule, getContextProvider, getTravellerIdentityHelperProvider, getAcgConfigurationRepositoryProvider));
        this.provideHotelsDayViewDeeplinkGeneratorProvider = DoubleCheck.provider(PlatformModule_ProvideHotelsDayViewDeeplinkGeneratorFactory.create(builder.platformModule));
        // Left unscoped, so each get() builds a new storage object from the shared context and
        // shared-preferences providers. The manager on the next line is scoped, so it keeps the
        // single instance it got first.
        this.provideCubanWarningCarHireShownBooleanStorageProvider = HotelsDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory.create(builder.hotelsDayViewModule, getContextProvider, sharedPrefsProvider);
        this.provideCubanWarningManagerProvider = DoubleCheck.provider(HotelsDayViewModule_ProvideCubanWarningManagerFactory.create(builder.hotelsDayViewModule, getLocalizationManagerProvider, provideCubanWarningCarHireShownBooleanStorageProvider));
        this.provideHotelsDayviewInitialConfigMapperProvider = DoubleCheck.provider(HotelsDayViewModule_ProvideHotelsDayviewInitialConfigMapperFactory.create(builder.hotelsDayViewModule));
        // Also unscoped. A new hotel day view storage object is made each time the search config
        // handler on the next line is first resolved.
        this.provideHotelDayviewStorageProvider = net.brasaro.app.di.storage.HotelsDayViewSearchConfigStorageFactory.create(builder.storageModule2, getContextProvider, sharedPrefsProvider);
        this.dayViewSearchConfigStorageProvider = net.brasaro.app.di.storage.DayViewSearchConfigStorageFactory.create(builder.storageModule2, getContextProvider, sharedPrefsProvider);
        // Needs both the config mapper and the day view storage, which are set on the two lines
        // above.
        this.provideHotelsDayViewInitialSearchConfigHandlerProvider = DoubleCheck.provider(HotelsDayViewModule_ProvideHotelsDayViewInitialSearchConfigHandlerFactory.create(builder.hotelsDayViewModule, provideHotelsDayviewInitialConfigMapperProvider, provideHotelDayviewStorageProvider));
        this.provideHotelDBookDetailsTransformerProvider = DoubleCheck.provider(HotelsModule_ProvideHotelDBookDetailsTransformerFactory.create(builder.hotelsModule, getAcgConfigurationRepositoryProvider, getLocalizationManagerProvider));
        this.provideGeneralAutosuggestClientProvider = DoubleCheck.provider(CommonAttachmentAutoSuggestModule_ProvideGeneralAutosuggestClientFactory.create(builder.commonAttachmentAutoSuggestModule, getLocalizationManagerProvider, getHttpClientBuilderFactoryProvider, getCurrentAcgConfigurationRepositoryProvider));
        // DetailsPageAnalyticsHelper has no module binding. Its own factory needs only the
        // localization manager.
        this.detailsPageAnalyticsHelperProvider = DoubleCheck.provider(DetailsPageAnalyticsHelper_Factory.create(getLocalizationManagerProvider));
        // provideMapCookieInterceptorProvider must be assigned before this call.
        this.provideHotelsFactoryProvider = DoubleCheck.provider(GoApplicationModule_ProvideHotelsFactoryFactory.create(builder.goApplicationModule, provideMapCookieInterceptorProvider, getCommaProvider));
        this.provideHotelsClientProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsClientFactory.create(builder.hotelsModule, provideHotelsServiceConfigProvider, provideHotelsFactoryProvider, getLocalizationManagerProvider, getLocalizationDataProvider, getHttpClientBuilderFactoryProvider, getAcgConfigurationRepositoryProvider));
        this.provideHotelsAccommodationsClientRxProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsAccommodationsClientRxFactory.create(builder.hotelsModule, provideHotelsClientProvider));
        this.provideHotelsPricesClientRxProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsPricesClientRxFactory.create(builder.hotelsModule, provideHotelsClientProvider));
        // Built from the accommodations and prices clients created on the two lines above. Both of
        // them share the single hotels client.
        this.provideHotelsPollingDataHandlerProvider = DoubleCheck.provider(HotelsModule_ProvideHotelsPollingDataHandlerFactory.create(builder.hotelsModule, provideHotelsAccommodationsClientRxProvider, provideHotelsPricesClientRxProvider));
        // The hotels and car hire push campaign handlers both wrap the same
        // providePushCampaignAnalyticsHandlerProvider, which must be set before these lines.
        this.provideHotelsPushCampaignAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideHotelsPushCampaignAnalyticsHandlerFactory.create(builder.analyticsModule, providePushCampaignAnalyticsHandlerProvider));
        this.provideCarHirePushCampaignAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideCarHirePushCampaignAnalyticsHandlerFactory.create(builder.analyticsModule, providePushCampaignAnalyticsHandlerProvider));
        // The module is copied onto the component because this method keeps no reference to the
        // Builder.
        this.carHirePlatformModule = builder.carHirePlatformModule;
        this.provideCarHireSessionManagerProvider = DoubleCheck.provider(CarHirePlatformModule_ProvideCarHireSessionManagerFactory.create(builder.carHirePlatformModule, getLocalizationManagerProvider));
        this.carHireDayViewModule = builder.carHireDayViewModule;
        this.provideCarHireDayViewAnalyticsHelperProvider = DoubleCheck.provider(CarHireDayViewModule_ProvideCarHireDayViewAnalyticsHelperFactory.create(builder.carHireDayViewModule));
        // Needs providePerimeterXClientDecoratorProvider and providePollTimerPauserProvider to be
        // assigned already.
        this.provideCarHireFactoryProvider = DoubleCheck.provider(GoApplicationModule_ProvideCarHireFactoryFactory.create(builder.goApplicationModule, providePerimeterXClientDecoratorProvider, providePollTimerPauserProvider));
        this.provideCarHireServiceUrlProvider = DoubleCheck.provider(CarHirePlatformModule_ProvideCarHireServiceUrlProviderFactory.create(builder.carHirePlatformModule, getAcgConfigurationRepositoryProvider));
        // Needs the car hire factory and the service URL provider from the two lines above.
        this.provideCarHireClientProvider = DoubleCheck.provider(CarHirePlatformModule_ProvideCarHireClientFactory.create(builder.carHirePlatformModule, getContextProvider, getLocalizationManagerProvider, getLocalizationDataProvider, provideCarHireFactoryProvider, getHttpClientBuilderFactoryProvider, provideCarHireServiceUrlProvider));
        this.provideCarHireFilterExecutorProvider = DoubleCheck.provider(CarHirePlatformModule_ProvideCarHireFilterExecutorFactory.create(builder.carHirePlatformModule));
        // Uses the client and the filter executor, which are both built just before it.
        this.provideCarHirePollingDataHandlerProvider = DoubleCheck.provider(CarHirePlatformModule_ProvideCarHirePollingDataHandlerFactory.create(builder.carHirePlatformModule, provideCarHireClientProvider, provideCarHireFilterExecutorProvider));
        this.provideCubanWarningCarHireShownBooleanStorageProvider2 = CarHireDayViewModule_ProvideCubanWarningCarHireShownBooleanStorageFactory.create(builder.carHireDayViewModule, getContextProvider, getSharedPreferencesProvider);
        this.provideCubanWarningManagerProvider2 = DoubleCheck.provider(CarHireDayViewModule_ProvideCubanWarningManagerFactory.create(builder.carHireDayViewModule, getLocalizationManagerProvider, provideCubanWarningCarHireShownBooleanStorageProvider2));
        this.provideCarHireQuotePageAnalyticsHelperProvider = DoubleCheck.provider(CarHireQuoteModule_ProvideCarHireQuotePageAnalyticsHelperFactory.create(builder.carHireQuoteModule));
        this.goApplicationModule = builder.goApplicationModule;
        // Needs the deeplink navigation helper and the navigation params resolver providers to be
        // set before this line.
        this.provideNavigationResolverProvider = DoubleCheck.provider(ReactModule_ProvideNavigationResolverFactory.create(builder.reactModule, provideDeeplinkNavigationHelperProvider, provideNavigationParamsResolverProvider));
        // Uses the navigation resolver from the previous line, along with NID, custom tabs and
        // device profile providers. All of them must be assigned before this call (the mini events
        // sender, navigation router, tab holder and activity stack, assigned at the end of this
        // method, are read when first asked).
        this.provideSkyscannerPackageProvider = DoubleCheck.provider(ReactModule_ProvideSkyscannerPackageFactory.create(builder.reactModule, getCurrentAcgConfigurationRepositoryProvider, () -> miniEventSenderProvider.get(), culturePreferencesRepositoryProvider, resourceLocaleProvider, () -> navigationRouterProvider.get(), () -> tabNavigationHolderProvider.get(), () -> activityStackProvider.get(), provideNavigationResolverProvider, provideCustomTabsHandlerProvider, getNIDConfigurationProvider, provideCtripDeviceProfileManagerProvider, nIDWrapperProvider));
        // The React Native host is built from the package provider on the line above. Keep this
        // order.
        this.provideReactNativeHostProvider = DoubleCheck.provider(ReactModule_ProvideReactNativeHostFactory.create(builder.reactModule, getContextProvider, provideSkyscannerPackageProvider));
        this.provideReactContextGatewayProvider = DoubleCheck.provider(ReactModule_ProvideReactContextGatewayFactory.create(builder.reactModule));
        this.appStartModule = builder.appStartModule;
        this.getProcessStartHelperProvider = DoubleCheck.provider(GoApplicationModule_GetProcessStartHelperFactory.create(builder.goApplicationModule));
        this.getExperimentAnalyticsCalculatorProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getExperimentAnalyticsCalculator(builder.configComponent);
        this.provideCwiHelperProvider = DoubleCheck.provider(AnalyticsModule_ProvideCwiHelperFactory.create(builder.analyticsModule, getContextProvider));
        this.getSystemLocaleProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getSystemLocale(builder.configComponent);
        this.getDefaultLocaleRepositoryProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getDefaultLocaleRepository(builder.configComponent);
        this.provideChannelProvider = DoubleCheck.provider(PlatformModule_ProvideChannelProviderFactory.create(builder.platformModule));
        // Takes sixteen providers. Every one of them must be non-null here, including those set
        // outside this method, such as the location, flights client and campaign repository
        // providers; those assigned at the end of this method (the auth state, recent searches,
        // process start helper, configuration manager and build info) are read when first asked.
        // Argument order follows the factory's parameter list,
        // and several arguments share a type, so a swap may still compile.
        this.provideAppAnalyticsContextProvider = DoubleCheck.provider(AnalyticsModule_ProvideAppAnalyticsContextProviderFactory.create(builder.analyticsModule, getContextProvider, provideLocationProvider, culturePreferencesRepositoryProvider, resourceLocaleProvider, () -> authStateProvider.get(), provideFlightsClientProvider, provideSortFilterRememberMyFiltersProvider, () -> localRecentSearchesDataHandlerProvider.get(), () -> provideNavigationAnalyticsManagerProvider.get(), () -> processStartHelperProvider.get(), () -> acgConfigurationManagerProvider.get(), getExperimentAnalyticsCalculatorProvider, provideCampaignRepositoryProvider, provideCwiHelperProvider, getSystemLocaleProvider, () -> appBuildInfoProvider.get()));
        // Unscoped, so the notification handler on the next line captures this factory and gets
        // one interactor on its first resolution.
        this.aCGTweakEnabledInteractorProvider = ACGTweakEnabledInteractor_Factory.create(getAcgConfigurationRepositoryProvider);
        this.provideAnalyticsNotificationHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsNotificationHandlerFactory.create(builder.analyticsModule, getContextProvider, getCurrentAcgConfigurationRepositoryProvider, aCGTweakEnabledInteractorProvider));
        this.provideDebugAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideDebugAnalyticsHandlerFactory.create(builder.analyticsModule, getObjectMapperProvider));
        this.crashlyticsHandlerProvider = DoubleCheck.provider(CrashlyticsHandler_Factory.create(net.brasaro.shell.crashes.factories.CrashlyticsProviderFactory.create(builder.crashlyticsModule), crashlyticsNonFatalLoggerProvider));
        // Needs provideAnalyticsConfigurationProvider already set. The tracker must exist before
        // the handler on the next line is wired.
        this.provideTrackerProvider = DoubleCheck.provider(CoreModule_ProvideTrackerFactory.create(builder.coreModule, getContextProvider, provideAnalyticsConfigurationProvider));
        this.provideGoogleAnalyticsAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideGoogleAnalyticsAnalyticsHandlerFactory.create(builder.analyticsModule, provideTrackerProvider, getContextProvider));
        this.getGrapplerAnalyticsHelperProvider = new net_brasaro_app_di_bootstrap_ConfigComponent_getGrapplerAnalyticsHelper(builder.configComponent);
        // The handler takes the shell's GrapplerAnalyticsHelper, which the process component's older
        // go.analytics helper is not; it gets the shell's implementation, built as the app graph
        // builds it (the build info as the process module makes it, the process-wide client).
        this.provideGrapplerAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideGrapplerAnalyticsHandlerFactory.create(builder.analyticsModule, getCurrentAcgConfigurationRepositoryProvider, (Provider) net.brasaro.shell.coreanalytics.grappler.GrapplerAnalyticsHelperImpl_Factory.create(getStringResourcesProvider, getObjectMapperProvider, () -> new net.brasaro.app.application.AppBuildInfoImpl(getContextProvider.get().getPackageName()), net.brasaro.shell.coreanalytics.grappler.AppsTopicWhitelist_Factory.create(getCurrentAcgConfigurationRepositoryProvider), net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsProcessModule_ProvideGrapplerClientFactory.create(builder.shellCoreAnalyticsProcessModule), net.brasaro.shell.crashes.factories.CrashlyticsProviderFactory.create(builder.crashlyticsModule))));
        this.provideMixpanelAnalyticsHandlerProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelAnalyticsHandlerFactory.create(builder.analyticsModule, provideMixPanelApiWithoutPushProvider, getCurrentAcgConfigurationRepositoryProvider));
        this.provideAsyncAnalyticsDispatcherProvider = DoubleCheck.provider(AnalyticsModule_ProvideAsyncAnalyticsDispatcherFactory.create(builder.analyticsModule, provideDebugAnalyticsHandlerProvider, crashlyticsHandlerProvider, provideGoogleAnalyticsAnalyticsHandlerProvider, provideGrapplerAnalyticsHandlerProvider, provideMixpanelAnalyticsHandlerProvider, getCurrentAcgConfigurationRepositoryProvider, getContextProvider, provideAnalyticsNotificationHandlerProvider));
        this.provideAnalyticsCoreHelperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsCoreHelperFactory.create(builder.analyticsModule, provideAppAnalyticsContextProvider, getContextProvider, provideAnalyticsNotificationHandlerProvider, provideSkippyUrlModifierImplProvider, provideAsyncAnalyticsDispatcherProvider, getObjectMapperProvider));
        this.provideAnalyticsLoggerProvider = DoubleCheck.provider(GoApplicationModule_ProvideAnalyticsLoggerFactory.create(builder.goApplicationModule));
        // Needs the deeplink storage, deferred deeplink data and deeplink analytics providers to
        // be set before this call.
        this.provideDeferredDeeplinkTweakConfiguratorProvider = DoubleCheck.provider(GoApplicationModule_ProvideDeferredDeeplinkTweakConfiguratorFactory.create(builder.goApplicationModule, provideDeepLinkStorageProvider, provideDeferedDeeplinkDataProvider, getAcgConfigurationRepositoryProvider, provideDeeplinkAnalyticsMangerProvider));
        // Shares the deferred deeplink data and deeplink analytics providers with the configurator
        // above. Because both are scoped, each provider yields the same instance to both users.
        this.provideFacebookConfiguratorProvider = DoubleCheck.provider(AnalyticsModule_ProvideFacebookConfiguratorFactory.create(builder.analyticsModule, provideDeferedDeeplinkDataProvider, provideDeeplinkAnalyticsMangerProvider));
        // The current graph's analytics, privacy, identity and navigation providers that the older
        // factories now take are the app graph's own (one identity stack, activity stack, Branch
        // helper and configuration manager per process); the React Native mini event sender is
        // built over its event id store and logger.
        this.appBuildInfoProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getBuildInfo(), "Cannot return null from a non-@Nullable component method");
        this.privacyRepositoryProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.privacyRepository(), "Cannot return null from a non-@Nullable component method");
        this.facebookAnalyticsHelperProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getFacebookAnalyticsHelper(), "Cannot return null from a non-@Nullable component method");
        this.tabNavigationHolderProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getTabNavigationHolder(), "Cannot return null from a non-@Nullable component method");
        this.activityStackProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getActivityStack(), "Cannot return null from a non-@Nullable component method");
        this.uuidGeneratorProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getUuidGenerator(), "Cannot return null from a non-@Nullable component method");
        this.acgConfigurationManagerProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getConfigurationManager(), "Cannot return null from a non-@Nullable component method");
        this.miniEventsLoggerProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getMiniEventsLogger(), "Cannot return null from a non-@Nullable component method");
        this.authStateProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getAuthStateProvider(), "Cannot return null from a non-@Nullable component method");
        this.minieventLoggerProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getLogger(), "Cannot return null from a non-@Nullable component method");
        this.processStartHelperProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getProcessStartHelper(), "Cannot return null from a non-@Nullable component method");
        this.grapplerEventIdStoreProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.grapplerEventIdStore(), "Cannot return null from a non-@Nullable component method");
        this.miniEventSenderProvider = DoubleCheck.provider(net.brasaro.reactnativecore.di.MiniEventTrackerFactory.create(builder.reactNativeCoreModule, grapplerEventIdStoreProvider, minieventLoggerProvider));
        this.navigationRouterProvider = () -> Preconditions.checkNotNull(builder.applicationComponent.getNavigationRouter(), "Cannot return null from a non-@Nullable component method");
        // Reads the initial search config handler, assigned above in this method.
        this.provideHotelsNavigationParamsHandlerProvider = DoubleCheck.provider(net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule_ProvideHotelsNavigationParamsHandlerFactory.create(builder.hotelsDayViewModule, localRecentSearchesDataHandlerProvider, provideHotelsDayViewInitialSearchConfigHandlerProvider));
        this.shellNavigationHelperProvider = DoubleCheck.provider(() -> new net.brasaro.app.domain.common.providers.DefaultShellNavigationHelper(navigationRouterProvider.get(), provideDeeplinkNavigationHelperProvider.get()));
    }

  private Provider<UserFeedbackManager> provideUserFeedbackManagerProvider;

  private Provider<TravellerIdentity> provideTravellerIdentityProvider;

  private Provider<Flag> provideSmartLockFlagProvider;

  private Provider<SkippyUrlModifier> provideSkippyUrlModifierProvider;

  private Provider<RtlManager> provideRtlProvider;

  /**
   * The shell's RTL manager (which is also go.core's), which LocalizationAppComponent and the shell
   * bases take.
   */
  private Provider<net.brasaro.shell.localization.rtl.RtlManager> rtlManagerProvider;


  private Provider<SdkPrimitiveModelConverter> provideSdkPrimitiveModelConverterProvider;

  @Override
  public Application getApplication() {
    // Every pass-through getter wraps the ConfigComponent result in checkNotNull. A null from
    // ConfigComponent surfaces here as a NullPointerException with this message, rather than being
    // handed to the caller and failing later at the point of use.
    return Preconditions.checkNotNull(configComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalizationManager getLocalizationManager() {
    return Preconditions.checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CommaProvider getCommaProvider() {
    return Preconditions.checkNotNull(configComponent.getCommaProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalizationDataProvider getLocalizationDataProvider() {
    return Preconditions.checkNotNull(configComponent.getLocalizationDataProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferencesProvider getSharedPreferencesProvider() {
    return Preconditions.checkNotNull(configComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HttpClientConfigurator getOkHttpClientDecorator() {
    return Preconditions.checkNotNull(configComponent.getOkHttpClientDecorator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppStartCounter getAppStartCounter() {
    return Preconditions.checkNotNull(configComponent.getAppStartCounter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Locale getSystemLocale() {
    return Preconditions.checkNotNull(configComponent.getSystemLocale(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String getAppVersion() {
    return Preconditions.checkNotNull(configComponent.getAppVersion(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Storage<String> getPortStorage() {
    return Preconditions.checkNotNull(configComponent.getPortStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Storage<String> getAddressStorage() {
    return Preconditions.checkNotNull(configComponent.getAddressStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppVersionChangeChecker getAppVersionChangeChecker() {
    return Preconditions.checkNotNull(configComponent.getAppVersionChangeChecker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DefaultLocaleRepository getDefaultLocaleRepository() {
    return Preconditions.checkNotNull(configComponent.getDefaultLocaleRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HttpClientBuilderFactory getHttpClientBuilderFactory() {
    return Preconditions.checkNotNull(configComponent.getHttpClientBuilderFactory(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ObjectMapper getObjectMapper() {
    return Preconditions.checkNotNull(configComponent.getObjectMapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringResources getStringResources() {
    return Preconditions.checkNotNull(configComponent.getStringResources(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GrapplerAnalyticsHelper getGrapplerAnalyticsHelper() {
    return Preconditions.checkNotNull(configComponent.getGrapplerAnalyticsHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PlaceFormatter getPlaceFormatter() {
    return Preconditions.checkNotNull(configComponent.getPlaceFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LateInitLogger getLateInitLogger() {
    return Preconditions.checkNotNull(configComponent.getLateInitLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Logger getLogger() {
    return Preconditions.checkNotNull(configComponent.getLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppLaunchScheduleHelper getAppLaunchScheduleHelper() {
    return Preconditions.checkNotNull(configComponent.getAppLaunchScheduleHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppLaunchMonitoringGateway getAppLaunchMonitoringGateway() {
    return Preconditions.checkNotNull(configComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method");
  }

  private Provider<net.brasaro.go.platform.appconfig.AppConfigProvider> provideAppConfigProviderProvider;
  private Provider<net.brasaro.go.platform.appconfig.FeatureConfigProvider> provideFeatureConfigProviderProvider;
  private Provider<net.brasaro.go.platform.datastore.PlatformDataStore> providePlatformDataStoreProvider;
  private Provider<net.brasaro.app.domain.session.SessionRepository> provideSessionRepositoryProvider;
  private Provider<net.brasaro.app.di.common.AppDependencyProvider> provideAppDependencyProviderProvider;
  private Provider<net.brasaro.app.domain.common.application.AppForegroundHandler> provideAppForegroundHandlerProvider;
  private Provider<net.brasaro.app.domain.common.application.AppStartupHandler> provideAppStartupHandlerProvider;
  private Provider<net.brasaro.app.presentation.navigation.ScreenNavigator> provideScreenNavigatorProvider;
  private Provider<net.brasaro.app.presentation.settings.navigation.SettingsNavigator> provideSettingsNavigatorProvider;
  private Provider<net.brasaro.go.platform.converter.PlaceModelConverter> providePlaceModelConverterProvider;
  private Provider<net.brasaro.app.domain.booking.UserBookedRepository> provideUserBookedRepositoryProvider;
  private Provider<net.brasaro.app.domain.hotels.common.provider.HotelsDomainProvider> provideHotelsDomainProviderProvider;
  private Provider<net.brasaro.shell.deeplinking.domain.usecase.generator.CarHireHomeDeeplinkGenerator> provideCarHireHomeDeeplinkGeneratorProvider;
  private Provider<net.brasaro.shell.deeplinking.domain.usecase.generator.FlightsBrowseDeeplinkGenerator> provideFlightsBrowseDeeplinkGeneratorProvider;
  private Provider<net.brasaro.shell.deeplinking.domain.usecase.generator.FlightsConfigDeeplinkGenerator> provideFlightsConfigDeeplinkGeneratorProvider;
  private Provider<net.brasaro.shell.deeplinking.domain.usecase.generator.HotelsHomeDeeplinkGenerator> provideHotelsHomeDeeplinkGeneratorProvider;
  private Provider<net.brasaro.shell.deeplinking.domain.usecase.generator.SettingsDeeplinkGenerator> provideSettingsDeeplinkGeneratorProvider;
  private Provider<net.brasaro.shell.deeplinking.domain.usecase.StringMatcher> stringMatcherProvider;

  @Override
  public net.brasaro.go.platform.appconfig.AppConfigProvider getAppConfigProvider() {
    return provideAppConfigProviderProvider.get();
  }

  @Override
  public net.brasaro.go.platform.appconfig.FeatureConfigProvider getFeatureConfigProvider() {
    return provideFeatureConfigProviderProvider.get();
  }

  @Override
  public net.brasaro.go.platform.datastore.PlatformDataStore getPlatformDataStore() {
    return providePlatformDataStoreProvider.get();
  }

  @Override
  public net.brasaro.app.domain.session.SessionRepository getSessionRepository() {
    return provideSessionRepositoryProvider.get();
  }

  @Override
  public net.brasaro.app.di.common.AppDependencyProvider getAppDependencyProvider() {
    return provideAppDependencyProviderProvider.get();
  }

  @Override
  public net.brasaro.app.domain.common.application.AppForegroundHandler getAppForegroundHandler() {
    return provideAppForegroundHandlerProvider.get();
  }

  @Override
  public net.brasaro.app.domain.common.application.AppStartupHandler getAppStartupHandler() {
    return provideAppStartupHandlerProvider.get();
  }

  @Override
  public net.brasaro.app.presentation.navigation.ScreenNavigator getScreenNavigator() {
    return provideScreenNavigatorProvider.get();
  }

  @Override
  public net.brasaro.app.presentation.settings.navigation.SettingsNavigator getSettingsNavigator() {
    return provideSettingsNavigatorProvider.get();
  }

  @Override
  public net.brasaro.go.platform.converter.PlaceModelConverter getPlaceModelConverter() {
    return providePlaceModelConverterProvider.get();
  }

  @Override
  public net.brasaro.app.domain.booking.UserBookedRepository getUserBookedRepository() {
    return provideUserBookedRepositoryProvider.get();
  }

  @Override
  public net.brasaro.app.domain.hotels.common.provider.HotelsDomainProvider getHotelsDomainProvider() {
    return provideHotelsDomainProviderProvider.get();
  }

  @Override
  public net.brasaro.shell.deeplinking.domain.usecase.generator.CarHireHomeDeeplinkGenerator getCarHireHomeDeeplinkGenerator() {
    return provideCarHireHomeDeeplinkGeneratorProvider.get();
  }

  @Override
  public net.brasaro.shell.deeplinking.domain.usecase.generator.FlightsBrowseDeeplinkGenerator getFlightsBrowseDeeplinkGenerator() {
    return provideFlightsBrowseDeeplinkGeneratorProvider.get();
  }

  @Override
  public net.brasaro.shell.deeplinking.domain.usecase.generator.FlightsConfigDeeplinkGenerator getFlightsConfigDeeplinkGenerator() {
    return provideFlightsConfigDeeplinkGeneratorProvider.get();
  }

  @Override
  public net.brasaro.shell.deeplinking.domain.usecase.generator.HotelsHomeDeeplinkGenerator getHotelsHomeDeeplinkGenerator() {
    return provideHotelsHomeDeeplinkGeneratorProvider.get();
  }

  @Override
  public net.brasaro.shell.deeplinking.domain.usecase.generator.SettingsDeeplinkGenerator getSettingsDeeplinkGenerator() {
    return provideSettingsDeeplinkGeneratorProvider.get();
  }

  @Override
  public net.brasaro.shell.deeplinking.domain.usecase.DeepLinkUseCase getDeepLinkUseCase() {
    return stringMatcherProvider.get();
  }

  @Override
  public net.brasaro.travellerid.core.TravellerIdentityManager getTravellerIdentityManager() {
    return provideTravellerIdentityProvider.get();
  }

  @Override
  public net.brasaro.shell.deeplinking.domain.usecase.generator.InspirationDeeplinkGenerator getInspirationDeeplinkGenerator() {
    return provideFlightsInspirationDeeplinkGeneratorProvider.get();
  }

  @Override
  public net.brasaro.shell.deeplinking.domain.usecase.generator.TripsDeeplinkGenerator getTripsDeeplinkGenerator() {
    return provideMyTravelDeeplinkGeneratorProvider.get();
  }

  @Override
  public net.brasaro.shell.deeplinking.domain.usecase.generator.WatchedFlightsDeeplinkGenerator getWatchedFlightsDeeplinkGenerator() {
    return providePriceAlertDeeplinkGeneratorProvider.get();
  }

  @Override
  public AppStartStateRepository getAppStartStateRepository() {
    return Preconditions.checkNotNull(configComponent.getAppStartStateRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProcessStartLoggingGateway getProcessStartLoggingGateway() {
    return Preconditions.checkNotNull(configComponent.getProcessStartLoggingGateway(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProcessStartGateway getProcessStartWidgetJobGateway() {
    return Preconditions.checkNotNull(configComponent.getProcessStartWidgetJobGateway(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProcessStartBuildConfigGateway getProcessStartBuildConfigGateway() {
    return Preconditions.checkNotNull(configComponent.getProcessStartBuildConfigGateway(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProcessStartCrashReportingGateway getProcessStartCrashReportingGateway() {
    return Preconditions.checkNotNull(configComponent.getProcessStartCrashReportingGateway(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProcessStartRxConfigGateway getProcessStartRxConfigGateway() {
    return Preconditions.checkNotNull(configComponent.getProcessStartRxConfigGateway(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProcessStartKahunaGateway getProcessStartKahunaGateway() {
    return Preconditions.checkNotNull(configComponent.getProcessStartKahunaGateway(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProcessStartLocalizationGateway getProcessStartLocalizationGateway() {
    return Preconditions.checkNotNull(configComponent.getProcessStartLocalizationGateway(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConfigurationClient getConfigurationClient() {
    return Preconditions.checkNotNull(configComponent.getConfigurationClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SchedulerProvider getSchedulerProvider() {
    return Preconditions.checkNotNull(configComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TweakManager getTweakManager() {
    return Preconditions.checkNotNull(configComponent.getTweakManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ACGTweakManager getAcgTweakManager() {
    return Preconditions.checkNotNull(configComponent.getAcgTweakManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ACGConfigurationRepository getAcgConfigurationRepository() {
    return Preconditions.checkNotNull(configComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ExperimentAnalyticsCalculator getExperimentAnalyticsCalculator() {
    return Preconditions.checkNotNull(configComponent.getExperimentAnalyticsCalculator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ACGConfigurationManager getAcgConfigurationManager() {
    return Preconditions.checkNotNull(configComponent.getAcgConfigurationManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConfigUpdateGateway getConfigUpdateGateway() {
    return Preconditions.checkNotNull(configComponent.getConfigUpdateGateway(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConfigFlagSetupGateway getConfigFlagSetupGateway() {
    return Preconditions.checkNotNull(configComponent.getConfigFlagSetupGateway(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConfigTweakGateway getConfigTweakGateway() {
    return Preconditions.checkNotNull(configComponent.getConfigTweakGateway(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConfigJoinGateway getConfigJoinGateway() {
    return Preconditions.checkNotNull(configComponent.getConfigJoinGateway(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context applicationContext() {
    return getContextProvider.get();
  }

  @Override
  public android.content.ContentResolver getContentResolver() {
    return getContextProvider.get().getContentResolver();
  }

  @Override
  public CommaProvider commaProvider() {
    return getCommaProvider.get();
  }

  @Override
  public AnalyticsDispatcher analyticsDispatcher() {
    return provideAnalyticsDispatcherProvider.get();
  }

  @Override
  public BundleSizeLogger bundleSizeLogger() {
    return provideBundleSizeLoggerProvider.get();
  }

  @Override
  public ExploreHomeDeeplinkGenerator getExploreDeeplinkGenerator() {
    return provideExploreHomeDeeplinkGeneratorProvider.get();
  }

  private Provider<net.brasaro.shell.applaunch.monitoring.AppLaunchMonitor> appLaunchMonitorProvider;

  private Provider<net.brasaro.go.feedback.dialog.FeedbackManager> feedbackManagerProvider;

  private Provider<net.brasaro.reactnative.features.contract.hotels.HotelDetailsDeeplinkGenerator> hotelDetailsDeeplinkGeneratorProvider;

  private Provider<net.brasaro.go.core.location.GetCurrentLocationPlace> getCurrentLocationPlaceProvider;

  /** The app graph the shell application holds, whose identity the trips repository rests on. */
  private net.brasaro.app.application.component.ApplicationComponent applicationComponent;

  @Override
  public net.brasaro.shell.applaunch.monitoring.AppLaunchMonitor appLaunchMonitor() {
    return appLaunchMonitorProvider.get();
  }

  /**
   * The traveller identity's own client factory, whose requests carry its user agent and the
   * signed-in user's headers.
   */
  @Override
  public net.brasaro.travellerid.core.HttpClientFactory getHttpClientFactory() {
    return provideTravellerIdentityProvider.get().getHttpClientFactory();
  }

  @Override
  public net.brasaro.go.feedback.dialog.FeedbackManager getFeedbackManager() {
    return feedbackManagerProvider.get();
  }

  @Override
  public net.brasaro.reactnative.features.contract.hotels.HotelDetailsDeeplinkGenerator getHotelDetailsDeeplinkGenerator() {
    return hotelDetailsDeeplinkGeneratorProvider.get();
  }

  @Override
  public net.brasaro.go.core.location.GetCurrentLocationPlace getCurrentLocationPlace() {
    return getCurrentLocationPlaceProvider.get();
  }

  @Override
  public net.brasaro.trips.domain.repository.TripsRepository getTripsRepository() {
    return Preconditions.checkNotNull(applicationComponent.getTripsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PerimeterXClientDecorator getPerimeterXClientDecorator() {
    return providePerimeterXClientDecoratorProvider.get();
  }

  @Override
  public PushCampaignAnalyticsHandlerImpl getPushCampaignAnalyticsHandler() {
    return providePushCampaignAnalyticsHandlerProvider.get();
  }

  @Override
  public GoCalendar getGoCalendar() {
    return provideGoCalendarProvider.get();
  }

  @Override
  public TravellerIdentityHandler getTravellerIdentityHandler() {
    return getTravellerIdentityHelperProvider.get();
  }

  @Override
  public net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider getSharedPrefsProvider() {
    return sharedPrefsProvider.get();
  }

  @Override
  public net.brasaro.shell.persistence.sharedpref.storage.Storage<String> getStringStorage() {
    return provideStringStorageProvider.get();
  }

  @Override
  public net.brasaro.shell.util.datetime.CurrentTime getCurrentTime() {
    return currentTimeProvider.get();
  }

  @Override
  public net.brasaro.shell.placedb.GoPlacesDatabase getPlacesDatabase() {
    return placesDatabaseProvider.get();
  }

  @Override
  public SchedulerProvider getSchedulers() {
    return getSchedulerProvider.get();
  }

  /**
   * A presenter over the same Smart Lock handler getSmartLockHandler builds, new on each call.
   */
  @Override
  public net.brasaro.app.presentation.smartlock.SmartLockPresenter smartLockPresenter() {
    return new net.brasaro.app.presentation.smartlock.SmartLockPresenter(getSmartLockHandler());
  }

  @Override
  public void inject(GoFragmentBase base) {
    // Member injection for fragments is routed through injectGoFragmentBase. The fragment passed
    // in is the one whose fields get filled.
    injectGoFragmentBase(base);
  }

  @Override
  public InstrumentationEventBus getInstrumentationEventBus() {
    // Returns whatever the Provider yields. Whether that is one shared instance or a new one per
    // call is decided where the Provider is built, not here; the same holds for the other
    // Provider-backed getters.
    return instrumentationEventBusProvider.get();
  }

  @Override
  public SocialUrlProvider provideCoreShareProvider() {
    return provideCoreShareProvider.get();
  }

  @Override
  public ActivityStartStopCallback provideActivityStartStopCallback() {
    return provideActivityStartStopCallbackProvider.get();
  }

  // The one start/stop callback this graph provides, which go.core's activity base runs too.
  @Override
  public java.util.Set<ActivityStartStopCallback> activityStartStopCallbacks() {
    return java.util.Collections.singleton(provideActivityStartStopCallbackProvider.get());
  }

  @Override
  public FacebookAnalyticsHelper getFacebookAnalytics() {
    return provideFacebookEventLoggerProvider.get();
  }

  @Override
  public NavigationAnalyticsManager getNavigationAnalyticsManager() {
    return provideNavigationAnalyticsManagerProvider.get();
  }

  @Override
  public ColorInterpolator getColorInterpolator() {
    return colorInterpolatorProvider.get();
  }

  @Override
  public AnalyticsDispatcher getAnalyticsDispatcher() {
    return provideAnalyticsDispatcherProvider.get();
  }

  @Override
  public Watchdog getWatchdog() {
    // Calls the CoreModule method directly on every call instead of going through a Provider. Any
    // reuse of a single Watchdog therefore has to come from CoreModule itself.
    return CoreModule_ProvideWatchdogFactory.proxyProvideWatchdog(coreModule);
  }

  @Override
  public net.brasaro.shell.localization.rtl.RtlManager getRtlManager() {
    return rtlManagerProvider.get();
  }

  @Override
  public BundleSizeLogger getBundleSizeLogger() {
    return provideBundleSizeLoggerProvider.get();
  }

  @Override
  public RecentSearchesDataHandler getRecentSearchesDataHandler() {
    // The same Provider feeds getDeleteLocalStorageUseCase, so this getter and the delete use case
    // take the recent-searches handler from one source.
    return provideDataHandlerProvider.get();
  }

  @Override
  public SdkPrimitiveModelConverter getSdkPrimitiveModelConverter() {
    return provideSdkPrimitiveModelConverterProvider.get();
  }

  @Override
  public AppRater getAppRater() {
    // Backed by a Provider like the analytics getters above. Any sharing of one AppRater between
    // callers depends on how that Provider was built.
    return provideAppRaterProvider.get();
  }

  // The day view's sort and filter bindings, wired from go.dayview's DayViewModule as go/dayview/di's
  // DaggerDayViewComponent wires them, and the hotels day view's navigation params handler over the
  // recent searches contract's handler, built as the current app graph builds it, and the older
  // flights app indexing handler. initialize3 and initialize4 assign them.
  private Provider<net.brasaro.go.dayview.model.sortfilter.DayViewItineraryProcessor> provideFilterProvider;
  private Provider<net.brasaro.go.dayview.model.sortfilter.PersistentFiltersHolder> provideFilterOptionsProvider;
  private Provider<net.brasaro.go.dayview.model.sortfilter.SortOptionsProvider> provideSortFilterMapperProvider;
  private Provider<net.brasaro.go.dayview.util.injection.StatefulItineraryMapper> provideSearchMediatorProvider;
  private Provider<net.brasaro.recentsearches.contract.RecentSearchesDataHandler> localRecentSearchesDataHandlerProvider;
  private Provider<net.brasaro.go.attachments.hotels.platform.core.util.HotelsNavigationParamsHandler> provideHotelsNavigationParamsHandlerProvider;
  private Provider<net.brasaro.go.platform.flights.util.AppIndexingClientHandler> provideAppIndexingClientHandlerProvider;

  @Override
  public net.brasaro.go.dayview.model.sortfilter.DayViewItineraryProcessor getDayViewItineraryProcessor() {
    return provideFilterProvider.get();
  }

  @Override
  public net.brasaro.go.dayview.model.sortfilter.PersistentFiltersHolder getPersistentFiltersHolder() {
    return provideFilterOptionsProvider.get();
  }

  @Override
  public net.brasaro.go.dayview.model.sortfilter.SortOptionsProvider getSortOptionsProvider() {
    return provideSortFilterMapperProvider.get();
  }

  @Override
  public net.brasaro.go.dayview.util.injection.StatefulItineraryMapper getStatefulItineraryMapper() {
    return provideSearchMediatorProvider.get();
  }

  @Override
  public net.brasaro.go.attachments.hotels.platform.core.util.HotelsNavigationParamsHandler getHotelsNavigationParamsHandler() {
    return provideHotelsNavigationParamsHandlerProvider.get();
  }

  /**
   * The hotels day view's handler (the hotels day view parent fragment's, over its search's place),
   * new on each call, as each screen connects its own client.
   */
  @Override
  public net.brasaro.go.util.appindexing.AppIndexingClientHandler getAppIndexingClientHandler() {
    return new net.brasaro.go.util.appindexing.AppIndexingClientHandler<>(new net.brasaro.go.util.appindexing.HotelsDayviewAppIndexingActions(getLocalizationManagerProvider.get()));
  }

  /**
   * The flights day view's handler: its actions are the route's that DayViewActivityModule's older
   * flights handler makes.
   */
  @Override
  public net.brasaro.go.util.appindexing.AppIndexingClientHandler<net.brasaro.go.util.appindexing.FlightsDayviewAppIndexingParams> getFlightsDayviewAppIndexingHandler() {
    return new net.brasaro.go.util.appindexing.AppIndexingClientHandler<>(provideAppIndexingClientHandlerProvider.get());
  }

  /**
   * The car hire day view's handler, the other vertical day view of this graph (it holds the car hire
   * day view module).
   */
  @Override
  public net.brasaro.go.util.appindexing.AppIndexingClientHandler getSecondaryAppIndexingHandler() {
    return new net.brasaro.go.util.appindexing.AppIndexingClientHandler<>(new net.brasaro.go.util.appindexing.CarHireDayviewAppIndexingActions(getLocalizationManagerProvider.get()));
  }

  /**
   * The facilities fragment has no members of its own: the shell fragment base's four, then
   * HotelsBaseFragment's application context, as the description fragment gets them.
   */
  @Override
  public void inject(net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsFacilitiesFragment fragment) {
    net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectLocalizationManager(fragment, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectCommaProvider(fragment, this.commaProviderProvider.get());
    net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectNavigationAnalyticsManager(fragment, this.provideNavigationAnalyticsManagerProvider.get());
    net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectRtlManager(fragment, this.rtlManagerProvider.get());
    HotelsBaseFragment_MembersInjector.injectHotelsBaseFragmentApplicationContext(fragment, checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  public SmartLockHandler getSmartLockHandler() {
    // This is not backed by a Provider. Each call asks the module for a handler built from the
    // current values of the three providers and the ACG configuration repository. The repository
    // is null-checked here as well, so a null from ConfigComponent throws NullPointerException
    // before the module method runs.
    return PlatformModule_ProvideSmartLockHandlerFactory.proxyProvideSmartLockHandler(
    platformModule, getTravellerIdentityHelperProvider.get(), getSmartLockFiredStorageProvider.get(), provideSmartLockFlagProvider.get(), Preconditions.checkNotNull(configComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public TravellerIdentityHandler getTravellerIdentityHelper() {
    // The same Provider feeds getSmartLockHandler, so the handler built there gets its identity
    // helper from the same place as callers of this getter.
    return getTravellerIdentityHelperProvider.get();
  }

  @Override
  public TravellerIdentity getTravellerIdentity() {
    return provideTravellerIdentityProvider.get();
  }

  @Override
  public GoPlacesDatabase provideGoDatabase() {
    // The database instance comes from the Provider. Callers should not assume this getter opens
    // or closes anything.
    return goPlacesDatabaseProvider.get();
  }

  @Override
  public UserFeedbackManager getUserFeedbackManager() {
    return provideUserFeedbackManagerProvider.get();
  }

  @Override
  public AppsFlyerHelper getAppsFlyerHelper() {
    return provideAppsFlyerHelperProvider.get();
  }

  @Override
  public SkippyUrlModifier getSkippyUrlModifier() {
    return provideSkippyUrlModifierProvider.get();
  }

  @Override
  public CustomTabsHandler getCustomTabsHandler() {
    return provideCustomTabsHandlerProvider.get();
  }

  @Override
  public net.brasaro.shell.persistence.sharedpref.storage.Storage<String> getDayViewSearchConfigStringStorage() {
    // This storage is also built on every call, over the shell's preferences provider.
    return dayViewSearchConfigStorageProvider.get();
  }

  @Override
  public DeleteLocalStorageUseCase getDeleteLocalStorageUseCase() {
    // Builds a new DeleteLocalStorageUseCase on every call, and nothing here keeps it. The
    // arguments are matched to the module method by position, not by name, so reordering them
    // changes which store each parameter receives. The flights day view storage comes from
    // getDayViewSearchConfigStringStorage, so it is built the same way callers of that getter see
    // it.
    return StorageModule_ProvideDeleteLocalStorageUseCaseFactory.proxyProvideDeleteLocalStorageUseCase(
    storageModule, provideDestinationRecentAutoSuggestDataHandlerProvider.get(), provideDataHandlerProvider.get(), getFlightsDayViewSearchConfigStringStorageStorageOfString(), getHotelsDayViewSearchConfigStringStorageStorageOfString(), getCarHireDayViewSearchConfigStringStorageStorageOfString(), getRailDayViewSearchConfigStringStorage(), getRailAutoSuggestDestHistory(), getRailAutoSuggestDeptHistory(), getIdentifyFirstVerticalStringStorageStorageOfString());
  }

  @Override
  public DeeplinkPageValidator getDeeplinkPageValidator() {
    return provideDeeplinkPageValidatorProvider.get();
  }

  @Override
  public HomeDeeplinkGenerator getHomeDeeplinkGenerator() {
    return provideHomeDeeplinkGeneratorProvider.get();
  }

  public MyTravelTimelineDeeplinkGenerator getMyTravelTimelineDeeplinkGenerator() {
    // The three deeplink getters read separate Providers. The validator and the generators are
    // obtained independently, and none of them is passed to another here.
    return provideMyTravelDeeplinkGeneratorProvider.get();
  }
  /**
   * Every Provider field below backs exactly one binding. Several accessors can read the same
   * field, so replacing a field's Provider changes every accessor that uses it.
   */
  private Provider<TopicService> provideTopicServiceProvider;

  private Provider<TopicReviewsMapper> provideTopicReviewMapperProvider;

  private Provider<RailsPushCampaignAnalyticsHandler> provideRailsPushCampaignAnalyticsHandlerProvider;

  private Provider<MyTravelRepository> provideTimelineRepositoryProvider;

  private Provider<TimelineChanges> provideTimelineChangeProvider;

  private Provider<SearchFlightsRepository> provideSearchFlightsRepositoryProvider;

  private Provider<PushPreferenceSwitchRepository> providePushPreferenceSwitchRepositoryProvider;

  private Provider<PriceAlertDeeplinkGenerator> providePriceAlertDeeplinkGeneratorProvider;

  private Provider<WebArticleDeeplinkGenerator> provideWebArticleDeeplinkGeneratorProvider;

  private Provider<ProfileDeeplinkGenerator> provideProfileDeeplinkGeneratorProvider;

  private Provider<TopicDeeplinkGenerator> provideTopicDeeplinkGeneratorProvider;

  private Provider<TopicRepository> provideTopicRepositoryProvider;

  private Provider<TopicMetaSearchRepository> provideTopicMetaSearchRepositoryImplProvider;

  private Provider<WatchedFlightsDataHandler> provideWatchedFlightsDataHandlerProvider;

  private Provider<PriceAlertsDataHandler> providePriceAlertsDataHandlerProvider;

  private Provider<PriceAlertFiltersFactory> providePriceAlertFiltersFactoryProvider;

  public MyTravelDetailsDeeplinkGenerator getMyTravelDetailsDeeplinkGenerator() {
    return provideMyTravelDetailsDeeplinkGeneratorProvider.get();
  }

  /**
   * Each call builds a new GetTimeline through the module, even if its three inputs are shared.
   * Callers that expect one timeline object must keep their own reference.
   */
  public GetTimeline getTimeline() {
    // The arguments follow the module method's parameter order: repository, persistent states,
    // then new-bookings check. Reordering them would be caught at compile time only where the
    // types differ.
    return MyTravelModule_ProvideGetTimelineFactory.proxyProvideGetTimeline(
        myTravelModule,
        provideTimelineRepositoryProvider.get(),
        provideMyTravelPersistentStatesProvider.get(),
        provideHasNewBookingsProvider.get());
  }

  @Override
  public MyTravelGetSegmentsCachedUseCase getMyTravelGetSegmentsCachedUseCase() {
    return provideMyTravelGetSegmentsCachedUseCaseProvider.get();
  }

  /**
   * Creates a new GetItem on every call, over the same MyTravelRepository binding that
   * GetTimeline, DeleteItem and AddFlightSegment use.
   */
  public GetItem getItem() {
    return new GetItem(provideTimelineRepositoryProvider.get());
  }

  /**
   * DeleteItem takes the TimelineChanges binding along with the repository. Swapping either
   * Provider changes what DeleteItem and AddFlightSegment both see.
   */
  public DeleteItem deleteItem() {
    return new DeleteItem(provideTimelineRepositoryProvider.get(), provideTimelineChangeProvider.get());
  }

  public SearchFlightByCode getSearchFlightByCode() {
    return new SearchFlightByCode(provideSearchFlightsRepositoryProvider.get());
  }

  /**
   * Built the same way as DeleteItem, from the same repository and TimelineChanges bindings. It is
   * a new instance per call.
   */
  public AddFlightSegment addFlightSegment() {
    return new AddFlightSegment(provideTimelineRepositoryProvider.get(), provideTimelineChangeProvider.get());
  }

  public WebArticleDeeplinkGenerator getWebArticleDeeplinkGenerator() {
    return provideWebArticleDeeplinkGeneratorProvider.get();
  }

  @Override
  public FlightsTopDealsDeeplinkGenerator getFlightsTopDealsDeeplinkGenerator() {
    return provideFlightsTopDealsDeeplinkGeneratorProvider.get();
  }

  @Override
  public FlightsInspirationDeeplinkGenerator getFlightsInspirationDeeplinkGenerator() {
    return provideFlightsInspirationDeeplinkGeneratorProvider.get();
  }

  @Override
  public FlightsDayViewDeeplinkGenerator getFlightsDayViewDeeplinkGenerator() {
    return provideFlightsDayViewDeeplinkGeneratorProvider.get();
  }

  @Override
  public FlightsBookingDetailsDeeplinkGenerator getFlightsBookingDetailsDeeplinkGenerator() {
    return provideFlightsBookingDetailsDeeplinkGeneratorProvider.get();
  }

  private Provider<net.brasaro.shell.android.application.AppBuildInfo> appBuildInfoProvider;






  private Provider<net.brasaro.privacy.contract.PrivacyRepository> privacyRepositoryProvider;

  private Provider<net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper> facebookAnalyticsHelperProvider;


  private Provider<net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder> tabNavigationHolderProvider;

  private Provider<net.brasaro.shell.navigation.param.reactnative.ActivityStack> activityStackProvider;

  private Provider<net.brasaro.shell.util.string.UUIDGenerator> uuidGeneratorProvider;







  private Provider<net.brasaro.shell.config.acg.repository.ACGConfigurationManager> acgConfigurationManagerProvider;

  private Provider<net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger> miniEventsLoggerProvider;











  private Provider<net.brasaro.identity.AuthStateProvider> authStateProvider;

  private Provider<net.brasaro.minievents.contract.MinieventLogger> minieventLoggerProvider;









  private Provider<net.brasaro.shell.applaunch.appstart.ProcessStartHelper> processStartHelperProvider;


  private Provider<net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore> grapplerEventIdStoreProvider;

  private Provider<net.brasaro.reactnativecore.markers.MiniEventSender> miniEventSenderProvider;

  private Provider<net.brasaro.shell.navigation.di.ActivityNavigator> activityNavigatorProvider;

  private Provider<net.brasaro.shell.navigation.di.GlobalNavigator> globalNavigatorProvider;

  private Provider<net.brasaro.shell.navigation.di.IntentFactory> intentFactoryProvider;



  private Provider<net.brasaro.shell.di2.NavigationRouter> navigationRouterProvider;

  @Override
  public net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper facebookAnalytics() {
    return facebookAnalyticsHelperProvider.get();
  }

  @Override
  public net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger miniEventsLogger() {
    return miniEventsLoggerProvider.get();
  }

  @Override
  public net.brasaro.shell.di2.NavigationRouter getPageNavigationHelper() {
    return navigationRouterProvider.get();
  }

  /**
   * The activities the shell navigator opens by id, as the application graph maps them.
   */
  private java.util.Map<net.brasaro.shell.navigation.di.ActivityId, kotlin.jvm.functions.Function2<android.content.Context, Object, android.content.Intent>> intentFactoryMap(final Builder builder) {
    dagger.internal.MapBuilder<net.brasaro.shell.navigation.di.ActivityId, kotlin.jvm.functions.Function2<android.content.Context, Object, android.content.Intent>> mapBuilder = dagger.internal.MapBuilder.newMapBuilder(27);
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.AUTH_HANDOFF_WEB_VIEW, net.brasaro.identity.di.IntentFactoryProvider.getAuthHandoffIntentFactory(builder.identityModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.TWEAKS, net.brasaro.tweaks.injection.FeatureToggleIntentFactoryProvider.provideFeatureToggleIntentFactory(builder.tweaksModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.NOTIFICATION_SETTINGS, net.brasaro.app.navigation.IntentBuilderFactory.provideIntentBuilder(builder.appNavigationModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.REGIONAL_SETTINGS_SELECTOR, net.brasaro.app.navigation.SecondIntentBuilderFactory.provideSecondIntentBuilder(builder.appNavigationModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.SETTINGS, net.brasaro.profile.di.SettingsLauncherFactory.provideIntentFunction(builder.profileModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.LOGIN_INFO, net.brasaro.profile.di.LoginInfoLauncherFactory.provideIntentFunction(builder.profileModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.YOUR_DETAILS, net.brasaro.profile.di.HelpIntentFactory.provide(builder.profileModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.TRAVEL_INSIGHTS, net.brasaro.profile.di.PartnerIntentFactory.provide(builder.profileModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.THIRD_PARTY_LICENSES, net.brasaro.profile.di.TravellerIntentFactory.provide(builder.profileModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.ACCOUNT_MANAGEMENT, net.brasaro.profile.di.AccountManagementLauncherFactory.provideIntentFunction(builder.profileModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.SUPPORT, net.brasaro.profile.di.SettingsIntentFactory.provide(builder.profileModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.PROFILE_COMPLETION_SCREEN, net.brasaro.profile.di.ProfileCompletionLauncherFactory.provideIntentFunction(builder.profileModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.LOGIN_FLOW, net.brasaro.login.di.LoginContextFunctionFactory.provideInstance(builder.loginModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.SAVED_PAYMENT_METHODS, net.brasaro.payments.di.DeepLinkIntentFactory.provideDeepLinkIntentFactory(builder.paymentsModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.CARD_DETAILS, net.brasaro.payments.di.IntentBuilderFactory.provideShareIntentFactory(builder.paymentsModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.GOOGLE_YOLO, net.brasaro.googleyolo.di.GoogleYoloIntentFactory.provideIntentFactory());
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.MARKETING_OPT_IN, app.config.factory.Function2Factory.provideEventFunction());
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.PRIVACY_POLICY_SHADOW, net.brasaro.privacy.di.ShareIntentFactory.provideIntentFactory());
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.PRIVACY_SETTINGS, net.brasaro.privacy.di.ActionIntentFactory.provideIntentFactory());
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.SHARE, (context, param) -> net.brasaro.go.platform.flights.share.activity.ShareActivity.newIntent(context, (net.brasaro.shell.navigation.param.sharing.ShareParams) param));
    net.brasaro.go.attachments.hotels.platform.core.util.HotelsNavigationParamsHandler hotelsParams = new net.brasaro.go.attachments.hotels.platform.core.util.HotelsNavigationParamsHandler(localRecentSearchesDataHandlerProvider.get(), provideHotelsDayViewInitialSearchConfigHandlerProvider.get());
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.HOTELS_DAY_VIEW, (context, param) -> net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity.createIntentWithParam(context, new net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam("HotelsDayView", hotelsParams.getNavigationParams((net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam) param)), net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity.class, new net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivityConfig(false, true)));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.HOTELS_DBOOK, (context, param) -> net.brasaro.reactnative.features.contract.hotels.HotelsDbookActivity.Companion.createIntent(context, (net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam) param));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.REACT_NATIVE_FULL_SCREEN, (context, param) -> net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity.createIntentWithParam(context, (net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam) param, net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity.class, new net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivityConfig()));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.WEB_ARTICLE, (context, param) -> net.brasaro.go.activity.WebArticleActivity.createIntent(context, ((net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam) param).getUrl()));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.FLIGHTS_BOOKING_DETAILS, net.brasaro.flights.legacy.bookingdetails.di.BookingIntentFunctionFactory.provideBookingIntentFunction(builder.bookingDetailsModule, net.brasaro.go.booking.BookingPresenterFactory.newInstance(FlightsPlatformModule_ProvideGeoLookupDataHandlerFactory.create(builder.flightsPlatformModule, placesDatabaseProvider, provideGeoClientRxProvider).get(), FlightsPlatformModule_ProvideInitialConfigurationProviderFactory.create(builder.flightsPlatformModule, getContextProvider, sharedPrefsProvider, dayViewConfigurationProvider).get(), new net.brasaro.go.bookingdetails.factory.DetailedFlightLegMapper(new net.brasaro.go.bookingdetails.factory.FlightSegmentMapper(new net.brasaro.go.bookingdetails.factory.PlaceMapper())), new net.brasaro.go.bookingdetails.factory.TripTypeMapper(), new net.brasaro.go.bookingdetails.factory.CabinClassMapper())));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.FLIGHTS_BOOKING_TIMETABLE_DETAILS, net.brasaro.flights.legacy.bookingdetails.di.ShareIntentFunctionFactory.provideShareIntentFunction(builder.bookingDetailsModule));
    mapBuilder.put(net.brasaro.shell.navigation.di.ActivityId.PQS_SURVEY, net.brasaro.flights.legacy.bookingdetails.di.ActivityIntentFunctionFactory.provideActivityIntentFunction(builder.bookingDetailsModule));
    return mapBuilder.build();
  }

  @Override
  public CarHireDayViewDeeplinkGenerator getCarHireDayViewDeeplinkGenerator() {
    return provideCarHireDayViewDeeplinkGeneratorProvider.get();
  }

  @Override
  public PriceAlertDeeplinkGenerator getPriceAlertDeeplinkGenerator() {
    return providePriceAlertDeeplinkGeneratorProvider.get();
  }

  public PushPreferenceSwitchRepository getPushPreferenceSwitchRepository() {
    return providePushPreferenceSwitchRepositoryProvider.get();
  }

  private Provider<ShieldsUp> provideShieldsUpProvider;

  public FirstTimeCheck getFirstTimeChecker() {
    return provideFirstTimeCheckerProvider.get();
  }

  /**
   * The method name is spelled as the AppComponent interface declares it. Renaming it here alone
   * would stop this class from implementing that interface.
   */
  public DeeplinkAnalyticsLogger getDeeplinkAnalyticsLogger() {
    return provideDeeplinkAnalyticsMangerProvider.get();
  }

  @Override
  public ShieldsUp getShieldsUp() {
    return provideShieldsUpProvider.get();
  }

  @Override
  public net.brasaro.shell.config.acg.repository.ACGConfigurationRepository acgConfigurationRepository() {
    return getCurrentAcgConfigurationRepositoryProvider.get();
  }

  @Override
  public net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager navigationAnalyticsManager() {
    return provideNavigationAnalyticsManagerProvider.get();
  }

  // The shell fragment base's four members, as the hotel fragments on that base get them.
  @Override
  public void injectShellFragmentBase(net.brasaro.shell.ui.base.GoFragmentBase instance) {
    net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectCommaProvider(instance, commaProviderProvider.get());
    net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectNavigationAnalyticsManager(instance, provideNavigationAnalyticsManagerProvider.get());
    net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
  }

  @Override
  public net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository getDayViewACGConfigurationRepository() {
    return new net.brasaro.go.dayview.configuration.DayViewACGConfiguration(getCurrentAcgConfigurationRepositoryProvider.get());
  }

  @Override
  public FragmentNavigator getFragmentNavigator() {
    return provideFragmentNavigatorProvider.get();
  }

  /**
   * Served by the deeplink navigation helper binding, so the field name and the accessor name
   * differ for the same NavigationHelper.
   */
  @Override
  public NavigationHelper getNavigationHelper() {
    return provideDeeplinkNavigationHelperProvider.get();
  }

  @Override
  public NavigationParamsResolver getNavigationParamsResolver() {
    return provideNavigationParamsResolverProvider.get();
  }

  @Override
  public FragmentFactory getFragmentFactory() {
    return provideFragmentFactoryProvider.get();
  }

  @Override
  public ExploreHomeDeeplinkGenerator getExploreHomeDeeplinkGenerator() {
    return provideExploreHomeDeeplinkGeneratorProvider.get();
  }

  @Override
  public ProfileDeeplinkGenerator getProfileDeeplinkGenerator() {
    return provideProfileDeeplinkGeneratorProvider.get();
  }

  @Override
  public TopicDeeplinkGenerator getTopicDeeplinkGenerator() {
    return provideTopicDeeplinkGeneratorProvider.get();
  }

  public NotificationSettingsDeeplinkGenerator getNotificationSettingsDeeplinkGenerator() {
    return provideNotificationSettingsDeeplinkGeneratorProvider.get();
  }

  @Override
  public DeeplinkNavigationIdHolder getDeeplinkNavigationIdHolder() {
    return provideDeeplinkNavigationIdHolderProvider.get();
  }

  /**
   * Builds a new TopicPresenterFactory per call. The nine arguments must stay in the module
   * method's parameter order. The topic repository, deeplink validator, topic deeplink generator
   * and location provider are the same bindings other accessors here return.
   */
  @Override
  public TopicPresenterFactory getTopicPresenterFactory() {
    return PlatformModule_ProvideTopicPresenterFactoryFactory.proxyProvideTopicPresenterFactory(
        platformModule,
        provideTopicRepositoryProvider.get(),
        provideTopicMetaSearchRepositoryImplProvider.get(),
        Preconditions.checkNotNull(
            configComponent.getSchedulerProvider(),
            "Cannot return null from a non-@Nullable component method"),
        provideDeeplinkPageValidatorProvider.get(),
        provideTopicDeeplinkGeneratorProvider.get(),
        provideLocationPermissionCheckerProvider.get(),
        provideLocationProvider.get(),
        Preconditions.checkNotNull(
            configComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new TopicReviewsRepository per call from the topic service, the review mapper and the
   * checked scheduler provider. A null scheduler provider fails here the same way as in
   * getTopicPresenterFactory.
   */
  public TopicReviewsRepository getTopicReviewsRepository() {
    return PlatformModule_ProvideTopicReviewsRepositoryFactory.proxyProvideTopicReviewsRepository(
        platformModule,
        provideTopicServiceProvider.get(),
        provideTopicReviewMapperProvider.get(),
        Preconditions.checkNotNull(
            configComponent.getSchedulerProvider(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Provider<SaaSquatchReferralManager> provideSaasquatchReferralManagerProvider;

  @Override
  public SaaSquatchReferralManager getSaaSquatchReferralManager() {
    return provideSaasquatchReferralManagerProvider.get();
  }

  private Provider<WidgetDataManager> provideWidgetDataManagerProvider;

  @Override
  public WidgetDataManager getWidgetDataManager() {
    return provideWidgetDataManagerProvider.get();
  }

  private Provider<RailsDayViewDeeplinkGenerator> provideRailsDayViewDeeplinkGeneratorProvider;

  @Override
  public RailsDayViewDeeplinkGenerator getRailsDayViewDeeplinkGenerator() {
    return provideRailsDayViewDeeplinkGeneratorProvider.get();
  }

  @Override
  public GoCalendar getCalendar() {
    return provideGoCalendarProvider.get();
  }

  @Override
  public IdentifyFirstVerticalHandler getIdentifyFirstVerticalHandler() {
    return provideIdentifyFirstVerticalHandlerProvider.get();
  }

  @Override
  public RailsPushCampaignAnalyticsHandler getRailsPushCampaignAnalyticsHandler() {
    return provideRailsPushCampaignAnalyticsHandlerProvider.get();
  }

  @Override
  public MyTravelPersistentStates getMyTravelPersistentStates() {
    return provideMyTravelPersistentStatesProvider.get();
  }

  public MyTravelErrorEventFactory getMyTravelErrorEventFactory() {
    return provideMyTravelErrorEventFactoryProvider.get();
  }

  @Override
  public DestinationRepository getDestinationRepository() {
    return provideDestinationRepositoryProvider.get();
  }

  @Override
  public DestinationNearbyListRepository getDestinationNearbyListRepository() {
    return provideDestinationNearbyListRepositoryProvider.get();
  }

  public MyTravelScheduledExecutor getMyTravelScheduledExecutor() {
    return provideMyTravelScheduledExecutorProvider.get();
  }

  public HasNewBookings getHasNewBookings() {
    return provideHasNewBookingsProvider.get();
  }

  /**
   * Despite the provide/provided prefixes, this method and the four after it are component
   * accessors like the get methods. Their names must match AppComponent.
   */
  @Override
  public WatchedFlightsDataHandler providedWatchedHandler() {
    return provideWatchedFlightsDataHandlerProvider.get();
  }

  @Override
  public PriceAlertsDataHandler providePricesHandler() {
    return providePriceAlertsDataHandlerProvider.get();
  }

  @Override
  public PriceAlertFiltersFactory providePriceAlertFiltersFactory() {
    return providePriceAlertFiltersFactoryProvider.get();
  }

  @Override
  public GeoLookupDataHandler provideGeoHandler() {
    return provideGeoLookupDataHandlerProvider.get();
  }

  @Override
  public ImageLoadingUtil provideImageLoading() {
    return provideImageLoadingUtilProvider.get();
  }

  @Override
  public ItineraryUtil getItineraryUtil() {
    return provideItineraryUtilProvider.get();
  }

  @Override
  public ItineraryFormatter getItineraryFormatter() {
    return provideItineraryFormatterProvider.get();
  }

  @Override
  public WatchedFlightConverterFromStoredToBooking
      getWatchedFlightConverterFromStoredToBooking() {
    return provideWatchedFlightConverterFromStoredToBookingProvider.get();
  }

  public WatchedFlightConverterFromBookingToStored
      getWatchedFlightConverterFromBookingToStored() {
    return provideWatchedFlightConverterFromBookingToStoredProvider.get();
  }

  @Override
  public WatchedFlightConverterFromItineraryToStored
      getWatchedFlightConverterFromItineraryToStored() {
    return provideWatchedFlightConverterFromItineraryToStoredProvider.get();
  }

  @Override
  public SearchConfigConverterFromStoredToSdk getSearchConfigConverterFromStoredToSdk() {
    return provideSearchConfigConverterFromStoredToSdkProvider.get();
  }

  @Override
  public CtripDeviceProfileManager getCtripDeviceProfileManager() {
    return provideCtripDeviceProfileManagerProvider.get();
  }

  @Override
  public SearchConfigConverterFromSdkToStored getSearchConfigConverterFromSdkToStored() {
    return provideSearchConfigConverterFromSdkToStoredProvider.get();
  }

  @Override
  public DetailedFlightLegConverterFromStoredToSdk
      getDetailedFlightLegConverterFromStoredToSdk() {
    return provideDetailedFlightLegConverterFromStoredToSdkProvider.get();
  }

  @Override
  public FlightsPollingDataHandler getPollingDataHandler() {
    return providePollingDataHandlerProvider.get();
  }

  @Override
  public FlightsClient getFlightsClient() {
    return provideFlightsClientProvider.get();
  }

  @Override
  public DateSelectionStorage getDateSelectionStorage() {
    return provideDateSelectionStorageProvider.get();
  }

  /**
   * Served by the destination recent auto-suggest binding, so tracing this RecentPlacesDataHandler
   * means following that field name, not the return type.
   */
  @Override
  public RecentPlacesDataHandler getRecentPlacesDataHandler() {
    return provideDestinationRecentAutoSuggestDataHandlerProvider.get();
  }

  /**
   * This is the same LocationProvider binding passed into getTopicPresenterFactory. Whether both
   * receive one instance depends on that Provider.
   */
  @Override
  public LocationProvider getLocationProvider() {
    return provideLocationProvider.get();
  }

  @Override
  public PlaceUtil getPlaceUtil() {
    return providePlaceUtilProvider.get();
  }

  /**
   * Returns the FlightsServiceConfig binding. FlightsClient is read from its own separate field,
   * and this class does not tie the two together.
   */
  @Override
  public FlightsServiceConfig getConfig() {
    return provideFlightsConfigProvider.get();
  }
  /**
   * These fields are read by the getters below with no null check of their own. Each must be
   * assigned before any getter that uses it is called.
   */
  private Provider<UpcomingFlightsRepository> provideUpcomingFlightsRepositoryProvider;

  private Provider<TweakHandlerProvider> provideTweakHandlersProvider;

  private Provider<WatchedFlightMatcher> provideWatchedFlightMatcherProvider;

  private Provider<ShowTooltipStrategy> provideShowTooltipStrategyProvider;

  private Provider<WidgetDataHandler> provideWidgetDataHandlerProvider;

  private Provider<RememberMyFiltersProvider> provideSortFilterRememberMyFiltersProvider;

  private Provider<ExtendedRemoteUser> provideRemoteUserProvider;

  private Provider<RouteHappyConverter> provideRouteHappyConverterProvider;

  /**
   * This module is used directly by the access token and logged-in getters, so it must be set
   * before either of them is called.
   */
  private TravellerIdentityModule travellerIdentityModule;

  private Provider<RouteHappyClient> provideRouteHappyClientProvider;

  private Provider<TimetableSelectionConfigProvider> provideTimetableSelectionConfigProvider;

  private Provider<TravellerIdentityConfigurator> provideTidConfiguratorProvider;

  private Provider<PricingOptionUtil> providePricingOptionUtilProvider;

  private Provider<PriceTracker> providePriceTrackerProvider;

  private Provider<SubscriptionClient> provideSubscriptionClientProvider;

  /**
   * Provider-backed getters call get() on every request. Whether repeat calls return the same
   * instance depends on how the provider was bound, so callers should not assume either behaviour.
   */
  @Override
  public WatchedFlightMatcher getWatchedFlightMatcher() {
    return provideWatchedFlightMatcherProvider.get();
  }

  private Provider<net.brasaro.shell.minievents2.ResultTrackerFactory> resultTrackerFactoryProvider;
  private Provider<net.brasaro.shell.minievents2.ResultTracker> flightsDayViewResultTrackerProvider;
  private Provider<net.brasaro.go.sdk.flightssdk.internal.services.prices.ConductorLoggingInterceptor> conductorLoggingInterceptorProvider;
  private Provider<net.brasaro.go.datahandler.general.FlightsPollingCacheFactory> flightsPollingCacheFactoryProvider;
  private Provider<net.brasaro.shell.util.cache.TimedCache<net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandlerImpl.ListPricesPollKey, net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult>> cachedPricePollsProvider;
  private Provider<net.brasaro.go.sdk.flightssdk.clients.PricesClientRx> providePricesClientRxProvider;


  /** Hands over the app graph's flights client (see initialize2). */
  private static class net_brasaro_app_application_component_ApplicationComponent_getFlightsClient
      implements Provider<FlightsClient> {
    private final net.brasaro.app.application.component.ApplicationComponent applicationComponent;

    net_brasaro_app_application_component_ApplicationComponent_getFlightsClient(
        net.brasaro.app.application.component.ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FlightsClient get() {
      return Preconditions.checkNotNull(
          applicationComponent.getFlightsClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  @Override
  public PriceTracker getPriceTracker() {
    return providePriceTrackerProvider.get();
  }

  @Override
  public FlightsPushCampaignAnalyticsHandler getKahunaAnalyticsHelper() {
    return provideFlightsPushCampaignAnalyticsHandlerProvider.get();
  }

  @Override
  public LocalPriceCache getLocalPriceCache() {
    return provideLocalPriceCacheProvider.get();
  }

  @Override
  public TimetableSelectionConfigProvider getTimetableSelectionConfigProvider() {
    return provideTimetableSelectionConfigProvider.get();
  }

  /**
   * A BehaviorSubject hands its latest value to each new subscriber. Header show/hide state is
   * shared between callers only if this provider returns the same subject every time.
   */
  @Override
  public BehaviorSubject<Integer> getShowHideBehaviour() {
    return provideHeaderSubjectProvider.get();
  }

  @Override
  public ShowTooltipStrategy getShowTooltipStrategy() {
    return provideShowTooltipStrategyProvider.get();
  }

  @Override
  public ScreenShareUtil getBitmapUtil() {
    return provideBitmapUtilProvider.get();
  }

  @Override
  public DeeplinkHandler getDeeplinkHandler() {
    return provideDeeplinkHandlerProvider.get();
  }

  @Override
  public PassengerConfigurationProvider getPassengerConfigurationProvider() {
    return provideInitialConfigurationProvider.get();
  }

  /**
   * The navigator is rebuilt on each call from the module, the compute-next-screen result and a
   * navigation helper fetched at this moment. A caller that keeps the returned navigator keeps
   * that helper too.
   */
  @Override
  public ExploreFunnelNavigator getExploreFunnelNavigator() {
    return FlightsPlatformModule_ExploreFunnelNavigatorFactory.proxyExploreFunnelNavigator(flightsPlatformModule, getComputeNextExploreScreen(), provideDeeplinkNavigationHelperProvider.get());
  }

  @Override
  public PlaceNameManager getPlaceNameManager() {
    return providePlaceNameManagerProvider.get();
  }

  @Override
  public PerimeterXClientDecorator providePerimeterXClientDecorator() {
    return providePerimeterXClientDecoratorProvider.get();
  }

  /**
   * The storage module runs on every call, reading the context and the shared preferences provider
   * from the config component each time. Preconditions.checkNotNull throws a NullPointerException
   * with the given message if the config component returns null. That makes a null surface here
   * rather than deeper inside the storage.
   */
  @Override
  public Storage<String> getRailAutoSuggestDeptHistory() {
    return StorageModule_ProvideRailAutoSuggestDeptHistoryFactory.proxyProvideRailAutoSuggestDeptHistory(storageModule, Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This is the same pattern as the departure history getter, and only the factory differs.
   * Nothing here caches the result, so repeated calls each go back through the module.
   */
  @Override
  public Storage<String> getRailAutoSuggestDestHistory() {
    return StorageModule_ProvideRailAutoSuggestDestHistoryFactory.proxyProvideRailAutoSuggestDestHistory(storageModule, Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This is the third rail storage built per call from the same context and preferences provider.
   * Any null from the config component fails here in the same way.
   */
  @Override
  public Storage<String> getRailDayViewSearchConfigStringStorage() {
    return StorageModule_ProvideRailDayViewSearchConfigStringStorageFactory.proxyProvideRailDayViewSearchConfigStringStorage(storageModule, Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private net.brasaro.go.application.NIDMigrator getNIDMigrator() {
    return net.brasaro.go.module.app.GoApplicationModule_ProvideNIDMigratorFactory.proxyProvideNIDMigrator(goApplicationModule, provideSkyscannerAuthenticatorProvider.get(), provideNIDManagerProvider.get(), provideCredentialStoreProvider.get(), nIDLoggerProvider.get(), provideNIDReloginUseCaseProvider.get());
  }

  private net.brasaro.go.application.AppLaunchToolInstaller getNamedAppLaunchToolInstaller() {
    return net.brasaro.go.module.app.GoApplicationModule_ProvideAppLaunchToolInstallerFactory.proxyProvideAppLaunchToolInstaller(goApplicationModule, Preconditions.checkNotNull(configComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private Storage<String> getFlightsDayViewSearchConfigStringStorageStorageOfString() {
    return StorageModule_ProvideFlightsDayViewSearchConfigStringStorageFactory.proxyProvideFlightsDayViewSearchConfigStringStorage(storageModule, Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private Storage<String> getHotelsDayViewSearchConfigStringStorageStorageOfString() {
    return StorageModule_ProvideHotelDayviewStorageFactory.proxyProvideHotelDayviewStorage(storageModule, Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private Storage<String> getCarHireDayViewSearchConfigStringStorageStorageOfString() {
    return StorageModule_ProvideCarHireDayViewSearchConfigStringStorageFactory.proxyProvideCarHireDayViewSearchConfigStringStorage(storageModule, Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private Storage<String> getIdentifyFirstVerticalStringStorageStorageOfString() {
    return StorageModule_ProvideIdentifyFirstVerticalStringStorageFactory.proxyProvideIdentifyFirstVerticalStringStorage(storageModule, Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private ComputeNextExploreScreen getComputeNextExploreScreen() {
    return provideBuildConfigForExploreProvider.get();
  }

  private TranslationOverrideFromConfigServiceUseCase getTranslationOverrideFromConfigServiceUseCase() {
    return PlatformModule_ProvideTranslationOverrideFromConfigServiceUseCaseFactory.proxyProvideTranslationOverrideFromConfigServiceUseCase(platformModule, Preconditions.checkNotNull(configComponent.getObjectMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public DayViewConfiguration getDayViewConfiguration() {
    return dayViewConfigurationProvider.get();
  }

  @Override
  public AdConfiguration getAdConfiguration() {
    return adConfigurationProvider.get();
  }

  @Override
  public ExchangeLoader getExchangeLoader() {
    return provideExchangeLoaderProvider.get();
  }

  @Override
  public PricingOptionUtil getPricingOptionUtil() {
    return providePricingOptionUtilProvider.get();
  }

  /**
   * A decorator is produced by the module on every call from a context and a localization manager.
   * Both are null-checked against the config component first.
   */
  @Override
  public PqsRatingDecoratorUtil getPqsRatingDecoratorUtil() {
    return BookingDetailsAppModule_ProvidePqsRatingDecoratorUtilFactory.proxyProvidePqsRatingDecoratorUtil(bookingDetailsAppModule, Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The decision engine is the booking experience cache the survey navigator reads.
   */
  @Override
  public net.brasaro.go.flights.booking.pqs.BookingExperienceCache getShowPqsDecisionEngine() {
    return bookingExperienceCacheProvider.get();
  }

  @Override
  public net.brasaro.go.flights.booking.pqs.PqsInputSurveyNavigator getPqsInputSurveyNavigator() {
    return providePqsInputSurveyNavigatorProvider.get();
  }

  @Override
  public RouteHappyClient getRouteHappyClient() {
    return provideRouteHappyClientProvider.get();
  }

  @Override
  public RouteHappyConverter getRouteHappyConverter() {
    return provideRouteHappyConverterProvider.get();
  }

  /**
   * The module method runs on every call. It receives the NID manager from the same provider that
   * getNIDManager reads, so the token provider and getNIDManager share a manager only if that
   * provider returns one instance.
   */
  @Override
  public UserAccessTokenProvider getUserAccessTokenProvider() {
    return TravellerIdentityModule_ProvideUserAccessTokenProviderFactory.proxyProvideUserAccessTokenProvider(travellerIdentityModule, provideNIDManagerProvider.get());
  }

  // The shell's hotels day view generator has no dependencies, so each call makes a new one.
  @Override
  public net.brasaro.shell.deeplinking.domain.usecase.generator.HotelsDayViewDeeplinkGenerator getHotelsDayViewDeeplinkGenerator() {
    return new net.brasaro.shell.deeplinking.domain.usecase.generator.HotelsDayViewDeeplinkGenerator();
  }

  // The shell navigation helper over the app graph's NavigationRouter and the older NavigationHelper.
  private Provider<net.brasaro.shell.navigation.ShellNavigationHelper> shellNavigationHelperProvider;

  @Override
  public net.brasaro.shell.navigation.ShellNavigationHelper shellNavigationHelper() {
    return shellNavigationHelperProvider.get();
  }

  @Override
  public OkHttpClient getInspirationOkHttpClient() {
    return provideInspirationOkHttpClientProvider.get();
  }

  @Override
  public RememberMyFiltersProvider getSortFilterRememberMyFiltersProvider() {
    return provideSortFilterRememberMyFiltersProvider.get();
  }

  @Override
  public PlayServicesUtil getPlayServicesUtil() {
    return providePlayServicesUtilProvider.get();
  }

  @Override
  public GlobalLoginLogoutHandler getGlobalLoginLogoutHandler() {
    return provideGlobalLogoutHandlerProvider.get();
  }

  @Override
  public TravellerIdentityConfigurator getTravellerIdentityConfigurator() {
    return provideTidConfiguratorProvider.get();
  }

  @Override
  public AppsFlyerConfigurator getAppsFlyerConfigurator() {
    return provideAppsFlyerConfiguratorProvider.get();
  }

  @Override
  public DeferredDeeplinkData getDeferredDeeplinkData() {
    return provideDeferedDeeplinkDataProvider.get();
  }

  @Override
  public TweakHandlerProvider getTweakProvider() {
    return provideTweakHandlersProvider.get();
  }

  @Override
  public BranchHelper getBranchHelper() {
    return provideBranchHelperProvider.get();
  }

  @Override
  public CampaignRepository getCampaignRepository() {
    return provideCampaignRepositoryProvider.get();
  }

  @Override
  public WidgetDataHandler getWidgetDataHandler() {
    return provideWidgetDataHandlerProvider.get();
  }

  /**
   * This provider also feeds getUserAccessTokenProvider. Changing its binding affects both
   * getters.
   */
  @Override
  public NIDManager getNIDManager() {
    return provideNIDManagerProvider.get();
  }

  /**
   * This is built per call from the current remote user provider result. Whether two results
   * observe the same user depends on that provider's binding.
   */
  @Override
  public IsLoggedInProvider getIsLoggedInProvider() {
    return TravellerIdentityModule_ProvideIsLoggedInProviderFactory.proxyProvideIsLoggedInProvider(travellerIdentityModule, provideRemoteUserProvider.get());
  }

  @Override
  public OnboardingHomePopupServant getOnboardingHomePopupServant() {
    return provideOnboardingHomePopupServantProvider.get();
  }

  @Override
  public GDPROptInPopupServant getGDPROptInPopupServant() {
    return provideGDPROptInPopupServantProvider.get();
  }

  @Override
  public NIDRelogin getNIDRelogin() {
    return provideNIDReloginUseCaseProvider.get();
  }

  /**
   * This passes straight through to the config component and has no Provider of its own. It fails
   * with a NullPointerException if that component returns null.
   */
  @Override
  public NIDAuthStateRepository getNIDAuthStateRepository() {
    return Preconditions.checkNotNull(configComponent.getNIDAuthStateRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UpcomingFlightsRepository getUpcomingFlightsRepository() {
    return provideUpcomingFlightsRepositoryProvider.get();
  }

  @Override
  public SubscriptionClient getSubscriptionClient() {
    return provideSubscriptionClientProvider.get();
  }

  @Override
  public CustomOnboardingUseCase getCustomOnboardingUseCase() {
    return customOnboardingUseCaseProvider.get();
  }

  /**
   * The inject overload is picked by the argument's static type at compile time. An object passed
   * through a base-typed reference gets only the members declared for that type.
   */
  @Override
  public void inject(HotelsBaseFragment fragment) {
    injectHotelsBaseFragment(fragment);
  }

  /**
   * This covers dialog fragments separately from HotelsBaseFragment. A class must be passed
   * through the overload matching its declared type.
   */
  @Override
  public void inject(HotelDialogFragmentBase base) {
    injectHotelDialogFragmentBase(base);
  }

  /**
   * Adapters can take member injection as well as fragments. Call this before the adapter reads
   * any injected field.
   */
  @Override
  public void inject(GuestAndRoomsAdapter adapter) {
    injectGuestAndRoomsAdapter(adapter);
  }

  /**
   * Text objects are injected through their base type. A subclass passed here receives only
   * BaseGeneratedText members.
   */
  @Override
  public void inject(BaseGeneratedText text) {
    injectBaseGeneratedText(text);
  }

  @Override
  public HotelsParamsMapper getHotelsMapParamsConverter() {
    return provideHotelsMapParamsConverterProvider.get();
  }

  private Provider<retrofit2.Retrofit> provideUgcRetrofitProvider;

  private Provider<net.brasaro.ugc.data.UgcService> provideUgcServiceProvider;

  private Provider<net.brasaro.ugc.data.S3Service> provideS3ServiceProvider;

  @Override
  public net.brasaro.ugc.data.UgcService getUgcService() {
    return provideUgcServiceProvider.get();
  }

  @Override
  public net.brasaro.ugc.data.S3Service getS3Service() {
    return provideS3ServiceProvider.get();
  }

  /**
   * The shell graph's secondary string storage (its debug proxy module's port storage), which the
   * current app graph hands out as its secure storage.
   */
  @Override
  public net.brasaro.shell.persistence.sharedpref.storage.Storage<String> getSecondaryStringStorage() {
    return Preconditions.checkNotNull(applicationComponent.getSecureStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HotelsMapRepository getHotelsMapClient() {
    return provideHotelsMapClientProvider.get();
  }

  /**
   * This is the list fragment overload. HotelsBaseFragment members are filled only if the
   * injection for this type covers them.
   */
  @Override
  public void inject(HotelsDayViewListFragment fragment) {
    injectHotelsDayViewListFragment(fragment);
  }

  @Override
  public void inject(HotelsSortFilterFragment fragment) {
    injectHotelsSortFilterFragment(fragment);
  }

  @Override
  public void inject(HotelResultCell cell) {
    injectHotelResultCell(cell);
  }

  @Override
  public HotelsDayViewPageAnalyticsHelper getHotelsDayViewPageAnalyticsHelper() {
    return provideHotelsDayViewAnalyticsHelperProvider.get();
  }

  @Override
  public HotelsCubanWarningManager getHotelsCubanWarningManager() {
    return provideCubanWarningManagerProvider.get();
  }

  @Override
  public HotelsDayViewInitialSearchConfigHandler getHotelsDayViewInitialSearchConfigHandler() {
    return provideHotelsDayViewInitialSearchConfigHandlerProvider.get();
  }

  @Override
  public HotelDBookDetailsTransformer getHotelDBookDetailsTransformer() {
    return provideHotelDBookDetailsTransformerProvider.get();
  }

  /**
   * The autosuggest fragment has its own overload. Passing it as a more general type would select
   * a different injection.
   */
  @Override
  public void inject(AutoSuggestFragment fragment) {
    injectAutoSuggestFragment(fragment);
  }

  @Override
  public void inject(HotelHotelDetailsHeaderFragment fragment) {
    injectHotelHotelDetailsHeaderFragment(fragment);
  }

  /**
   * A helper object receives member injection here. It must be injected before its injected fields
   * are used.
   */
  @Override
  public void inject(UUIDHelper helper) {
    injectUUIDHelper(helper);
  }

  @Override
  public void inject(HotelHotelDetailsDescriptionFragment fragment) {
    injectHotelHotelDetailsDescriptionFragment(fragment);
  }

  @Override
  public DetailsPageAnalyticsHelper getDetailsPageAnalyticsHelper() {
    return detailsPageAnalyticsHelperProvider.get();
  }

  @Override
  public HotelsPollingDataHandler getHotelsPollingDataHandler() {
    return provideHotelsPollingDataHandlerProvider.get();
  }

  @Override
  public HotelsPushCampaignAnalyticsHandler getHotelsPushCampaignAnalyticsHandler() {
    return provideHotelsPushCampaignAnalyticsHandlerProvider.get();
  }

  private Provider<ReactNativeHost> provideReactNativeHostProvider;

  private Provider<ReactContextGateway> provideReactContextGatewayProvider;
  private Provider<PriceAlertFilterConverter> providePriceAlertFilterConverterProvider;
  private Provider<PriceAlertsConfiguration> providePriceAlertsConfigurationProvider;
  private Provider<PushCampaignAnalyticsHandlerImpl> providePushCampaignAnalyticsHandlerProvider;
  private Provider<RecentPlacesConfiguration> provideRecentPlacesConfigurationProvider;
  private Provider<LocalRecentSearchRepository> provideRecentSearchRepositoryProvider;
  private Provider<SkyscannerRegistrar> provideRegistrarProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<RouteHappyCache> provideRouteHappyCacheProvider;
  private Provider<OkHttpClient> provideRouteHappyHttpClientProvider;
  private Provider<Interceptor> provideRouteHappyInterceptorProvider;
  private Provider<RouteHappyService> provideRouteHappyServiceProvider;
  private Provider<Retrofit> provideRouteHappyServiceRetrofitProvider;
  private Provider<String> provideRouteHappyUrlProvider;
  private Provider<SearchConfigConverterFromSdkToStored> provideSearchConfigConverterFromSdkToStoredProvider;
  private Provider<SearchConfigConverterFromStoredToSdk> provideSearchConfigConverterFromStoredToSdkProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<SkippyUrlModifierImpl> provideSkippyUrlModifierImplProvider;
  private Provider<SkyscannerAuthenticator> provideSkyscannerAuthenticatorProvider;
  private Provider<SkyscannerReactPackage> provideSkyscannerPackageProvider;
  private Provider<net.brasaro.shell.persistence.sharedpref.storage.Storage<String>> provideStringStorageProvider;
  private Provider<SubscriptionService> provideSubscriptionServiceProvider;
  private Provider<SwitchCellModelMapper> provideSwitchCellModelMapperProvider;
  private Provider<ThirdPartyProviderRegistry> provideThirdPartyProviderRegistryProvider;
  private Provider<TidHosts> provideTidHostsProvider;
  private Provider<TidHttpExecutor> provideTidHttpExecutorProvider;
  private Provider<TidPriceAlerts> provideTidPriceAlertsProvider;
  private Provider<TidUris> provideTidUrisProvider;
  private Provider<UserProperties> provideTidUserPropertiesProvider;
  private Provider<TimeZoneTranslator> provideTimeZoneTranslatorProvider;
  private Provider<TopicMapper> provideTopicMapperProvider;
  private Provider<TopicMetaSearchMapper> provideTopicMetaSearchMapperProvider;
  private Provider<TopicMetaSearchService> provideTopicMetaSearchServiceProvider;
  private Provider<TopicRepositoryImpl> provideTopicRepositoryImplProvider;
  private Provider<Tracker> provideTrackerProvider;
  private Provider<TravelApiNamesBaseService> provideTravelApiNamesBaseServiceProvider;
  private Provider<TravelApiNamesRepository> provideTravelApiNamesRepositoryProvider;
  private Provider<TravelApiNamesResultMapper> provideTravelApiNamesResultMapperProvider;
  private Provider<TravelApiNamesService> provideTravelApiNamesServiceProvider;
  private Provider<TripInterceptor> provideTripInterceptorProvider;
  private Provider<Retrofit> provideTripRetrofitProvider;
  private Provider<UpcomingFlightsMigration> provideUpcomingFlightsMigrationProvider;
  private Provider<AddUpcomingFlightsFromDeeplinkUseCase> provideUpcomingFlightsUseCaseProvider;
  private Provider<SharedPreferences> provideUserFeedbackSharedPreferencesProvider;
  private Provider<UserIdProvider> provideUserIdProvider;
  private Provider<WatchedFlightsDateValidator> provideWatchedDateValidatorProvider;
  private Provider<WatchedFlightConverterFromBookingToStored> provideWatchedFlightConverterFromBookingToStoredProvider;
  private Provider<WatchedFlightConverterFromItineraryToStored> provideWatchedFlightConverterFromItineraryToStoredProvider;
  private Provider<WatchedFlightConverterFromStoredToBooking> provideWatchedFlightConverterFromStoredToBookingProvider;
  private Provider<WatchedFlightsConfiguration> provideWatchedFlightsConfigurationProvider;
  private Provider<TidLogger> tidLoggerProvider;

  /**
   * Provider-backed getters like this one return whatever the provider's get() returns. Whether
   * repeated calls share an instance depends on how that provider was built.
   */
  @Override
  public CarHirePushCampaignAnalyticsHandler getCarHirePushCampaignAnalyticsHandler() {
    return provideCarHirePushCampaignAnalyticsHandlerProvider.get();
  }

  @Override
  public CarHireDayViewInitialSearchConfigHandler getCarHireDayViewInitialSearchConfigHandler() {
    // No provider field backs this handler, so each call builds a new one from the car hire module
    // and a freshly resolved string storage.
    return CarHirePlatformModule_InitCarHireSearchFormDataJsonStorageFactory
        .proxyInitCarHireSearchFormDataJsonStorage(
            carHirePlatformModule, getCarHireDayViewSearchConfigStringStorageStorageOfString());
  }

  /**
   * Each public inject overload only delegates to a private member injector for the concrete type,
   * so the injected fields are decided in one place per type.
   */
  public void inject(CarHireDayViewListFragment carHireDayViewListFragment) {
    injectCarHireDayViewListFragment(carHireDayViewListFragment);
  }

  public void inject(CarHireDayViewHeaderFragment carHireDayViewHeaderFragment) {
    injectCarHireDayViewHeaderFragment(carHireDayViewHeaderFragment);
  }

  @Override
  public void inject(CarHireDayViewCalendarFragment carHireDayViewCalendarFragment) {
    injectCarHireDayViewCalendarFragment(carHireDayViewCalendarFragment);
  }

  /**
   * The date picker declares no injected members of its own; its go.core base's are set.
   */
  @Override
  public void inject(net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireToolbarDatePickerFragment carHireToolbarDatePickerFragment) {
    injectGoFragmentBase(carHireToolbarDatePickerFragment);
  }

  @Override
  public void inject(CalendarHourPicker calendarHourPicker) {
    injectCalendarHourPicker(calendarHourPicker);
  }

  @Override
  public void inject(CarHireFilterFragment carHireFilterFragment) {
    injectCarHireFilterFragment(carHireFilterFragment);
  }

  @Override
  public CarHirePollingDataHandler getCarHirePollingDataHandler() {
    return provideCarHirePollingDataHandlerProvider.get();
  }

  @Override
  public CarHireDayViewAnalyticsHelper getCarHireDayViewAnalyticsHelper() {
    return provideCarHireDayViewAnalyticsHelperProvider.get();
  }

  @Override
  public CarHireSessionManager getCarHireSessionManager() {
    return provideCarHireSessionManagerProvider.get();
  }

  @Override
  public CarHireCubanWarningManager getCubanWarningManager() {
    return provideCubanWarningManagerProvider2.get();
  }

  @Override
  public void inject(CarHireQuoteListFragment carHireQuoteListFragment) {
    injectCarHireQuoteListFragment(carHireQuoteListFragment);
  }

  @Override
  public void inject(BaseView baseView) {
    injectBaseView(baseView);
  }

  public void inject(BaseAnalytics baseAnalytics) {
    injectBaseAnalytics(baseAnalytics);
  }

  @Override
  public CurrentTime currentTime() {
    // Nothing is cached here either, so each call asks the application module for a CurrentTime.
    return GoApplicationModule_ProvideCurrentTimeFactory.proxyProvideCurrentTime(
        goApplicationModule);
  }

  @Override
  public Lazy<ReactNativeHost> getReactNativeHostLazy() {
    // DoubleCheck.lazy wraps the provider without calling it, so the ReactNativeHost is not built
    // until the caller first invokes get(). That first result is cached inside the returned Lazy,
    // and concurrent first calls still yield one value. Each call to this method returns a new
    // Lazy with its own cache, so callers that need one shared host must keep a single Lazy.
    return DoubleCheck.lazy(provideReactNativeHostProvider);
  }

  @Override
  public ReactContextGateway getReactContextGateway() {
    return provideReactContextGatewayProvider.get();
  }

  @Override
  public AppStartAnalyticsGateway getAppStartAnalyticsGateway() {
    // Java evaluates these arguments left to right, so the three provider lookups and each
    // ConfigComponent getter run before the factory is entered. Each checkNotNull turns a null
    // from ConfigComponent into a NullPointerException carrying the given message, thrown at this
    // call. A gateway is therefore never created with a null config dependency.
    return AppStartModule_ProvideAppStartAnalyticsGatewayFactory.proxyProvideAppStartAnalyticsGateway(
        appStartModule,
        provideAnalyticsCoreHelperProvider.get(),
        Preconditions.checkNotNull(
            configComponent.getLateInitLogger(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            configComponent.getAcgConfigurationRepository(),
            "Cannot return null from a non-@Nullable component method"),
        provideAnalyticsLoggerProvider.get(),
        provideNavigationAnalyticsManagerProvider.get(),
        Preconditions.checkNotNull(
            configComponent.getAppStartCounter(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            configComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public AppStartReactNativeGateway getAppStartReactNativeGateway() {
    // The host is passed as a fresh Lazy so the gateway decides when the React Native host is
    // built. The ReactContextGateway, by contrast, is resolved now, at the moment this gateway is
    // requested.
    return AppStartModule_ProvideAppStartReactNativeGatewayFactory
        .proxyProvideAppStartReactNativeGateway(
            appStartModule,
            DoubleCheck.lazy(provideReactNativeHostProvider),
            provideReactContextGatewayProvider.get());
  }

  @Override
  public AppStartCounterGateway getAppStartCounterGateway() {
    // The app start counter is checked here and again in getAppStartAnalyticsGateway, so a null
    // counter fails whichever gateway is requested first.
    return AppStartModule_ProvideAppStartCounterGatewayFactory.proxyProvideAppStartCounterGateway(
        appStartModule,
        Preconditions.checkNotNull(
            configComponent.getAppStartCounter(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public AppStartCrashReportingGateway getAppStartCrashReportingGateway() {
    return AppStartModule_ProvideAppStartCrashReportingGatewayFactory
        .proxyProvideAppStartCrashReportingGateway(
            appStartModule,
            Preconditions.checkNotNull(
                configComponent.getAppStartStateRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                configComponent.getContext(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public AppStartDeferredTweakGateway getAppStartDeferredTweakGateway() {
    return AppStartModule_ProvideAppStartDeferredTweakGatewayFactory
        .proxyProvideAppStartDeferredTweakGateway(
            appStartModule, provideDeferredDeeplinkTweakConfiguratorProvider.get());
  }

  @Override
  public AppStartNidMigrationGateway getAppStartNidMigrationGateway() {
    // The NID migrator is obtained before the configuration repository is null-checked.
    return AppStartModule_ProvideAppStartNidMigrationGatewayFactory
        .proxyProvideAppStartNidMigrationGateway(
            appStartModule,
            getNIDMigrator(),
            Preconditions.checkNotNull(
                configComponent.getAcgConfigurationRepository(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public AppStartProcessStartEventGateway getAppStartProcessStartEventGateway() {
    // The process start helper is fetched from its provider, while the context comes from
    // ConfigComponent and must be non-null.
    return AppStartModule_ProvideAppStartProcessStartEventGatewayFactory
        .proxyProvideAppStartProcessStartEventGateway(
            appStartModule,
            getProcessStartHelperProvider.get(),
            Preconditions.checkNotNull(
                configComponent.getContext(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public AppStartShieldGateway getAppStartShieldGateway() {
    return AppStartModule_ProvideAppStartShieldGatewayFactory.proxyProvideAppStartShieldGateway(
        appStartModule, provideShieldsUpProvider.get());
  }

  @Override
  public AppStartThirdPartySdkGateway getAppStartThirdPartySdkGateway() {
    // All five third-party providers are called before the application is null-checked, so their
    // get() calls run even when getApplication returns null.
    return AppStartModule_ProvideAppStartThirdPartySdkGatewayFactory
        .proxyProvideAppStartThirdPartySdkGateway(
            appStartModule,
            provideAppsFlyerConfiguratorProvider.get(),
            provideFacebookConfiguratorProvider.get(),
            provideKahunaConfiguratorProvider.get(),
            provideBranchHelperProvider.get(),
            providePerimeterXManagerProvider.get(),
            Preconditions.checkNotNull(
                configComponent.getApplication(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public AppStartToolInstallationGateway getAppStartToolInstallationGateway() {
    return AppStartModule_ProvideAppStartToolInstallationGatewayFactory
        .proxyProvideAppStartToolInstallationGateway(
            appStartModule,
            getNamedAppLaunchToolInstaller(),
            Preconditions.checkNotNull(
                configComponent.getApplication(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public AppStartTranslationOverrideGateway getAppStartTranslationOverrideGateway() {
    // The translation override use case is resolved before the configuration repository is
    // checked.
    return AppStartModule_ProvideAppStartTranslationOverrideGatewayFactory
        .proxyProvideAppStartTranslationOverrideGateway(
            appStartModule,
            getTranslationOverrideFromConfigServiceUseCase(),
            Preconditions.checkNotNull(
                configComponent.getAcgConfigurationRepository(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public AppStartMyTravelInitGateway getAppStartMyTravelInitGateway() {
    // The ACG configuration repository is checked before the two MyTravel providers are called. A
    // null repository therefore fails without touching the executor or the error event factory.
    return AppStartModule_ProvideAppStartMyTravelStartGatewayFactory
        .proxyProvideAppStartMyTravelStartGateway(
            appStartModule,
            Preconditions.checkNotNull(
                configComponent.getAcgConfigurationRepository(),
                "Cannot return null from a non-@Nullable component method"),
            provideMyTravelScheduledExecutorProvider.get(),
            provideMyTravelErrorEventFactoryProvider.get());
  }

  /**
   * The same instance is returned so the call can be used as an expression. A null from
   * getLocalizationManager stops injection before any member is set.
   */
  private GoFragmentBase injectGoFragmentBase(GoFragmentBase instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            configComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
        instance, instrumentationEventBusProvider.get());
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance, provideNavigationAnalyticsManagerProvider.get());
    GoFragmentBase_MembersInjector.injectRtlManager(instance, provideRtlProvider.get());
    return instance;
  }

  /**
   * This repeats the four GoFragmentBase injections in the same order, then adds the application
   * context. If GoFragmentBase gains or loses an injected member, this method has to change
   * alongside injectGoFragmentBase.
   */
  private HotelsBaseFragment injectHotelsBaseFragment(HotelsBaseFragment instance) {
    net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            configComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectCommaProvider(
        instance, commaProviderProvider.get());
    net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectNavigationAnalyticsManager(
        instance, provideNavigationAnalyticsManagerProvider.get());
    net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
    HotelsBaseFragment_MembersInjector.injectHotelsBaseFragmentApplicationContext(
        instance,
        Preconditions.checkNotNull(
            configComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The dialog base gets the localization manager, navigation analytics manager and RTL manager,
   * but, unlike the fragment bases, no InstrumentationEventBus.
   */
  private HotelDialogFragmentBase injectHotelDialogFragmentBase(
      HotelDialogFragmentBase instance) {
    net.brasaro.go.core.fragment.base.BaseDialogFragment_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            configComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    net.brasaro.go.core.fragment.base.BaseDialogFragment_MembersInjector.injectNavigationAnalyticsManager(
        instance, provideNavigationAnalyticsManagerProvider.get());
    net.brasaro.go.core.fragment.base.BaseDialogFragment_MembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
    return instance;
  }

  /**
   * Only the localization manager is injected into the adapter. A null from ConfigComponent throws
   * before the instance is returned.
   */
  private GuestAndRoomsAdapter injectGuestAndRoomsAdapter(GuestAndRoomsAdapter instance) {
    GuestAndRoomsAdapter_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            configComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The localization manager is set before the comma provider. If the comma provider is null, the
   * instance is left with the localization manager already injected when the exception is thrown.
   */
  private BaseGeneratedText injectBaseGeneratedText(BaseGeneratedText instance) {
    BaseGeneratedText_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            configComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseGeneratedText_MembersInjector.injectCommaProvider(instance, commaProviderProvider.get());
    return instance;
  }

	/**
	 * Members are filled from the base class down: GoFragmentBase first, then HotelsBaseFragment,
	 * then the fragment's own fields. New fields for this fragment go after the base calls so that
	 * this order is kept. The method returns the instance it was given.
	 */
	private HotelsDayViewListFragment injectHotelsDayViewListFragment(HotelsDayViewListFragment instance) {
		// The ConfigComponent getters are declared non-@Nullable, so each result is checked before
		// it is handed over. A null fails here with a NullPointerException carrying this message,
		// rather than later inside the fragment. The getter is called again for every field and
		// every injection, and no value is kept in this class.
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectCommaProvider(instance, this.commaProviderProvider.get());
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectRtlManager(instance, this.rtlManagerProvider.get());
		HotelsBaseFragment_MembersInjector.injectHotelsBaseFragmentApplicationContext(instance, checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
		// The hotels day-view members follow the two base levels. Each value is fetched from its
		// Provider at this call, not when the fragment later uses it.
		HotelsDayViewListFragment_MembersInjector.injectHotelsDayViewPageAnalyticsHelper(instance, this.provideHotelsDayViewAnalyticsHelperProvider.get());
		HotelsDayViewListFragment_MembersInjector.injectConfig(instance, this.provideHotelsServiceConfigProvider.get());
		// The shell page validator is the current graph's deeplink analytics tracker under its older name.
		net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker deeplinkAnalyticsTracker = applicationComponent.getDeeplinkPageValidator();
		HotelsDayViewListFragment_MembersInjector.injectDeeplinkPageValidator(instance, (analyticsContext, deeplink) -> deeplinkAnalyticsTracker.track(analyticsContext, deeplink::call));
		HotelsDayViewListFragment_MembersInjector.injectHotelsDayViewDeeplinkGenerator(instance, getHotelsDayViewDeeplinkGenerator());
		HotelsDayViewListFragment_MembersInjector.injectNavigationHelper(instance, this.shellNavigationHelperProvider.get());
		HotelsDayViewListFragment_MembersInjector.injectAcgConfigurationRepository(instance, getCurrentAcgConfigurationRepositoryProvider.get());
		// This uses the same handler Provider as the car hire header fragment.
		HotelsDayViewListFragment_MembersInjector.injectIdentifyFirstVerticalHandler(instance, provideIdentifyFirstVerticalHandlerProvider.get());
		return instance;
	}

	/**
	 * This is a dialog fragment, so GoDialogFragmentBase supplies localization, navigation
	 * analytics and RTL. Unlike GoFragmentBase, it takes no InstrumentationEventBus.
	 */
	private HotelsSortFilterFragment injectHotelsSortFilterFragment(HotelsSortFilterFragment instance) {
		net.brasaro.go.core.fragment.base.BaseDialogFragment_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		net.brasaro.go.core.fragment.base.BaseDialogFragment_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		net.brasaro.go.core.fragment.base.BaseDialogFragment_MembersInjector.injectRtlManager(instance, this.rtlManagerProvider.get());
		HotelsSortFilterFragment_MembersInjector.injectCommaProvider(instance, this.commaProviderProvider.get());
		return instance;
	}

	/**
	 * This is a view cell, not a fragment. BaseView takes the localization manager and
	 * BaseContentCell the application context, and then the cell receives the same day-view
	 * analytics helper Provider as the hotels list fragment.
	 */
	private HotelResultCell injectHotelResultCell(HotelResultCell instance) {
		BaseView_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		BaseContentCell_MembersInjector.injectBaseContentCellApplicationContext(instance, checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
		HotelResultCell_MembersInjector.injectHotelsDayViewPageAnalyticsHelper(instance, this.provideHotelsDayViewAnalyticsHelperProvider.get());
		return instance;
	}

	/**
	 * This is a dialog fragment: the base dialog members come first, then the autosuggest client
	 * from its Provider.
	 */
	private AutoSuggestFragment injectAutoSuggestFragment(AutoSuggestFragment instance) {
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectCommaProvider(instance, this.commaProviderProvider.get());
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectRtlManager(instance, this.rtlManagerProvider.get());
		AutoSuggestFragment_MembersInjector.injectGeneralAutosuggestClient(instance, provideGeneralAutosuggestClientProvider.get());
		return instance;
	}

	/**
	 * GoFragmentBase and HotelsBaseFragment are filled first, then the header's comma provider,
	 * which is taken from the config component and null-checked.
	 */
	private HotelHotelDetailsHeaderFragment injectHotelHotelDetailsHeaderFragment(HotelHotelDetailsHeaderFragment instance) {
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectCommaProvider(instance, this.commaProviderProvider.get());
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectRtlManager(instance, this.rtlManagerProvider.get());
		HotelsBaseFragment_MembersInjector.injectHotelsBaseFragmentApplicationContext(instance, checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
		HotelHotelDetailsHeaderFragment_MembersInjector.injectCommaProvider(instance, this.commaProviderProvider.get());
		return instance;
	}

	/**
	 * UUIDHelper only needs the Context, so no Provider field is read.
	 */
	private UUIDHelper injectUUIDHelper(UUIDHelper instance) {
		UUIDHelper_MembersInjector.injectContext(instance, checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	/**
	 * The same two base levels come first, then the details page analytics helper.
	 */
	private HotelHotelDetailsDescriptionFragment injectHotelHotelDetailsDescriptionFragment(HotelHotelDetailsDescriptionFragment instance) {
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectCommaProvider(instance, this.commaProviderProvider.get());
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		net.brasaro.shell.ui.base.BaseFragment_MembersInjector.injectRtlManager(instance, this.rtlManagerProvider.get());
		HotelsBaseFragment_MembersInjector.injectHotelsBaseFragmentApplicationContext(instance, checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
		HotelHotelDetailsDescriptionFragment_MembersInjector.injectDetailsPageAnalyticsHelper(instance, this.detailsPageAnalyticsHelperProvider.get());
		return instance;
	}

	/**
	 * The order is GoFragmentBase, then CarHireErrorHandlingBaseFragment, then this fragment's
	 * session manager, presenter and comma provider.
	 */
	private CarHireDayViewListFragment injectCarHireDayViewListFragment(CarHireDayViewListFragment instance) {
		GoFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, this.instrumentationEventBusProvider.get());
		GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		// CarHireErrorHandlingBaseFragment's field is filled from getLocalizationManager() through
		// a second call, which is null-checked on its own like the base-class one.
		CarHireErrorHandlingBaseFragment_MembersInjector.injectFakeLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		CarHireDayViewListFragment_MembersInjector.injectCarHireSessionManager(instance, this.provideCarHireSessionManagerProvider.get());
		// The presenter has no Provider field. The module's provide method is called on every
		// injection of this fragment, and nothing in this class keeps its result, so two fragments
		// never share a presenter through this code.
		CarHireDayViewListFragment_MembersInjector.injectCarHireDayViewPresenter(instance, CarHireDayViewModule_ProvideCarHireDayViewPresenterFactory.proxyProvideCarHireDayViewPresenter(carHireDayViewModule));
		CarHireDayViewListFragment_MembersInjector.injectCommaProvider(instance, checkNotNull(configComponent.getCommaProvider(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	/**
	 * The header fragment has no CarHireErrorHandlingBaseFragment level, so after the
	 * GoFragmentBase members it only takes the day-view analytics helper and the first-vertical
	 * handler.
	 */
	private CarHireDayViewHeaderFragment injectCarHireDayViewHeaderFragment(CarHireDayViewHeaderFragment instance) {
		GoFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, this.instrumentationEventBusProvider.get());
		GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		CarHireDayViewHeaderFragment_MembersInjector.injectCarHireDayViewAnalyticsHelper(instance, this.provideCarHireDayViewAnalyticsHelperProvider.get());
		CarHireDayViewHeaderFragment_MembersInjector.injectIdentifyFirstVerticalHandler(instance, this.provideIdentifyFirstVerticalHandlerProvider.get());
		return instance;
	}

	/**
	 * Members are filled in three levels: GoDialogFragmentBase, CarHireCalendarFragment, then this
	 * calendar fragment's analytics helper.
	 */
	private CarHireDayViewCalendarFragment injectCarHireDayViewCalendarFragment(CarHireDayViewCalendarFragment instance) {
		GoDialogFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoDialogFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		// CarHireCalendarFragment declares its own localization and RTL fields in addition to
		// those of GoDialogFragmentBase, so both levels are filled. Each field gets its own getter
		// or get() call.
		CarHireCalendarFragment_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		CarHireCalendarFragment_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		CarHireDayViewCalendarFragment_MembersInjector.injectCarHireDayViewAnalyticsHelper(instance, this.provideCarHireDayViewAnalyticsHelperProvider.get());
		return instance;
	}

	/**
	 * The hour picker is a dialog fragment and shares the car hire day-view analytics helper
	 * Provider with the calendar and header fragments.
	 */
	private CalendarHourPicker injectCalendarHourPicker(CalendarHourPicker instance) {
		GoDialogFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoDialogFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		CalendarHourPicker_MembersInjector.injectCarHireDayViewAnalyticsHelper(instance, this.provideCarHireDayViewAnalyticsHelperProvider.get());
		return instance;
	}

	/**
	 * The filter fragment takes the session manager from the same Provider as the car hire list
	 * and quote fragments.
	 */
	private CarHireFilterFragment injectCarHireFilterFragment(CarHireFilterFragment instance) {
		GoFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, this.instrumentationEventBusProvider.get());
		GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		CarHireFilterFragment_MembersInjector.injectCarHireSessionManager(instance, this.provideCarHireSessionManagerProvider.get());
		return instance;
	}

	/**
	 * The quote list takes the widest set of dependencies in this class: polling, quote analytics,
	 * custom tabs, session, AppsFlyer, referral and push campaign. All of them come from Provider
	 * fields and are fetched with get() on each injection.
	 */
	private CarHireQuoteListFragment injectCarHireQuoteListFragment(CarHireQuoteListFragment instance) {
		GoFragmentBase_MembersInjector.injectLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, this.instrumentationEventBusProvider.get());
		GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, this.provideNavigationAnalyticsManagerProvider.get());
		GoFragmentBase_MembersInjector.injectRtlManager(instance, this.provideRtlProvider.get());
		CarHireErrorHandlingBaseFragment_MembersInjector.injectFakeLocalizationManager(instance, checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
		CarHireQuoteListFragment_MembersInjector.injectCarHirePollingDataHandler(instance, this.provideCarHirePollingDataHandlerProvider.get());
		CarHireQuoteListFragment_MembersInjector.injectCarHireQuotePageAnalyticsHelper(instance, this.provideCarHireQuotePageAnalyticsHelperProvider.get());
		CarHireQuoteListFragment_MembersInjector.injectCustomTabsHandler(instance, this.provideCustomTabsHandlerProvider.get());
		CarHireQuoteListFragment_MembersInjector.injectCarHireSessionManager(instance, this.provideCarHireSessionManagerProvider.get());
		CarHireQuoteListFragment_MembersInjector.injectAppsFlyerHelper(instance, this.provideAppsFlyerHelperProvider.get());
		CarHireQuoteListFragment_MembersInjector.injectSaaSquatchReferralManager(instance, this.provideSaasquatchReferralManagerProvider.get());
		CarHireQuoteListFragment_MembersInjector.injectCarHirePushCampaignAnalyticsHandler(instance, this.provideCarHirePushCampaignAnalyticsHandlerProvider.get());
		return instance;
	}

  /**
   * Sets only the localization manager on an existing BaseAnalytics and returns the same object,
   * so the call can be chained. The manager is requested from ConfigComponent on each call, not
   * held here, so every instance gets whatever ConfigComponent returns at that moment. A null from
   * ConfigComponent throws NullPointerException with the message below before the instance is
   * touched.
   */
  private BaseAnalytics injectBaseAnalytics(BaseAnalytics instance) {
    BaseAnalytics_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            configComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same rule as injectBaseAnalytics, applied to BaseView: one field set, same instance returned,
   * and a null manager fails before injection.
   */
  private BaseView injectBaseView(BaseView instance) {
    BaseView_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            configComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects modules before the component exists. Only PlatformModule and ConfigComponent must be
   * supplied. Every other module falls back to a new no-argument instance in build.
   */
  public static final class Builder {
    private TravellerIdentityModule travellerIdentityModule;
    private GoRootModule goRootModule;
    private GoApplicationModule goApplicationModule;
    private NIDModule nIDModule;
    private AnalyticsModule analyticsModule;
    private PlatformModule platformModule;
    private CoreModule coreModule;
    private FlightsPlatformModule flightsPlatformModule;
    private KahunaModule kahunaModule;
    private StorageModule storageModule;
    private MyTravelModule myTravelModule;
    private ShieldsUpModule shieldsUpModule;
    private PriceAlertsModule priceAlertsModule;
    private DayViewAppModule dayViewAppModule;
    private BookingDetailsAppModule bookingDetailsAppModule;
    private InspirationClientModule inspirationClientModule;
    private PlayServicesModule playServicesModule;
    private WidgetModule widgetModule;
    private net.brasaro.go.di3.ServicesModule servicesModule;
    private net.brasaro.shell.di.factories.AppModule shellAppModule;
    private net.brasaro.reactnative.features.factory.ReactNativeFeatureFactory reactNativeFeatureFactory;
    private net.brasaro.go.platform.flights.module.search.AutoSuggestModule autoSuggestModule;
    private HotelsModule hotelsModule;
    private net.brasaro.go.dayview.factories2.DayViewModule dayViewModule;
    private net.brasaro.go.dayview.module.DayViewActivityModule dayViewActivityModule;
    private HotelsDayViewModule hotelsDayViewModule;
    private HotelsUnifiedSdkModule hotelsUnifiedSdkModule;
    private CommonAttachmentAutoSuggestModule commonAttachmentAutoSuggestModule;
    private CarHirePlatformModule carHirePlatformModule;
    private net.brasaro.go.di2.AppModule diAppModule;
    private CarHireDayViewModule carHireDayViewModule;
    private CarHireQuoteModule carHireQuoteModule;
    private ReactModule reactModule;
    private net.brasaro.identity.di.IdentityModule identityModule;
    private net.brasaro.shell.config.factory.RumFactory rumFactory;
    private net.brasaro.tweaks.injection.TweaksModule tweaksModule;
    private net.brasaro.app.navigation.NavigationModule2 appNavigationModule;
    private net.brasaro.profile.di.ProfileModule profileModule;
    private net.brasaro.login.di.LoginNavigationModule loginModule;
    private net.brasaro.payments.di.PaymentsModule paymentsModule;
    private net.brasaro.reactnativecore.di.ReactNativeCoreModule reactNativeCoreModule;
    private AppStartModule appStartModule;
    private net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsProcessModule shellCoreAnalyticsProcessModule;
    private net.brasaro.shell.localization.di.LocalizationFactory localizationFactory;
    private net.brasaro.shell.localization.di.LocalizationModule localizationModule;
    private net.brasaro.shell.crashes.factories.CrashlyticsModule crashlyticsModule;
    private net.brasaro.shell.placedb.di.GoPlacesDatabaseFactory goPlacesDatabaseFactory;
    private net.brasaro.shell.core.module.ProvidersModule providersModule;
    private net.brasaro.shell.device.AppModule deviceModule;
    private net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsModule bookingDetailsModule;
    private net.brasaro.app.di.storage.StorageModule storageModule2;
    private net.brasaro.shell.deeplinking.di.DeeplinkModule deeplinkModule;
    private ConfigComponent configComponent;
    private net.brasaro.app.application.component.ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder cannot be created with new from outside this class.
     */
    private Builder() {}

    /**
     * Fills every unset module with its default, then checks the two required inputs. Each check
     * runs in source order and writes straight to this builder's fields, so a failed build still
     * leaves the defaults created before the failing check in place.
     */
    public AppComponent build() {
      if (travellerIdentityModule == null) {
        this.travellerIdentityModule = new TravellerIdentityModule();
      }
      if (goRootModule == null) {
        this.goRootModule = new GoRootModule();
      }
      if (goApplicationModule == null) {
        this.goApplicationModule = new GoApplicationModule();
      }
      if (nIDModule == null) {
        this.nIDModule = new NIDModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // PlatformModule has no default. It is checked before ConfigComponent, so if both are
      // missing, the exception names PlatformModule only. The modules defaulted above are already
      // stored on the builder when this throws.
      if (platformModule == null) {
        throw new IllegalStateException(PlatformModule.class.getCanonicalName() + " must be set");
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (flightsPlatformModule == null) {
        this.flightsPlatformModule = new FlightsPlatformModule();
      }
      if (kahunaModule == null) {
        this.kahunaModule = new KahunaModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (myTravelModule == null) {
        this.myTravelModule = new MyTravelModule();
      }
      if (shieldsUpModule == null) {
        this.shieldsUpModule = new ShieldsUpModule();
      }
      if (priceAlertsModule == null) {
        this.priceAlertsModule = new PriceAlertsModule();
      }
      if (dayViewAppModule == null) {
        this.dayViewAppModule = new DayViewAppModule();
      }
      if (bookingDetailsAppModule == null) {
        this.bookingDetailsAppModule = new BookingDetailsAppModule();
      }
      if (inspirationClientModule == null) {
        this.inspirationClientModule = new InspirationClientModule();
      }
      if (playServicesModule == null) {
        this.playServicesModule = new PlayServicesModule();
      }
      if (widgetModule == null) {
        this.widgetModule = new WidgetModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new net.brasaro.go.di3.ServicesModule();
      }
      if (shellAppModule == null) {
        this.shellAppModule = new net.brasaro.shell.di.factories.AppModule();
      }
      if (reactNativeFeatureFactory == null) {
        this.reactNativeFeatureFactory = new net.brasaro.reactnative.features.factory.ReactNativeFeatureFactory();
      }
      // Only its current-location providers are used here, and they read no autosuggest params.
      if (autoSuggestModule == null) {
        this.autoSuggestModule = new net.brasaro.go.platform.flights.module.search.AutoSuggestModule(null);
      }
      if (hotelsModule == null) {
        this.hotelsModule = new HotelsModule();
      }
      if (dayViewModule == null) {
        this.dayViewModule = new net.brasaro.go.dayview.factories2.DayViewModule();
      }
      if (dayViewActivityModule == null) {
        this.dayViewActivityModule = new net.brasaro.go.dayview.module.DayViewActivityModule();
      }
      if (hotelsDayViewModule == null) {
        this.hotelsDayViewModule = new HotelsDayViewModule();
      }
      if (hotelsUnifiedSdkModule == null) {
        this.hotelsUnifiedSdkModule = new HotelsUnifiedSdkModule();
      }
      if (commonAttachmentAutoSuggestModule == null) {
        this.commonAttachmentAutoSuggestModule = new CommonAttachmentAutoSuggestModule();
      }
      if (carHirePlatformModule == null) {
        this.carHirePlatformModule = new CarHirePlatformModule();
      }
      if (diAppModule == null) {
        this.diAppModule = new net.brasaro.go.di2.AppModule();
      }
      if (carHireDayViewModule == null) {
        this.carHireDayViewModule = new CarHireDayViewModule();
      }
      if (carHireQuoteModule == null) {
        this.carHireQuoteModule = new CarHireQuoteModule();
      }
      if (reactModule == null) {
        this.reactModule = new ReactModule();
      }
      if (identityModule == null) {
        this.identityModule = new net.brasaro.identity.di.IdentityModule();
      }
      if (rumFactory == null) {
        this.rumFactory = new net.brasaro.shell.config.factory.RumFactory();
      }
      if (tweaksModule == null) {
        this.tweaksModule = new net.brasaro.tweaks.injection.TweaksModule();
      }
      if (appNavigationModule == null) {
        this.appNavigationModule = new net.brasaro.app.navigation.NavigationModule2();
      }
      if (profileModule == null) {
        this.profileModule = new net.brasaro.profile.di.ProfileModule();
      }
      if (loginModule == null) {
        this.loginModule = new net.brasaro.login.di.LoginNavigationModule();
      }
      if (paymentsModule == null) {
        this.paymentsModule = new net.brasaro.payments.di.PaymentsModule();
      }
      if (reactNativeCoreModule == null) {
        this.reactNativeCoreModule = new net.brasaro.reactnativecore.di.ReactNativeCoreModule();
      }
      if (appStartModule == null) {
        this.appStartModule = new AppStartModule();
      }
      if (shellCoreAnalyticsProcessModule == null) {
        this.shellCoreAnalyticsProcessModule = new net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsProcessModule();
      }
      if (localizationFactory == null) {
        this.localizationFactory = new net.brasaro.shell.localization.di.LocalizationFactory();
      }
      if (localizationModule == null) {
        this.localizationModule = new net.brasaro.shell.localization.di.LocalizationModule();
      }
      if (crashlyticsModule == null) {
        this.crashlyticsModule = new net.brasaro.shell.crashes.factories.CrashlyticsModule();
      }
      if (goPlacesDatabaseFactory == null) {
        this.goPlacesDatabaseFactory = new net.brasaro.shell.placedb.di.GoPlacesDatabaseFactory();
      }
      if (providersModule == null) {
        this.providersModule = new net.brasaro.shell.core.module.ProvidersModule();
      }
      if (deviceModule == null) {
        this.deviceModule = new net.brasaro.shell.device.AppModule();
      }
      if (bookingDetailsModule == null) {
        this.bookingDetailsModule = new net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsModule();
      }
      if (storageModule2 == null) {
        this.storageModule2 = new net.brasaro.app.di.storage.StorageModule();
      }
      if (deeplinkModule == null) {
        this.deeplinkModule = new net.brasaro.shell.deeplinking.di.DeeplinkModule();
      }
      // ConfigComponent has no default either. This throws after all the defaults have been
      // written. A retry on the same builder, after the setter is called, keeps those same module
      // instances instead of creating new ones.
      if (configComponent == null) {
        throw new IllegalStateException(ConfigComponent.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(net.brasaro.app.application.component.ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // From here on, every module field on the builder is non-null.
      return new DaggerAppComponent(this);
    }

    /**
     * Only four modules can be supplied from outside: analytics, platform, storage and
     * ConfigComponent. Every other module always uses its no-argument default. Null is rejected
     * with NullPointerException, so a module cannot be reset to its default once set. A second
     * call replaces the first.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Must be called before build. No default PlatformModule is ever created.
     */
    public Builder platformModule(PlatformModule platformModule) {
      this.platformModule = Preconditions.checkNotNull(platformModule);
      return this;
    }

    /**
     * Optional. If it is never called, build creates a plain StorageModule.
     */
    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Must be called before build. This is the only source of the objects the Provider classes
     * below hand out.
     */
    public Builder configComponent(ConfigComponent configComponent) {
      this.configComponent = Preconditions.checkNotNull(configComponent);
      return this;
    }

    /**
     * The current start's app graph: what this graph takes of the program's current identity,
     * build info and services comes from it, as the widget component's does.
     */
    public Builder applicationComponent(
        net.brasaro.app.application.component.ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts one ConfigComponent getter into a Provider. Every class below follows the same rules.
   * get() forwards to ConfigComponent on every call and caches nothing, so whether callers share
   * one instance depends only on ConfigComponent. A null result throws NullPointerException with
   * the message given, rather than passing null on to a dependent object.
   */
  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationManager
      implements Provider<LocalizationManager> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationManager(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    /**
     * Called each time a LocalizationManager is needed, not once at construction.
     */
    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(
          configComponent.getLocalizationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationDataProvider
      implements Provider<LocalizationDataProvider> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationDataProvider(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public LocalizationDataProvider get() {
      return Preconditions.checkNotNull(
          configComponent.getLocalizationDataProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getDefaultLocaleRepository
      implements Provider<DefaultLocaleRepository> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getDefaultLocaleRepository(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public DefaultLocaleRepository get() {
      return Preconditions.checkNotNull(
          configComponent.getDefaultLocaleRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getStringResources
      implements Provider<StringResources> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getStringResources(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public StringResources get() {
      return Preconditions.checkNotNull(
          configComponent.getStringResources(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Locale that ConfigComponent returns from getSystemLocale. The value is read again
   * on each get(), so it reflects ConfigComponent at call time, not at build time.
   */
  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getSystemLocale
      implements Provider<Locale> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getSystemLocale(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public Locale get() {
      return Preconditions.checkNotNull(
          configComponent.getSystemLocale(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Context that ConfigComponent holds. This class stores only the ConfigComponent
   * reference, never the Context itself.
   */
  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getContext
      implements Provider<Context> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getContext(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          configComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getLogger
      implements Provider<Logger> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getLogger(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public Logger get() {
      return Preconditions.checkNotNull(
          configComponent.getLogger(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getConfigurationClient
      implements Provider<ConfigurationClient> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getConfigurationClient(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public ConfigurationClient get() {
      return Preconditions.checkNotNull(
          configComponent.getConfigurationClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getAppLaunchMonitoringGateway
      implements Provider<AppLaunchMonitoringGateway> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getAppLaunchMonitoringGateway(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public AppLaunchMonitoringGateway get() {
      return Preconditions.checkNotNull(
          configComponent.getAppLaunchMonitoringGateway(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getSchedulerProvider
      implements Provider<SchedulerProvider> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getSchedulerProvider(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(
          configComponent.getSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getGrapplerAnalyticsHelper
      implements Provider<GrapplerAnalyticsHelper> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getGrapplerAnalyticsHelper(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public GrapplerAnalyticsHelper get() {
      return Preconditions.checkNotNull(
          configComponent.getGrapplerAnalyticsHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getSharedPreferencesProvider
      implements Provider<SharedPreferencesProvider> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getSharedPreferencesProvider(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public SharedPreferencesProvider get() {
      return Preconditions.checkNotNull(
          configComponent.getSharedPreferencesProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getNIDAuthStateRepository
      implements Provider<NIDAuthStateRepository> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getNIDAuthStateRepository(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public NIDAuthStateRepository get() {
      return Preconditions.checkNotNull(
          configComponent.getNIDAuthStateRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A plain Provider<String> carries no hint of which string it holds. This class is the only
   * thing tying it to getAppVersion, so keep the getter and the class name paired when editing.
   */
  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getAppVersion
      implements Provider<String> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getAppVersion(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(
          configComponent.getAppVersion(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getAppStartCounter
      implements Provider<AppStartCounter> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getAppStartCounter(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public AppStartCounter get() {
      return Preconditions.checkNotNull(
          configComponent.getAppStartCounter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationManager
      implements Provider<ACGConfigurationManager> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationManager(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public ACGConfigurationManager get() {
      return Preconditions.checkNotNull(
          configComponent.getAcgConfigurationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getObjectMapper
      implements Provider<ObjectMapper> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getObjectMapper(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public ObjectMapper get() {
      return Preconditions.checkNotNull(
          configComponent.getObjectMapper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getExperimentAnalyticsCalculator
      implements Provider<ExperimentAnalyticsCalculator> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getExperimentAnalyticsCalculator(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public ExperimentAnalyticsCalculator get() {
      return Preconditions.checkNotNull(
          configComponent.getExperimentAnalyticsCalculator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getHttpClientBuilderFactory
      implements Provider<HttpClientBuilderFactory> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getHttpClientBuilderFactory(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public HttpClientBuilderFactory get() {
      return Preconditions.checkNotNull(
          configComponent.getHttpClientBuilderFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies an HttpClientConfigurator. The class is named after the ConfigComponent getter,
   * getOkHttpClientDecorator, not after the type it returns.
   */
  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getOkHttpClientDecorator
      implements Provider<HttpClientConfigurator> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getOkHttpClientDecorator(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public HttpClientConfigurator get() {
      return Preconditions.checkNotNull(
          configComponent.getOkHttpClientDecorator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationRepository
      implements Provider<ACGConfigurationRepository> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getAcgConfigurationRepository(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(
          configComponent.getAcgConfigurationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // ConfigModule binds the older BaseACGConfigurationRepository, which is also the current repository.
  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getCurrentAcgConfigurationRepository
      implements Provider<net.brasaro.shell.config.acg.repository.ACGConfigurationRepository> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getCurrentAcgConfigurationRepository(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public net.brasaro.shell.config.acg.repository.ACGConfigurationRepository get() {
      return (net.brasaro.shell.acg.repository.BaseACGConfigurationRepository) Preconditions.checkNotNull(
          configComponent.getAcgConfigurationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This class and the getPortStorage one below share the type Provider<Storage<String>>. If their
   * getters were swapped, the code would still compile but would hand out the port storage as the
   * address storage and the reverse.
   */
  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getAddressStorage
      implements Provider<Storage<String>> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getAddressStorage(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public Storage<String> get() {
      return Preconditions.checkNotNull(
          configComponent.getAddressStorage(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same type as the address storage provider above. Only the getter called inside get() tells the
   * two apart.
   */
  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getPortStorage
      implements Provider<Storage<String>> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getPortStorage(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public Storage<String> get() {
      return Preconditions.checkNotNull(
          configComponent.getPortStorage(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the CommaProvider from ConfigComponent, with the same rules: it is fetched on every
   * get(), and null is rejected.
   */
  private static class net_brasaro_app_di_bootstrap_ConfigComponent_getCommaProvider
      implements Provider<CommaProvider> {
    private final ConfigComponent configComponent;

    net_brasaro_app_di_bootstrap_ConfigComponent_getCommaProvider(ConfigComponent configComponent) {
      this.configComponent = configComponent;
    }

    @Override
    public CommaProvider get() {
      return Preconditions.checkNotNull(
          configComponent.getCommaProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
