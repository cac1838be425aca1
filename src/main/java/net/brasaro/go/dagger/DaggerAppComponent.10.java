package net.brasaro.go.dagger;
import com.facebook.react.ReactNativeHost;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.brasaro.app.application.launch.AppStartModule;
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
import net.brasaro.app.di.bootstrap.ConfigComponent;
import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory;
import net.brasaro.app.domain.common.facebook.FacebookConfigurator;
import net.brasaro.app.domain.common.perimeterx.PerimeterXManager;
import net.brasaro.app.domain.common.tweak.DeferredDeeplinkTweakConfigurator;
import net.brasaro.app.domain.mytravel.executor.MyTravelScheduledExecutor;
import net.brasaro.app.domain.reactnative.ReactContextGateway;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.go.analytics.core.AnalyticsCoreManager;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.application.appstart.ProcessStartHelper;
import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.application.configurator.KahunaConfigurator;
import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewCalendarFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewHeaderFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewListFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireFilterFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.dialog.CalendarHourPicker;
import net.brasaro.go.attachment.carhire.dayview.util.CarHireCubanWarningManager;
import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePushCampaignAnalyticsHandler;
import net.brasaro.go.attachment.carhire.platform.core.dayviewinit.CarHireDayViewInitialSearchConfigHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHirePollingDataHandler;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule_InitCarHireSearchFormDataJsonStorageFactory;
import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;
import net.brasaro.go.attachment.core.analytics.BaseAnalytics;
import net.brasaro.go.attachment.userinterface.view.base.BaseView;
import net.brasaro.go.attachments.carhire.quote.userinterface.fragment.CarHireQuoteListFragment;
import net.brasaro.go.attachments.hotels.platform.UI.adapter.GuestAndRoomsAdapter;
import net.brasaro.go.attachments.hotels.platform.UI.adapter.GuestAndRoomsAdapter_MembersInjector;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelDialogFragmentBase;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseFragment;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.platform.UI.text.BaseGeneratedText;
import net.brasaro.go.attachments.hotels.platform.UI.text.BaseGeneratedText_MembersInjector;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase_MembersInjector;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.module.app.GoApplicationModule;
import net.brasaro.go.module.app.GoApplicationModule_ProvideCurrentTimeFactory;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.shell.config.remote.logging.AnalyticsLogger;

/**
 * Every accessor and inject method resolves its dependencies at call time. Values come from the
 * Provider fields, the four module objects and ConfigComponent, so all of these fields must be
 * assigned before any method here is called, or a NullPointerException follows.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CarHirePushCampaignAnalyticsHandler>
      provideCarHirePushCampaignAnalyticsHandlerProvider;

  private Provider<CarHirePollingDataHandler> provideCarHirePollingDataHandlerProvider;

  private Provider<CarHireDayViewAnalyticsHelper> provideCarHireDayViewAnalyticsHelperProvider;

  private Provider<CarHireSessionManager> provideCarHireSessionManagerProvider;

  private Provider<CarHireCubanWarningManager> provideCubanWarningManagerProvider2;

  /**
   * The module objects are consulted on each call rather than being copied into providers.
   */
  private AppStartModule appStartModule;

  private CarHirePlatformModule carHirePlatformModule;

  private ConfigComponent configComponent;

  private GoApplicationModule goApplicationModule;

  private Provider<InstrumentationEventBus> instrumentationEventBusProvider;

  private Provider<RtlManager> provideRtlProvider;

  private Provider<AnalyticsCoreManager> provideAnalyticsCoreHelperProvider;

  private Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;

  private Provider<NavigationAnalyticsManager> provideNavigationAnalyticsManagerProvider;

  private Provider<ReactNativeHost> provideReactNativeHostProvider;

  private Provider<ReactContextGateway> provideReactContextGatewayProvider;

  private Provider<ProcessStartHelper> getProcessStartHelperProvider;

  private Provider<ShieldsUp> provideShieldsUpProvider;

  private Provider<AppsFlyerConfigurator> provideAppsFlyerConfiguratorProvider;

  private Provider<FacebookConfigurator> provideFacebookConfiguratorProvider;

  private Provider<KahunaConfigurator> provideKahunaConfiguratorProvider;

  private Provider<BranchHelper> provideBranchHelperProvider;

  private Provider<PerimeterXManager> providePerimeterXManagerProvider;

  private Provider<DeferredDeeplinkTweakConfigurator>
      provideDeferredDeeplinkTweakConfiguratorProvider;

  private Provider<MyTravelErrorEventFactory> provideMyTravelErrorEventFactoryProvider;

  private Provider<MyTravelScheduledExecutor> provideMyTravelScheduledExecutorProvider;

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
  @Override
  public void inject(CarHireDayViewListFragment carHireDayViewListFragment) {
    injectCarHireDayViewListFragment(carHireDayViewListFragment);
  }

  @Override
  public void inject(CarHireDayViewHeaderFragment carHireDayViewHeaderFragment) {
    injectCarHireDayViewHeaderFragment(carHireDayViewHeaderFragment);
  }

  @Override
  public void inject(CarHireDayViewCalendarFragment carHireDayViewCalendarFragment) {
    injectCarHireDayViewCalendarFragment(carHireDayViewCalendarFragment);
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

  @Override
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
  public AppStartMyTravelInitGateway getAppStartMyTravelStartGateway() {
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
    GoDialogFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            configComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance, provideNavigationAnalyticsManagerProvider.get());
    GoDialogFragmentBase_MembersInjector.injectRtlManager(instance, provideRtlProvider.get());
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
    BaseGeneratedText_MembersInjector.injectCommaProvider(
        instance,
        Preconditions.checkNotNull(
            configComponent.getCommaProvider(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
