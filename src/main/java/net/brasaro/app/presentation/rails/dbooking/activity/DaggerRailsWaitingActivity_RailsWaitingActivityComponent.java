/*
 * Wires the object graph for RailsWaitingActivity. A Builder collects a required
 * FlightsPlatformComponent and an optional RailsTripDetailActivityModule, the constructor turns
 * them into a chain of providers, and inject fills the activity's fields from that chain. Values
 * owned by the platform component are reached through small Source adapters that call it on every
 * get(). Values the module creates are wrapped in DoubleCheck, so each is built at most once per
 * component. The fare-check path runs from the presenter through repository, service and base
 * service down to a Retrofit instance whose builder carries error and header interceptors, and
 * nothing is built until inject first asks for a value.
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
import net.brasaro.app.data.rails.dbooking.dto.RailsFareCheckResultDto;
import net.brasaro.app.data.rails.dbooking.service.RailsFareCheckBaseService;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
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
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsErrorInterceptorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPricingServiceRetrofitFactory;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule_PresenterRailsWaitingActivityPresenterFactory;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule_ProvideParameterCreatorFactory;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule_ProvideRailsDetailToDBookingViewModelMapperFactory;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule_ProvideRailsFareCheckBaseServiceFactory;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule_ProvideRailsFareCheckMapperFactory;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule_ProvideRailsFareCheckRepositoryFactory;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule_ProvideRailsFareCheckServiceFactory;
import net.brasaro.app.domain.rails.repository.RailsFareCheckRepository;
import net.brasaro.app.domain.rails.service.RailsFareCheckService;
import net.brasaro.app.entity.rails.dbooking.RailsFareCheckedPriceFeeEntity;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsWaitingActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsDetailToDBookingViewModelMapper;
import net.brasaro.app.presentation.rails.util.RailsFareCheckParameterCreator;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import retrofit2.Retrofit;

/**
 * One instance holds one set of memoized providers, so every activity injected through the same
 * instance shares the presenter, the Retrofit and the other module-built objects.
 */
public final class DaggerRailsWaitingActivity_RailsWaitingActivityComponent implements RailsWaitingActivity.RailsWaitingActivityComponent {
  /**
   * Adapter fields such as this one hold no cached value; each get() goes back to the platform
   * component and repeats its null check.
   */
  private SchedulerProviderSource getSchedulerProvider;

  private AppVersionSource getAppVersionProvider;

  private ContextSource getContextProvider;

  private TravellerIdentityHandlerSource getTravellerIdentityHelperProvider;

  /**
   * Memoized by DoubleCheck. Its factory reads the config and migration preferences and the
   * traveller identity handler, so those are consulted only on the first get().
   */
  private Provider<String> getUtidProvider;

  private AcgConfigurationRepositorySource getAcgConfigurationRepositoryProvider;

  private Provider<Retrofit.Builder> provideBaseBuilderProvider;

  private CommaProviderSource getCommaProvider;

  /**
   * Kept directly, and not only inside the adapters, because injectRailsWaitingActivity calls the
   * component's getters itself for the base-activity fields.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  private Provider<LocalisationAttributorFactory> provideLocalisationAttributorProvider;

  private Provider<SharedPreferences> provideConfigSharedPreferencesProvider;

  private Provider<SharedPreferences> provideMigrationSharedPreferencesProvider;

  private HttpClientBuilderFactorySource getHttpClientBuilderFactoryProvider;

  private Provider<RailsErrorInterceptor> provideRailsErrorInterceptorProvider;

  /**
   * Headers map built from the app version and the id above. Since both providers are memoized,
   * the same map object reaches the add-headers interceptor on every use.
   */
  private Provider<HashMap<String,String>> provideRailsCustomHeadersProvider;

  private Provider<RailsAddHeadersInterceptor> provideRailsAddHeadersInterceptorProvider;

  private PerimeterXClientDecoratorSource providePerimeterXClientDecoratorProvider;

  /**
   * Shared by two consumers: the pricing Retrofit and the presenter both receive this memoized
   * flag, so they see one value for the component's lifetime.
   */
  private Provider<Boolean> provideIsUseingProdUrlProvider;

  private Provider<Retrofit> provideRailsPricingServiceRetrofitProvider;

