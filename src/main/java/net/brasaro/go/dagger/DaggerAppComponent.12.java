package net.brasaro.go.dagger;

import android.content.Context;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Preconditions;
import java.util.Locale;

import javax.inject.Provider;
import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.app.application.launch.AppStartCounter;
import net.brasaro.app.application.launch.AppStartModule;
import net.brasaro.app.data.common.network.HttpClientBuilderFactory;
import net.brasaro.app.di.bootstrap.ConfigComponent;
import net.brasaro.app.di.hotels.common.HotelsModule;
import net.brasaro.app.di.mytravel.MyTravelModule;
import net.brasaro.app.di.reactnative.ReactModule;
import net.brasaro.app.di.shieldsup.ShieldsUpModule;
import net.brasaro.app.di.storage.module.StorageModule;
import net.brasaro.app.domain.common.application.DefaultLocaleRepository;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHelper;
import net.brasaro.go.analytics.core.handler.grappler.StringResources;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewModule;
import net.brasaro.go.attachment.carhire.platform.di.CarHirePlatformModule;
import net.brasaro.go.attachment.core.analytics.BaseAnalytics;
import net.brasaro.go.attachment.core.analytics.BaseAnalytics_MembersInjector;
import net.brasaro.go.attachment.userinterface.view.base.BaseView;
import net.brasaro.go.attachment.userinterface.view.base.BaseView_MembersInjector;
import net.brasaro.go.attachments.autosuggest.di.CommonAttachmentAutoSuggestModule;
import net.brasaro.go.attachments.carhire.quote.di.CarHireQuoteModule;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewModule;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.core.module.app.CoreModule;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.dayview.module.DayViewAppModule;
import net.brasaro.go.inspiration.di.InspirationClientModule;
import net.brasaro.go.module.app.AnalyticsModule;
import net.brasaro.go.module.app.GoApplicationModule;
import net.brasaro.go.module.app.GoRootModule;
import net.brasaro.go.module.app.KahunaModule;
import net.brasaro.go.module.app.PlayServicesModule;
import net.brasaro.go.module.app.TravellerIdentityModule;
import net.brasaro.go.module.app.unifiedsdk.HotelsUnifiedSdkModule;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule;
import net.brasaro.go.platform.module.app.PlatformModule;
import net.brasaro.go.util.network.configuration.HttpClientConfigurator;
import net.brasaro.go.widget.module.WidgetModule;
import net.brasaro.nid.NIDModule;
import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.pricealerts.PriceAlertsModule;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.config.remote.ConfigurationClient;
import net.brasaro.shell.config.remote.logging.Logger;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;
import net.brasaro.utilities.rx.SchedulerProvider;

/**
 * Component that holds the feature modules and pulls shared objects from a ConfigComponent.
 * Everything it takes from ConfigComponent is read through that component on demand rather than
 * stored as a separate copy here.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppStartModule appStartModule;
  private BookingDetailsAppModule bookingDetailsAppModule;
  private CarHireDayViewModule carHireDayViewModule;
  private CarHirePlatformModule carHirePlatformModule;
  /**
   * Both inject methods read this on every call, so it must be non-null before any injection.
   * Builder.build refuses to finish without it.
   */
  private ConfigComponent configComponent;
  private CoreModule coreModule;
  private FlightsPlatformModule flightsPlatformModule;
  private GoApplicationModule goApplicationModule;
  private MyTravelModule myTravelModule;
  private PlatformModule platformModule;
  private StorageModule storageModule;
  private TravellerIdentityModule travellerIdentityModule;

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
    private HotelsModule hotelsModule;
    private HotelsDayViewModule hotelsDayViewModule;
    private HotelsUnifiedSdkModule hotelsUnifiedSdkModule;
    private CommonAttachmentAutoSuggestModule commonAttachmentAutoSuggestModule;
    private CarHirePlatformModule carHirePlatformModule;
    private CarHireDayViewModule carHireDayViewModule;
    private CarHireQuoteModule carHireQuoteModule;
    private ReactModule reactModule;
    private AppStartModule appStartModule;
    private ConfigComponent configComponent;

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
      if (hotelsModule == null) {
        this.hotelsModule = new HotelsModule();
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
      if (carHireDayViewModule == null) {
        this.carHireDayViewModule = new CarHireDayViewModule();
      }
      if (carHireQuoteModule == null) {
        this.carHireQuoteModule = new CarHireQuoteModule();
      }
      if (reactModule == null) {
        this.reactModule = new ReactModule();
      }
      if (appStartModule == null) {
        this.appStartModule = new AppStartModule();
      }
      // ConfigComponent has no default either. This throws after all the defaults have been
      // written. A retry on the same builder, after the setter is called, keeps those same module
      // instances instead of creating new ones.
      if (configComponent == null) {
        throw new IllegalStateException(ConfigComponent.class.getCanonicalName() + " must be set");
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
