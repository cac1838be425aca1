/*
 * Wires up the objects a DayViewParentFragment needs and injects them into it. The Builder
 * collects a DayViewModule and a DayViewDependencies, and the constructor passes both to
 * initProviders. initProviders builds a chain of Provider objects, each fed the providers created
 * before it, ending in the provider of the SortFilterViewModel. When accept is called, it hands
 * the fragment to injectMembers, which sets the view model from that chain. The fragment's other
 * members are read directly from the dependencies. Providers wrapped in DoubleCheck hand out one
 * cached instance for the life of this component, while the other providers ask the dependencies
 * again on every get.
 */
package net.brasaro.go.dayview.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies;
import net.brasaro.flights.legacy.dayview.switchmaps.NavigationParamMapper;
import net.brasaro.flights.legacy.dayview.switchmaps.NavigationParamToSearchConfigMapper;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.configuration.DayViewVisibilityChecker;
import net.brasaro.go.dayview.model.sortfilter.DayViewItineraryProcessor;
import net.brasaro.go.dayview.model.sortfilter.DefaultSortFilterFactory;
import net.brasaro.go.dayview.model.sortfilter.FilterFactory;
import net.brasaro.go.dayview.model.sortfilter.InboundArrivalTimeComparator;
import net.brasaro.go.dayview.model.sortfilter.InboundArrivalTimeComparatorFactory;
import net.brasaro.go.dayview.model.sortfilter.InboundDepartureTimeComparator;
import net.brasaro.go.dayview.model.sortfilter.InboundDepartureTimeComparatorFactory;
import net.brasaro.go.dayview.model.sortfilter.ItineraryHelperFactory;
import net.brasaro.go.dayview.model.sortfilter.ItineraryRankComparator;
import net.brasaro.go.dayview.model.sortfilter.ItineraryRankComparatorFactory;
import net.brasaro.go.dayview.model.sortfilter.MultiTicketComparatorFactory;
import net.brasaro.go.dayview.model.sortfilter.OutboundArrivalComparator;
import net.brasaro.go.dayview.model.sortfilter.OutboundArrivalComparatorFactory;
import net.brasaro.go.dayview.model.sortfilter.OutboundDepartureComparator;
import net.brasaro.go.dayview.model.sortfilter.OutboundDepartureComparatorFactory;
import net.brasaro.go.dayview.model.sortfilter.PersistentFiltersHolder;
import net.brasaro.go.dayview.model.sortfilter.PriceComparator;
import net.brasaro.go.dayview.model.sortfilter.SortFilterChainFactory;
import net.brasaro.go.dayview.model.sortfilter.SortFilterFactory;
import net.brasaro.go.dayview.model.sortfilter.SortFilterInitialConfigurationProvider;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.model.sortfilter.SortOptionsProvider;
import net.brasaro.go.dayview.model.sortfilter.SortPriorityComparators;
import net.brasaro.go.dayview.model.sortfilter.SortPriorityListFactory;
import net.brasaro.go.dayview.model.sortfilter.SortTypeComparatorMapper;
import net.brasaro.go.dayview.pojo.DayViewItineraryFactory;
import net.brasaro.go.dayview.util.injection.AggregatorsProvider;
import net.brasaro.go.dayview.util.injection.DayViewItineraryMapper;
import net.brasaro.go.dayview.util.injection.ServiceFactory;
import net.brasaro.go.dayview.util.injection.StatefulItineraryMapper;
import net.brasaro.go.dayview.factories2.CallbackFactory;
import net.brasaro.go.dayview.factories2.DayViewModule;
import net.brasaro.go.dayview.factories2.DayViewUtilFactory2;
import net.brasaro.go.dayview.factories2.FilterSettingsFactory;
import net.brasaro.go.dayview.factories2.SearchControllerFactory;
import net.brasaro.go.dayview.factories2.SearchStateFactory;
import net.brasaro.go.dayview.factories2.SortFilterModelFactory;
import net.brasaro.go.dayview.factories2.SortFilterOptionsFactory;
import net.brasaro.go.dayview.factories2.SortFilterParamsFactory;
import net.brasaro.go.flights.cabin.enummap.CabinClassMapper;
import net.brasaro.go.flights.cabin.enummap.SearchConfigMapper;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DaggerDayViewComponent implements DayViewParentFragment.ParentSubcomponentBuilder {
    /**
     * This is the source of every externally supplied object; it is used both while building
     * providers and again on each injection.
     */
    private final DayViewDependencies dependencies;
    private Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * DoubleCheck-wrapped in initProviders, so every fragment injected by this component receives
     * the same SortFilterViewModel instance.
     */
    private Provider<SortFilterViewModel> presenterProvider;
    private Provider<ItineraryUtil> itineraryUtilProvider;
    /**
     * Assigned inline inside the argument list at the sortFilterProvider step and then reused by
     * three later factories; it must be set before any of them are created.
     */
    private Provider<DayViewACGConfigurationRepository> configurationProvider;
    private Provider<SortPriorityListFactory> sortFilterProvider;
    private Provider<PriceComparator> sortOptionProvider;
    private Provider<ItineraryRankComparator> sortOrderProvider;
    private Provider<OutboundArrivalComparator> filterProvider;
    private Provider<OutboundDepartureComparator> priceFilterProvider;
    private Provider<InboundArrivalTimeComparator> stopsFilterProvider;
    private Provider<InboundDepartureTimeComparator> airlineFilterProvider;
    private Provider<SortPriorityComparators> sortFilterStateProvider;
    private Provider<SortTypeComparatorMapper> sortFilterModelProvider;
    private Provider<CulturePreferencesRepository> culturePreferencesProvider;
    private Provider<DayViewVisibilityChecker> dayViewConfigurationProvider;
    private Provider<DayViewItineraryProcessor> dayViewModelProvider;
    private Provider<Context> contextProvider;
    private Provider<SharedPreferencesProvider> sharedPreferencesProvider;
    private Provider<DayViewConfiguration> dayViewConfigurationFlagsProvider;
    /**
     * Cached per component and shared by analyticsProvider and presenterProvider, so both receive
     * the same PersistentFiltersHolder.
     */
    private Provider<PersistentFiltersHolder> eventProvider;
    private Provider<SortFilterInitialConfigurationProvider> analyticsProvider;
    private Provider<DayViewItineraryFactory> passengerProvider;
    private Provider<PassengerConfigurationProvider> passengerConfigurationProvider;
    private Provider<AggregatorsProvider> resultsProvider;
    private Provider<DayViewItineraryMapper> detailsProvider;
    private Provider<StatefulItineraryMapper> legacyProvider;
    private Provider<SortOptionsProvider> itineraryProvider;
    
    /**
     * Builder has a private constructor, so this is the only way to obtain one.
     */
    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * Builds a new mapper on every call, with no caching, so each injected fragment gets its own
     * instance. The search-config part comes from the dependencies, while the navigation-param and
     * cabin-class mappers are created fresh here.
     */
    private NavigationParamToSearchConfigMapper createDayViewController() {
        final SearchConfigMapper searchConfigMapper = this.dependencies.flightsSearchStore();
        // Fails with a NullPointerException at injection time if the dependencies return null,
        // rather than passing null on into the mapper.
        Preconditions.checkNotNullFromComponent(searchConfigMapper);
        final SearchConfigMapper valueMapper = searchConfigMapper;
        final NavigationParamMapper navigationParamMapper = new NavigationParamMapper();
        final CabinClassMapper cabinClassMapper = new CabinClassMapper();
        return new NavigationParamToSearchConfigMapper(valueMapper, navigationParamMapper, cabinClassMapper);
    }
    
    /**
     * The order of steps matters: each factory receives provider fields, so every field it uses
     * must already be assigned. For example, sortFilterStateProvider needs the six comparator
     * providers above it, and presenterProvider needs almost everything, so it comes last.
     */
    private void initProviders(final DayViewModule dayViewModule, final DayViewDependencies dayViewDependencies) {
        this.itineraryUtilProvider = new ItineraryUtilFactory(dayViewDependencies);
        // configurationProvider is assigned here as a side effect of the argument expression;
        // dayViewConfigurationProvider, analyticsProvider and itineraryProvider read it later.
        this.sortFilterProvider = net.brasaro.go.dayview.model.sortfilter.DayViewConfigurationFactory.create(this.configurationProvider = new ConfigurationFactory(dayViewDependencies));
        // All six comparator-style providers share itineraryUtilProvider. It is unscoped, so each
        // get asks the dependencies again.
        this.sortOptionProvider = ItineraryHelperFactory.create(this.itineraryUtilProvider);
        this.sortOrderProvider = ItineraryRankComparatorFactory.create(this.itineraryUtilProvider);
        this.filterProvider = OutboundArrivalComparatorFactory.create(this.itineraryUtilProvider);
        this.priceFilterProvider = OutboundDepartureComparatorFactory.create(this.itineraryUtilProvider);
        this.stopsFilterProvider = InboundArrivalTimeComparatorFactory.create(this.itineraryUtilProvider);
        this.airlineFilterProvider = InboundDepartureTimeComparatorFactory.create(this.itineraryUtilProvider);
        // Combines the six comparator providers with a default factory and a multi-ticket
        // singleton into the provider of SortPriorityComparators.
        this.sortFilterStateProvider = SortFilterChainFactory.create(this.sortOptionProvider, this.sortOrderProvider, this.filterProvider, this.priceFilterProvider, this.stopsFilterProvider, this.airlineFilterProvider, DefaultSortFilterFactory.create(), MultiTicketComparatorFactory.getInstance());
        // SortFilterFactory pairs the sort-priority list with the comparator set to give
        // SortTypeComparatorMapper.
        this.sortFilterModelProvider = SortFilterFactory.create(this.sortFilterProvider, this.sortFilterStateProvider);
        this.culturePreferencesProvider = new CulturePreferencesRepositoryFactory(dayViewDependencies);
        // This is the DayViewConfigurationFactory in the configuration package, not the nested
        // class of the same name declared below.
        this.dayViewConfigurationProvider = net.brasaro.go.dayview.configuration.DayViewConfigurationFactory.create(this.configurationProvider, this.culturePreferencesProvider);
        // The itinerary processor depends on the util, the sort mapper, a service singleton and
        // the visibility checker, so all four must already exist.
        this.dayViewModelProvider = FilterFactory.create(this.itineraryUtilProvider, this.sortFilterModelProvider, ServiceFactory.getInstance(), this.dayViewConfigurationProvider);
        this.contextProvider = new ContextFactory(dayViewDependencies);
        this.sharedPreferencesProvider = new SharedPreferencesProviderFactory(dayViewDependencies);
        // This uses the nested DayViewConfigurationFactory, which reads dayViewConfiguration from
        // the dependencies.
        this.dayViewConfigurationFlagsProvider = new DayViewConfigurationFactory(dayViewDependencies);
        // From here on, module-backed providers are wrapped in DoubleCheck, so the module's
        // factory method runs at most once per component and later gets return the cached result.
        this.eventProvider = dagger.internal.DoubleCheck.provider(FilterSettingsFactory.create(dayViewModule));
        this.analyticsProvider = dagger.internal.DoubleCheck.provider(SortFilterOptionsFactory.create(dayViewModule, this.contextProvider, this.sharedPreferencesProvider, this.dayViewConfigurationFlagsProvider, this.configurationProvider, this.eventProvider));
        this.passengerProvider = dagger.internal.DoubleCheck.provider(SearchStateFactory.create(dayViewModule));
        this.passengerConfigurationProvider = new PassengerConfigurationProviderFactory(dayViewDependencies);
        this.resultsProvider = dagger.internal.DoubleCheck.provider(CallbackFactory.create(dayViewModule));
        // detailsProvider is assigned inline and is used only as the input to legacyProvider.
        // Because both are cached, legacyProvider's single instance always wraps the single
        // search-controller instance.
        this.legacyProvider = dagger.internal.DoubleCheck.provider(DayViewUtilFactory2.create(dayViewModule, this.detailsProvider = dagger.internal.DoubleCheck.provider(SearchControllerFactory.create(dayViewModule, this.passengerProvider, this.passengerConfigurationProvider, this.resultsProvider))));
        this.itineraryProvider = dagger.internal.DoubleCheck.provider(SortFilterParamsFactory.create(dayViewModule, this.configurationProvider));
        this.schedulerProviderProvider = new SchedulerProviderFactory(dayViewDependencies);
        // This is the root of the chain and is also cached. Its eight inputs must all have been
        // assigned above, or the factory would receive null providers.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(SortFilterModelFactory.create(dayViewModule, this.dayViewModelProvider, this.analyticsProvider, this.itineraryUtilProvider, this.legacyProvider, this.itineraryProvider, this.schedulerProviderProvider, this.eventProvider));
    }
    
    /**
     * Only the view model comes through a provider. The other members are fetched from the
     * dependencies at each injection, and each one is null-checked before it is set.
     */
    private DayViewParentFragment injectMembers(final DayViewParentFragment dayViewParentFragment) {
        DayViewParentFragmentMembersInjector.injectViewModel(dayViewParentFragment, this.presenterProvider.get());
        final PassengerConfigurationProvider passengerConfigurationProvider = this.dependencies.passengerConfigurationProvider();
        Preconditions.checkNotNullFromComponent(passengerConfigurationProvider);
        DayViewParentFragmentMembersInjector.injectPassengerConfiguration(dayViewParentFragment, passengerConfigurationProvider);
        // A new navigation mapper is built for each injection; see createDayViewController.
        DayViewParentFragmentMembersInjector.injectNavigationMapper(dayViewParentFragment, this.createDayViewController());
        final DayViewACGConfigurationRepository dayViewConfigurationStore = this.dependencies.dayViewConfigurationStore();
        Preconditions.checkNotNullFromComponent(dayViewConfigurationStore);
        DayViewParentFragmentMembersInjector.injectConfiguration(dayViewParentFragment, dayViewConfigurationStore);
        final AnalyticsDispatcher analyticsDispatcher = this.dependencies.analyticsDispatcher();
        Preconditions.checkNotNullFromComponent(analyticsDispatcher);
        DayViewParentFragmentMembersInjector.injectAnalytics(dayViewParentFragment, analyticsDispatcher);
        final SchedulerProvider schedulerProvider = this.dependencies.schedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        DayViewParentFragmentMembersInjector.injectSchedulerProvider(dayViewParentFragment, schedulerProvider);
        return dayViewParentFragment;
    }
    
    /**
     * The interface's single entry point: injection happens when this is called, not when the
     * component is built.
     */
    @Override
    public void accept(final DayViewParentFragment dayViewParentFragment) {
        this.injectMembers(dayViewParentFragment);
    }
    
    /**
     * Stores the dependencies for later use by injectMembers and createDayViewController, then
     * builds all providers at once. Because of that, construction never calls get on any provider.
     */
    private DaggerDayViewComponent(final DayViewModule dayViewModule, final DayViewDependencies dependencies) {
        this.dependencies = dependencies;
        this.initProviders(dayViewModule, dependencies);
    }
    
    /**
     * Reads the configuration store from the dependencies on every get, without caching, and fails
     * if the result is null. The nested factories below follow the same pattern, each for a
     * different dependency.
     */
    private static class ConfigurationFactory implements Provider<DayViewACGConfigurationRepository>
    {
        private final DayViewDependencies dependencies;
        
        ConfigurationFactory(final DayViewDependencies dependencies) {
            this.dependencies = dependencies;
        }
        
        @Override
        public DayViewACGConfigurationRepository get() {
            final DayViewACGConfigurationRepository dayViewConfigurationStore = this.dependencies.dayViewConfigurationStore();
            Preconditions.checkNotNullFromComponent(dayViewConfigurationStore);
            return dayViewConfigurationStore;
        }
    }
    
    /**
     * Supplies the Context to SortFilterOptionsFactory by calling dependencies.context() on each
     * get.
     */
    private static class ContextFactory implements Provider<Context>
    {
        private final DayViewDependencies dependencies;
        
        ContextFactory(final DayViewDependencies dependencies) {
            this.dependencies = dependencies;
        }
        
        @Override
        public Context get() {
            final Context context = this.dependencies.context();
            Preconditions.checkNotNullFromComponent(context);
            return context;
        }
    }
    
    /**
     * Supplies the culture preferences used with the configuration to build the visibility
     * checker.
     */
    private static class CulturePreferencesRepositoryFactory implements Provider<CulturePreferencesRepository>
    {
        private final DayViewDependencies dependencies;
        
        CulturePreferencesRepositoryFactory(final DayViewDependencies dependencies) {
            this.dependencies = dependencies;
        }
        
        @Override
        public CulturePreferencesRepository get() {
            final CulturePreferencesRepository culturePreferencesRepository = this.dependencies.culturePreferencesRepository();
            Preconditions.checkNotNullFromComponent(culturePreferencesRepository);
            return culturePreferencesRepository;
        }
    }
    
    /**
     * Supplies the DayViewConfiguration consumed by analyticsProvider.
     */
    private static class DayViewConfigurationFactory implements Provider<DayViewConfiguration>
    {
        private final DayViewDependencies dependencies;
        
        DayViewConfigurationFactory(final DayViewDependencies dependencies) {
            this.dependencies = dependencies;
        }
        
        @Override
        public DayViewConfiguration get() {
            final DayViewConfiguration dayViewConfiguration = this.dependencies.dayViewConfiguration();
            Preconditions.checkNotNullFromComponent(dayViewConfiguration);
            return dayViewConfiguration;
        }
    }
    
    /**
     * Collects the optional module and the required dependencies before build creates the
     * component.
     */
    public static final class Builder
    {
        private DayViewModule module;
        private DayViewDependencies dependencies;
        
        /**
         * When no module was set, a default DayViewModule is used. Missing dependencies make
         * checkBuilderRequirement throw an IllegalStateException.
         */
        public DayViewParentFragment.ParentSubcomponentBuilder build() {
            if (this.module == null) {
                this.module = new DayViewModule();
            }
            Preconditions.checkBuilderRequirement(this.dependencies, DayViewDependencies.class);
            return new DaggerDayViewComponent(this.module, this.dependencies);
        }
        
        public Builder setModule(final DayViewModule dayViewModule) {
            // A null module is rejected here with a NullPointerException instead of silently
            // falling back to the default in build.
            this.module = Preconditions.checkNotNull(dayViewModule);
            return this;
        }
        
        public Builder setDependencies(final DayViewDependencies dayViewDependencies) {
            // A null value throws right away, so build can only fail on dependencies that were
            // never set.
            this.dependencies = Preconditions.checkNotNull(dayViewDependencies);
            return this;
        }
        
        private Builder() {
        }
    }
    
    /**
     * Feeds the comparator factories and the itinerary processor. Each get goes back to the
     * dependencies.
     */
    private static class ItineraryUtilFactory implements Provider<ItineraryUtil>
    {
        private final DayViewDependencies dependencies;
        
        ItineraryUtilFactory(final DayViewDependencies dependencies) {
            this.dependencies = dependencies;
        }
        
        @Override
        public ItineraryUtil get() {
            final ItineraryUtil itineraryUtil = this.dependencies.itineraryUtil();
            Preconditions.checkNotNullFromComponent(itineraryUtil);
            return itineraryUtil;
        }
    }
    
    /**
     * Used by the search-controller factory. injectMembers reads the same value directly from the
     * dependencies rather than through this provider.
     */
    private static class PassengerConfigurationProviderFactory implements Provider<PassengerConfigurationProvider>
    {
        private final DayViewDependencies dependencies;
        
        PassengerConfigurationProviderFactory(final DayViewDependencies dependencies) {
            this.dependencies = dependencies;
        }
        
        @Override
        public PassengerConfigurationProvider get() {
            final PassengerConfigurationProvider passengerConfigurationProvider = this.dependencies.passengerConfigurationProvider();
            Preconditions.checkNotNullFromComponent(passengerConfigurationProvider);
            return passengerConfigurationProvider;
        }
    }
    
    /**
     * Passed to the view-model factory, while injectMembers fetches the scheduler again from the
     * dependencies for the fragment.
     */
    private static class SchedulerProviderFactory implements Provider<SchedulerProvider>
    {
        private final DayViewDependencies dependencies;
        
        SchedulerProviderFactory(final DayViewDependencies dependencies) {
            this.dependencies = dependencies;
        }
        
        @Override
        public SchedulerProvider get() {
            final SchedulerProvider schedulerProvider = this.dependencies.schedulerProvider();
            Preconditions.checkNotNullFromComponent(schedulerProvider);
            return schedulerProvider;
        }
    }
    
    /**
     * Supplies shared preferences to SortFilterOptionsFactory, which is cached, so this get
     * normally runs once per component.
     */
    private static class SharedPreferencesProviderFactory implements Provider<SharedPreferencesProvider>
    {
        private final DayViewDependencies dependencies;
        
        SharedPreferencesProviderFactory(final DayViewDependencies dependencies) {
            this.dependencies = dependencies;
        }
        
        @Override
        public SharedPreferencesProvider get() {
            final SharedPreferencesProvider sharedPreferencesProvider = this.dependencies.sharedPreferencesProvider();
            Preconditions.checkNotNullFromComponent(sharedPreferencesProvider);
            return sharedPreferencesProvider;
        }
    }
}
