/*
 * Builds and holds the objects that fill an InspirationFeedFragment's injected fields. Shared
 * services come from a parent InspirationComponent, and feed-specific objects come from an
 * InspirationFeedFragmentModule. Callers go through builder(), supply both dependencies and call
 * build(); the constructor then wires every provider once in initialize. Each inject call copies
 * the parent's getters and the cached presenter into the fragment. Providers wrapped by
 * DoubleCheck keep one instance per component, so fragments injected by the same component share
 * the feed services, feed type factory, metrics and presenter, while the parent-backed providers
 * ask the parent again on every request.
 */
package net.brasaro.go.inspiration.fragment;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.util.Connectivity;
import net.brasaro.go.inspiration.analytics.FeedLoadMetricFactory;
import net.brasaro.go.inspiration.analytics.FeedPerformanceMonitor;
import net.brasaro.go.inspiration.di.InspirationComponent;
import net.brasaro.go.inspiration.di.factory.InspirationFeedTypeFactory;
import net.brasaro.go.inspiration.fragment.base.BaseInspirationFragment_MembersInjector;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_Provide2StageFeedsRepositoryFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideBasicFeedsResultDTOToModelMapperFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideCountryCardMapperFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideExploreHomeExperimentsFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideFeedMetricFactoryFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideFeedPerformanceMonitorFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideFeedV3ResultMapperFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideGeneralInspirationFeedTypePresenterFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideGetInspirationFeedsInteractorFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideInspirationFeedBaseUrlFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideInspirationFeedServiceFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideInspirationFeedServiceV3Factory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideInspirationFeedTypeFactoryFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideLocalisationAttributorFactoryFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideMetaMapperFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideNetworkInspirationFeedV2RepositoryFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideNetworkTrendingDestinationsFeedRepositoryFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvidePresenterFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideProxyInspirationFeedRepositoryFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideSharedPreferencesFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvideTrendingInspirationFeedTypePresenterFactory;
import net.brasaro.go.inspiration.module.InspirationFeedFragmentModule_ProvidesErrorEventFactoryFactory;
import net.brasaro.go.inspiration.presenter.InspirationFeedFragmentPresenter;
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService;
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedServiceV3;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationManager;

import okhttp3.OkHttpClient;

/**
 * Implements the fragment's component interface. Its only public entry points are builder() and
 * inject, and all wiring lives in private fields that initialize assigns exactly once.
 */
public final class DaggerInspirationFeedFragment_InspirationFeedFragmentComponent implements InspirationFeedFragment.InspirationFeedFragmentComponent {
  /**
   * Cached provider: DoubleCheck builds the V3 feed service on the first get and returns that same
   * instance afterwards, so the 2-stage repository talks through one service object per component.
   */
  private Provider<InspirationFeedServiceV3> provideInspirationFeedServiceV3Provider;

  /**
   * Cached like the V3 service; the one instance is shared by the V2 network repository and the
   * trending destinations repository.
   */
  private Provider<InspirationFeedService> provideInspirationFeedServiceProvider;

  /**
   * Cached presenter; every fragment injected through this component receives the same presenter
   * instance.
   */
  private Provider<InspirationFeedFragmentPresenter> providePresenterProvider;

  private Provider<FeedLoadMetricFactory> provideFeedMetricFactoryProvider;

  /**
   * Cached; both the presenter and the feeds interactor receive this provider, so they work with
   * one shared feed type factory.
   */
  private Provider<InspirationFeedTypeFactory> provideInspirationFeedTypeFactoryProvider;

  /**
   * Cached monitor, built from the analytics dispatcher, the cached metric factory, the
   * current-time object and the context.
   */
  private Provider<FeedPerformanceMonitor> provideFeedPerformanceMonitorProvider;

  /**
   * Kept for inject, which reads the base-fragment dependencies straight from the parent rather
   * than through provider fields.
   */
  private InspirationComponent inspirationComponent;

  /**
   * Wraps the parent's context getter; it is used for shared preferences, Connectivity objects and
   * the performance monitor.
   */
  private ContextProvider getContextProvider;

  private InspirationFeedFragmentModule_ProvideSharedPreferencesFactory provideSharedPreferencesProvider;

  private LocalizationManagerProvider getLocalizationManagerProvider;

  private DeeplinkPageValidatorProvider getDeeplinkPageValidatorProvider;