  private Provider<RailsFareCheckBaseService> provideRailsFareCheckBaseServiceProvider;

  private Provider<RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity>> provideRailsFareCheckMapperProvider;

  private Provider<RailsFareCheckService> provideRailsFareCheckServiceProvider;

  private Provider<RailsFareCheckRepository> provideRailsFareCheckRepositoryProvider;

  private Provider<RailsDetailToDBookingViewModelMapper> provideRailsDetailToDBookingViewModelMapperProvider;

  private Provider<RailsFareCheckParameterCreator> provideParameterCreatorProvider;

  private PushCampaignAnalyticsHandlerSource getRailsPushCampaignAnalyticsHandlerProvider;

  /**
   * Memoized, so the presenter and everything beneath it are created once per component and not
   * once per inject call.
   */
  private Provider<RailsWaitingActivityPresenter> presenterRailsWaitingActivityPresenterProvider;

  /**
   * Built from the module alone, with no other provider as input.
   */
  private Provider<RailsPlatformAnalyticsHelper> provideRailsPlatformAnalyticsHelperProvider;

  /**
   * Only the Builder calls this, and build() has already ensured that the platform component is
   * set and the module exists.
   */
  private DaggerRailsWaitingActivity_RailsWaitingActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider fields as they stand at that
   * moment, so a field must be assigned before any later line passes it on. A field read before
   * its assignment would be captured as null and fail only when get() runs. For example,
   * getContextProvider is set before both preference providers, and getSchedulerProvider before
   * the fare-check service and the presenter.
   */
  private void initialize(final Builder builder) {

    this.flightsPlatformComponent = builder.flightsPlatformComponent;
    // DoubleCheck.provider makes the first get() call the factory and later calls return the same
    // object. It locks so that concurrent first calls still build only one.
    this.provideLocalisationAttributorProvider = DoubleCheck.provider(RailsBaseModule_ProvideLocalisationAttributorFactory.create(builder.railsTripDetailActivityModule));
    this.getHttpClientBuilderFactoryProvider = new HttpClientBuilderFactorySource(builder.flightsPlatformComponent);
    // The error interceptor needs no inputs beyond the module.
    this.provideRailsErrorInterceptorProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsErrorInterceptorFactory.create(builder.railsTripDetailActivityModule));
    this.getAppVersionProvider = new AppVersionSource(builder.flightsPlatformComponent);
    this.getContextProvider = new ContextSource(builder.flightsPlatformComponent);
    this.provideConfigSharedPreferencesProvider = DoubleCheck.provider(RailsBaseModule_ProvideConfigSharedPreferencesFactory.create(builder.railsTripDetailActivityModule, getContextProvider));
    this.provideMigrationSharedPreferencesProvider = DoubleCheck.provider(RailsBaseModule_ProvideMigrationSharedPreferencesFactory.create(builder.railsTripDetailActivityModule, getContextProvider));
    this.getTravellerIdentityHelperProvider = new TravellerIdentityHandlerSource(builder.flightsPlatformComponent);
    // The id depends on three providers assigned above. Because all of them are lazy, the
    // preferences and the identity handler are touched only when something downstream, such as the
    // headers, is first requested.
    this.getUtidProvider = DoubleCheck.provider(RailsBaseModule_GetUtidFactory.create(builder.railsTripDetailActivityModule, provideConfigSharedPreferencesProvider, provideMigrationSharedPreferencesProvider, getTravellerIdentityHelperProvider));
    this.provideRailsCustomHeadersProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsCustomHeadersFactory.create(builder.railsTripDetailActivityModule, getAppVersionProvider, getUtidProvider));
    this.provideRailsAddHeadersInterceptorProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsAddHeadersInterceptorFactory.create(builder.railsTripDetailActivityModule, provideRailsCustomHeadersProvider));
    this.providePerimeterXClientDecoratorProvider = new PerimeterXClientDecoratorSource(builder.flightsPlatformComponent);
    this.getAcgConfigurationRepositoryProvider = new AcgConfigurationRepositorySource(builder.flightsPlatformComponent);
    // The base Retrofit builder combines the HTTP client factory, both interceptors, the client
    // decorator and the configuration repository. The configuration repository adapter is reused
    // by the next line for the URL flag.
    this.provideBaseBuilderProvider = DoubleCheck.provider(RailsBaseModule_ProvideBaseBuilderFactory.create(builder.railsTripDetailActivityModule, getHttpClientBuilderFactoryProvider, provideRailsErrorInterceptorProvider, provideRailsAddHeadersInterceptorProvider, providePerimeterXClientDecoratorProvider, getAcgConfigurationRepositoryProvider));
    this.provideIsUseingProdUrlProvider = DoubleCheck.provider(RailsBaseModule_ProvideIsUseingProdUrlFactory.create(builder.railsTripDetailActivityModule, getAcgConfigurationRepositoryProvider));
    // On first use, asking for the presenter builds this chain: presenter, repository, service,
    // base service, this Retrofit, base builder, add-headers interceptor, headers, id,
    // preferences, context. Each link is built once and then reused.
    this.provideRailsPricingServiceRetrofitProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsPricingServiceRetrofitFactory.create(builder.railsTripDetailActivityModule, provideBaseBuilderProvider, provideIsUseingProdUrlProvider));
    this.provideRailsFareCheckBaseServiceProvider = DoubleCheck.provider(RailsTripDetailActivityModule_ProvideRailsFareCheckBaseServiceFactory.create(builder.railsTripDetailActivityModule, provideRailsPricingServiceRetrofitProvider));
    // Assigned late, but still before its two consumers on the following lines.
    this.getSchedulerProvider = new SchedulerProviderSource(builder.flightsPlatformComponent);
    this.provideRailsFareCheckMapperProvider = DoubleCheck.provider(RailsTripDetailActivityModule_ProvideRailsFareCheckMapperFactory.create(builder.railsTripDetailActivityModule));
    // The service receives the base service, the scheduler adapter and the mapper. Only the
    // adapter is uncached, so the scheduler is whatever the platform returns when the service is
    // first built.
    this.provideRailsFareCheckServiceProvider = DoubleCheck.provider(RailsTripDetailActivityModule_ProvideRailsFareCheckServiceFactory.create(builder.railsTripDetailActivityModule, provideRailsFareCheckBaseServiceProvider, getSchedulerProvider, provideRailsFareCheckMapperProvider));
    this.provideRailsFareCheckRepositoryProvider = DoubleCheck.provider(RailsTripDetailActivityModule_ProvideRailsFareCheckRepositoryFactory.create(builder.railsTripDetailActivityModule, provideRailsFareCheckServiceProvider));
    this.provideRailsDetailToDBookingViewModelMapperProvider = DoubleCheck.provider(RailsTripDetailActivityModule_ProvideRailsDetailToDBookingViewModelMapperFactory.create(builder.railsTripDetailActivityModule));
    this.provideParameterCreatorProvider = DoubleCheck.provider(RailsTripDetailActivityModule_ProvideParameterCreatorFactory.create(builder.railsTripDetailActivityModule));
    this.getCommaProvider = new CommaProviderSource(builder.flightsPlatformComponent);
    this.getRailsPushCampaignAnalyticsHandlerProvider = new PushCampaignAnalyticsHandlerSource(builder.flightsPlatformComponent);
    // The presenter takes eight inputs besides the module. The scheduler, comma provider and
    // push-campaign handler come through non-caching adapters, so the presenter's factory gets
    // whatever the platform component returns when the presenter is first built.
    this.presenterRailsWaitingActivityPresenterProvider = DoubleCheck.provider(RailsTripDetailActivityModule_PresenterRailsWaitingActivityPresenterFactory.create(builder.railsTripDetailActivityModule, provideRailsFareCheckRepositoryProvider, getSchedulerProvider, provideRailsDetailToDBookingViewModelMapperProvider, provideParameterCreatorProvider, getCommaProvider, getRailsPushCampaignAnalyticsHandlerProvider, provideIsUseingProdUrlProvider));
    this.provideRailsPlatformAnalyticsHelperProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory.create(builder.railsTripDetailActivityModule));
  }

  @Override
  public void inject(RailsWaitingActivity activity) {
    // The helper's return value is discarded; only its side effect of setting fields matters.
    injectRailsWaitingActivity(activity);
  }

  /**
   * Base-class fields are set first, then the activity's own. Each platform getter result is
   * checked, so a null from the platform throws NullPointerException with the given message and
   * leaves the activity partly injected.
   */
  private RailsWaitingActivity injectRailsWaitingActivity(RailsWaitingActivity instance) {
    GoActivityBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(instance, Preconditions.checkNotNull(flightsPlatformComponent.provideActivityStartStopCallback(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(flightsPlatformComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(flightsPlatformComponent.getBundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(flightsPlatformComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(flightsPlatformComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method"));
    // The localization manager is fetched from the platform component a second time for the
    // activity's own field. Whether both fields get the same object depends on that component.
    RailsWaitingActivity_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    RailsWaitingActivity_MembersInjector.injectLocalisationAttributorFactory(instance, provideLocalisationAttributorProvider.get());
    // Every activity injected through this component gets the same presenter instance, because its
    // provider is memoized.
    RailsWaitingActivity_MembersInjector.injectPresenter(instance, presenterRailsWaitingActivityPresenterProvider.get());
    RailsWaitingActivity_MembersInjector.injectRailsPlatformAnalyticsHelper(instance, provideRailsPlatformAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once through checkNotNull. Passing null throws, while never
   * calling a setter leaves the field null for build() to handle.
   */
  public static final class Builder {
    private FlightsPlatformComponent flightsPlatformComponent;

    private RailsTripDetailActivityModule railsTripDetailActivityModule;

    private Builder() {
    }

    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }

    public Builder railsTripDetailActivityModule(RailsTripDetailActivityModule railsTripDetailActivityModule) {
      this.railsTripDetailActivityModule = Preconditions.checkNotNull(railsTripDetailActivityModule);
      return this;
    }

    /**
     * The module is optional and defaults to a fresh instance. The platform component has no
     * default, so building without it throws IllegalStateException naming
     * FlightsPlatformComponent.
     */
    public RailsWaitingActivity.RailsWaitingActivityComponent build() {
      if (railsTripDetailActivityModule == null) {
        this.railsTripDetailActivityModule = new RailsTripDetailActivityModule();
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() call makes a new component, and with it a new set of memoized objects.
      return new DaggerRailsWaitingActivity_RailsWaitingActivityComponent(this);
    }
  }

  /**
   * Adapters like this one turn a platform getter into a Provider. Nothing is cached, so each
   * get() repeats the getter and its null check.
   */
  private static class SchedulerProviderSource implements Provider<SchedulerProvider> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    SchedulerProviderSource(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the app version string that the custom headers factory reads.
   */
  private static class AppVersionSource implements Provider<String> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    AppVersionSource(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getAppVersion(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Context consumed only by the two shared-preference factories.
   */
  private static class ContextSource implements Provider<Context> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    ContextSource(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the id factory, together with the two preference providers.
   */
  private static class TravellerIdentityHandlerSource implements Provider<TravellerIdentityHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    TravellerIdentityHandlerSource(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public TravellerIdentityHandler get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getTravellerIdentityHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by two factories: the base Retrofit builder and the URL flag.
   */
  private static class AcgConfigurationRepositorySource implements Provider<ACGConfigurationRepository> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    AcgConfigurationRepositorySource(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter's factory.
   */
  private static class CommaProviderSource implements Provider<CommaProvider> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    CommaProviderSource(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public CommaProvider get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getCommaProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter's factory.
   */
  private static class PushCampaignAnalyticsHandlerSource implements Provider<RailsPushCampaignAnalyticsHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    PushCampaignAnalyticsHandlerSource(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public RailsPushCampaignAnalyticsHandler get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getRailsPushCampaignAnalyticsHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the base Retrofit builder factory.
   */
  private static class PerimeterXClientDecoratorSource implements Provider<PerimeterXClientDecorator> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    PerimeterXClientDecoratorSource(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public PerimeterXClientDecorator get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.providePerimeterXClientDecorator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the HTTP client builder factory that the base Retrofit builder starts from.
   */
  private static class HttpClientBuilderFactorySource implements Provider<HttpClientBuilderFactory> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    HttpClientBuilderFactorySource(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public HttpClientBuilderFactory get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getHttpClientBuilderFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
