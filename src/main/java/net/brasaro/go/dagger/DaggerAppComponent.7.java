package net.brasaro.go.dagger;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.BundleSizeLogger;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Preconditions;
import java.util.Locale;

import javax.inject.Provider;
import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.app.application.launch.AppLaunchScheduleHelper;
import net.brasaro.app.application.launch.AppStartCounter;
import net.brasaro.app.application.launch.AppStartStateRepository;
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
import net.brasaro.app.application.launch.processstart.ProcessStartWidgetJobGateway;
import net.brasaro.app.data.common.network.HttpClientBuilderFactory;
import net.brasaro.app.di.bootstrap.ConfigComponent;
import net.brasaro.app.di.storage.module.StorageModule;
import net.brasaro.app.di.storage.module.StorageModule_ProvideDeleteLocalStorageUseCaseFactory;
import net.brasaro.app.di.storage.module.StorageModule_ProvideFlightsDayViewSearchConfigStringStorageFactory;
import net.brasaro.app.domain.common.application.AppVersionChangeChecker;
import net.brasaro.app.domain.common.application.DefaultLocaleRepository;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelTimelineDeeplinkGenerator;
import net.brasaro.app.domain.common.flag.Flag;
import net.brasaro.app.domain.storage.DeleteLocalStorageUseCase;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.smartlock.SmartLockHandler;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHelper;
import net.brasaro.go.analytics.core.handler.grappler.StringResources;
import net.brasaro.go.core.activity.base.ActivityStartStopCallback;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.core.module.app.CoreModule;
import net.brasaro.go.core.module.app.CoreModule_ProvideWatchdogFactory;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.core.share.SocialUrlProvider;
import net.brasaro.go.core.tweak.TweakManager;
import net.brasaro.go.core.util.ColorInterpolator;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.platform.analytics.helper.AppsFlyerHelper;
import net.brasaro.go.platform.apprating.AppRater;
import net.brasaro.go.platform.apprating.UserFeedbackManager;
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;
import net.brasaro.go.platform.converter.SkippyUrlModifier;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.module.app.PlatformModule;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideSmartLockHandlerFactory;
import net.brasaro.go.util.network.configuration.HttpClientConfigurator;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.acg.tweak.ACGTweakManager;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.config.remote.ConfigurationClient;
import net.brasaro.shell.config.remote.logging.LateInitLogger;
import net.brasaro.shell.config.remote.logging.Logger;
import net.brasaro.shell.coreanalytics.logging.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;
import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.utilities.rx.SchedulerProvider;