  private FlightsInspirationDeeplinkGeneratorProvider getFlightsInspirationDeeplinkGeneratorProvider;

  private ExploreFunnelNavigatorProvider getExploreFunnelNavigatorProvider;

  private InspirationOkHttpClientProvider getInspirationOkHttpClientProvider;

  private AcgConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;

  /**
   * Base URL provider fed from the ACG configuration repository; both feed services and the
   * trending repository depend on it.
   */
  private InspirationFeedFragmentModule_ProvideInspirationFeedBaseUrlFactory provideInspirationFeedBaseUrlProvider;

  private LocalPriceCacheProvider getLocalPriceCacheProvider;

  private InspirationFeedFragmentModule_ProvideBasicFeedsResultDTOToModelMapperFactory provideBasicFeedsResultDTOToModelMapperProvider;

  private InspirationFeedFragmentModule_ProvideNetworkInspirationFeedV2RepositoryFactory provideNetworkInspirationFeedV2RepositoryProvider;

  private InspirationFeedFragmentModule_ProvideMetaMapperFactory provideMetaMapperProvider;

  private InspirationFeedFragmentModule_ProvideCountryCardMapperFactory provideCountryCardMapperProvider;

  private InspirationFeedFragmentModule_ProvideFeedV3ResultMapperFactory provideFeedV3ResultMapperProvider;

  private InspirationFeedFragmentModule_Provide2StageFeedsRepositoryFactory provide2StageFeedsRepositoryProvider;

  private InspirationFeedFragmentModule_ProvideExploreHomeExperimentsFactory provideExploreHomeExperimentsProvider;

  /**
   * Combines the V2 network repository, the 2-stage V3 repository and the explore-home experiments
   * value. The feed type factory receives it alongside the trending repository.
   */
  private InspirationFeedFragmentModule_ProvideProxyInspirationFeedRepositoryFactory provideProxyInspirationFeedRepositoryProvider;

  private InspirationFeedFragmentModule_ProvideNetworkTrendingDestinationsFeedRepositoryFactory provideNetworkTrendingDestinationsFeedRepositoryProvider;

  private InspirationFeedFragmentModule_ProvideLocalisationAttributorFactoryFactory provideLocalisationAttributorFactoryProvider;

  private InspirationFeedFragmentModule_ProvideGeneralInspirationFeedTypePresenterFactory provideGeneralInspirationFeedTypePresenterProvider;

  private InspirationFeedFragmentModule_ProvideTrendingInspirationFeedTypePresenterFactory provideTrendingInspirationFeedTypePresenterProvider;

  private AnalyticsDispatcherProvider getAnalyticsDispatcherProvider;

  /**
   * Lambda provider: each get builds a new Connectivity around the context the parent returns at
   * that moment.
   */
  private Provider<Connectivity> connectivityProvider;

  /**
   * Supplies the parent's current-time object, and only the performance monitor uses it.
   */
  private CurrentTimeProvider currentTimeProvider;

  private InspirationFeedFragmentModule_ProvidesErrorEventFactoryFactory providesErrorEventFactoryProvider;

