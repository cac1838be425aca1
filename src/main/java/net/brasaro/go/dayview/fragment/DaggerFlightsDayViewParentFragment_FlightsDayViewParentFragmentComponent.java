/*
 * Wires the dependencies of FlightsDayViewParentFragment from a parent DayViewComponent and a
 * DayViewActivityModule. Builder.build() checks both inputs and hands them to the constructor,
 * whose initialize() builds every provider once. Small adapter classes read objects from the
 * parent component on each get(). Module factories are wrapped in DoubleCheck, so each yields one
 * cached instance for the life of this component object. inject() then fills the fragment's
 * base-class fields first and its own fields second, taking values from the parent and from the
 * cached providers.
 */
package net.brasaro.go.dayview.fragment;

import android.content.Context;

import com.google.common.collect.Ordering;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dayview.dagger.DayViewComponent;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfigurator;
import net.brasaro.go.dayview.model.sortfilter.SortFilterInitialConfigurationProvider;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.module.DayViewActivityModule;
import net.brasaro.go.dayview.module.DayViewActivityModule_ProvideAppIndexingClientHandlerFactory;
import net.brasaro.go.dayview.module.DayViewActivityModule_ProvideComparatorQueueFactoryFactory;
import net.brasaro.go.dayview.module.DayViewActivityModule_ProvideDayViewConverterFactory;
import net.brasaro.go.dayview.module.DayViewActivityModule_ProvideDurationOrderingFactory;
import net.brasaro.go.dayview.module.DayViewActivityModule_ProvideInitialConfigurationProviderFactory;
import net.brasaro.go.dayview.module.DayViewActivityModule_ProvidePainOrderingFactory;
import net.brasaro.go.dayview.module.DayViewActivityModule_ProvidePriceOrderingFactory;
import net.brasaro.go.dayview.module.DayViewActivityModule_ProvideSortFilterConfiguratorFactory;
import net.brasaro.go.dayview.module.DayViewActivityModule_ProvideSortFilterMediatorFactory;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.util.rating.DayViewConverter;
import net.brasaro.go.dayview.util.rating.ExchangeLoader;
import net.brasaro.go.dayview.util.rating.ordering.ComparatorQueueFactory;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.util.AppIndexingClientHandler;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DaggerFlightsDayViewParentFragment_FlightsDayViewParentFragmentComponent
    implements FlightsDayViewParentFragment.FlightsDayViewParentFragmentComponent {
  /**
   * Providers backed by DayViewActivityModule factories; each is wrapped in DoubleCheck, so the
   * first get() creates the object and later calls return that same instance.
   */
  private Provider<SortFilterConfigurator> provideSortFilterConfiguratorProvider;

  private Provider<SortFilterInitialConfigurationProvider> provideInitialConfigurationProvider;

  private Provider<ComparatorQueueFactory> provideComparatorQueueFactoryProvider;

  private Provider<Ordering<DayViewItinerary>> provideDurationOrderingProvider;

  private Provider<Ordering<DayViewItinerary>> providePriceOrderingProvider;

  private Provider<Ordering<DayViewItinerary>> providePainOrderingProvider;

  private Provider<DayViewConverter> provideDayViewConverterProvider;

  private Provider<SortFilterViewModel> provideSortFilterMediatorProvider;

  private Provider<AppIndexingClientHandler> provideAppIndexingClientHandlerProvider;

  /**
   * Kept so inject can call the parent's getters directly, alongside the adapter providers below.
   */
  private DayViewComponent dayViewComponent;

  /**
   * Adapter providers do no caching: each get() asks the parent component again and throws
   * NullPointerException if it returns null.
   */
  private ItineraryUtilProvider getItineraryUtilProvider;

  private ContextProvider getContextProvider;

  private SharedPreferencesProviderProvider getSharedPreferencesProvider;

  private DayViewConfigurationProvider getDayViewConfigurationProvider;

  private LocalizationManagerProvider getLocalizationManagerProvider;

  private PassengerConfigurationProviderProvider getPassengerConfigurationProvider;

  private ExchangeLoaderProvider getExchangeLoaderProvider;

  private DaggerFlightsDayViewParentFragment_FlightsDayViewParentFragmentComponent(
      Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider field is read at the moment it is passed to a later
   * factory, so it must already be set. For example, provideComparatorQueueFactoryProvider is
   * assigned before the duration and price orderings that take it; swapped, those factories would
   * receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.dayViewComponent = builder.dayViewComponent;
    this.getItineraryUtilProvider = new ItineraryUtilProvider(builder.dayViewComponent);
    this.provideSortFilterConfiguratorProvider =
        DoubleCheck.provider(
            DayViewActivityModule_ProvideSortFilterConfiguratorFactory.create(
                builder.dayViewActivityModule, getItineraryUtilProvider));
    this.getContextProvider = new ContextProvider(builder.dayViewComponent);
    this.getSharedPreferencesProvider =
        new SharedPreferencesProviderProvider(builder.dayViewComponent);
    this.getDayViewConfigurationProvider =
        new DayViewConfigurationProvider(builder.dayViewComponent);
    // The method references act as Providers that call the parent getter on every get(), with no
    // null check here, unlike the adapter classes.
    this.provideInitialConfigurationProvider =
        DoubleCheck.provider(
            DayViewActivityModule_ProvideInitialConfigurationProviderFactory.create(
                builder.dayViewActivityModule,
                getContextProvider,
                getSharedPreferencesProvider,
                getDayViewConfigurationProvider,
                builder.dayViewComponent::getDayViewACGConfigurationRepository));
    this.getLocalizationManagerProvider = new LocalizationManagerProvider(builder.dayViewComponent);
    this.getPassengerConfigurationProvider =
        new PassengerConfigurationProviderProvider(builder.dayViewComponent);
    this.getExchangeLoaderProvider = new ExchangeLoaderProvider(builder.dayViewComponent);
    // This single cached provider feeds both the duration and price orderings, so both receive the
    // same ComparatorQueueFactory instance.
    this.provideComparatorQueueFactoryProvider =
        DoubleCheck.provider(
            DayViewActivityModule_ProvideComparatorQueueFactoryFactory.create(
                builder.dayViewActivityModule));
    this.provideDurationOrderingProvider =
        DoubleCheck.provider(
            DayViewActivityModule_ProvideDurationOrderingFactory.create(
                builder.dayViewActivityModule,
                provideComparatorQueueFactoryProvider,
                getItineraryUtilProvider));
    this.providePriceOrderingProvider =
        DoubleCheck.provider(
            DayViewActivityModule_ProvidePriceOrderingFactory.create(
                builder.dayViewActivityModule,
                provideComparatorQueueFactoryProvider,
                getItineraryUtilProvider));
    this.providePainOrderingProvider =
        DoubleCheck.provider(
            DayViewActivityModule_ProvidePainOrderingFactory.create(
                builder.dayViewActivityModule));
    // The converter depends on the three cached orderings plus four parent-backed providers.
    // Resolving it triggers creation of any ordering not yet built.
    this.provideDayViewConverterProvider =
        DoubleCheck.provider(
            DayViewActivityModule_ProvideDayViewConverterFactory.create(
                builder.dayViewActivityModule,
                getLocalizationManagerProvider,
                getItineraryUtilProvider,
                getPassengerConfigurationProvider,
                getExchangeLoaderProvider,
                provideDurationOrderingProvider,
                providePriceOrderingProvider,
                providePainOrderingProvider));
    // The sort/filter mediator combines the cached initial configuration with several parent
    // getters passed as method references. Because it is memoized, every fragment injected by this
    // component object shares one mediator.
    this.provideSortFilterMediatorProvider =
        DoubleCheck.provider(
            DayViewActivityModule_ProvideSortFilterMediatorFactory.create(
                builder.dayViewActivityModule,
                builder.dayViewComponent::getDayViewItineraryProcessor,
                provideInitialConfigurationProvider,
                getItineraryUtilProvider,
                builder.dayViewComponent::getStatefulItineraryMapper,
                builder.dayViewComponent::getSortOptionsProvider,
                builder.dayViewComponent::getSchedulers,
                builder.dayViewComponent::getPersistentFiltersHolder));
    this.provideAppIndexingClientHandlerProvider =
        DoubleCheck.provider(
            DayViewActivityModule_ProvideAppIndexingClientHandlerFactory.create(
                builder.dayViewActivityModule, getLocalizationManagerProvider));
  }

  @Override
  public void inject(FlightsDayViewParentFragment fragment) {
    injectFlightsDayViewParentFragment(fragment);
  }

  /**
   * Fills GoFragmentBase fields first, then fragment-specific ones. Any parent getter that returns
   * null aborts injection with a NullPointerException carrying the message below, leaving the
   * earlier fields already set.
   */
  private FlightsDayViewParentFragment injectFlightsDayViewParentFragment(
      FlightsDayViewParentFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            dayViewComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
        instance,
        Preconditions.checkNotNull(
            dayViewComponent.getInstrumentationEventBus(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            dayViewComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            dayViewComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    // get() on these DoubleCheck providers builds the object and its dependency chain on first
    // use; later injections reuse it.
    FlightsDayViewParentFragment_MembersInjector.injectSortFilterMediator(
        instance, provideSortFilterMediatorProvider.get());
    FlightsDayViewParentFragment_MembersInjector.injectAppIndexingClientHandler(
        instance, provideAppIndexingClientHandlerProvider.get());
    FlightsDayViewParentFragment_MembersInjector.injectPassengerConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            dayViewComponent.getPassengerConfigurationProvider(),
            "Cannot return null from a non-@Nullable component method"));
    FlightsDayViewParentFragment_MembersInjector.injectShieldsUp(
        instance,
        Preconditions.checkNotNull(
            dayViewComponent.getShieldsUp(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two inputs for the constructor. The parent component is required; the module is
   * optional.
   */
  public static final class Builder {
    private DayViewComponent dayViewComponent;

    private DayViewActivityModule dayViewActivityModule;

    private Builder() {}

    /**
     * A missing module is replaced by a fresh DayViewActivityModule, but a missing parent
     * component throws IllegalStateException naming the DayViewComponent class.
     */
    public FlightsDayViewParentFragment.FlightsDayViewParentFragmentComponent build() {
      if (dayViewActivityModule == null) {
        this.dayViewActivityModule = new DayViewActivityModule();
      }
      if (dayViewComponent == null) {
        throw new IllegalStateException(
            DayViewComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightsDayViewParentFragment_FlightsDayViewParentFragmentComponent(this);
    }

    /**
     * Passing null throws NullPointerException immediately, before build() is called.
     */
    public Builder dayViewActivityModule(DayViewActivityModule dayViewActivityModule) {
      this.dayViewActivityModule = Preconditions.checkNotNull(dayViewActivityModule);
      return this;
    }

    public Builder dayViewComponent(DayViewComponent dayViewComponent) {
      this.dayViewComponent = Preconditions.checkNotNull(dayViewComponent);
      return this;
    }
  }

  /**
   * Adapts a single parent-component getter to the Provider interface so module factories can take
   * it. The same shape repeats in each adapter class below.
   */
  private static class ItineraryUtilProvider implements Provider<ItineraryUtil> {
    private final DayViewComponent dayViewComponent;

    ItineraryUtilProvider(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public ItineraryUtil get() {
      return Preconditions.checkNotNull(
          dayViewComponent.getItineraryUtil(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Context used only by the initial sort/filter configuration factory.
   */
  private static class ContextProvider implements Provider<Context> {
    private final DayViewComponent dayViewComponent;

    ContextProvider(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          dayViewComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies SharedPreferencesProvider, consumed only by the initial sort/filter configuration
   * factory.
   */
  private static class SharedPreferencesProviderProvider
      implements Provider<SharedPreferencesProvider> {
    private final DayViewComponent dayViewComponent;

    SharedPreferencesProviderProvider(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public SharedPreferencesProvider get() {
      return Preconditions.checkNotNull(
          dayViewComponent.getSharedPrefsProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies DayViewConfiguration to the initial sort/filter configuration factory.
   */
  private static class DayViewConfigurationProvider implements Provider<DayViewConfiguration> {
    private final DayViewComponent dayViewComponent;

    DayViewConfigurationProvider(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public DayViewConfiguration get() {
      return Preconditions.checkNotNull(
          dayViewComponent.getDayViewConfiguration(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies LocalizationManager to the converter and app-indexing handler factories. inject calls
   * the parent getter directly instead of using this adapter.
   */
  private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
    private final DayViewComponent dayViewComponent;

    LocalizationManagerProvider(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(
          dayViewComponent.getLocalizationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the converter factory. inject fetches the same object from the parent on its own.
   */
  private static class PassengerConfigurationProviderProvider
      implements Provider<PassengerConfigurationProvider> {
    private final DayViewComponent dayViewComponent;

    PassengerConfigurationProviderProvider(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public PassengerConfigurationProvider get() {
      return Preconditions.checkNotNull(
          dayViewComponent.getPassengerConfigurationProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies ExchangeLoader, whose only consumer here is the converter factory.
   */
  private static class ExchangeLoaderProvider implements Provider<ExchangeLoader> {
    private final DayViewComponent dayViewComponent;

    ExchangeLoaderProvider(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public ExchangeLoader get() {
      return Preconditions.checkNotNull(
          dayViewComponent.getExchangeLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
