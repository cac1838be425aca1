/*
 * Assembles the object graph for a DestinationFragment. initialize links one Provider per
 * dependency, and inject fills the fragment's fields from those providers or straight from the
 * InspirationComponent. Values the InspirationComponent exposes are reached through small nested
 * providers that call it on every get. Values the ObvaTroFragmentModule makes come from its
 * factories. The destination service, result handler, storage, Play services util and presenter
 * are wrapped in DoubleCheck, so each is made once per component instance on first use and then
 * shared; the other module factories build a new object whenever asked.
 */
package net.brasaro.app.presentation.destination.fragment;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.domain.destination.repository.DestinationNearbyListRepository;
import net.brasaro.app.domain.destination.repository.DestinationRepository;
import net.brasaro.app.presentation.destination.presenter.DestinationPresenter;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.inspiration.di.InspirationComponent;
import net.brasaro.go.inspiration.fragment.base.BaseInspirationFragment_MembersInjector;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideDestServiceFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideDestinationPresenterFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideErrorEventFactoryFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideLocalisationAttributorFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvidePlayServiceUtilFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideResultHandlerFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideStorageFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideTimelineQuoteToModelMapperFactory;
import net.brasaro.go.inspiration.service.obvatro.ObvaTroResultHandler;
import net.brasaro.go.inspiration.service.obvatro.ObvaTroService;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.platform.util.PlayServicesUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import okhttp3.OkHttpClient;

/**
 * Builds the DestinationFragment graph from a ObvaTroFragmentModule and an
 * InspirationComponent. Both are required at build time.
 */
