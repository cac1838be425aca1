/*
 * Wires the explore home screen's dependencies: a builder takes a required platform component and
 * an optional module, the constructor links a chain of providers once, and inject fills a
 * fragment. Platform services are reached through small adapter providers that call the platform
 * component on every get and reject null results. Module factories are chained so the explore home
 * data binding draws on the inspiration groups network repository, the everywhere gateway, the
 * weekend and month section repositories and the recent destination repository. Only the presenter
 * provider is wrapped in DoubleCheck, so every fragment injected through one component instance
 * receives the same presenter.
 */
package net.brasaro.app.presentation.explorehome;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ExploreHomeDeeplinkGenerator;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideCacheFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideClassPresenterSelectorProviderFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideExploreErrorEventFactoryFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideExploreEverywhereGatewayFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideExploreFunnelRequestMapperFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideExploreHomeAutosuggestResultAnalyticsLoggerFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideExploreHomePresenterFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideExploreInspirationGroupsRepositoryFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideExploreInspirationGroupsServiceFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideExploreInspirationGroupsServiceOkHttpClientFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideExploreRecentDestinationRepositoryFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideGetExploreHomeDataFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideIdToMonthResourceConverterFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideIdToWeekResourceConverterFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideInMemoryMonthSectionRepositoryFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideInMemoryWeekendSectionRepositoryFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideNetworkResponseDateFormatFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideNetworkToEntityExploreInspirationGroupMapperFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideProxyExploreInspirationGroupsRepositoryFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvidePushRecentSearchFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideRecentPlaceImageryListToExploreSectionMapperFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideRecentPlacesWithImageryRepositoryFactory;
import net.brasaro.app.presentation.explorehome.di.ExploreHomeModule_ProvideTodayCalendarFactory;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.app.presentation.explorehome.presenter.ExploreHomePresenter;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * One instance holds one linked graph, so the presenter cached inside it lives as long as the
 * component and is shared by every fragment passed to inject.
 */
public final class DaggerExploreHomeFragment_ExploreHomeFragmentComponent implements ExploreHomeFragment.ExploreHomeFragmentComponent {
  /**
   * Kept so that inject can call the platform getters directly for the base fragment members,
   * which have no adapter provider fields of their own.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  /**
   * Set last in initialize, after all nine dependency providers it is built from exist; get on it
   * returns the first presenter created.
   */
  private Provider<ExploreHomePresenter> provideExploreHomePresenterProvider;

  /**
   * Like the fields below, assigned once in initialize and never reassigned, so the graph is fixed
   * after construction.
   */
  private ExploreHomeModule_ProvideExploreFunnelRequestMapperFactory provideExploreFunnelRequestMapperProvider;

  private ExploreHomeModule_ProvideExploreHomeAutosuggestResultAnalyticsLoggerFactory provideExploreHomeAutosuggestResultAnalyticsLoggerProvider;

  private ExploreHomeModule_ProvideClassPresenterSelectorProviderFactory provideClassPresenterSelectorProvider;

  private GetExploreHomeDeeplinkGeneratorProvider getExploreHomeDeeplinkGeneratorProvider;

  private GetRecentPlacesDataHandlerProvider getRecentPlacesDataHandlerProvider;

  private ExploreHomeModule_ProvidePushRecentSearchFactory providePushRecentSearchProvider;

  private GetExploreFunnelNavigatorProvider getExploreFunnelNavigatorProvider;

  private GetDeeplinkPageValidatorProvider getDeeplinkPageValidatorProvider;

  private ExploreHomeModule_ProvideGetExploreHomeDataFactory provideGetExploreHomeDataProvider;

  private ExploreHomeModule_ProvideExploreErrorEventFactoryFactory provideExploreErrorEventFactoryProvider;

  private GetHttpClientBuilderFactoryProvider getHttpClientBuilderFactoryProvider;

  private GetContextProvider getContextProvider;

  private ExploreHomeModule_ProvideCacheFactory provideCacheProvider;

  private ExploreHomeModule_ProvideExploreInspirationGroupsServiceOkHttpClientFactory provideExploreInspirationGroupsServiceOkHttpClientProvider;

  private ExploreHomeModule_ProvideExploreInspirationGroupsServiceFactory provideExploreInspirationGroupsServiceProvider;

