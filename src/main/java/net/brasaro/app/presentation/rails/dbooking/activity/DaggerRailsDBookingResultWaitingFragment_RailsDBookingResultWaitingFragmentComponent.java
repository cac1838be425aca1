/*
 * Builds the object graph for the rails d-booking result-waiting fragment and fills that
 * fragment's fields from it. Builder collects an optional RailsDBookingResultWaitingModule and a
 * required FlightsPlatformComponent, then build() runs the private constructor, which calls
 * initialize() to link every provider. Objects made by the module are wrapped in DoubleCheck, so
 * each is created lazily on first get() and then shared for the life of this component. Platform
 * objects come through small adapter providers that ask FlightsPlatformComponent again on every
 * get() and reject null. Data flows from context to preferences, utid, headers, interceptors,
 * Retrofit, base services, services, repositories and finally the presenter, which inject() hands
 * to the fragment.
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
import net.brasaro.app.data.rails.dbooking.mapper.RailsOrderDetailMapper;
import net.brasaro.app.data.rails.dbooking.mapper.RailsOrderPaymentMapper;
import net.brasaro.app.data.rails.dbooking.service.RailsGetOrderDetailBaseService;
import net.brasaro.app.data.rails.dbooking.service.RailsOrderPaymentBaseService;
import net.brasaro.app.data.rails.interceptor.RailsAddHeadersInterceptor;
import net.brasaro.app.data.rails.interceptor.RailsErrorInterceptor;
import net.brasaro.app.di.rails.RailsBaseModule_GetUtidFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideBaseBuilderFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideConfigSharedPreferencesFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideIsUseingProdUrlFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideLocalisationAttributorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideMigrationSharedPreferencesFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsCustomHeadersFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsDbookingServiceRetrofitFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsErrorInterceptorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory;
import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule;
import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule_ProvideRailsDBookingResultWaitingFragmentPresenterFactory;
import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule_ProvideRailsGetOrderDetailBaseServiceFactory;
import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule_ProvideRailsGetOrderDetailServiceFactory;
import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule_ProvideRailsOrderDetailMapperFactory;
import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule_ProvideRailsOrderDetailRepositoryFactory;
import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule_ProvideRailsOrderEntityBehaviorSubjectFactory;
import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule_ProvideRailsOrderEntityForwardSubjectFactory;
import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentBaseServiceFactory;
import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentMapperFactory;
import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentRepositoryFactory;
import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentServiceFactory;
import net.brasaro.app.di.rails.RailsDBookingResultWaitingModule_ProvideResultWaitingWatchdogFactory;
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.app.domain.rails.repository.RailsOrderDetailRepository;
import net.brasaro.app.domain.rails.repository.RailsOrderPaymentRepository;
import net.brasaro.app.domain.rails.service.RailsGetOrderDetailService;
import net.brasaro.app.domain.rails.service.RailsOrderPaymentService;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingResultWaitingFragmentPresenter;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import retrofit2.Retrofit;

import rx.subjects.BehaviorSubject;

/**
 * Implements the fragment's nested component interface. Each built instance owns its own set of
 * DoubleCheck-cached objects, so two components built separately give two different presenters,
 * Retrofit instances and subjects, while one component injected into several fragments gives them
 * all the same ones.
 */
@SuppressWarnings("unchecked")
public final class DaggerRailsDBookingResultWaitingFragment_RailsDBookingResultWaitingFragmentComponent implements RailsDBookingResultWaitingFragment.RailsDBookingResultWaitingFragmentComponent {
  /**
   * Kept beyond initialize() because inject reads several platform objects straight from it rather
   * than through the adapter providers below.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  /**
   * Header map built from the app version and the utid; its only consumer is the add-headers
   * interceptor provider.
   */
  private Provider<HashMap<String, String>> provideRailsCustomHeadersProvider;

  private Provider<RailsAddHeadersInterceptor> provideRailsAddHeadersInterceptorProvider;

  private Provider<RailsOrderDetailMapper> provideRailsOrderDetailMapperProvider;

  private Provider<RailsGetOrderDetailBaseService> provideRailsGetOrderDetailBaseServiceProvider;

