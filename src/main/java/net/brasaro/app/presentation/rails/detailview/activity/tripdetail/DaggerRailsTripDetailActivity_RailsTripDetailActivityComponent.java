/*
 * Builds the object graph for the rail trip detail screen and injects it into a
 * RailsTripDetailActivity. The Builder takes a required FlightsPlatformComponent and an optional
 * RailsTripDetailActivityModule. The private constructor then runs initialize once, which chains
 * Provider objects taken from module factories and from small adapter classes that forward to the
 * platform component. Every module-backed provider is wrapped in DoubleCheck, so it yields one
 * cached instance for the life of this component, while the adapters query the platform component
 * on every get(). Calling inject fills the base-activity members first and then the screen's own
 * members, taking the presenter and localisation attributor from the cached providers.
 */
package net.brasaro.app.presentation.rails.detailview.activity.tripdetail;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.HashMap;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.app.data.rails.detailview.mapper.RailsSegmentsResultMapperImpl;
import net.brasaro.app.data.rails.detailview.service.RailsDetailViewBaseService;
import net.brasaro.app.data.rails.interceptor.RailsAddHeadersInterceptor;
import net.brasaro.app.data.rails.interceptor.RailsErrorInterceptor;
import net.brasaro.app.di.rails.RailsBaseModule_GetUtidFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideBaseBuilderFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideConfigSharedPreferencesFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideIsUseingProdUrlFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideLocalisationAttributorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideMigrationSharedPreferencesFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsContinueBookingViewModelMapperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsCustomHeadersFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsDetailViewBaseServiceFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsDetailViewModelsMapperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsDetailViewSegmentsRepositoryFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsDetailViewServiceFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsErrorInterceptorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPricingServiceRetrofitFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsSegmentsResultMapperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsSegmentsViewModelMapperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsSummaryViewModelMapperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsWatchDogFactory;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule_ProvideRailsDetailViewEntitySubjectFactory;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule_ProvideRailsDetailViewPresenterFactory;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule_ProvideRailsDetailViewViewModelSubjectFactory;
import net.brasaro.app.domain.rails.repository.RailsDetailViewSegmentsRepository;
import net.brasaro.app.domain.rails.service.RailsDetailViewService;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsDetailViewActivityPresenter;
import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsDetailViewViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsContinueBookingViewModelMapper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsDetailViewModelsMapper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsSegmentsViewModelMapper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsSummaryViewModelMapper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import retrofit2.Retrofit;

import rx.subjects.BehaviorSubject;

/**
 * Component that satisfies RailsTripDetailActivityComponent; one instance holds one set of cached
 * screen objects, so two activities injected by the same instance share a presenter, subjects and
 * network stack.
 */