  private ExploreHomeModule_ProvideNetworkResponseDateFormatFactory provideNetworkResponseDateFormatProvider;

  private ExploreHomeModule_ProvideNetworkToEntityExploreInspirationGroupMapperFactory provideNetworkToEntityExploreInspirationGroupMapperProvider;

  private GetLocalizationManagerProvider getLocalizationManagerProvider;

  private ExploreHomeModule_ProvideExploreInspirationGroupsRepositoryFactory provideExploreInspirationGroupsRepositoryProvider;

  private ExploreHomeModule_ProvideProxyExploreInspirationGroupsRepositoryFactory provideProxyExploreInspirationGroupsRepositoryProvider;

  private GetAcgConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;

  private ExploreHomeModule_ProvideExploreEverywhereGatewayFactory provideExploreEverywhereGatewayProvider;

  private ExploreHomeModule_ProvideIdToWeekResourceConverterFactory provideIdToWeekResourceConverterProvider;

  private ExploreHomeModule_ProvideTodayCalendarFactory provideTodayCalendarProvider;

  private ExploreHomeModule_ProvideInMemoryWeekendSectionRepositoryFactory provideInMemoryWeekendSectionRepositoryProvider;

  private ExploreHomeModule_ProvideIdToMonthResourceConverterFactory provideIdToMonthResourceConverterProvider;

  private ExploreHomeModule_ProvideInMemoryMonthSectionRepositoryFactory provideInMemoryMonthSectionRepositoryProvider;

  /**
   * Unlike the neighbouring get-prefixed adapters, this one calls provideGoDatabase on the
   * platform component.
   */
  private ProvideGoDatabaseProvider provideGoDatabaseProvider;

  private ProvideImageLoadingProvider provideImageLoadingProvider;

  private ExploreHomeModule_ProvideRecentPlacesWithImageryRepositoryFactory provideRecentPlacesWithImageryRepositoryProvider;

  private GetPlaceFormatterProvider getPlaceFormatterProvider;

  private ExploreHomeModule_ProvideRecentPlaceImageryListToExploreSectionMapperFactory provideRecentPlaceImageryListToExploreSectionMapperProvider;

  private ExploreHomeModule_ProvideExploreRecentDestinationRepositoryFactory provideExploreRecentDestinationRepositoryProvider;