public final class DaggerDestinationFragment_DestinationFragmentComponent
    implements DestinationFragment.DestinationFragmentComponent {
  /**
   * Kept apart from the providers so inject can read the localization manager, navigation helper
   * and other base fields directly.
   */
  private InspirationComponent inspirationComponent;

  private LocalizationManagerProvider getLocalizationManagerProvider;

  private InspirationSchedulerProvider getSchedulerProvider;

  private InspirationOkHttpClientProvider getInspirationOkHttpClientProvider;

  private AcgConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;

  /**
   * Memoized: the first get builds the service from the OkHttpClient and ACG configuration
   * providers, and every later get returns that same instance.
   */
  private Provider<ObvaTroService> provideDestServiceProvider;

  private LocalPriceCacheProvider getLocalPriceCacheProvider;

  /**
   * Unscoped factory: each get asks the module for a new mapper, built from the localization
   * manager and local price cache providers.
   */
  private ObvaTroFragmentModule_ProvideTimelineQuoteToModelMapperFactory
      provideTimelineQuoteToModelMapperProvider;

  private Provider<ObvaTroResultHandler> provideResultHandlerProvider;

  private ContextProvider getContextProvider;

  /**
   * Scoped like the service and built from the Context that the InspirationComponent supplies.
   */
  private Provider<Storage<String>> provideStorageProvider;

  private Provider<PlayServicesUtil> providePlayServiceUtilProvider;

  private DeeplinkPageValidatorProvider getDeeplinkPageValidatorProvider;

  private FlightsTopDealsDeeplinkGeneratorProvider getFlightsTopDealsDeeplinkGeneratorProvider;

  /**
   * Needs nothing but the module, so its factory takes no other provider.
   */
  private ObvaTroFragmentModule_ProvideLocalisationAttributorFactory
      provideLocalisationAttributorProvider;

  private ExploreFunnelNavigatorProvider getExploreFunnelNavigatorProvider;

  private ObvaTroFragmentModule_ProvideErrorEventFactoryFactory
      provideErrorEventFactoryProvider;

  private DestinationRepositoryProvider getDestinationRepositoryProvider;

  private DestinationNearbyListRepositoryProvider getDestinationNearbyListRepositoryProvider;

  /**
   * Top of the graph: the presenter factory receives thirteen of the providers above plus the
   * module, so its first get is what builds the scoped service, handler, storage and Play services
   * util.
   */
  private Provider<DestinationPresenter> provideDestinationPresenterProvider;

  private DaggerDestinationFragment_DestinationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory gets the current values of the provider fields, so any field read
   * here must already be assigned. No dependency is resolved in this method, because DoubleCheck
   * and the factories wait for a get before doing any work.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.inspirationComponent = builder.inspirationComponent;
    // This one LocalizationManagerProvider instance feeds the mapper, the result handler and the
    // presenter.
    this.getLocalizationManagerProvider =
        new LocalizationManagerProvider(builder.inspirationComponent);
    this.getSchedulerProvider = new InspirationSchedulerProvider(builder.inspirationComponent);
    this.getInspirationOkHttpClientProvider =
        new InspirationOkHttpClientProvider(builder.inspirationComponent);
    this.getAcgConfigurationRepositoryProvider =
        new AcgConfigurationRepositoryProvider(builder.inspirationComponent);
    this.provideDestServiceProvider =
        DoubleCheck.provider(
            ObvaTroFragmentModule_ProvideDestServiceFactory.create(
                builder.obvaTroFragmentModule,
                getInspirationOkHttpClientProvider,
                getAcgConfigurationRepositoryProvider));
    this.getLocalPriceCacheProvider = new LocalPriceCacheProvider(builder.inspirationComponent);
    this.provideTimelineQuoteToModelMapperProvider =
        ObvaTroFragmentModule_ProvideTimelineQuoteToModelMapperFactory.create(
            builder.obvaTroFragmentModule,
            getLocalizationManagerProvider,
            getLocalPriceCacheProvider);
    // Depends on the service and mapper providers assigned just above. Moving this assignment
    // before them would pass null into the factory, and the failure would only show on the first
    // get.
    this.provideResultHandlerProvider =
        DoubleCheck.provider(
            ObvaTroFragmentModule_ProvideResultHandlerFactory.create(
                builder.obvaTroFragmentModule,
                getLocalizationManagerProvider,
                provideDestServiceProvider,
                provideTimelineQuoteToModelMapperProvider));
    // The Context feeds both storage and the Play services util, so it is linked before either of
    // them.
    this.getContextProvider = new ContextProvider(builder.inspirationComponent);
    this.provideStorageProvider =
        DoubleCheck.provider(
            ObvaTroFragmentModule_ProvideStorageFactory.create(
                builder.obvaTroFragmentModule, getContextProvider));
    this.providePlayServiceUtilProvider =
        DoubleCheck.provider(
            ObvaTroFragmentModule_ProvidePlayServiceUtilFactory.create(
                builder.obvaTroFragmentModule, getContextProvider));
    this.getDeeplinkPageValidatorProvider =
        new DeeplinkPageValidatorProvider(builder.inspirationComponent);
    this.getFlightsTopDealsDeeplinkGeneratorProvider =
        new FlightsTopDealsDeeplinkGeneratorProvider(builder.inspirationComponent);
    this.provideLocalisationAttributorProvider =
        ObvaTroFragmentModule_ProvideLocalisationAttributorFactory.create(
            builder.obvaTroFragmentModule);
    this.getExploreFunnelNavigatorProvider =
        new ExploreFunnelNavigatorProvider(builder.inspirationComponent);
    this.provideErrorEventFactoryProvider =
        ObvaTroFragmentModule_ProvideErrorEventFactoryFactory.create(
            builder.obvaTroFragmentModule);
    this.getDestinationRepositoryProvider =
        new DestinationRepositoryProvider(builder.inspirationComponent);
    this.getDestinationNearbyListRepositoryProvider =
        new DestinationNearbyListRepositoryProvider(builder.inspirationComponent);
    // Assigned last because it consumes thirteen providers set earlier in this method.
    this.provideDestinationPresenterProvider =
        DoubleCheck.provider(
            ObvaTroFragmentModule_ProvideDestinationPresenterFactory.create(
                builder.obvaTroFragmentModule,
                getLocalizationManagerProvider,
                getSchedulerProvider,
                provideResultHandlerProvider,
                provideStorageProvider,
                providePlayServiceUtilProvider,
                getDeeplinkPageValidatorProvider,
                getFlightsTopDealsDeeplinkGeneratorProvider,
                getAcgConfigurationRepositoryProvider,
                provideLocalisationAttributorProvider,
                getExploreFunnelNavigatorProvider,
                provideErrorEventFactoryProvider,
                getDestinationRepositoryProvider,
                getDestinationNearbyListRepositoryProvider));
  }

  @Override
  public void inject(DestinationFragment destinationFragment) {
    injectDestinationFragment(destinationFragment);
  }

  /**
   * Fields are set base class first: GoFragmentBase, then BaseInspirationFragment, then
   * DestinationFragment's own. Each value is fetched at its own step, so a null from the
   * InspirationComponent throws there and leaves the later fields unset.
   */
  private DestinationFragment injectDestinationFragment(DestinationFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            inspirationComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
        instance,
        Preconditions.checkNotNull(
            inspirationComponent.getInstrumentationEventBus(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            inspirationComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            inspirationComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseInspirationFragment_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            inspirationComponent.getNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The only field taken from a local provider. Because it is DoubleCheck-wrapped, every
    // fragment injected by one component instance gets the same presenter, and the first inject is
    // the one that builds the whole presenter chain.
    DestinationFragment_MembersInjector.injectPresenter(
        instance, provideDestinationPresenterProvider.get());
    // The navigation helper is fetched again for the subclass's own field: the
    // InspirationComponent is called a second time rather than reusing the value passed to
    // BaseInspirationFragment.
    DestinationFragment_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            inspirationComponent.getNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The ScreenShareUtil field is filled from getBitmapUtil on the InspirationComponent.
    DestinationFragment_MembersInjector.injectScreenShareUtil(
        instance,
        Preconditions.checkNotNull(
            inspirationComponent.getBitmapUtil(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Neither has a default, so both setters must be called before
   * build.
   */
  public static final class Builder {
    private ObvaTroFragmentModule obvaTroFragmentModule;

    private InspirationComponent inspirationComponent;

    private Builder() {}

    public DestinationFragment.DestinationFragmentComponent build() {
      // The module is checked before the component, so when both are missing the error names
      // ObvaTroFragmentModule.
      if (obvaTroFragmentModule == null) {
        throw new IllegalStateException(
            ObvaTroFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (inspirationComponent == null) {
        throw new IllegalStateException(
            InspirationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDestinationFragment_DestinationFragmentComponent(this);
    }

    public Builder obvaTroFragmentModule(
        ObvaTroFragmentModule obvaTroFragmentModule) {
      // A null argument throws NullPointerException here; calling it again replaces the earlier
      // value.
      this.obvaTroFragmentModule =
          Preconditions.checkNotNull(obvaTroFragmentModule);
      return this;
    }

    public Builder inspirationComponent(InspirationComponent inspirationComponent) {
      this.inspirationComponent = Preconditions.checkNotNull(inspirationComponent);
      return this;
    }
  }

  /**
   * Each nested provider below holds the InspirationComponent and passes get on to one of its
   * accessors without caching. Repeated gets therefore return whatever that component returns each
   * time, and a null result throws NullPointerException with the shared message.
   */
  private static class DestinationNearbyListRepositoryProvider
      implements Provider<DestinationNearbyListRepository> {
    private final InspirationComponent inspirationComponent;

    DestinationNearbyListRepositoryProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public DestinationNearbyListRepository get() {
      return Preconditions.checkNotNull(
          inspirationComponent.getDestinationNearbyListRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DestinationRepositoryProvider implements Provider<DestinationRepository> {
    private final InspirationComponent inspirationComponent;

    DestinationRepositoryProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public DestinationRepository get() {
      return Preconditions.checkNotNull(
          inspirationComponent.getDestinationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExploreFunnelNavigatorProvider
      implements Provider<ExploreFunnelNavigator> {
    private final InspirationComponent inspirationComponent;

    ExploreFunnelNavigatorProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public ExploreFunnelNavigator get() {
      return Preconditions.checkNotNull(
          inspirationComponent.getExploreFunnelNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FlightsTopDealsDeeplinkGeneratorProvider
      implements Provider<FlightsTopDealsDeeplinkGenerator> {
    private final InspirationComponent inspirationComponent;

    FlightsTopDealsDeeplinkGeneratorProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public FlightsTopDealsDeeplinkGenerator get() {
      return Preconditions.checkNotNull(
          inspirationComponent.getFlightsTopDealsDeeplinkGenerator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeeplinkPageValidatorProvider implements Provider<DeeplinkPageValidator> {
    private final InspirationComponent inspirationComponent;

    DeeplinkPageValidatorProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public DeeplinkPageValidator get() {
      return Preconditions.checkNotNull(
          inspirationComponent.getDeeplinkPageValidator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Context used to build the scoped storage and Play services util.
   */
  private static class ContextProvider implements Provider<Context> {
    private final InspirationComponent inspirationComponent;

    ContextProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          inspirationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the timeline quote mapper factory.
   */
  private static class LocalPriceCacheProvider implements Provider<LocalPriceCache> {
    private final InspirationComponent inspirationComponent;

    LocalPriceCacheProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public LocalPriceCache get() {
      return Preconditions.checkNotNull(
          inspirationComponent.getLocalPriceCache(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the destination service factory and the presenter factory.
   */
  private static class AcgConfigurationRepositoryProvider
      implements Provider<ACGConfigurationRepository> {
    private final InspirationComponent inspirationComponent;

    AcgConfigurationRepositoryProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(
          inspirationComponent.getAcgConfigurationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the destination service factory, so the client is read when that scoped service
   * is first built.
   */
  private static class InspirationOkHttpClientProvider implements Provider<OkHttpClient> {
    private final InspirationComponent inspirationComponent;

    InspirationOkHttpClientProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(
          inspirationComponent.getInspirationOkHttpClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory; nothing else in this graph uses the scheduler provider.
   */
  private static class InspirationSchedulerProvider implements Provider<SchedulerProvider> {
    private final InspirationComponent inspirationComponent;

    InspirationSchedulerProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(
          inspirationComponent.getSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the mapper, the result handler and the presenter. inject does not use it and reads the
   * InspirationComponent directly instead.
   */
  private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
    private final InspirationComponent inspirationComponent;

    LocalizationManagerProvider(InspirationComponent inspirationComponent) {
      this.inspirationComponent = inspirationComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(
          inspirationComponent.getLocalizationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
