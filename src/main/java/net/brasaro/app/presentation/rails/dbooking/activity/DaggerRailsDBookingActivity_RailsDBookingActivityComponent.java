/*
 * Wires the rail booking activity's dependency graph and fills in an activity's injected fields.
 * The Builder takes a required FlightsPlatformComponent and an optional RailsDBookingModule, and
 * build() then makes the component, whose constructor runs initialize(). That method chains
 * providers in layers: platform-backed adapters feed the HTTP and Retrofit setup, then services,
 * repositories and finally the presenter. Module-backed providers are wrapped in DoubleCheck, so
 * each object is built at most once per component and shared, for example one Retrofit behind the
 * create-order, token and terms services. inject() fills the base-activity fields straight from
 * the platform component and the activity's own fields from those scoped providers.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.HashMap;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.app.data.rails.dbooking.dto.RailsBraintreeTokenDto;
import net.brasaro.app.data.rails.dbooking.mapper.RailsCreateOrderMapper;
import net.brasaro.app.data.rails.dbooking.mapper.RailsViewTermsMapper;
import net.brasaro.app.data.rails.dbooking.service.RailsBraintreeTokenBaseService;
import net.brasaro.app.data.rails.dbooking.service.RailsCreateOrderBaseService;
import net.brasaro.app.data.rails.dbooking.service.RailsViewTermsBaseService;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.data.rails.interceptor.RailsAddHeadersInterceptor;
import net.brasaro.app.data.rails.interceptor.RailsErrorInterceptor;
import net.brasaro.app.di.rails.RailsBaseModule_GetUtidFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideBaseBuilderFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideConfigSharedPreferencesFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideIsUseingProdUrlFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideMigrationSharedPreferencesFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsCustomHeadersFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsDbookingServiceRetrofitFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsErrorInterceptorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsWatchDogFactory;
import net.brasaro.app.di.rails.RailsDBookingModule;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideBraintreeCardFacadeFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideBraintreeFragmentFactoryFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideDBookingActivityBehaviorSubjectFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideNativeJavaBraintreeHelperFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsBaseDataMapperFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsBraintreeTokenBaseServiceFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsBraintreeTokenNetworkRepositoryFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsBraintreeTokenServiceFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsCreateOrderBaseServiceFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsCreateOrderMapperFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsCreateOrderRepositoryFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsCreateOrderServiceFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsDBookingActivityPresenterFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsDBookingAnalyticsManagerFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsDBookingPriceChangedViewModelMapperFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsViewTermsBaseServiceFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsViewTermsMapperFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsViewTermsRepositoryFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsViewTermsServiceFactory;
import net.brasaro.app.domain.rails.repository.RailsBraintreeTokenRepository;
import net.brasaro.app.domain.rails.repository.RailsCreateOrderRepository;
import net.brasaro.app.domain.rails.repository.RailsViewTermsRepository;
import net.brasaro.app.domain.rails.service.RailsBraintreeTokenService;
import net.brasaro.app.domain.rails.service.RailsCreateOrderService;
import net.brasaro.app.domain.rails.service.RailsViewTermsService;
import net.brasaro.app.entity.rails.dbooking.RailsBraintreeTokenEntity;
import net.brasaro.app.presentation.dbook.flights.nativemodule.BraintreeFragmentFactory;
import net.brasaro.app.presentation.rails.dbooking.braintree.BraintreeCardFacade;
import net.brasaro.app.presentation.rails.dbooking.braintree.NativeJavaBraintreeHelper;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsDBookingPriceChangedViewModelMapper;
import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;
import net.brasaro.app.presentation.rails.util.RailsDBookingAnalyticsManager;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import retrofit2.Retrofit;

import rx.subjects.BehaviorSubject;

/**
 * Each instance of this component owns its own set of memoized objects, so two component instances
 * never share a presenter, Retrofit or header map, but everything injected through one instance
 * does.
 */