  private Provider<RailsGetOrderDetailService> provideRailsGetOrderDetailServiceProvider;

  private Provider<RailsOrderDetailRepository> provideRailsOrderDetailRepositoryProvider;

  /**
   * This preference provider and the next are both built from the context provider and are read
   * only by the utid provider.
   */
  private Provider<SharedPreferences> provideConfigSharedPreferencesProvider;

  private Provider<SharedPreferences> provideMigrationSharedPreferencesProvider;

  /**
   * Utid is derived from both preference stores plus the traveller identity handler, and then goes
   * into the custom headers.
   */
  private Provider<String> getUtidProvider;

  /**
   * Boolean taken from the ACG configuration repository and passed, together with the base
   * builder, into the Retrofit provider.
   */
  private Provider<Boolean> provideIsUseingProdUrlProvider;

  /**
   * This subject provider and the next one have the same type and differ only in the module
   * factory behind them; each is cached separately, so the presenter receives two distinct
   * subjects.
   */
  private Provider<BehaviorSubject<RailsOrderEntity>> provideRailsOrderEntityBehaviorSubjectProvider;

  private Provider<BehaviorSubject<RailsOrderEntity>> provideRailsOrderEntityForwardSubjectProvider;

  private Provider<RailsOrderPaymentBaseService> provideRailsOrderPaymentBaseServiceProvider;

  private Provider<RailsOrderPaymentMapper> provideRailsOrderPaymentMapperProvider;

  private Provider<RailsOrderPaymentService> provideRailsOrderPaymentServiceProvider;

  private Provider<RailsOrderPaymentRepository> provideRailsOrderPaymentRepositoryProvider;

  /**
   * One Retrofit instance per component, shared by both the order-detail and the order-payment
   * base services.
   */
  private Provider<Retrofit> provideRailsDbookingServiceRetrofitProvider;

  private Provider<Retrofit.Builder> provideBaseBuilderProvider;

  private Provider<RailsErrorInterceptor> provideRailsErrorInterceptorProvider;

  private Provider<Watchdog> provideResultWaitingWatchdogProvider;

  private Provider<RailsDBookingResultWaitingFragmentPresenter> provideRailsDBookingResultWaitingFragmentPresenterProvider;

  /**
   * Adapter providers from here down to the CtripDeviceProfileManager one are not cached; every
   * get() calls the platform component again.
   */
  private AcgConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;

  private AppVersionProvider getAppVersionProvider;

  private ContextProvider getContextProvider;

  private TravellerIdentityHelperProvider getTravellerIdentityHelperProvider;

  private PerimeterXClientDecoratorProvider providePerimeterXClientDecoratorProvider;

  private HttpClientBuilderFactoryProvider getHttpClientBuilderFactoryProvider;

  private SchedulerProviderProvider getSchedulerProvider;

  private LocalizationManagerProvider getLocalizationManagerProvider;

  private CtripDeviceProfileManagerProvider getCtripDeviceProfileManagerProvider;

  /**
   * This provider and the next one need only the module and are read only by inject.
   */
  private Provider<LocalisationAttributorFactory> provideLocalisationAttributorProvider;

  private Provider<RailsPlatformAnalyticsHelper> provideRailsPlatformAnalyticsHelperProvider;