@SuppressWarnings("unchecked")
public final class DaggerRailsTripDetailActivity_RailsTripDetailActivityComponent
    implements RailsTripDetailActivity.RailsTripDetailActivityComponent {
  /**
   * Assigned last in initialize because nothing else depends on it; it is read only by
   * injectRailsTripDetailActivity.
   */
  private Provider<LocalisationAttributorFactory> provideLocalisationAttributorProvider;

  private Provider<SharedPreferences> provideConfigSharedPreferencesProvider;

  /**
   * Uncached adapter: each get() asks the platform component again for its Context, but its two
   * consumers are cached, so in practice it is read at most twice.
   */
  private ContextProvider getContextProvider;

  private Provider<SharedPreferences> provideMigrationSharedPreferencesProvider;

  private TravellerIdentityHelperProvider getTravellerIdentityHelperProvider;

  /**
   * Cached string computed on first use from the config preferences, the migration preferences and
   * the traveller identity helper; later reads return that first value.
   */
  private Provider<String> getUtidProvider;

  private AppVersionProvider getAppVersionProvider;

  /**
   * Header map built once from the app version and the utid, then fed to the add-headers
   * interceptor, so both values are captured at the moment of the first network-stack request.
   */
  private Provider<HashMap<String, String>> provideRailsCustomHeadersProvider;

  private Provider<RailsErrorInterceptor> provideRailsErrorInterceptorProvider;

  private Provider<RailsAddHeadersInterceptor> provideRailsAddHeadersInterceptorProvider;

  private PerimeterXClientDecoratorProvider providePerimeterXClientDecoratorProvider;

  private AcgConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;

  private HttpClientBuilderFactoryProvider getHttpClientBuilderFactoryProvider;

  /**
   * Single Retrofit.Builder shared by anything built from it; here only the pricing-service
   * Retrofit consumes it.
   */
  private Provider<Retrofit.Builder> provideBaseBuilderProvider;

  /**
   * Cached flag read from the ACG configuration repository; the same Boolean feeds both the
   * Retrofit setup and the detail view models mapper, so the two cannot disagree within one
   * component.
   */
  private Provider<Boolean> provideIsUseingProdUrlProvider;

  private Provider<Retrofit> provideRailsPricingServiceRetrofitProvider;

  private Provider<RailsDetailViewBaseService> provideRailsDetailViewBaseServiceProvider;

  private Provider<RailsSegmentsResultMapperImpl> provideRailsSegmentsResultMapperProvider;

  private SchedulerProviderProvider getSchedulerProvider;

  private Provider<RailsDetailViewService> provideRailsDetailViewServiceProvider;

  private Provider<RailsDetailViewSegmentsRepository> provideRailsDetailViewSegmentsRepositoryProvider;

  private Provider<RailsSummaryViewModelMapper> provideRailsSummaryViewModelMapperProvider;

  private Provider<RailsContinueBookingViewModelMapper> provideRailsContinueBookingViewModelMapperProvider;

  private Provider<RailsSegmentsViewModelMapper> provideRailsSegmentsViewModelMapperProvider;

  private Provider<RailsDetailViewModelsMapper> provideRailsDetailViewModelsMapperProvider;

  /**
   * Cached subject, so the presenter and anything else injected from this component see the same
   * stream and its latest entity.
   */
  private Provider<BehaviorSubject<RailsDetailViewEntity>> provideRailsDetailViewEntitySubjectProvider;

  private Provider<BehaviorSubject<RailsDetailViewViewModel>>
      provideRailsDetailViewViewModelSubjectProvider;

  private Provider<RailsWatchdogHelper> provideRailsWatchDogProvider;

  private Provider<RailsPlatformAnalyticsHelper> provideRailsPlatformAnalyticsHelperProvider;

  /**
   * Cached presenter: a second inject call on the same component hands back the same presenter
   * object instead of a new one.
   */
  private Provider<RailsDetailViewActivityPresenter> provideRailsDetailViewPresenterProvider;

  /**
   * Kept for the direct non-null-checked calls in injectRailsTripDetailActivity; the adapters hold
   * their own reference to the same object.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  /**
   * Reached only through Builder.build, which has already ensured the module is set and the
   * platform component is present.
   */
  private DaggerRailsTripDetailActivity_RailsTripDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.flightsPlatformComponent = builder.flightsPlatformComponent;
    // The scheduler adapter feeds two consumers, the detail view service and the presenter, and
    // each may obtain its scheduler provider through a separate platform call.
    this.getSchedulerProvider =
        new SchedulerProviderProvider(builder.flightsPlatformComponent);
    this.getHttpClientBuilderFactoryProvider =
        new HttpClientBuilderFactoryProvider(builder.flightsPlatformComponent);
    // Needs only the module, so it can be built ahead of the header chain that the base builder
    // also consumes.
    this.provideRailsErrorInterceptorProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsErrorInterceptorFactory.create(
                builder.railsTripDetailActivityModule));
    this.getAppVersionProvider = new AppVersionProvider(builder.flightsPlatformComponent);
    this.getContextProvider = new ContextProvider(builder.flightsPlatformComponent);
    // Both preference providers take the same Context adapter and must exist before the utid
    // provider that reads them.
    this.provideConfigSharedPreferencesProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideConfigSharedPreferencesFactory.create(
                builder.railsTripDetailActivityModule, getContextProvider));
    this.provideMigrationSharedPreferencesProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideMigrationSharedPreferencesFactory.create(
                builder.railsTripDetailActivityModule, getContextProvider));
    this.getTravellerIdentityHelperProvider =
        new TravellerIdentityHelperProvider(builder.flightsPlatformComponent);
    // Dependency chain for the utid: config preferences, migration preferences and traveller
    // identity, all resolved on the first get() of this provider.
    this.getUtidProvider =
        DoubleCheck.provider(
            RailsBaseModule_GetUtidFactory.create(
                builder.railsTripDetailActivityModule,
                provideConfigSharedPreferencesProvider,
                provideMigrationSharedPreferencesProvider,
                getTravellerIdentityHelperProvider));
    // Depends on the app version adapter and the utid, which is why both are assigned above it.
    this.provideRailsCustomHeadersProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsCustomHeadersFactory.create(
                builder.railsTripDetailActivityModule, getAppVersionProvider, getUtidProvider));
    this.provideRailsAddHeadersInterceptorProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory.create(
                builder.railsTripDetailActivityModule, provideRailsCustomHeadersProvider));
    this.providePerimeterXClientDecoratorProvider =
        new PerimeterXClientDecoratorProvider(builder.flightsPlatformComponent);
    this.getAcgConfigurationRepositoryProvider =
        new AcgConfigurationRepositoryProvider(builder.flightsPlatformComponent);
    // The base builder combines five inputs: the HTTP client factory, the error interceptor, the
    // add-headers interceptor, the PerimeterX decorator and the ACG configuration repository; all
    // five are assigned above.
    this.provideBaseBuilderProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideBaseBuilderFactory.create(
                builder.railsTripDetailActivityModule,
                getHttpClientBuilderFactoryProvider,
                provideRailsErrorInterceptorProvider,
                provideRailsAddHeadersInterceptorProvider,
                providePerimeterXClientDecoratorProvider,
                getAcgConfigurationRepositoryProvider));
    this.provideIsUseingProdUrlProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideIsUseingProdUrlFactory.create(
                builder.railsTripDetailActivityModule, getAcgConfigurationRepositoryProvider));
    // Combines the shared base builder with the prod-URL flag; the detail view base service below
    // is created from this Retrofit.
    this.provideRailsPricingServiceRetrofitProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsPricingServiceRetrofitFactory.create(
                builder.railsTripDetailActivityModule,
                provideBaseBuilderProvider,
                provideIsUseingProdUrlProvider));
    this.provideRailsDetailViewBaseServiceProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsDetailViewBaseServiceFactory.create(
                builder.railsTripDetailActivityModule, provideRailsPricingServiceRetrofitProvider));
    this.provideRailsSegmentsResultMapperProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsSegmentsResultMapperFactory.create(
                builder.railsTripDetailActivityModule));
    // The service joins the network-facing base service, the segments result mapper and the
    // scheduler provider; the repository on the next assignment wraps this single cached service.
    this.provideRailsDetailViewServiceProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsDetailViewServiceFactory.create(
                builder.railsTripDetailActivityModule,
                provideRailsDetailViewBaseServiceProvider,
                provideRailsSegmentsResultMapperProvider,
                getSchedulerProvider));
    this.provideRailsDetailViewSegmentsRepositoryProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsDetailViewSegmentsRepositoryFactory.create(
                builder.railsTripDetailActivityModule, provideRailsDetailViewServiceProvider));
    this.provideRailsSummaryViewModelMapperProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsSummaryViewModelMapperFactory.create(
                builder.railsTripDetailActivityModule));
    this.provideRailsContinueBookingViewModelMapperProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsContinueBookingViewModelMapperFactory.create(
                builder.railsTripDetailActivityModule));
    this.provideRailsSegmentsViewModelMapperProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsSegmentsViewModelMapperFactory.create(
                builder.railsTripDetailActivityModule));
    // Composes the summary, continue-booking and segments mappers with the same prod-URL flag used
    // by the Retrofit setup.
    this.provideRailsDetailViewModelsMapperProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsDetailViewModelsMapperFactory.create(
                builder.railsTripDetailActivityModule,
                provideRailsSummaryViewModelMapperProvider,
                provideRailsContinueBookingViewModelMapperProvider,
                provideRailsSegmentsViewModelMapperProvider,
                provideIsUseingProdUrlProvider));
    // Both subjects come from the activity module rather than the base module and exist only to be
    // handed to the presenter.
    this.provideRailsDetailViewEntitySubjectProvider =
        DoubleCheck.provider(
            RailsTripDetailActivityModule_ProvideRailsDetailViewEntitySubjectFactory.create(
                builder.railsTripDetailActivityModule));
    this.provideRailsDetailViewViewModelSubjectProvider =
        DoubleCheck.provider(
            RailsTripDetailActivityModule_ProvideRailsDetailViewViewModelSubjectFactory.create(
                builder.railsTripDetailActivityModule));
    this.provideRailsWatchDogProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsWatchDogFactory.create(
                builder.railsTripDetailActivityModule));
    this.provideRailsPlatformAnalyticsHelperProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory.create(
                builder.railsTripDetailActivityModule));
    // Root of the graph: the first get() resolves the repository, service, Retrofit, builder,
    // interceptors, header map and utid in turn, then caches the presenter for every later call.
    this.provideRailsDetailViewPresenterProvider =
        DoubleCheck.provider(
            RailsTripDetailActivityModule_ProvideRailsDetailViewPresenterFactory.create(
                builder.railsTripDetailActivityModule,
                getSchedulerProvider,
                provideRailsDetailViewSegmentsRepositoryProvider,
                provideRailsDetailViewModelsMapperProvider,
                provideRailsDetailViewEntitySubjectProvider,
                provideRailsDetailViewViewModelSubjectProvider,
                provideRailsWatchDogProvider,
                provideRailsPlatformAnalyticsHelperProvider));
    // Has no inputs besides the module, so its position at the end does not matter for ordering.
    this.provideLocalisationAttributorProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideLocalisationAttributorFactory.create(
                builder.railsTripDetailActivityModule));
  }

  /**
   * Entry point used by the activity; it simply forwards to the member-filling method and discards
   * its return value.
   */
  @Override
  public void inject(RailsTripDetailActivity target) {
    injectRailsTripDetailActivity(target);
  }

  /**
   * Base-activity members are set before the screen's own members. Each platform value passes
   * through checkNotNull, so a null from the platform component raises a NullPointerException with
   * the given message instead of leaving a field unset.
   */
  private RailsTripDetailActivity injectRailsTripDetailActivity(RailsTripDetailActivity instance) {
    GoActivityBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.provideActivityStartStopCallback(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getFacebookAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getBundleSizeLogger(),
            "Cannot return null from a non-@Nullable component method"));
    // getPageNavigationHelper is called here and again for the screen's own navigationHelper;
    // these are two separate calls, so whether both fields hold one object depends on the platform
    // component.
    GoActivityBase_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getAppLaunchMonitoringGateway(),
            "Cannot return null from a non-@Nullable component method"));
    // The first inject triggers the full presenter build described above; a later inject with the
    // same component receives the cached presenter.
    RailsTripDetailActivity_MembersInjector.injectPresenter(
        instance, provideRailsDetailViewPresenterProvider.get());
    RailsTripDetailActivity_MembersInjector.injectCommaProvider(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getCommaProvider(),
            "Cannot return null from a non-@Nullable component method"));
    RailsTripDetailActivity_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    RailsTripDetailActivity_MembersInjector.injectLocalisationAttributorFactory(
        instance, provideLocalisationAttributorProvider.get());
    RailsTripDetailActivity_MembersInjector.injectAppsFlyerHelper(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getAppsFlyerHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // Uses getAcgConfigurationManager, a different platform method from
    // getAcgConfigurationRepository, which the network-stack adapter calls.
    RailsTripDetailActivity_MembersInjector.injectAcgConfigurationRepository(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getAcgConfigurationManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Returned for chaining only; the inject method above ignores it.
    return instance;
  }

  /**
   * Collects the two inputs; each setter may be called more than once and the last value wins.
   */
  public static final class Builder {
    private RailsTripDetailActivityModule railsTripDetailActivityModule;

    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a new RailsTripDetailActivityModule built with its
     * no-argument constructor, but a missing platform component fails with an
     * IllegalStateException naming that class, since every adapter and inject step needs it.
     */
    public RailsTripDetailActivity.RailsTripDetailActivityComponent build() {
      if (railsTripDetailActivityModule == null) {
        this.railsTripDetailActivityModule = new RailsTripDetailActivityModule();
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(
            FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRailsTripDetailActivity_RailsTripDetailActivityComponent(this);
    }

    /**
     * checkNotNull rejects null, so passing null cannot clear a module set earlier; it throws a
     * NullPointerException instead.
     */
    public Builder railsTripDetailActivityModule(
        RailsTripDetailActivityModule railsTripDetailActivityModule) {
      this.railsTripDetailActivityModule =
          Preconditions.checkNotNull(railsTripDetailActivityModule);
      return this;
    }

    /**
     * Also rejects null; leaving it unset is caught later by build.
     */
    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }

  /**
   * Each adapter class below holds the platform component and forwards every get() without
   * caching, failing with a NullPointerException if the platform returns null. This one feeds the
   * base builder and the prod-URL flag.
   */
  private static class AcgConfigurationRepositoryProvider
      implements Provider<ACGConfigurationRepository> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    AcgConfigurationRepositoryProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getAcgConfigurationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is the cached header-map provider, so in practice the app version is fetched
   * once per component.
   */
  private static class AppVersionProvider implements Provider<String> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    AppVersionProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getAppVersion(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Context from which both SharedPreferences providers are created.
   */
  private static class ContextProvider implements Provider<Context> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    ContextProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only when the cached base builder is first built.
   */
  private static class HttpClientBuilderFactoryProvider
      implements Provider<HttpClientBuilderFactory> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    HttpClientBuilderFactoryProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public HttpClientBuilderFactory get() {
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getHttpClientBuilderFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to providePerimeterXClientDecorator, a provide-named platform method, and is consumed
   * only by the base builder.
   */
  private static class PerimeterXClientDecoratorProvider
      implements Provider<PerimeterXClientDecorator> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    PerimeterXClientDecoratorProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public PerimeterXClientDecorator get() {
      return Preconditions.checkNotNull(
          flightsPlatformComponent.providePerimeterXClientDecorator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the detail view service and the presenter; each get() makes a separate platform
   * call.
   */
  private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    SchedulerProviderProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the utid provider, so the traveller identity is fetched once, when the utid
   * is first computed.
   */
  private static class TravellerIdentityHelperProvider
      implements Provider<TravellerIdentityHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    TravellerIdentityHelperProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public TravellerIdentityHandler get() {
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getTravellerIdentityHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