  /**
   * Private, so Builder.build is the only way in, and build has already ensured both builder
   * fields are non-null.
   */
  private DaggerExploreHomeFragment_ExploreHomeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Stored before any provider is built, although only inject reads this field.
    this.flightsPlatformComponent = builder.flightsPlatformComponent;
    this.provideExploreFunnelRequestMapperProvider = ExploreHomeModule_ProvideExploreFunnelRequestMapperFactory.create(builder.exploreHomeModule);
    this.provideExploreHomeAutosuggestResultAnalyticsLoggerProvider = ExploreHomeModule_ProvideExploreHomeAutosuggestResultAnalyticsLoggerFactory.create(builder.exploreHomeModule);
    this.provideClassPresenterSelectorProvider = ExploreHomeModule_ProvideClassPresenterSelectorProviderFactory.create(builder.exploreHomeModule);
    // Adapter providers like this one do no work at construction; the platform getter runs only
    // when get is called.
    this.getExploreHomeDeeplinkGeneratorProvider = new GetExploreHomeDeeplinkGeneratorProvider(builder.flightsPlatformComponent);
    this.getRecentPlacesDataHandlerProvider = new GetRecentPlacesDataHandlerProvider(builder.flightsPlatformComponent);
    this.providePushRecentSearchProvider = ExploreHomeModule_ProvidePushRecentSearchFactory.create(builder.exploreHomeModule, getRecentPlacesDataHandlerProvider);
    this.getExploreFunnelNavigatorProvider = new GetExploreFunnelNavigatorProvider(builder.flightsPlatformComponent);
    this.getDeeplinkPageValidatorProvider = new GetDeeplinkPageValidatorProvider(builder.flightsPlatformComponent);
    this.getHttpClientBuilderFactoryProvider = new GetHttpClientBuilderFactoryProvider(builder.flightsPlatformComponent);
    this.getContextProvider = new GetContextProvider(builder.flightsPlatformComponent);
    this.provideCacheProvider = ExploreHomeModule_ProvideCacheFactory.create(builder.exploreHomeModule, getContextProvider);
    // The HTTP client is built from the platform builder factory and the cache above, and then
    // feeds the inspiration groups service on the next line.
    this.provideExploreInspirationGroupsServiceOkHttpClientProvider = ExploreHomeModule_ProvideExploreInspirationGroupsServiceOkHttpClientFactory.create(builder.exploreHomeModule, getHttpClientBuilderFactoryProvider, provideCacheProvider);
    this.provideExploreInspirationGroupsServiceProvider = ExploreHomeModule_ProvideExploreInspirationGroupsServiceFactory.create(builder.exploreHomeModule, provideExploreInspirationGroupsServiceOkHttpClientProvider);
    this.provideNetworkResponseDateFormatProvider = ExploreHomeModule_ProvideNetworkResponseDateFormatFactory.create(builder.exploreHomeModule);
    // The network-to-entity mapper takes the date format provider created just above.
    this.provideNetworkToEntityExploreInspirationGroupMapperProvider = ExploreHomeModule_ProvideNetworkToEntityExploreInspirationGroupMapperFactory.create(builder.exploreHomeModule, provideNetworkResponseDateFormatProvider);
    this.getLocalizationManagerProvider = new GetLocalizationManagerProvider(builder.flightsPlatformComponent);
    // Combines the service, the mapper and localization; each get on this factory pulls from those
    // three providers.
    this.provideExploreInspirationGroupsRepositoryProvider = ExploreHomeModule_ProvideExploreInspirationGroupsRepositoryFactory.create(builder.exploreHomeModule, provideExploreInspirationGroupsServiceProvider, provideNetworkToEntityExploreInspirationGroupMapperProvider, getLocalizationManagerProvider);
    // The proxy repository wraps the plain repository provider, and it is the proxy, not the plain
    // one, that reaches the explore home data binding.
    this.provideProxyExploreInspirationGroupsRepositoryProvider = ExploreHomeModule_ProvideProxyExploreInspirationGroupsRepositoryFactory.create(builder.exploreHomeModule, provideExploreInspirationGroupsRepositoryProvider);
    this.getAcgConfigurationRepositoryProvider = new GetAcgConfigurationRepositoryProvider(builder.flightsPlatformComponent);
    // The gateway and both resource converters below read the ACG configuration repository through
    // one shared adapter.
    this.provideExploreEverywhereGatewayProvider = ExploreHomeModule_ProvideExploreEverywhereGatewayFactory.create(builder.exploreHomeModule, getLocalizationManagerProvider, getAcgConfigurationRepositoryProvider);
    this.provideIdToWeekResourceConverterProvider = ExploreHomeModule_ProvideIdToWeekResourceConverterFactory.create(builder.exploreHomeModule, getAcgConfigurationRepositoryProvider);
    // A single today calendar provider is passed to both the weekend and the month section
    // repositories, so they are built from the same binding.
    this.provideTodayCalendarProvider = ExploreHomeModule_ProvideTodayCalendarFactory.create(builder.exploreHomeModule);
    // The weekend repository needs localization, the week converter and the today calendar, all
    // assigned on earlier lines.
    this.provideInMemoryWeekendSectionRepositoryProvider = ExploreHomeModule_ProvideInMemoryWeekendSectionRepositoryFactory.create(builder.exploreHomeModule, getLocalizationManagerProvider, provideIdToWeekResourceConverterProvider, provideTodayCalendarProvider);
    this.provideIdToMonthResourceConverterProvider = ExploreHomeModule_ProvideIdToMonthResourceConverterFactory.create(builder.exploreHomeModule, getAcgConfigurationRepositoryProvider);
    // Mirrors the weekend line with the month converter in place of the week converter.
    this.provideInMemoryMonthSectionRepositoryProvider = ExploreHomeModule_ProvideInMemoryMonthSectionRepositoryFactory.create(builder.exploreHomeModule, getLocalizationManagerProvider, provideIdToMonthResourceConverterProvider, provideTodayCalendarProvider);
    this.provideGoDatabaseProvider = new ProvideGoDatabaseProvider(builder.flightsPlatformComponent);
    this.provideImageLoadingProvider = new ProvideImageLoadingProvider(builder.flightsPlatformComponent);
    // Takes the recent places data handler, the places database and the image loading utility, all
    // reached through platform adapters.
    this.provideRecentPlacesWithImageryRepositoryProvider = ExploreHomeModule_ProvideRecentPlacesWithImageryRepositoryFactory.create(builder.exploreHomeModule, getRecentPlacesDataHandlerProvider, provideGoDatabaseProvider, provideImageLoadingProvider);
    this.getPlaceFormatterProvider = new GetPlaceFormatterProvider(builder.flightsPlatformComponent);
    // The section mapper formats places with the platform place formatter and localization.
    this.provideRecentPlaceImageryListToExploreSectionMapperProvider = ExploreHomeModule_ProvideRecentPlaceImageryListToExploreSectionMapperFactory.create(builder.exploreHomeModule, getPlaceFormatterProvider, getLocalizationManagerProvider);
    // Joins the imagery repository with the section mapper to produce recent destination sections.
    this.provideExploreRecentDestinationRepositoryProvider = ExploreHomeModule_ProvideExploreRecentDestinationRepositoryFactory.create(builder.exploreHomeModule, provideRecentPlacesWithImageryRepositoryProvider, provideRecentPlaceImageryListToExploreSectionMapperProvider);
    // Gathers five sources in a fixed argument order: proxy inspiration groups, everywhere
    // gateway, weekend sections, month sections and recent destinations.
    this.provideGetExploreHomeDataProvider = ExploreHomeModule_ProvideGetExploreHomeDataFactory.create(builder.exploreHomeModule, provideProxyExploreInspirationGroupsRepositoryProvider, provideExploreEverywhereGatewayProvider, provideInMemoryWeekendSectionRepositoryProvider, provideInMemoryMonthSectionRepositoryProvider, provideExploreRecentDestinationRepositoryProvider);
    this.provideExploreErrorEventFactoryProvider = ExploreHomeModule_ProvideExploreErrorEventFactoryFactory.create(builder.exploreHomeModule);
    // DoubleCheck caches the first presenter produced by the factory and returns it on later gets,
    // so the nine dependency providers are read only once for the presenter.
    this.provideExploreHomePresenterProvider = DoubleCheck.provider(ExploreHomeModule_ProvideExploreHomePresenterFactory.create(builder.exploreHomeModule, provideExploreFunnelRequestMapperProvider, provideExploreHomeAutosuggestResultAnalyticsLoggerProvider, provideClassPresenterSelectorProvider, getExploreHomeDeeplinkGeneratorProvider, providePushRecentSearchProvider, getExploreFunnelNavigatorProvider, getDeeplinkPageValidatorProvider, provideGetExploreHomeDataProvider, provideExploreErrorEventFactoryProvider));
  }

  /**
   * Interface entry point; it discards the fragment returned by the private helper.
   */
  @Override
  public void inject(ExploreHomeFragment fragment) {
    injectExploreHomeFragment(fragment);
  }

  /**
   * Base fragment members are set first, then the fragment's own members. Each platform value goes
   * through checkNotNull, so a null from the platform component throws a NullPointerException
   * carrying the message below and stops injection partway, leaving later members unset.
   */
  private ExploreHomeFragment injectExploreHomeFragment(ExploreHomeFragment instance) {
    // Calls the platform component directly rather than going through the localization adapter
    // field used by the providers.
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(flightsPlatformComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // Takes the cached presenter, so injecting two fragments with one component gives both the
    // same presenter object.
    ExploreHomeFragment_MembersInjector.injectPresenter(instance, provideExploreHomePresenterProvider.get());
    // Set last, with the same non-null check as the base members.
    ExploreHomeFragment_MembersInjector.injectShieldsUp(instance, Preconditions.checkNotNull(flightsPlatformComponent.getShieldsUp(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two inputs that initialize reads; build checks them before constructing the
   * component.
   */
  public static final class Builder {
    /**
     * No setter is shown for this field, so it starts null and build fills it with a new module. A
     * second build on the same builder reuses that module instance.
     */
    private ExploreHomeModule exploreHomeModule;

    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {
    }

    /**
     * Defaults the module when absent, then requires the platform component. For example, calling
     * build without flightsPlatformComponent throws IllegalStateException naming the component's
     * canonical class name, and no component is created.
     */
    public ExploreHomeFragment.ExploreHomeFragmentComponent build() {
      if (exploreHomeModule == null) {
        this.exploreHomeModule = new ExploreHomeModule();
      }
      if (flightsPlatformComponent == null) {
        // The message is built from the canonical class name, so it names the missing type
        // exactly.
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExploreHomeFragment_ExploreHomeFragmentComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so a later build failure can only mean this
     * setter was never called. A second call replaces the earlier value, and the builder is
     * returned for chaining.
     */
    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }

  /**
   * Each adapter like this one holds the platform component and calls one getter on every get,
   * with no caching of its own, so what callers receive depends on what the platform getter
   * returns each time.
   */
  private static class GetExploreHomeDeeplinkGeneratorProvider implements Provider<ExploreHomeDeeplinkGenerator> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetExploreHomeDeeplinkGeneratorProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public ExploreHomeDeeplinkGenerator get() {
      // checkNotNull turns a null from the platform getter into a NullPointerException with the
      // message shown, rather than passing null on to the presenter.
      return Preconditions.checkNotNull(flightsPlatformComponent.getExploreHomeDeeplinkGenerator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetRecentPlacesDataHandlerProvider implements Provider<RecentPlacesDataHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetRecentPlacesDataHandlerProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public RecentPlacesDataHandler get() {
      // Serves both the push recent search binding and the recent places with imagery repository.
      return Preconditions.checkNotNull(flightsPlatformComponent.getRecentPlacesDataHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetExploreFunnelNavigatorProvider implements Provider<ExploreFunnelNavigator> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetExploreFunnelNavigatorProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public ExploreFunnelNavigator get() {
      // Read once for the presenter, since the presenter provider is cached.
      return Preconditions.checkNotNull(flightsPlatformComponent.getExploreFunnelNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetDeeplinkPageValidatorProvider implements Provider<DeeplinkPageValidator> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetDeeplinkPageValidatorProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public DeeplinkPageValidator get() {
      // The validator is also a presenter dependency and so is read only when the first presenter
      // is built.
      return Preconditions.checkNotNull(flightsPlatformComponent.getDeeplinkPageValidator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetHttpClientBuilderFactoryProvider implements Provider<HttpClientBuilderFactory> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetHttpClientBuilderFactoryProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public HttpClientBuilderFactory get() {
      // Read through the HTTP client factory when the inspiration groups service client is
      // created.
      return Preconditions.checkNotNull(flightsPlatformComponent.getHttpClientBuilderFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetContextProvider implements Provider<Context> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetContextProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public Context get() {
      // Feeds only the cache binding in this graph.
      return Preconditions.checkNotNull(flightsPlatformComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetLocalizationManagerProvider implements Provider<LocalizationManager> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetLocalizationManagerProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public LocalizationManager get() {
      // Shared by the inspiration groups repository, the gateway, both section repositories and
      // the section mapper; inject calls the same platform getter separately.
      return Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetAcgConfigurationRepositoryProvider implements Provider<ACGConfigurationRepository> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetAcgConfigurationRepositoryProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      // Shared by the everywhere gateway and both the week and month resource converters.
      return Preconditions.checkNotNull(flightsPlatformComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideGoDatabaseProvider implements Provider<GoPlacesDatabase> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    ProvideGoDatabaseProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public GoPlacesDatabase get() {
      // A null database from the platform fails here, when the recent places with imagery
      // repository requests it, and not when the component is built.
      return Preconditions.checkNotNull(flightsPlatformComponent.provideGoDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Named after the platform method it calls, provideImageLoading, while the type it returns is
   * ImageLoadingUtil.
   */
  private static class ProvideImageLoadingProvider implements Provider<ImageLoadingUtil> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    ProvideImageLoadingProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public ImageLoadingUtil get() {
      // The same non-null check applies, so a missing image loading utility surfaces as a
      // NullPointerException when the imagery repository requests it.
      return Preconditions.checkNotNull(flightsPlatformComponent.provideImageLoading(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetPlaceFormatterProvider implements Provider<PlaceFormatter> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetPlaceFormatterProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public PlaceFormatter get() {
      // Used only by the recent place section mapper binding.
      return Preconditions.checkNotNull(flightsPlatformComponent.getPlaceFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