public final class DaggerRailsDBookingActivity_RailsDBookingActivityComponent implements RailsDBookingActivity.RailsDBookingActivityComponent {
  /**
   * Kept beyond initialize() because injection reads the base-activity dependencies from it
   * directly at inject time rather than through a stored provider.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  private Provider<BraintreeFragmentFactory> provideBraintreeFragmentFactoryProvider;

  private Provider<BraintreeCardFacade> provideBraintreeCardFacadeProvider;

  private Provider<NativeJavaBraintreeHelper> provideNativeJavaBraintreeHelperProvider;

  private Provider<RailsCreateOrderService> provideRailsCreateOrderServiceProvider;

  private Provider<RailsBraintreeTokenBaseService> provideRailsBraintreeTokenBaseServiceProvider;

  private Provider<RailsViewTermsBaseService> provideRailsViewTermsBaseServiceProvider;

  /**
   * The adapter fields typed with the nested classes below are not wrapped in DoubleCheck, so
   * every get() on them asks the platform component again.
   */
  private HttpClientBuilderFactoryProvider getHttpClientBuilderFactoryProvider;

  private Provider<RailsErrorInterceptor> provideRailsErrorInterceptorProvider;

  private AppVersionProvider getAppVersionProvider;

  private ContextProvider getContextProvider;

  private Provider<SharedPreferences> provideConfigSharedPreferencesProvider;

  private Provider<SharedPreferences> provideMigrationSharedPreferencesProvider;

  private TravellerIdentityHelperProvider getTravellerIdentityHelperProvider;

  /**
   * Memoized string built from the config and migration SharedPreferences and the traveller
   * identity handler; once the first caller triggers it, the same value is reused for the life of
   * the component.
   */
  private Provider<String> getUtidProvider;

  /**
   * Header map built from the app version and the memoized utid, then handed to the add-headers
   * interceptor, so both values are fixed once the map is first built.
   */
  private Provider<HashMap<String, String>> provideRailsCustomHeadersProvider;

  private Provider<RailsAddHeadersInterceptor> provideRailsAddHeadersInterceptorProvider;

  private PerimeterXClientDecoratorProvider providePerimeterXClientDecoratorProvider;

  private AcgConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;

  /**
   * Shared Retrofit.Builder combining the HTTP client factory, the error and add-headers
   * interceptors, the PerimeterX decorator and the ACG configuration repository.
   */
  private Provider<Retrofit.Builder> provideBaseBuilderProvider;

  /**
   * Boolean read once from the ACG configuration repository and combined with the base builder
   * when the Retrofit instance is made.
   */
  private Provider<Boolean> provideIsUseingProdUrlProvider;

  /**
   * The single Retrofit instance that the create-order, Braintree token and view-terms base
   * services are all created from.
   */
  private Provider<Retrofit> provideRailsDbookingServiceRetrofitProvider;

  private Provider<RailsCreateOrderBaseService> provideRailsCreateOrderBaseServiceProvider;

  private Provider<RailsCreateOrderMapper> provideRailsCreateOrderMapperProvider;

  private RxSchedulerProvider getSchedulerProvider;

  private Provider<RailsCreateOrderRepository> provideRailsCreateOrderRepositoryProvider;

  /**
   * Subject of view models given to the presenter; within this component it has no other consumer.
   */
  private Provider<BehaviorSubject<RailsDBookingViewModel>> provideDBookingActivityBehaviorSubjectProvider;

  /**
   * Mapper from the token DTO to the token entity, used only by the Braintree token service
   * provider.
   */
  private Provider<RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity>> provideRailsBaseDataMapperProvider;

  private Provider<RailsBraintreeTokenService> provideRailsBraintreeTokenServiceProvider;

  private Provider<RailsBraintreeTokenRepository> provideRailsBraintreeTokenNetworkRepositoryProvider;

  private Provider<RailsViewTermsMapper> provideRailsViewTermsMapperProvider;

  private Provider<RailsViewTermsService> provideRailsViewTermsServiceProvider;

  private Provider<RailsViewTermsRepository> provideRailsViewTermsRepositoryProvider;

  private Provider<RailsWatchdogHelper> provideRailsWatchDogProvider;

  private Provider<RailsDBookingPriceChangedViewModelMapper> provideRailsDBookingPriceChangedViewModelMapperProvider;

  /**
   * Top of the chain: its first get() builds the scheduler-backed services, the three
   * repositories, the subject, the watchdog helper and the price-changed mapper.
   */
  private Provider<RailsDBookingActivityPresenter> provideRailsDBookingActivityPresenterProvider;

  private Provider<RailsPlatformAnalyticsHelper> provideRailsPlatformAnalyticsHelperProvider;

  private Provider<RailsDBookingAnalyticsManager> provideRailsDBookingAnalyticsManagerProvider;