  private InspirationFeedFragmentModule_ProvideGetInspirationFeedsInteractorFactory provideGetInspirationFeedsInteractorProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * dependencies are present.
   */
  private DaggerInspirationFeedFragment_InspirationFeedFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.inspirationComponent = builder.inspirationComponent;
    this.getContextProvider = new ContextProvider(builder.inspirationComponent);
    this.provideSharedPreferencesProvider = InspirationFeedFragmentModule_ProvideSharedPreferencesFactory.create(builder.inspirationFeedFragmentModule, getContextProvider);
    this.getLocalizationManagerProvider = new LocalizationManagerProvider(builder.inspirationComponent);
    this.getDeeplinkPageValidatorProvider = new DeeplinkPageValidatorProvider(builder.inspirationComponent);
    this.getFlightsInspirationDeeplinkGeneratorProvider = new FlightsInspirationDeeplinkGeneratorProvider(builder.inspirationComponent);
    this.getExploreFunnelNavigatorProvider = new ExploreFunnelNavigatorProvider(builder.inspirationComponent);
    this.getInspirationOkHttpClientProvider = new InspirationOkHttpClientProvider(builder.inspirationComponent);
    this.getAcgConfigurationRepositoryProvider = new AcgConfigurationRepositoryProvider(builder.inspirationComponent);
    this.provideInspirationFeedBaseUrlProvider = InspirationFeedFragmentModule_ProvideInspirationFeedBaseUrlFactory.create(builder.inspirationFeedFragmentModule, getAcgConfigurationRepositoryProvider);
    // DoubleCheck wraps the factory so the service is created once per component, using the client
    // and base URL obtained on that first call.
    this.provideInspirationFeedServiceProvider = DoubleCheck.provider(InspirationFeedFragmentModule_ProvideInspirationFeedServiceFactory.create(builder.inspirationFeedFragmentModule, getInspirationOkHttpClientProvider, provideInspirationFeedBaseUrlProvider));
    this.getLocalPriceCacheProvider = new LocalPriceCacheProvider(builder.inspirationComponent);
    this.provideBasicFeedsResultDTOToModelMapperProvider = InspirationFeedFragmentModule_ProvideBasicFeedsResultDTOToModelMapperFactory.create(builder.inspirationFeedFragmentModule, provideSharedPreferencesProvider, getLocalizationManagerProvider, getLocalPriceCacheProvider);
    // The V2 network repository combines the cached service, the basic DTO mapper and the
    // localization manager.
    this.provideNetworkInspirationFeedV2RepositoryProvider = InspirationFeedFragmentModule_ProvideNetworkInspirationFeedV2RepositoryFactory.create(builder.inspirationFeedFragmentModule, provideInspirationFeedServiceProvider, provideBasicFeedsResultDTOToModelMapperProvider, getLocalizationManagerProvider);
    this.provideInspirationFeedServiceV3Provider = DoubleCheck.provider(InspirationFeedFragmentModule_ProvideInspirationFeedServiceV3Factory.create(builder.inspirationFeedFragmentModule, getInspirationOkHttpClientProvider, provideInspirationFeedBaseUrlProvider));
    this.provideMetaMapperProvider = InspirationFeedFragmentModule_ProvideMetaMapperFactory.create(builder.inspirationFeedFragmentModule);
    this.provideCountryCardMapperProvider = InspirationFeedFragmentModule_ProvideCountryCardMapperFactory.create(builder.inspirationFeedFragmentModule, getLocalizationManagerProvider, provideMetaMapperProvider);
    this.provideFeedV3ResultMapperProvider = InspirationFeedFragmentModule_ProvideFeedV3ResultMapperFactory.create(builder.inspirationFeedFragmentModule, provideCountryCardMapperProvider);
    // Mirrors the V2 setup but uses the cached V3 service and a result mapper built from the
    // country card and meta mappers.
    this.provide2StageFeedsRepositoryProvider = InspirationFeedFragmentModule_Provide2StageFeedsRepositoryFactory.create(builder.inspirationFeedFragmentModule, provideInspirationFeedServiceV3Provider, provideFeedV3ResultMapperProvider, getLocalizationManagerProvider);
    this.provideExploreHomeExperimentsProvider = InspirationFeedFragmentModule_ProvideExploreHomeExperimentsFactory.create(builder.inspirationFeedFragmentModule, getAcgConfigurationRepositoryProvider);
    // The experiments provider created just above is also passed to the general feed type
    // presenter, so both read from the same ACG-backed source.
    this.provideProxyInspirationFeedRepositoryProvider = InspirationFeedFragmentModule_ProvideProxyInspirationFeedRepositoryFactory.create(builder.inspirationFeedFragmentModule, provideNetworkInspirationFeedV2RepositoryProvider, provide2StageFeedsRepositoryProvider, provideExploreHomeExperimentsProvider);
    this.provideNetworkTrendingDestinationsFeedRepositoryProvider = InspirationFeedFragmentModule_ProvideNetworkTrendingDestinationsFeedRepositoryFactory.create(builder.inspirationFeedFragmentModule, provideInspirationFeedBaseUrlProvider, provideInspirationFeedServiceProvider, provideBasicFeedsResultDTOToModelMapperProvider);
    this.provideLocalisationAttributorFactoryProvider = InspirationFeedFragmentModule_ProvideLocalisationAttributorFactoryFactory.create(builder.inspirationFeedFragmentModule);
    this.provideGeneralInspirationFeedTypePresenterProvider = InspirationFeedFragmentModule_ProvideGeneralInspirationFeedTypePresenterFactory.create(builder.inspirationFeedFragmentModule, getLocalizationManagerProvider, provideLocalisationAttributorFactoryProvider, provideExploreHomeExperimentsProvider);
    this.provideTrendingInspirationFeedTypePresenterProvider = InspirationFeedFragmentModule_ProvideTrendingInspirationFeedTypePresenterFactory.create(builder.inspirationFeedFragmentModule, getLocalizationManagerProvider);
    // The cached feed type factory holds both repositories and both feed type presenters. One
    // instance reaches the interactor and the presenter below.
    this.provideInspirationFeedTypeFactoryProvider = DoubleCheck.provider(InspirationFeedFragmentModule_ProvideInspirationFeedTypeFactoryFactory.create(builder.inspirationFeedFragmentModule, provideProxyInspirationFeedRepositoryProvider, provideNetworkTrendingDestinationsFeedRepositoryProvider, provideGeneralInspirationFeedTypePresenterProvider, provideTrendingInspirationFeedTypePresenterProvider));
    this.getAnalyticsDispatcherProvider = new AnalyticsDispatcherProvider(builder.inspirationComponent);
    // Not cached: each call asks the parent for a context and wraps it. The metric factory below
    // receives this provider itself, not a Connectivity instance.
    this.connectivityProvider = () -> new Connectivity(getContextProvider.get());
    this.provideFeedMetricFactoryProvider = DoubleCheck.provider(InspirationFeedFragmentModule_ProvideFeedMetricFactoryFactory.create(builder.inspirationFeedFragmentModule, connectivityProvider));
    this.currentTimeProvider = new CurrentTimeProvider(builder.inspirationComponent);
    // The monitor depends on the cached metric factory, so the monitor and any other user of that
    // provider see one metric factory.
    this.provideFeedPerformanceMonitorProvider = DoubleCheck.provider(InspirationFeedFragmentModule_ProvideFeedPerformanceMonitorFactory.create(builder.inspirationFeedFragmentModule, getAnalyticsDispatcherProvider, provideFeedMetricFactoryProvider, currentTimeProvider, getContextProvider));
    this.providesErrorEventFactoryProvider = InspirationFeedFragmentModule_ProvidesErrorEventFactoryFactory.create(builder.inspirationFeedFragmentModule);
    // Pairs the cached feed type factory with the error-event factory; the presenter factory is
    // this provider's only consumer.
    this.provideGetInspirationFeedsInteractorProvider = InspirationFeedFragmentModule_ProvideGetInspirationFeedsInteractorFactory.create(builder.inspirationFeedFragmentModule, provideInspirationFeedTypeFactoryProvider, providesErrorEventFactoryProvider);
    // Built last because it consumes eight of the providers above. DoubleCheck makes the first
    // inject build the presenter and later injects reuse it. Example: injecting two fragments with
    // one component gives both the same presenter, while a second component would build its own.
    this.providePresenterProvider = DoubleCheck.provider(InspirationFeedFragmentModule_ProvidePresenterFactory.create(builder.inspirationFeedFragmentModule, provideSharedPreferencesProvider, getLocalizationManagerProvider, getDeeplinkPageValidatorProvider, getFlightsInspirationDeeplinkGeneratorProvider, getExploreFunnelNavigatorProvider, provideInspirationFeedTypeFactoryProvider, provideFeedPerformanceMonitorProvider, provideGetInspirationFeedsInteractorProvider));
  }

  @Override
  public void inject(InspirationFeedFragment inspirationFragment) {
    injectInspirationFeedFragment(inspirationFragment);
  }

  /**
   * Fills fields from the most general base class down: GoFragmentBase first, then
   * BaseInspirationFragment, then the fragment's own presenter and AppsFlyer helper. A parent
   * getter returning null stops injection with a NullPointerException carrying the message shown,
   * and fields set before that point stay assigned.
   */
  private InspirationFeedFragment injectInspirationFeedFragment(
      InspirationFeedFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(inspirationComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(inspirationComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(inspirationComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(inspirationComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    BaseInspirationFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(inspirationComponent.getNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    // The only member taken from a cached provider. The first call here triggers building the
    // whole feed graph behind the presenter.
    InspirationFeedFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    InspirationFeedFragment_MembersInjector.injectAppsFlyerHelper(instance, Preconditions.checkNotNull(inspirationComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required dependencies. The setters reject null at once, and build reports any
   * dependency that was never set.
   */
  public static final class Builder {
    private InspirationFeedFragmentModule inspirationFeedFragmentModule;

    private InspirationComponent inspirationComponent;

    /**
     * Private; a builder is obtained through the component's static builder().
     */
    private Builder() {
    }

    /**
     * Checks the module first. With neither dependency set, the error names
     * InspirationFeedFragmentModule; with only the module set, it names InspirationComponent.
     */
    public InspirationFeedFragment.InspirationFeedFragmentComponent build() {
      if (inspirationFeedFragmentModule == null) {
        throw new IllegalStateException(InspirationFeedFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (inspirationComponent == null) {
        throw new IllegalStateException(InspirationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInspirationFeedFragment_InspirationFeedFragmentComponent(this);
    }

    /**
     * Calling it again replaces the earlier module. Passing null throws NullPointerException
     * before anything is stored.
     */
    public Builder inspirationFeedFragmentModule(InspirationFeedFragmentModule inspirationFeedFragmentModule) {
      this.inspirationFeedFragmentModule = Preconditions.checkNotNull(inspirationFeedFragmentModule);
      return this;
    }

    /**
     * Same rule as the module setter: null is refused, and a repeated call overwrites.
     */
    public Builder inspirationComponent(InspirationComponent inspirationComponent) {
      this.inspirationComponent = Preconditions.checkNotNull(inspirationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's context getter into a Provider so factories can take it. It caches nothing
   * and asks the parent on each get.
   */
  private static class ContextProvider implements Provider<Context> {
    private final InspirationComponent inspirationComponent;

    ContextProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public Context get() {
      // A null context fails here with a NullPointerException, which surfaces inside whichever
      // factory or Connectivity lambda asked for it.
      return Preconditions.checkNotNull(inspirationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most widely used parent dependency: the DTO mapper, both feed repositories, the country
   * card mapper, both feed type presenters and the presenter all take this provider.
   */
  private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
    private final InspirationComponent inspirationComponent;

    LocalizationManagerProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(inspirationComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory.
   */
  private static class DeeplinkPageValidatorProvider implements Provider<DeeplinkPageValidator> {
    private final InspirationComponent inspirationComponent;

    DeeplinkPageValidatorProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public DeeplinkPageValidator get() {
      return Preconditions.checkNotNull(inspirationComponent.getDeeplinkPageValidator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory, alongside the deeplink validator.
   */
  private static class FlightsInspirationDeeplinkGeneratorProvider implements Provider<FlightsInspirationDeeplinkGenerator> {
    private final InspirationComponent inspirationComponent;

    FlightsInspirationDeeplinkGeneratorProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public FlightsInspirationDeeplinkGenerator get() {
      return Preconditions.checkNotNull(inspirationComponent.getFlightsInspirationDeeplinkGenerator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Another presenter-only dependency, read from the parent on each get.
   */
  private static class ExploreFunnelNavigatorProvider implements Provider<ExploreFunnelNavigator> {
    private final InspirationComponent inspirationComponent;

    ExploreFunnelNavigatorProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public ExploreFunnelNavigator get() {
      return Preconditions.checkNotNull(inspirationComponent.getExploreFunnelNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's HTTP client to both feed service factories, which pair it with the base
   * URL.
   */
  private static class InspirationOkHttpClientProvider implements Provider<OkHttpClient> {
    private final InspirationComponent inspirationComponent;

    InspirationOkHttpClientProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(inspirationComponent.getInspirationOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the base URL factory and the explore-home experiments factory.
   */
  private static class AcgConfigurationRepositoryProvider implements Provider<ACGConfigurationRepository> {
    private final InspirationComponent inspirationComponent;

    AcgConfigurationRepositoryProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(inspirationComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the basic feeds DTO mapper.
   */
  private static class LocalPriceCacheProvider implements Provider<LocalPriceCache> {
    private final InspirationComponent inspirationComponent;

    LocalPriceCacheProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public LocalPriceCache get() {
      return Preconditions.checkNotNull(inspirationComponent.getLocalPriceCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the feed performance monitor factory.
   */
  private static class AnalyticsDispatcherProvider implements Provider<AnalyticsDispatcher> {
    private final InspirationComponent inspirationComponent;

    AnalyticsDispatcherProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public AnalyticsDispatcher get() {
      return Preconditions.checkNotNull(inspirationComponent.getAnalyticsDispatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to the parent's currentTime method, which, unlike the other getters, has no get
   * prefix. The monitor factory is its only consumer.
   */
  private static class CurrentTimeProvider implements Provider<CurrentTime> {
    private final InspirationComponent inspirationComponent;

    CurrentTimeProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public CurrentTime get() {
      return Preconditions.checkNotNull(inspirationComponent.currentTime(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
