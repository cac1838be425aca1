/*
 * Builds the dependency graph for one ObvaTroFragment and writes it into the fragment's fields.
 * initialize wires the providers once per component instance. Getter adapters forward to the
 * parent InspirationComponent, and module factories, some wrapped in DoubleCheck, combine those
 * adapters with the module. inject then fills the base-class fields straight from the parent,
 * followed by the fragment's own fields, taking the presenter from its memoised provider. Building
 * goes only through the Builder, which must receive both the module and the parent first.
 */
package net.brasaro.go.inspiration.fragment;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.inspiration.di.InspirationComponent;
import net.brasaro.go.inspiration.fragment.base.BaseInspirationFragment_MembersInjector;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideDestServiceFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideErrorEventFactoryFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideLocalisationAttributorFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideMapsNavigatorFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvidePlayServiceUtilFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvidePresenterFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideResultHandlerFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideStorageFactory;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule_ProvideTimelineQuoteToModelMapperFactory;
import net.brasaro.go.inspiration.presenter.ObvaTroFragmentPresenter;
import net.brasaro.go.inspiration.service.obvatro.ObvaTroResultHandler;
import net.brasaro.go.inspiration.service.obvatro.ObvaTroService;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.platform.util.PlayServicesUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import okhttp3.OkHttpClient;

/**
 * Dagger component that injects a ObvaTroFragment. Bindings come either from the
 * ObvaTroFragmentModule or from the parent InspirationComponent, and both must be supplied
 * to the Builder.
 */
public final class DaggerObvaTroFragment_ObvaTroFragmentComponent implements ObvaTroFragment.ObvaTroFragmentComponent {
  /**
   * Stored only so injectObvaTroFragment can ask the module for a maps navigator on each inject;
   * the factories in initialize take the module from the builder directly.
   */
  private ObvaTroFragmentModule obvaTroFragmentModule;
  
  /**
   * Memoised by DoubleCheck, so every fragment injected by this component instance gets the same
   * presenter, built around the same result handler, storage, Play Services utility and service.
   */
  private Provider<ObvaTroFragmentPresenter> providePresenterProvider;
  
  /**
   * Kept so injectObvaTroFragment can call the parent's getters directly; those calls are made
   * afresh on every inject, not cached.
   */
  private InspirationComponent inspirationComponent;
  
  private Provider<ObvaTroService> provideDestServiceProvider;
  
  private GetAcgConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;
  
  /**
   * Not wrapped in DoubleCheck, so this provider is not memoised by the component.
   */
  private ObvaTroFragmentModule_ProvideTimelineQuoteToModelMapperFactory provideTimelineQuoteToModelMapperProvider;
  
  private Provider<ObvaTroResultHandler> provideResultHandlerProvider;
  
  private Provider<Storage<String>> provideStorageProvider;
  
  private Provider<PlayServicesUtil> providePlayServiceUtilProvider;
  
  private ObvaTroFragmentModule_ProvideLocalisationAttributorFactory provideLocalisationAttributorProvider;
  
  private ObvaTroFragmentModule_ProvideErrorEventFactoryFactory provideErrorEventFactoryProvider;
  
  private GetLocalizationManagerProvider getLocalizationManagerProvider;
  
  private GetSchedulerProviderProvider getSchedulerProvider;
  
  private GetInspirationOkHttpClientProvider getInspirationOkHttpClientProvider;
  
  private GetLocalPriceCacheProvider getLocalPriceCacheProvider;
  
  private GetContextProvider getContextProvider;
  
  private GetDeeplinkPageValidatorProvider getDeeplinkPageValidatorProvider;
  
  private GetFlightsTopDealsDeeplinkGeneratorProvider getFlightsTopDealsDeeplinkGeneratorProvider;
  