/**
 * Dagger component for the app graph. Plain getters forward to ConfigComponent, while the rest
 * either read a Provider field or call a module method directly. None of the getters check their
 * fields for null, so every field a getter reads has to be set before that getter is first used.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Source of all pass-through bindings below and of the context, preferences and ACG repository
   * used by the direct module calls. If this is null, every one of those getters fails.
   */
  private ConfigComponent configComponent;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getCommaProvider getCommaProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getLocalizationDataProvider getLocalizationDataProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getSchedulerProvider getSchedulerProvider;

  private net_brasaro_app_di_bootstrap_ConfigComponent_getSharedPreferencesProvider getSharedPreferencesProvider;

  private Provider<ActivityStartStopCallback> provideActivityStartStopCallbackProvider;

  private Provider<AppsFlyerHelper> provideAppsFlyerHelperProvider;

  private Provider<AppRater> provideAppRaterProvider;

  private Provider<NavigationAnalyticsManager> provideNavigationAnalyticsManagerProvider;

  private Provider<FacebookAnalyticsHelper> provideFacebookEventLoggerProvider;

  private Provider<AnalyticsDispatcher> provideAnalyticsDispatcherProvider;

  private Provider<UserFeedbackManager> provideUserFeedbackManagerProvider;

  private Provider<TravellerIdentity> provideTravellerIdentityProvider;

  private Provider<TravellerIdentityHandler> getTravellerIdentityHelperProvider;

  private Provider<RecentSearchesDataHandler> provideDataHandlerProvider;

  private Provider<Storage<Boolean>> getSmartLockFiredStorageProvider;

  private Provider<Flag> provideSmartLockFlagProvider;

  private Provider<BundleSizeLogger> provideBundleSizeLoggerProvider;

  private Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

  private Provider<CustomTabsHandler> provideCustomTabsHandlerProvider;

  /**
   * Used only by getWatchdog, which calls the module method directly instead of reading a
   * Provider.
   */
  private CoreModule coreModule;

  private Provider<RecentPlacesDataHandler> provideDestinationRecentAutoSuggestDataHandlerProvider;

  private Provider<SkippyUrlModifier> provideSkippyUrlModifierProvider;

  private Provider<HomeDeeplinkGenerator> provideHomeDeeplinkGeneratorProvider;

  private Provider<MyTravelTimelineDeeplinkGenerator> provideMyTravelDeeplinkGeneratorProvider;

  private Provider<DeeplinkPageValidator> provideDeeplinkPageValidatorProvider;

  /**
   * Used by the day view storage and delete use case getters, which call module methods directly
   * on each access.
   */
  private StorageModule storageModule;

  private Provider<RtlManager> provideRtlProvider;

  private Provider<ColorInterpolator> colorInterpolatorProvider;

  private Provider<SdkPrimitiveModelConverter> provideSdkPrimitiveModelConverterProvider;

  private Provider<SocialUrlProvider> provideCoreShareProvider;

  private Provider<InstrumentationEventBus> instrumentationEventBusProvider;

  /**
   * Used by getSmartLockHandler, which calls the module method directly on each access.
   */
  private PlatformModule platformModule;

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

  @Override
  public AppStartStateRepository getAppStartStateRepository() {
    return Preconditions.checkNotNull(configComponent.getAppStartStateRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProcessStartLoggingGateway getProcessStartLoggingGateway() {
    return Preconditions.checkNotNull(configComponent.getProcessStartLoggingGateway(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProcessStartWidgetJobGateway getProcessStartWidgetJobGateway() {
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
  public RtlManager getRtlManager() {
    return provideRtlProvider.get();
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

  @Override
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
  public Storage<String> getDayViewSearchConfigStringStorage() {
    // This storage is also built on every call. Context and SharedPreferencesProvider are taken
    // from ConfigComponent and null-checked first. If either is null, the call throws instead of
    // passing null to the module.
    return StorageModule_ProvideFlightsDayViewSearchConfigStringStorageFactory.proxyProvideFlightsDayViewSearchConfigStringStorage(
    storageModule, Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public DeleteLocalStorageUseCase getDeleteLocalStorageUseCase() {
    // Builds a new DeleteLocalStorageUseCase on every call, and nothing here keeps it. The
    // arguments are matched to the module method by position, not by name, so reordering them
    // changes which store each parameter receives. The flights day view storage comes from
    // getDayViewSearchConfigStringStorage, so it is built the same way callers of that getter see
    // it.
    return StorageModule_ProvideDeleteLocalStorageUseCaseFactory.proxyProvideDeleteLocalStorageUseCase(
    storageModule, provideDestinationRecentAutoSuggestDataHandlerProvider.get(), provideDataHandlerProvider.get(), getDayViewSearchConfigStringStorage(), getHotelsDayViewSearchConfigStringStorageStorageOfString(), getCarHireDayViewSearchConfigStringStorageStorageOfString(), getRailDayViewSearchConfigStringStorage(), getRailAutoSuggestDestHistory(), getRailAutoSuggestDeptHistory(), getIdentifyFirstVerticalStringStorageStorageOfString());
  }

  @Override
  public DeeplinkPageValidator getDeeplinkPageValidator() {
    return provideDeeplinkPageValidatorProvider.get();
  }

  @Override
  public HomeDeeplinkGenerator getHomeDeeplinkGenerator() {
    return provideHomeDeeplinkGeneratorProvider.get();
  }

  @Override
  public MyTravelTimelineDeeplinkGenerator getMyTravelTimelineDeeplinkGenerator() {
    // The three deeplink getters read separate Providers. The validator and the generators are
    // obtained independently, and none of them is passed to another here.
    return provideMyTravelDeeplinkGeneratorProvider.get();
  }
}