  /**
   * Private so that only Builder.build() creates instances, after it has filled in the module and
   * checked the platform component.
   */
  private DaggerRailsDBookingActivity_RailsDBookingActivityComponent(Builder builder) {    initialize(builder);
  }

  /**
   * Entry point: callers set the platform component (and optionally the module) on the returned
   * Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the Provider objects passed to it at create time, so
   * every provider field must be assigned before a later line passes it on, or a null would be
   * captured. For example the context adapter is set before the two SharedPreferences providers,
   * which are set before the utid provider that needs both. No dependency object is built here;
   * the DoubleCheck providers defer creation until their first get().
   */
  private void initialize(final Builder builder) {      this.flightsPlatformComponent = builder.flightsPlatformComponent;
      // Assigned first because the create-order, token and terms services and the presenter all
      // take it.
      this.getSchedulerProvider = new RxSchedulerProvider(builder.flightsPlatformComponent);
      this.getHttpClientBuilderFactoryProvider = new HttpClientBuilderFactoryProvider(builder.flightsPlatformComponent);
      // DoubleCheck.provider wraps a factory so that the first get() computes the value under a
      // lock and later calls return that same instance.
      this.provideRailsErrorInterceptorProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsErrorInterceptorFactory.create(builder.railsDBookingModule));
      this.getAppVersionProvider = new AppVersionProvider(builder.flightsPlatformComponent);
      this.getContextProvider = new ContextProvider(builder.flightsPlatformComponent);
      this.provideConfigSharedPreferencesProvider = DoubleCheck.provider(RailsBaseModule_ProvideConfigSharedPreferencesFactory.create(builder.railsDBookingModule, getContextProvider));
      this.provideMigrationSharedPreferencesProvider = DoubleCheck.provider(RailsBaseModule_ProvideMigrationSharedPreferencesFactory.create(builder.railsDBookingModule, getContextProvider));
      this.getTravellerIdentityHelperProvider = new TravellerIdentityHelperProvider(builder.flightsPlatformComponent);
      // Utid depends on three earlier fields (config prefs, migration prefs, traveller identity
      // adapter), and is itself fed into the custom headers on the next line, which feed the
      // header interceptor after that.
      this.getUtidProvider = DoubleCheck.provider(RailsBaseModule_GetUtidFactory.create(builder.railsDBookingModule, provideConfigSharedPreferencesProvider, provideMigrationSharedPreferencesProvider, getTravellerIdentityHelperProvider));
      this.provideRailsCustomHeadersProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsCustomHeadersFactory.create(builder.railsDBookingModule, getAppVersionProvider, getUtidProvider));
      this.provideRailsAddHeadersInterceptorProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory.create(builder.railsDBookingModule, provideRailsCustomHeadersProvider));
      this.providePerimeterXClientDecoratorProvider = new PerimeterXClientDecoratorProvider(builder.flightsPlatformComponent);
      this.getAcgConfigurationRepositoryProvider = new AcgConfigurationRepositoryProvider(builder.flightsPlatformComponent);
      // Needs the error interceptor, the header interceptor chain, the PerimeterX adapter and the
      // ACG adapter, so it can only be set after every one of them.
      this.provideBaseBuilderProvider = DoubleCheck.provider(RailsBaseModule_ProvideBaseBuilderFactory.create(builder.railsDBookingModule, getHttpClientBuilderFactoryProvider, provideRailsErrorInterceptorProvider, provideRailsAddHeadersInterceptorProvider, providePerimeterXClientDecoratorProvider, getAcgConfigurationRepositoryProvider));
      this.provideIsUseingProdUrlProvider = DoubleCheck.provider(RailsBaseModule_ProvideIsUseingProdUrlFactory.create(builder.railsDBookingModule, getAcgConfigurationRepositoryProvider));
      // Retrofit depends on both the base builder and the prod-URL flag; the three base services
      // below all reuse this one provider.
      this.provideRailsDbookingServiceRetrofitProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsDbookingServiceRetrofitFactory.create(builder.railsDBookingModule, provideBaseBuilderProvider, provideIsUseingProdUrlProvider));
      this.provideRailsCreateOrderBaseServiceProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsCreateOrderBaseServiceFactory.create(builder.railsDBookingModule, provideRailsDbookingServiceRetrofitProvider));
      this.provideRailsCreateOrderMapperProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsCreateOrderMapperFactory.create(builder.railsDBookingModule));
      // Each feature repeats the same shape: a base service from Retrofit, a mapper, then a
      // service combining base service, scheduler and mapper, and a repository wrapping the
      // service.
      this.provideRailsCreateOrderServiceProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsCreateOrderServiceFactory.create(builder.railsDBookingModule, provideRailsCreateOrderBaseServiceProvider, getSchedulerProvider, provideRailsCreateOrderMapperProvider));
      this.provideRailsCreateOrderRepositoryProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsCreateOrderRepositoryFactory.create(builder.railsDBookingModule, provideRailsCreateOrderServiceProvider));
      this.provideDBookingActivityBehaviorSubjectProvider = DoubleCheck.provider(RailsDBookingModule_ProvideDBookingActivityBehaviorSubjectFactory.create(builder.railsDBookingModule));
      this.provideRailsBraintreeTokenBaseServiceProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsBraintreeTokenBaseServiceFactory.create(builder.railsDBookingModule, provideRailsDbookingServiceRetrofitProvider));
      this.provideRailsBaseDataMapperProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsBaseDataMapperFactory.create(builder.railsDBookingModule));
      this.provideRailsBraintreeTokenServiceProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsBraintreeTokenServiceFactory.create(builder.railsDBookingModule, provideRailsBraintreeTokenBaseServiceProvider, getSchedulerProvider, provideRailsBaseDataMapperProvider));
      this.provideRailsBraintreeTokenNetworkRepositoryProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsBraintreeTokenNetworkRepositoryFactory.create(builder.railsDBookingModule, provideRailsBraintreeTokenServiceProvider));
      this.provideRailsViewTermsBaseServiceProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsViewTermsBaseServiceFactory.create(builder.railsDBookingModule, provideRailsDbookingServiceRetrofitProvider));
      this.provideRailsViewTermsMapperProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsViewTermsMapperFactory.create(builder.railsDBookingModule));
      this.provideRailsViewTermsServiceProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsViewTermsServiceFactory.create(builder.railsDBookingModule, provideRailsViewTermsBaseServiceProvider, getSchedulerProvider, provideRailsViewTermsMapperProvider));
      this.provideRailsViewTermsRepositoryProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsViewTermsRepositoryFactory.create(builder.railsDBookingModule, provideRailsViewTermsServiceProvider));
      this.provideRailsWatchDogProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsWatchDogFactory.create(builder.railsDBookingModule));
      this.provideRailsDBookingPriceChangedViewModelMapperProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsDBookingPriceChangedViewModelMapperFactory.create(builder.railsDBookingModule));
      // The presenter takes seven providers, all assigned on earlier lines; moving this line above
      // any of them would capture a null provider.
      this.provideRailsDBookingActivityPresenterProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsDBookingActivityPresenterFactory.create(builder.railsDBookingModule, getSchedulerProvider, provideRailsCreateOrderRepositoryProvider, provideDBookingActivityBehaviorSubjectProvider, provideRailsBraintreeTokenNetworkRepositoryProvider, provideRailsViewTermsRepositoryProvider, provideRailsWatchDogProvider, provideRailsDBookingPriceChangedViewModelMapperProvider));
      this.provideBraintreeFragmentFactoryProvider = DoubleCheck.provider(RailsDBookingModule_ProvideBraintreeFragmentFactoryFactory.create(builder.railsDBookingModule));
      this.provideBraintreeCardFacadeProvider = DoubleCheck.provider(RailsDBookingModule_ProvideBraintreeCardFacadeFactory.create(builder.railsDBookingModule));
      // The Braintree helper is built from the fragment factory and card facade, which must be
      // assigned first; neither depends on the network chain.
      this.provideNativeJavaBraintreeHelperProvider = DoubleCheck.provider(RailsDBookingModule_ProvideNativeJavaBraintreeHelperFactory.create(builder.railsDBookingModule, provideBraintreeFragmentFactoryProvider, provideBraintreeCardFacadeProvider));
      // The two analytics objects take only the module and sit outside the network chain.
      this.provideRailsPlatformAnalyticsHelperProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory.create(builder.railsDBookingModule));
      this.provideRailsDBookingAnalyticsManagerProvider = DoubleCheck.provider(RailsDBookingModule_ProvideRailsDBookingAnalyticsManagerFactory.create(builder.railsDBookingModule));
  }

  /**
   * Public injection point; it delegates and drops the returned activity, which is the same object
   * that was passed in.
   */
  @Override
  public void inject(RailsDBookingActivity activity) {
    injectRailsDBookingActivity(activity);
  }

  /**
   * Base-activity fields are filled first from the platform component, then the activity's own
   * fields from the scoped providers. Each platform getter result passes through
   * Preconditions.checkNotNull, which throws NullPointerException with the given message if the
   * platform returns null.
   */
  private RailsDBookingActivity injectRailsDBookingActivity(RailsDBookingActivity instance) {
    // These platform values are fetched anew on every injection; nothing here caches them.
    GoActivityBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(instance, Preconditions.checkNotNull(flightsPlatformComponent.provideActivityStartStopCallback(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(flightsPlatformComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(flightsPlatformComponent.getBundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(flightsPlatformComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(flightsPlatformComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method"));
    // The first get() builds the whole presenter chain, including Retrofit; injecting a second
    // activity with the same component hands it the same presenter and subject.
    RailsDBookingActivity_MembersInjector.injectPresenter(instance, provideRailsDBookingActivityPresenterProvider.get());
    // Also memoized, so repeated injections through one component share one Braintree helper.
    RailsDBookingActivity_MembersInjector.injectBraintreeHelper(instance, provideNativeJavaBraintreeHelperProvider.get());
    RailsDBookingActivity_MembersInjector.injectRailsPlatformAnalyticsHelper(instance, provideRailsPlatformAnalyticsHelperProvider.get());
    RailsDBookingActivity_MembersInjector.injectRailsDBookingAnalyticsManager(instance, provideRailsDBookingAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Collects inputs for build(); a setter may be called again to replace an earlier value before
   * build().
   */
  public static final class Builder {
    private RailsDBookingModule railsDBookingModule;

    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {
    }

    /**
     * The module defaults to a fresh RailsDBookingModule when none was set, while a missing
     * platform component fails fast with IllegalStateException naming the FlightsPlatformComponent
     * class.
     */
    public RailsDBookingActivity.RailsDBookingActivityComponent build() {
      if (railsDBookingModule == null) {
        this.railsDBookingModule = new RailsDBookingModule();
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRailsDBookingActivity_RailsDBookingActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException rather than at build time, and returns this
     * for chaining.
     */
    public Builder railsDBookingModule(RailsDBookingModule railsDBookingModule) {
      this.railsDBookingModule = Preconditions.checkNotNull(railsDBookingModule);
      return this;
    }

    /**
     * Same null rejection; without a call to this setter, build() throws.
     */
    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }

  /**
   * Adapter that forwards to the platform component and null-checks the result without caching;
   * both the base builder and the prod-URL flag providers read through it, each once because they
   * are memoized.
   */
  private static class AcgConfigurationRepositoryProvider implements Provider<ACGConfigurationRepository> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    AcgConfigurationRepositoryProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwarding adapter for the PerimeterX decorator; it is read only when the memoized base
   * builder is first built.
   */
  private static class PerimeterXClientDecoratorProvider implements Provider<PerimeterXClientDecorator> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    PerimeterXClientDecoratorProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public PerimeterXClientDecorator get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.providePerimeterXClientDecorator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwarding adapter for the traveller identity handler, read only by the memoized utid
   * provider.
   */
  private static class TravellerIdentityHelperProvider implements Provider<TravellerIdentityHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    TravellerIdentityHelperProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public TravellerIdentityHandler get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getTravellerIdentityHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwarding adapter for the Context; the config and migration SharedPreferences providers are
   * its only users, so in practice it is called at most twice per component.
   */
  private static class ContextProvider implements Provider<Context> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    ContextProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed as Provider of String, so it is matched to its consumer by this field alone; only the
   * custom headers provider uses it.
   */
  private static class AppVersionProvider implements Provider<String> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    AppVersionProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getAppVersion(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwarding adapter for the HTTP client builder factory, read by the base builder provider.
   */
  private static class HttpClientBuilderFactoryProvider implements Provider<HttpClientBuilderFactory> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    HttpClientBuilderFactoryProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public HttpClientBuilderFactory get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getHttpClientBuilderFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwarding adapter for the scheduler provider, passed to the three services and the presenter;
   * each memoized consumer calls it once when it is first built.
   */
  private static class RxSchedulerProvider implements Provider<SchedulerProvider> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    RxSchedulerProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