  private GetExploreFunnelNavigatorProvider getExploreFunnelNavigatorProvider;
  
  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerObvaTroFragment_ObvaTroFragmentComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    this.inspirationComponent = builder.inspirationComponent;
    // Each provider is assigned before any factory that takes it, because create receives the
    // field's value at that moment; moving a line below its first use would hand null to that
    // factory.
    this.getLocalizationManagerProvider = new GetLocalizationManagerProvider(builder.inspirationComponent);
    this.getSchedulerProvider = new GetSchedulerProviderProvider(builder.inspirationComponent);
    this.getInspirationOkHttpClientProvider = new GetInspirationOkHttpClientProvider(builder.inspirationComponent);
    this.getAcgConfigurationRepositoryProvider = new GetAcgConfigurationRepositoryProvider(builder.inspirationComponent);
    // DoubleCheck memoises the first result, so one ObvaTroService exists per component
    // instance. The result handler and the presenter therefore share it.
    this.provideDestServiceProvider = DoubleCheck.provider(ObvaTroFragmentModule_ProvideDestServiceFactory.create(builder.obvaTroFragmentModule, getInspirationOkHttpClientProvider, getAcgConfigurationRepositoryProvider));
    this.getLocalPriceCacheProvider = new GetLocalPriceCacheProvider(builder.inspirationComponent);
    // Not memoised; it is passed to the result handler factory on the next line.
    this.provideTimelineQuoteToModelMapperProvider = ObvaTroFragmentModule_ProvideTimelineQuoteToModelMapperFactory.create(builder.obvaTroFragmentModule, getLocalizationManagerProvider, getLocalPriceCacheProvider);
    // Memoised; it takes the same memoised service provider as the presenter graph, which is why
    // the service is wired first.
    this.provideResultHandlerProvider = DoubleCheck.provider(ObvaTroFragmentModule_ProvideResultHandlerFactory.create(builder.obvaTroFragmentModule, getLocalizationManagerProvider, provideDestServiceProvider, provideTimelineQuoteToModelMapperProvider));
    this.getContextProvider = new GetContextProvider(builder.inspirationComponent);
    // Storage and the Play Services utility both take the Context adapter assigned just above;
    // each is memoised, one instance per component.
    this.provideStorageProvider = DoubleCheck.provider(ObvaTroFragmentModule_ProvideStorageFactory.create(builder.obvaTroFragmentModule, getContextProvider));
    this.providePlayServiceUtilProvider = DoubleCheck.provider(ObvaTroFragmentModule_ProvidePlayServiceUtilFactory.create(builder.obvaTroFragmentModule, getContextProvider));
    this.getDeeplinkPageValidatorProvider = new GetDeeplinkPageValidatorProvider(builder.inspirationComponent);
    this.getFlightsTopDealsDeeplinkGeneratorProvider = new GetFlightsTopDealsDeeplinkGeneratorProvider(builder.inspirationComponent);
    // The localisation attributor and the error event factory need only the module and are not
    // memoised.
    this.provideLocalisationAttributorProvider = ObvaTroFragmentModule_ProvideLocalisationAttributorFactory.create(builder.obvaTroFragmentModule);
    this.getExploreFunnelNavigatorProvider = new GetExploreFunnelNavigatorProvider(builder.inspirationComponent);
    this.provideErrorEventFactoryProvider = ObvaTroFragmentModule_ProvideErrorEventFactoryFactory.create(builder.obvaTroFragmentModule);
    // Wired last because it depends on eleven of the providers above plus the module. DoubleCheck
    // defers building until the first get, which happens in injectObvaTroFragment.
    this.providePresenterProvider = DoubleCheck.provider(ObvaTroFragmentModule_ProvidePresenterFactory.create(builder.obvaTroFragmentModule, getLocalizationManagerProvider, getSchedulerProvider, provideResultHandlerProvider, provideStorageProvider, providePlayServiceUtilProvider, getDeeplinkPageValidatorProvider, getFlightsTopDealsDeeplinkGeneratorProvider, getAcgConfigurationRepositoryProvider, provideLocalisationAttributorProvider, getExploreFunnelNavigatorProvider, provideErrorEventFactoryProvider));
    // Assigned after all factories; it is read only in injectObvaTroFragment, so its position does
    // not affect the wiring above.
    this.obvaTroFragmentModule = builder.obvaTroFragmentModule;
  }
  
  /**
   * Calling inject again on the same fragment gives it the same presenter but fresh values from
   * the parent's getters.
   */
  @Override
  public void inject(ObvaTroFragment fragment) {  
    injectObvaTroFragment(fragment);
  }
  
  /**
   * Fills fields in base-to-subclass order: GoFragmentBase, then BaseInspirationFragment, then
   * ObvaTroFragment. A null from any parent getter stops injection with a NullPointerException,
   * leaving the fields set before it in place.
   */
  private ObvaTroFragment injectObvaTroFragment(ObvaTroFragment instance) {  
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(inspirationComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(inspirationComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(inspirationComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(inspirationComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    BaseInspirationFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(inspirationComponent.getNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    // The first call here triggers building of the presenter and its whole graph; later injects
    // reuse that instance.
    ObvaTroFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    // Asks the module directly on each inject rather than through a memoised provider.
    ObvaTroFragment_MembersInjector.injectMapsNavigator(instance, ObvaTroFragmentModule_ProvideMapsNavigatorFactory.proxyProvideMapsNavigator(obvaTroFragmentModule));
    // The parent's event bus is fetched again here for the fragment's own field, separately from
    // the base-class field set above.
    ObvaTroFragment_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(inspirationComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    // Read straight from the parent, not through getAcgConfigurationRepositoryProvider.
    ObvaTroFragment_MembersInjector.injectAcgConfigurationRepository(instance, Preconditions.checkNotNull(inspirationComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  /**
   * Collects the two required inputs; each setter rejects null at once with a
   * NullPointerException, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private ObvaTroFragmentModule obvaTroFragmentModule;
    
    private InspirationComponent inspirationComponent;
    
    private Builder() {  
    }
    
    /**
     * Checks the module before the parent, so when neither is set the exception names the module.
     */
    public ObvaTroFragment.ObvaTroFragmentComponent build() {  
      if (obvaTroFragmentModule == null) {  
        throw new IllegalStateException(ObvaTroFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (inspirationComponent == null) {  
        throw new IllegalStateException(InspirationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerObvaTroFragment_ObvaTroFragmentComponent(this);
    }
    
    public Builder obvaTroFragmentModule(ObvaTroFragmentModule obvaTroFragmentModule) {  
      this.obvaTroFragmentModule = Preconditions.checkNotNull(obvaTroFragmentModule);
      return this;
    }
    
    public Builder inspirationComponent(InspirationComponent inspirationComponent) {  
      this.inspirationComponent = Preconditions.checkNotNull(inspirationComponent);
      return this;
    }
  }
  
  /**
   * Forwards each get to the parent's getter and rejects a null result; the other Get*Provider
   * classes below follow the same pattern for their own getter.
   */
  private static class GetLocalizationManagerProvider implements Provider<LocalizationManager> {
    private final InspirationComponent inspirationComponent;
    
    GetLocalizationManagerProvider(InspirationComponent inspirationComponent) {  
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
  private static class GetSchedulerProviderProvider implements Provider<SchedulerProvider> {
    private final InspirationComponent inspirationComponent;
    
    GetSchedulerProviderProvider(InspirationComponent inspirationComponent) {  
      this.inspirationComponent = inspirationComponent;
    }
    
    @Override
    public SchedulerProvider get() {  
      return Preconditions.checkNotNull(inspirationComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Used only by the service factory.
   */
  private static class GetInspirationOkHttpClientProvider implements Provider<OkHttpClient> {
    private final InspirationComponent inspirationComponent;
    
    GetInspirationOkHttpClientProvider(InspirationComponent inspirationComponent) {  
      this.inspirationComponent = inspirationComponent;
    }
    
    @Override
    public OkHttpClient get() {  
      return Preconditions.checkNotNull(inspirationComponent.getInspirationOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class GetAcgConfigurationRepositoryProvider implements Provider<ACGConfigurationRepository> {
    private final InspirationComponent inspirationComponent;
    
    GetAcgConfigurationRepositoryProvider(InspirationComponent inspirationComponent) {  
      this.inspirationComponent = inspirationComponent;
    }
    
    @Override
    public ACGConfigurationRepository get() {  
      return Preconditions.checkNotNull(inspirationComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Used only by the timeline mapper factory.
   */
  private static class GetLocalPriceCacheProvider implements Provider<LocalPriceCache> {
    private final InspirationComponent inspirationComponent;
    
    GetLocalPriceCacheProvider(InspirationComponent inspirationComponent) {  
      this.inspirationComponent = inspirationComponent;
    }
    
    @Override
    public LocalPriceCache get() {  
      return Preconditions.checkNotNull(inspirationComponent.getLocalPriceCache(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Shared by the storage and Play Services utility factories.
   */
  private static class GetContextProvider implements Provider<Context> {
    private final InspirationComponent inspirationComponent;
    
    GetContextProvider(InspirationComponent inspirationComponent) {  
      this.inspirationComponent = inspirationComponent;
    }
    
    @Override
    public Context get() {  
      return Preconditions.checkNotNull(inspirationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Used only by the presenter factory.
   */
  private static class GetDeeplinkPageValidatorProvider implements Provider<DeeplinkPageValidator> {
    private final InspirationComponent inspirationComponent;
    
    GetDeeplinkPageValidatorProvider(InspirationComponent inspirationComponent) {  
      this.inspirationComponent = inspirationComponent;
    }
    
    @Override
    public DeeplinkPageValidator get() {  
      return Preconditions.checkNotNull(inspirationComponent.getDeeplinkPageValidator(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class GetFlightsTopDealsDeeplinkGeneratorProvider implements Provider<FlightsTopDealsDeeplinkGenerator> {
    private final InspirationComponent inspirationComponent;
    
    GetFlightsTopDealsDeeplinkGeneratorProvider(InspirationComponent inspirationComponent) {  
      this.inspirationComponent = inspirationComponent;
    }
    
    @Override
    public FlightsTopDealsDeeplinkGenerator get() {  
      return Preconditions.checkNotNull(inspirationComponent.getFlightsTopDealsDeeplinkGenerator(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Used only by the presenter factory.
   */
  private static class GetExploreFunnelNavigatorProvider implements Provider<ExploreFunnelNavigator> {
    private final InspirationComponent inspirationComponent;
    
    GetExploreFunnelNavigatorProvider(InspirationComponent inspirationComponent) {  
      this.inspirationComponent = inspirationComponent;
    }
    
    @Override
    public ExploreFunnelNavigator get() {  
      return Preconditions.checkNotNull(inspirationComponent.getExploreFunnelNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