  /**
   * Private, so build() is the sole path here and the module default and platform check always run
   * before initialize.
   */
  private DaggerRailsDBookingResultWaitingFragment_RailsDBookingResultWaitingFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider objects passed to it at create time, so
   * every provider must be assigned before any line that passes it on, or the factory would hold
   * null. For example, getContextProvider is set before the two preference providers that need it,
   * and getSchedulerProvider before both service providers. Nothing is constructed here;
   * DoubleCheck defers creation to the first get().
   */
  private void initialize(final Builder builder) {
    this.flightsPlatformComponent = builder.flightsPlatformComponent;
    this.getHttpClientBuilderFactoryProvider = new HttpClientBuilderFactoryProvider(builder.flightsPlatformComponent);
    // Error interceptor depends only on the module, so it can be created first.
    this.provideRailsErrorInterceptorProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsErrorInterceptorFactory.create(builder.railsDBookingResultWaitingModule));
    this.getAppVersionProvider = new AppVersionProvider(builder.flightsPlatformComponent);
    this.getContextProvider = new ContextProvider(builder.flightsPlatformComponent);
    this.provideConfigSharedPreferencesProvider = DoubleCheck.provider(RailsBaseModule_ProvideConfigSharedPreferencesFactory.create(builder.railsDBookingResultWaitingModule, getContextProvider));
    this.provideMigrationSharedPreferencesProvider = DoubleCheck.provider(RailsBaseModule_ProvideMigrationSharedPreferencesFactory.create(builder.railsDBookingResultWaitingModule, getContextProvider));
    this.getTravellerIdentityHelperProvider = new TravellerIdentityHelperProvider(builder.flightsPlatformComponent);
    // Utid reads both preference providers set just above plus the traveller identity adapter set
    // on the previous line.
    this.getUtidProvider = DoubleCheck.provider(RailsBaseModule_GetUtidFactory.create(builder.railsDBookingResultWaitingModule, provideConfigSharedPreferencesProvider, provideMigrationSharedPreferencesProvider, getTravellerIdentityHelperProvider));
    // Headers combine the app version adapter with the cached utid.
    this.provideRailsCustomHeadersProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsCustomHeadersFactory.create(builder.railsDBookingResultWaitingModule, getAppVersionProvider, getUtidProvider));
    this.provideRailsAddHeadersInterceptorProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory.create(builder.railsDBookingResultWaitingModule, provideRailsCustomHeadersProvider));
    this.providePerimeterXClientDecoratorProvider = new PerimeterXClientDecoratorProvider(builder.flightsPlatformComponent);
    this.getAcgConfigurationRepositoryProvider = new AcgConfigurationRepositoryProvider(builder.flightsPlatformComponent);
    // Retrofit.Builder merges five inputs: the HTTP client builder factory, the error interceptor,
    // the add-headers interceptor, the client decorator and the ACG configuration repository.
    this.provideBaseBuilderProvider = DoubleCheck.provider(RailsBaseModule_ProvideBaseBuilderFactory.create(builder.railsDBookingResultWaitingModule, getHttpClientBuilderFactoryProvider, provideRailsErrorInterceptorProvider, provideRailsAddHeadersInterceptorProvider, providePerimeterXClientDecoratorProvider, getAcgConfigurationRepositoryProvider));
    this.provideIsUseingProdUrlProvider = DoubleCheck.provider(RailsBaseModule_ProvideIsUseingProdUrlFactory.create(builder.railsDBookingResultWaitingModule, getAcgConfigurationRepositoryProvider));
    // Retrofit is the cached base builder plus the prod-URL flag; because both are cached, all
    // later services share one configured client.
    this.provideRailsDbookingServiceRetrofitProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsDbookingServiceRetrofitFactory.create(builder.railsDBookingResultWaitingModule, provideBaseBuilderProvider, provideIsUseingProdUrlProvider));
    // Order-detail base service is created from the shared Retrofit provider; the payment base
    // service below uses the same one.
    this.provideRailsGetOrderDetailBaseServiceProvider = DoubleCheck.provider(RailsDBookingResultWaitingModule_ProvideRailsGetOrderDetailBaseServiceFactory.create(builder.railsDBookingResultWaitingModule, provideRailsDbookingServiceRetrofitProvider));
    this.getSchedulerProvider = new SchedulerProviderProvider(builder.flightsPlatformComponent);
    this.provideRailsOrderDetailMapperProvider = DoubleCheck.provider(RailsDBookingResultWaitingModule_ProvideRailsOrderDetailMapperFactory.create(builder.railsDBookingResultWaitingModule));
    // Each service joins a base service, the scheduler provider and a mapper; the payment service
    // below follows the same pattern.
    this.provideRailsGetOrderDetailServiceProvider = DoubleCheck.provider(RailsDBookingResultWaitingModule_ProvideRailsGetOrderDetailServiceFactory.create(builder.railsDBookingResultWaitingModule, provideRailsGetOrderDetailBaseServiceProvider, getSchedulerProvider, provideRailsOrderDetailMapperProvider));
    // Repository wraps the cached order-detail service, so repository and service are both single
    // per component.
    this.provideRailsOrderDetailRepositoryProvider = DoubleCheck.provider(RailsDBookingResultWaitingModule_ProvideRailsOrderDetailRepositoryFactory.create(builder.railsDBookingResultWaitingModule, provideRailsGetOrderDetailServiceProvider));
    this.provideRailsOrderEntityBehaviorSubjectProvider = DoubleCheck.provider(RailsDBookingResultWaitingModule_ProvideRailsOrderEntityBehaviorSubjectFactory.create(builder.railsDBookingResultWaitingModule));
    this.provideRailsOrderEntityForwardSubjectProvider = DoubleCheck.provider(RailsDBookingResultWaitingModule_ProvideRailsOrderEntityForwardSubjectFactory.create(builder.railsDBookingResultWaitingModule));
    this.provideRailsOrderPaymentBaseServiceProvider = DoubleCheck.provider(RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentBaseServiceFactory.create(builder.railsDBookingResultWaitingModule, provideRailsDbookingServiceRetrofitProvider));
    this.provideRailsOrderPaymentMapperProvider = DoubleCheck.provider(RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentMapperFactory.create(builder.railsDBookingResultWaitingModule));
    this.provideRailsOrderPaymentServiceProvider = DoubleCheck.provider(RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentServiceFactory.create(builder.railsDBookingResultWaitingModule, provideRailsOrderPaymentBaseServiceProvider, getSchedulerProvider, provideRailsOrderPaymentMapperProvider));
    this.provideRailsOrderPaymentRepositoryProvider = DoubleCheck.provider(RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentRepositoryFactory.create(builder.railsDBookingResultWaitingModule, provideRailsOrderPaymentServiceProvider));
    this.provideResultWaitingWatchdogProvider = DoubleCheck.provider(RailsDBookingResultWaitingModule_ProvideResultWaitingWatchdogFactory.create(builder.railsDBookingResultWaitingModule));
    this.getCtripDeviceProfileManagerProvider = new CtripDeviceProfileManagerProvider(builder.flightsPlatformComponent);
    this.getLocalizationManagerProvider = new LocalizationManagerProvider(builder.flightsPlatformComponent);
    // Presenter takes the module plus nine dependencies: both repositories, both subjects,
    // scheduler, watchdog, device profile manager, localization manager and ACG repository. Its
    // first get() pulls the whole network chain above into existence.
    this.provideRailsDBookingResultWaitingFragmentPresenterProvider = DoubleCheck.provider(RailsDBookingResultWaitingModule_ProvideRailsDBookingResultWaitingFragmentPresenterFactory.create(builder.railsDBookingResultWaitingModule, provideRailsOrderDetailRepositoryProvider, provideRailsOrderEntityBehaviorSubjectProvider, provideRailsOrderEntityForwardSubjectProvider, getSchedulerProvider, provideRailsOrderPaymentRepositoryProvider, provideResultWaitingWatchdogProvider, getCtripDeviceProfileManagerProvider, getLocalizationManagerProvider, getAcgConfigurationRepositoryProvider));
    this.provideLocalisationAttributorProvider = DoubleCheck.provider(RailsBaseModule_ProvideLocalisationAttributorFactory.create(builder.railsDBookingResultWaitingModule));
    this.provideRailsPlatformAnalyticsHelperProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory.create(builder.railsDBookingResultWaitingModule));
  }

  /**
   * Interface entry point; all work is in the private helper so the instance can be returned.
   */
  @Override
  public void inject(RailsDBookingResultWaitingFragment railsDBookingResultWaitingFragment) {
    injectRailsDBookingResultWaitingFragment(railsDBookingResultWaitingFragment);
  }

  /**
   * Fills base-fragment fields first, then the fragment's own fields. Each platform getter result
   * passes through checkNotNull, so a null from the platform component throws NullPointerException
   * with the given message instead of leaving a field empty.
   */
  private RailsDBookingResultWaitingFragment injectRailsDBookingResultWaitingFragment(RailsDBookingResultWaitingFragment instance) {
    // Reads the localization manager directly from the platform component, not through
    // getLocalizationManagerProvider; both paths call the same platform getter.
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(flightsPlatformComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // First call builds the presenter and everything it depends on; later calls on this component
    // return the same cached presenter.
    RailsDBookingResultWaitingFragment_MembersInjector.injectPresenter(instance, provideRailsDBookingResultWaitingFragmentPresenterProvider.get());
    RailsDBookingResultWaitingFragment_MembersInjector.injectLocalisationAttributorFactory(instance, provideLocalisationAttributorProvider.get());
    RailsDBookingResultWaitingFragment_MembersInjector.injectRailsPlatformAnalyticsHelper(instance, provideRailsPlatformAnalyticsHelperProvider.get());
    // Custom tabs handler has no adapter provider and is fetched from the platform component on
    // each injection.
    RailsDBookingResultWaitingFragment_MembersInjector.injectCustomTabsHandler(instance, Preconditions.checkNotNull(flightsPlatformComponent.getCustomTabsHandler(), "Cannot return null from a non-@Nullable component method"));
    // Fragment gets the ACG repository directly, while the presenter got it through the adapter
    // provider; both come from the same platform getter.
    RailsDBookingResultWaitingFragment_MembersInjector.injectAcgConfigurationRepository(instance, Preconditions.checkNotNull(flightsPlatformComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters may be called in any order and repeated; the last value wins. Only build() checks
   * completeness.
   */
  public static final class Builder {
    /**
     * Optional; build() creates a default module when this is left unset.
     */
    private RailsDBookingResultWaitingModule railsDBookingResultWaitingModule;

    /**
     * Required; build() fails when this is still null.
     */
    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {
    }

    /**
     * Example: builder().flightsPlatformComponent(p).build() succeeds with a fresh default module,
     * while builder().build() throws IllegalStateException naming FlightsPlatformComponent. Each
     * call returns a new component with its own cached objects.
     */
    public RailsDBookingResultWaitingFragment.RailsDBookingResultWaitingFragmentComponent build() {
      if (railsDBookingResultWaitingModule == null) {
        this.railsDBookingResultWaitingModule = new RailsDBookingResultWaitingModule();
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRailsDBookingResultWaitingFragment_RailsDBookingResultWaitingFragmentComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so passing null throws here rather than falling back to
     * the default module in build().
     */
    public Builder railsDBookingResultWaitingModule(RailsDBookingResultWaitingModule railsDBookingResultWaitingModule) {
      this.railsDBookingResultWaitingModule = Preconditions.checkNotNull(railsDBookingResultWaitingModule);
      return this;
    }

    /**
     * Null is rejected here too, so the IllegalStateException in build() only occurs when this
     * setter was never called.
     */
    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }

  /**
   * Adapter that exposes one platform getter as a Provider; the presenter factory takes it.
   */
  private static class CtripDeviceProfileManagerProvider implements Provider<CtripDeviceProfileManager> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    CtripDeviceProfileManagerProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public CtripDeviceProfileManager get() {
      // Not cached: every get() queries the platform component again, and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(flightsPlatformComponent.getCtripDeviceProfileManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the localization manager, passed only to the presenter factory.
   */
  private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    LocalizationManagerProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Scheduler adapter shared by both service factories and the presenter factory.
   */
  private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    SchedulerProviderProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter read only by the base Retrofit.Builder factory.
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
   * Supplies the app version String that feeds the custom header map.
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

  private static class PerimeterXClientDecoratorProvider implements Provider<PerimeterXClientDecorator> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    PerimeterXClientDecoratorProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public PerimeterXClientDecorator get() {
      // Unlike the other adapters, this one calls a provide-prefixed platform method rather than a
      // getter.
      return Preconditions.checkNotNull(flightsPlatformComponent.providePerimeterXClientDecorator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the base builder, the prod-URL flag and the presenter, each receiving whatever the
   * platform returns at get() time.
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
   * Context adapter read by both shared-preference factories.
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
   * Provider type is TravellerIdentityHandler, though the platform method it calls is
   * getTravellerIdentityHelper; its only consumer is the utid factory.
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
}
