/*
 * Wires the object graph for a BookingProvidersFragment. The Builder collects a
 * BookingDetailsDependencies, a ConfigStrategyProvider and ProvidersNavParams, and the constructor
 * runs initialize() once. initialize() chains Provider objects so that mappers, LiveData holders,
 * use cases and event repositories all feed into one memoized PartnersPresenter. inject() then
 * pulls the presenter and the shared LiveData out of that graph, reads several more values
 * straight from BookingDetailsDependencies, and passes each to ProvidersFragmentMembersInjector.
 * Most leaf providers are small nested classes that forward one getter of
 * BookingDetailsDependencies and reject null.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.dalnevan.session.DalneVanBlacklistInteractor;
import app.valteVel.ConfigStrategyProvider;
import app.sydeVex.ConfigPageLandingEventRepository;
import app.sydeVex.DalneVanOptionEventRepository;
import app.sydeVex.DalneVanSelectedEventRepository;
import app.sydeVex.FlightSearchEventRepository;
import app.sydeVex.PartnerSelectedEventRepository;
import app.dalnevan.events.repository.PartnerSelectedEventRepositoryFactory;
import net.brasaro.flights.config.contract.refresh.ConfigRefresher;
import net.brasaro.flights.config.logic.redirect.data.BookingPanelOptionEventRepository;
import net.brasaro.flights.config.logic.redirect.data.EventLoggerFactory;
import net.brasaro.flights.config.logic.redirect.data.FlightsConfigUiEventRepository;
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.flights.booking.pqs.FareStarsRenderer;
import net.brasaro.go.bookingpanel.events.BookingPanelEventTracker;
import net.brasaro.go.bookingpanel.events.ConfigPresenterFactory;
import net.brasaro.go.checkout.CheckoutNavigator;
import net.brasaro.go.bookingdetails.covid.FlexibleTicketsConfig;
import net.brasaro.go.di.OnboardingStorageFactory;
import net.brasaro.go.di.OnboardingStorageModule;
import net.brasaro.go.bookingdetails.di2.AnalyticsFactory;
import net.brasaro.go.bookingdetails.di2.BookingItemMapper;
import net.brasaro.go.bookingdetails.di2.ConfigurationFactory;
import net.brasaro.go.bookingdetails.di2.ControllerFactory;
import net.brasaro.go.bookingdetails.di2.CoordinatorFactory;
import net.brasaro.go.bookingdetails.di2.FlightLegMapper;
import net.brasaro.go.bookingdetails.di2.FormatterFactory;
import net.brasaro.go.bookingdetails.di2.HelperFactory;
import net.brasaro.go.bookingdetails.di2.InteractorFactory;
import net.brasaro.go.bookingdetails.di2.ItineraryMapper;
import net.brasaro.go.bookingdetails.di2.LocaleResourcesFactory;
import net.brasaro.go.bookingdetails.di2.PlaceMapper;
import net.brasaro.go.bookingdetails.di2.PresenterFactory;
import net.brasaro.go.bookingdetails.di2.PricingOptionMapper;
import net.brasaro.go.bookingdetails.di2.RepositoryFactory;
import net.brasaro.go.bookingdetails.di2.SegmentMapper;
import net.brasaro.go.bookingdetails.di2.ViewModelFactory;
import net.brasaro.go.factories.navigation.SearchConfigLegMapper;
import net.brasaro.go.flightsconfig.navigation.SearchConfigLegMapperFactory;
import net.brasaro.go.factories.navigation.SearchConfigMapper;
import net.brasaro.go.flightsconfig.navigation.SearchConfigMapperFactory;
import net.brasaro.go.bookingdetails.presenter.PartnersPresenter;
import net.brasaro.go.bookingdetails.presenter.SearchPresenterFactory;
import net.brasaro.go.factories.config.Command;
import net.brasaro.go.factories.config.FetchItineraryUseCase;
import net.brasaro.go.flightsconfig.config.FetchItineraryUseCaseFactory;
import net.brasaro.go.factories.config.SearchConfigCommand;
import net.brasaro.go.flightsconfig.config.SearchConfigCommandFactory;
import net.brasaro.go.factories.config.SubscribableUseCase;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.string.UUIDGenerator;

/**
 * Fields wrapped in DoubleCheck hold at most one object each for the life of this component, so
 * every get() on them returns the same instance, even across repeated inject() calls.
 */
final class FlightsBookingDetailsComponent extends BookingProvidersFragment.ProvidersPageComponent {
    private Provider<SubscribableUseCase> subscribableUseCaseProvider;
    private Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;
    private Provider<CheckoutNavigator> checkoutNavigatorProvider;
    /**
     * This is the read-only itinerary view given to both the presenter and the fragment. It is
     * built from the same memoized MutableLiveData provider that the itinerary fetch use case
     * receives.
     */
    private Provider<LiveData<ItineraryV3>> itineraryLiveDataProvider;
    /**
     * Built from the same memoized MutableLiveData provider that the search config command
     * receives, so the presenter, the command and the fragment all reach one search config holder.
     */
    private Provider<LiveData<SearchConfig>> searchConfigLiveDataProvider;
    private Provider<BookingPanelOptionEventRepository> bookingPanelOptionEventRepositoryProvider;
    private Provider<FlightSearchEventRepository> flightSearchEventRepositoryProvider;
    private Provider<ConfigPageLandingEventRepository> configPageLandingEventRepositoryProvider;
    private Provider<DalneVanOptionEventRepository> dalneVanOptionEventRepositoryProvider;
    private Provider<MiniEventsLogger> miniEventsLoggerProvider;
    private Provider<PartnerSelectedEventRepository> partnerSelectedEventRepositoryProvider;
    private Provider<FlightsConfigUiEventRepository> flightsConfigUiEventRepositoryProvider;
    private Provider<DalneVanSelectedEventRepository> dalneVanSelectedEventRepositoryProvider;
    private Provider<BookingPanelEventTracker> bookingPanelEventTrackerProvider;
    private Provider<UUIDGenerator> uuidGeneratorProvider;
    private Provider<DalneVanBlacklistInteractor> dalneVanBlacklistInteractorProvider;
    private Provider<PartnersPresenter> partnersPresenterProvider;
    private Provider<SharedPreferencesProvider> sharedPreferencesProvider;
    private Provider<Context> context;
    /**
     * Boolean storage made by OnboardingStorageModule. It is memoized, so the presenter always
     * receives the one instance built from the shared preferences provider and the context.
     */
    private Provider<Storage<Boolean>> storage;
    private Provider<ProvidersNavParams> providersNavParams;
    private Provider<FlightsConfigNavigationParam> navigationParam;
    private Provider<ResourceLocaleProvider> localeProvider;
    private Provider<PlaceMapper> placeMapperProvider;
    private Provider<SearchConfigLegMapper> searchConfigLegMapperProvider;
    private Provider<SearchConfigMapper> searchConfigMapperProvider;
    private Provider<MutableLiveData<SearchConfig>> searchConfigMutableLiveDataProvider;
    private Provider<SearchConfigCommand> searchConfigCommandProvider;
    /**
     * Assigned from the search config command provider in initialize() and typed as Command for
     * the presenter factory.
     */
    private Provider<Command> commandProvider;
    private Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private Provider<ConfigRefresher> configRefresherProvider;
    private Provider<SegmentMapper> segmentMapperProvider;
    private Provider<BookingItemMapper> bookingItemMapperProvider;
    private Provider<PricingOptionMapper> pricingOptionMapperProvider;
    private Provider<FlightLegMapper> flightLegMapperProvider;
    private Provider<ItineraryMapper> itineraryMapperProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;
    private Provider<MutableLiveData<ItineraryV3>> itineraryMutableLiveDataProvider;
    private Provider<FetchItineraryUseCase> fetchItineraryUseCaseProvider;
    /**
     * Kept as a field because injectFragment reads several values from it directly rather than
     * through a Provider field.
     */
    private final BookingDetailsDependencies bookingDetailsDependencies;
    /**
     * The same nav params also reach the graph through providersNavParams; this field is what the
     * fragment itself receives.
     */
    private final ProvidersNavParams navParams;

    /**
     * Returns the builder typed as the fragment's builder interface, so callers go through its
     * setters such as setBookingDetails, setNavParams and setHostListener, then build().
     */
    public static BookingProvidersFragment.ProvidersPageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Stores the two values that injectFragment needs directly, then builds the whole provider
     * graph once for this component.
     */
    private FlightsBookingDetailsComponent(OnboardingStorageModule onboardingStorageModule, BookingProvidersFragment.FragmentDependencies fragmentDependencies, BookingDetailsDependencies bookingDetailsDependencies, ConfigStrategyProvider configStrategyProvider, ProvidersNavParams bookingDetailsNavParams) {
        this.bookingDetailsDependencies = bookingDetailsDependencies;
        this.navParams = bookingDetailsNavParams;
        initialize(onboardingStorageModule, fragmentDependencies, bookingDetailsDependencies, configStrategyProvider, bookingDetailsNavParams);
    }

    /**
     * Assigns every Provider field in dependency order. Each create() call receives the field
     * values as they stand at that moment, so a provider must be assigned before any line that
     * passes it on, or the dependent factory would capture null. For example, placeMapperProvider
     * is set before the search config leg mapper, the segment mapper and the flight leg mapper
     * that take it.
     */
    private void initialize(final OnboardingStorageModule onboardingStorageModule, final BookingProvidersFragment.FragmentDependencies fragmentDependencies, final BookingDetailsDependencies bookingDetailsDependencies, final ConfigStrategyProvider configStrategyProvider, final ProvidersNavParams bookingDetailsNavParams) {
        this.sharedPreferencesProvider = new SharedPreferencesProviderProvider(bookingDetailsDependencies);
        this.context = new ContextProvider(bookingDetailsDependencies);
        // DoubleCheck makes the storage lazy and single: the first get() builds it and later calls
        // return that same object.
        this.storage = DoubleCheck.provider(OnboardingStorageFactory.create(onboardingStorageModule, this.sharedPreferencesProvider, this.context));
        // InstanceFactory wraps the nav params that were already built, so they can be passed
        // where a Provider is expected; its get() returns that same object.
        this.providersNavParams = InstanceFactory.create(bookingDetailsNavParams);
        // Memoized, so the search config command sees one navigation param per component, derived
        // from the fragment dependencies and the nav params.
        this.navigationParam = DoubleCheck.provider(FlightsConfigNavigationParamFactory.create(fragmentDependencies, this.providersNavParams));
        this.localeProvider = new ResourceLocaleProviderProvider(bookingDetailsDependencies);
        // The place mapper is built from the locale provider and reused below by the leg mapper,
        // the segment mapper and the flight leg mapper. It is not wrapped in DoubleCheck.
        this.placeMapperProvider = LocaleResourcesFactory.create(this.localeProvider);
        this.searchConfigLegMapperProvider = SearchConfigLegMapperFactory.create(this.placeMapperProvider);
        this.searchConfigMapperProvider = SearchConfigMapperFactory.create(this.searchConfigLegMapperProvider);
        // Memoized: this single MutableLiveData provider goes both to the search config command
        // below and to searchConfigLiveDataProvider, so both are handed the same instance.
        this.searchConfigMutableLiveDataProvider = DoubleCheck.provider(SearchConfigLiveDataFactory.create(fragmentDependencies));
        this.searchConfigCommandProvider = SearchConfigCommandFactory.create(this.navigationParam, this.searchConfigMapperProvider, this.searchConfigMutableLiveDataProvider);
        // the command binding is served by the search config command
        this.commandProvider = DoubleCheck.provider((Provider) this.searchConfigCommandProvider);
        this.acgConfigurationRepositoryProvider = new ACGConfigurationRepositoryProvider(bookingDetailsDependencies);
        // Unlike its neighbours, this leaf reads from the ConfigStrategyProvider passed to the
        // builder, not from BookingDetailsDependencies.
        this.configRefresherProvider = new ConfigProvider(configStrategyProvider);
        // The itinerary mapper chain is built bottom-up. The segment mapper comes first, then the
        // booking item mapper and pricing option mapper, then the flight leg mapper, and last the
        // itinerary mapper that combines the pricing option and flight leg mappers. Factories that
        // have no inputs of their own are passed as their getInstance() values rather than as
        // fields.
        this.segmentMapperProvider = InteractorFactory.create(this.placeMapperProvider, RepositoryFactory.getInstance());
        this.bookingItemMapperProvider = PresenterFactory.create(ConfigurationFactory.getInstance(), this.segmentMapperProvider, AnalyticsFactory.getInstance(), FormatterFactory.getInstance(), HelperFactory.getInstance());
        this.pricingOptionMapperProvider = ViewModelFactory.create(ConfigurationFactory.getInstance(), this.bookingItemMapperProvider);
        this.flightLegMapperProvider = ControllerFactory.create(this.placeMapperProvider, RepositoryFactory.getInstance(), this.segmentMapperProvider);
        this.itineraryMapperProvider = CoordinatorFactory.create(this.pricingOptionMapperProvider, this.flightLegMapperProvider);
        this.schedulerProviderProvider = new SchedulerProviderProvider(bookingDetailsDependencies);
        // Memoized like the search config holder: the fetch use case below and
        // itineraryLiveDataProvider both receive this one MutableLiveData provider.
        this.itineraryMutableLiveDataProvider = DoubleCheck.provider(ItineraryLiveDataFactory.create(fragmentDependencies));
        this.fetchItineraryUseCaseProvider = FetchItineraryUseCaseFactory.create(this.configRefresherProvider, this.itineraryMapperProvider, this.schedulerProviderProvider, this.providersNavParams, this.itineraryMutableLiveDataProvider);
        // the subscribable use case binding is served by the itinerary fetch use case
        this.subscribableUseCaseProvider = DoubleCheck.provider((Provider) this.fetchItineraryUseCaseProvider);
        this.culturePreferencesRepositoryProvider = new CulturePreferencesRepositoryProvider(bookingDetailsDependencies);
        this.checkoutNavigatorProvider = new EntryPointProvider(bookingDetailsDependencies);
        // Both LiveData views are memoized, so the presenter and injectFragment receive the same
        // object for each.
        this.itineraryLiveDataProvider = DoubleCheck.provider(ItineraryLiveDataFactory2.create(fragmentDependencies, this.itineraryMutableLiveDataProvider));
        this.searchConfigLiveDataProvider = DoubleCheck.provider(SearchConfigLiveDataProviderFactory.create(fragmentDependencies, this.searchConfigMutableLiveDataProvider));
        this.bookingPanelOptionEventRepositoryProvider = new BookingConfigProvider(bookingDetailsDependencies);
        this.flightSearchEventRepositoryProvider = new AnalyticsConfigProvider(bookingDetailsDependencies);
        this.configPageLandingEventRepositoryProvider = new EventsProvider(bookingDetailsDependencies);
        this.dalneVanOptionEventRepositoryProvider = new AnalyticsProvider(bookingDetailsDependencies);
        this.miniEventsLoggerProvider = new MiniEventsLoggerProvider(bookingDetailsDependencies);
        // The two event repositories built from the logger share one MiniEventsLoggerProvider.
        // That provider is not memoized, so each of its get() calls asks
        // BookingDetailsDependencies again.
        this.partnerSelectedEventRepositoryProvider = PartnerSelectedEventRepositoryFactory.create(this.miniEventsLoggerProvider);
        this.flightsConfigUiEventRepositoryProvider = EventLoggerFactory.create(this.miniEventsLoggerProvider);
        this.dalneVanSelectedEventRepositoryProvider = new TrackingEventProvider(bookingDetailsDependencies);
        // The event tracker takes ten inputs: culture preferences, seven event repositories, the
        // nav params and the locale provider. They are passed by position, so this order must
        // match the create signature of the factory.
        this.bookingPanelEventTrackerProvider = ConfigPresenterFactory.create(this.culturePreferencesRepositoryProvider, this.bookingPanelOptionEventRepositoryProvider, this.flightSearchEventRepositoryProvider, this.configPageLandingEventRepositoryProvider, this.providersNavParams, this.dalneVanOptionEventRepositoryProvider, this.partnerSelectedEventRepositoryProvider, this.flightsConfigUiEventRepositoryProvider, this.dalneVanSelectedEventRepositoryProvider, this.localeProvider);
        this.uuidGeneratorProvider = new UuidGeneratorProvider(bookingDetailsDependencies);
        this.dalneVanBlacklistInteractorProvider = new AnalyticsTrackerProvider(bookingDetailsDependencies);
        // Everything above converges here: the presenter factory takes thirteen providers.
        // DoubleCheck makes sure each fragment injected by this component gets the same
        // PartnersPresenter.
        this.partnersPresenterProvider = DoubleCheck.provider(SearchPresenterFactory.create(this.storage, this.commandProvider, this.acgConfigurationRepositoryProvider, this.subscribableUseCaseProvider, this.culturePreferencesRepositoryProvider, this.checkoutNavigatorProvider, this.providersNavParams, this.itineraryLiveDataProvider, this.searchConfigLiveDataProvider, this.bookingPanelEventTrackerProvider, this.uuidGeneratorProvider, this.dalneVanBlacklistInteractorProvider, this.localeProvider));
    }

    @Override
    void inject(BookingProvidersFragment providersFragment) {
        injectFragment(providersFragment);
    }

    /**
     * Sets the fragment's members in a fixed order. The presenter and the LiveData come from
     * memoized providers, while the price formatter, ACG repository, fare stars renderer, comma
     * provider and ACG config adapter are fetched from BookingDetailsDependencies on each call.
     * Each fetched value is null-checked before injection, so a null dependency throws a
     * NullPointerException and leaves the fragment partly injected, with the earlier members
     * already assigned.
     */
    private BookingProvidersFragment injectFragment(BookingProvidersFragment bookingProvidersFragment) {
        // If nothing has requested the presenter yet, this get() triggers the first construction
        // of its whole graph.
        ProvidersFragmentMembersInjector.injectShellDialogs(bookingProvidersFragment, this.partnersPresenterProvider.get());
        PriceFormatter priceFormatter = this.bookingDetailsDependencies.getPriceFormatter();
        Preconditions.checkNotNullFromComponent(priceFormatter);
        ProvidersFragmentMembersInjector.injectBookingComponentBuilder(bookingProvidersFragment, priceFormatter);
        // Read directly here, but acgConfigurationRepositoryProvider, used by the presenter, calls
        // the same getter, so both go through one dependency method.
        ACGConfigurationRepository acgConfigurationRepository = this.bookingDetailsDependencies.getAcgConfigurationRepository();
        Preconditions.checkNotNullFromComponent(acgConfigurationRepository);
        ProvidersFragmentMembersInjector.injectAcgConfigurationRepository(bookingProvidersFragment, acgConfigurationRepository);
        FareStarsRenderer routeHappyStrings = this.bookingDetailsDependencies.getFareStarsRenderer();
        Preconditions.checkNotNullFromComponent(routeHappyStrings);
        ProvidersFragmentMembersInjector.injectBookingRepository(bookingProvidersFragment, routeHappyStrings);
        CommaProvider commaProvider = this.bookingDetailsDependencies.getCommaProvider();
        Preconditions.checkNotNullFromComponent(commaProvider);
        ProvidersFragmentMembersInjector.injectCommaProvider(bookingProvidersFragment, commaProvider);
        // The fragment gets the same memoized search config and itinerary LiveData instances that
        // the presenter factory was given providers for.
        ProvidersFragmentMembersInjector.injectSearchConfigLiveData(bookingProvidersFragment, this.searchConfigLiveDataProvider.get());
        ProvidersFragmentMembersInjector.injectItineraryLiveData(bookingProvidersFragment, this.itineraryLiveDataProvider.get());
        // Uses the nav params field directly; providersNavParams.get() would return the same
        // object through InstanceFactory.
        ProvidersFragmentMembersInjector.injectProvidersNavParams(bookingProvidersFragment, this.navParams);
        FlexibleTicketsConfig acgConfigAdapter = this.bookingDetailsDependencies.getAcgConfigAdapter();
        Preconditions.checkNotNullFromComponent(acgConfigAdapter);
        ProvidersFragmentMembersInjector.injectNavigator(bookingProvidersFragment, acgConfigAdapter);
        return bookingProvidersFragment;
    }

    /**
     * Forwards getDalneVanBlacklistInteractor(). Nothing here caches the result, so get() asks the
     * dependencies on every call and throws a NullPointerException if they return null.
     */
    private static class AnalyticsTrackerProvider implements Provider<DalneVanBlacklistInteractor> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        AnalyticsTrackerProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public DalneVanBlacklistInteractor get() {
            DalneVanBlacklistInteractor featureFlagStore = this.bookingDetailsDependencies.getDalneVanBlacklistInteractor();
            Preconditions.checkNotNullFromComponent(featureFlagStore);
            return featureFlagStore;
        }
    }

    /**
     * Forwards getUuidGenerator() with the same null check. The presenter factory receives this
     * provider rather than a fixed generator, so each get() reads the dependencies again.
     */
    private static class UuidGeneratorProvider implements Provider<UUIDGenerator> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        UuidGeneratorProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public UUIDGenerator get() {
            UUIDGenerator uuidGenerator = this.bookingDetailsDependencies.getUuidGenerator();
            Preconditions.checkNotNullFromComponent(uuidGenerator);
            return uuidGenerator;
        }
    }

    /**
     * Forwards getDalneVanSelectedEventRepository() to the event tracker's factory; a null result
     * fails with a NullPointerException on get().
     */
    private static class TrackingEventProvider implements Provider<DalneVanSelectedEventRepository> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        TrackingEventProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public DalneVanSelectedEventRepository get() {
            DalneVanSelectedEventRepository checkoutTracker = this.bookingDetailsDependencies.getDalneVanSelectedEventRepository();
            Preconditions.checkNotNullFromComponent(checkoutTracker);
            return checkoutTracker;
        }
    }

    /**
     * Forwards provideMiniEventsLogger(), the one leaf here whose getter is named provide rather
     * than get. It backs both the partner selected and the flights config UI event repositories.
     */
    private static class MiniEventsLoggerProvider implements Provider<MiniEventsLogger> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        MiniEventsLoggerProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public MiniEventsLogger get() {
            MiniEventsLogger miniEventsLogger = this.bookingDetailsDependencies.provideMiniEventsLogger();
            Preconditions.checkNotNullFromComponent(miniEventsLogger);
            return miniEventsLogger;
        }
    }

    /**
     * Forwards getDalneVanOptionEventRepository() into the event tracker graph, failing on null.
     */
    private static class AnalyticsProvider implements Provider<DalneVanOptionEventRepository> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        AnalyticsProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public DalneVanOptionEventRepository get() {
            DalneVanOptionEventRepository bridge = this.bookingDetailsDependencies.getDalneVanOptionEventRepository();
            Preconditions.checkNotNullFromComponent(bridge);
            return bridge;
        }
    }

    /**
     * Forwards getConfigPageLandingEventRepository() with the same null check.
     */
    private static class EventsProvider implements Provider<ConfigPageLandingEventRepository> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        EventsProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public ConfigPageLandingEventRepository get() {
            ConfigPageLandingEventRepository eventTracker = this.bookingDetailsDependencies.getConfigPageLandingEventRepository();
            Preconditions.checkNotNullFromComponent(eventTracker);
            return eventTracker;
        }
    }

    /**
     * Forwards getFlightSearchEventRepository() with the same null check.
     */
    private static class AnalyticsConfigProvider implements Provider<FlightSearchEventRepository> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        AnalyticsConfigProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public FlightSearchEventRepository get() {
            FlightSearchEventRepository analyticsTracker = this.bookingDetailsDependencies.getFlightSearchEventRepository();
            Preconditions.checkNotNullFromComponent(analyticsTracker);
            return analyticsTracker;
        }
    }

    /**
     * Forwards getBookingPanelOptionEventRepository() with the same null check.
     */
    private static class BookingConfigProvider implements Provider<BookingPanelOptionEventRepository> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        BookingConfigProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public BookingPanelOptionEventRepository get() {
            BookingPanelOptionEventRepository flightsConfigRepository = this.bookingDetailsDependencies.getBookingPanelOptionEventRepository();
            Preconditions.checkNotNullFromComponent(flightsConfigRepository);
            return flightsConfigRepository;
        }
    }

    /**
     * Forwards getCheckoutNavigator() to the presenter factory. Like the others, it reads the
     * dependencies again on each get() and rejects null.
     */
    private static class EntryPointProvider implements Provider<CheckoutNavigator> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        EntryPointProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public CheckoutNavigator get() {
            CheckoutNavigator checkoutNavigator = this.bookingDetailsDependencies.getCheckoutNavigator();
            Preconditions.checkNotNullFromComponent(checkoutNavigator);
            return checkoutNavigator;
        }
    }

    /**
     * Forwards getCulturePreferences(). This one provider object is shared by the event tracker
     * factory and the presenter factory.
     */
    private static class CulturePreferencesRepositoryProvider implements Provider<CulturePreferencesRepository> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        CulturePreferencesRepositoryProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public CulturePreferencesRepository get() {
            CulturePreferencesRepository culturePreferences = this.bookingDetailsDependencies.getCulturePreferences();
            Preconditions.checkNotNullFromComponent(culturePreferences);
            return culturePreferences;
        }
    }

    /**
     * Forwards getSchedulerProvider(), which the itinerary fetch use case receives.
     */
    private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        SchedulerProviderProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public SchedulerProvider get() {
            SchedulerProvider schedulerProvider = this.bookingDetailsDependencies.getSchedulerProvider();
            Preconditions.checkNotNullFromComponent(schedulerProvider);
            return schedulerProvider;
        }
    }

    /**
     * Reads getConfigStrategy() from the builder's ConfigStrategyProvider. A null strategy throws
     * a NullPointerException on get(), not at build(), which only checks the
     * ConfigStrategyProvider itself.
     */
    private static class ConfigProvider implements Provider<ConfigRefresher> {
        private final ConfigStrategyProvider configStrategyProvider;

        ConfigProvider(ConfigStrategyProvider configStrategyProvider) {
            this.configStrategyProvider = configStrategyProvider;
        }

        @Override // javax.inject.Provider
        public ConfigRefresher get() {
            ConfigRefresher configStrategy = this.configStrategyProvider.getConfigStrategy();
            Preconditions.checkNotNullFromComponent(configStrategy);
            return configStrategy;
        }
    }

    /**
     * Forwards getAcgConfigurationRepository() for the presenter factory; injectFragment calls the
     * same getter directly.
     */
    private static class ACGConfigurationRepositoryProvider implements Provider<ACGConfigurationRepository> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        ACGConfigurationRepositoryProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public ACGConfigurationRepository get() {
            ACGConfigurationRepository acgConfigurationRepository = this.bookingDetailsDependencies.getAcgConfigurationRepository();
            Preconditions.checkNotNullFromComponent(acgConfigurationRepository);
            return acgConfigurationRepository;
        }
    }

    /**
     * Forwards getResourceLocaleProvider(). The place mapper, the event tracker and the presenter
     * all use it through this one provider, which is not memoized.
     */
    private static class ResourceLocaleProviderProvider implements Provider<ResourceLocaleProvider> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        ResourceLocaleProviderProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public ResourceLocaleProvider get() {
            ResourceLocaleProvider resourceLocaleProvider = this.bookingDetailsDependencies.getResourceLocaleProvider();
            Preconditions.checkNotNullFromComponent(resourceLocaleProvider);
            return resourceLocaleProvider;
        }
    }

    /**
     * Forwards getContext(), one input of the onboarding storage.
     */
    private static class ContextProvider implements Provider<Context> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        ContextProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public Context get() {
            Context context = this.bookingDetailsDependencies.getContext();
            Preconditions.checkNotNullFromComponent(context);
            return context;
        }
    }

    /**
     * Forwards getSharedPreferencesProvider(), the other input of the onboarding storage.
     */
    private static class SharedPreferencesProviderProvider implements Provider<SharedPreferencesProvider> {
        private final BookingDetailsDependencies bookingDetailsDependencies;

        SharedPreferencesProviderProvider(BookingDetailsDependencies bookingDetailsDependencies) {
            this.bookingDetailsDependencies = bookingDetailsDependencies;
        }

        @Override // javax.inject.Provider
        public SharedPreferencesProvider get() {
            SharedPreferencesProvider sharedPreferencesProvider = this.bookingDetailsDependencies.getSharedPreferencesProvider();
            Preconditions.checkNotNullFromComponent(sharedPreferencesProvider);
            return sharedPreferencesProvider;
        }
    }

    /**
     * Collects the three required inputs. The interface setters delegate to the public
     * single-purpose methods, so the null checks happen in one place.
     */
    private static final class Builder implements BookingProvidersFragment.ProvidersPageComponent.Builder {
        private BookingDetailsDependencies bookingDetailsDependencies;
        private ConfigStrategyProvider configStrategyProvider;
        private ProvidersNavParams bookingDetailsNavParams;

        private Builder() {
        }

        @Override
        public BookingProvidersFragment.ProvidersPageComponent.Builder setBookingDetails(BookingDetailsDependencies bookingDetailsDependencies) {
            bookingDetails(bookingDetailsDependencies);
            return this;
        }

        @Override
        public BookingProvidersFragment.ProvidersPageComponent.Builder setNavParams(ProvidersNavParams bookingDetailsNavParams) {
            providersNavParams(bookingDetailsNavParams);
            return this;
        }

        @Override
        public BookingProvidersFragment.ProvidersPageComponent.Builder setHostListener(ConfigStrategyProvider configStrategyProvider) {
            contract(configStrategyProvider);
            return this;
        }

        @Override
        public BookingProvidersFragment.ProvidersPageComponent build() {
            // Checks run in the order nav params, config strategy, dependencies, so when several
            // are missing the IllegalStateException names the first one in that order.
            Preconditions.checkBuilderRequirement(this.bookingDetailsNavParams, ProvidersNavParams.class);
            Preconditions.checkBuilderRequirement(this.configStrategyProvider, ConfigStrategyProvider.class);
            Preconditions.checkBuilderRequirement(this.bookingDetailsDependencies, BookingDetailsDependencies.class);
            // Callers do not supply OnboardingStorageModule or FragmentDependencies; each build()
            // creates new ones, so two components never share them.
            return new FlightsBookingDetailsComponent(new OnboardingStorageModule(), new BookingProvidersFragment.FragmentDependencies(), this.bookingDetailsDependencies, this.configStrategyProvider, this.bookingDetailsNavParams);
        }

        /**
         * Rejects null at once with a NullPointerException, so a bad value fails at the setter
         * rather than at build(). Calling it twice keeps the last value.
         */
        public Builder bookingDetails(BookingDetailsDependencies bookingDetailsDependencies) {
            Preconditions.checkNotNull(bookingDetailsDependencies);
            this.bookingDetailsDependencies = bookingDetailsDependencies;
            return this;
        }

        public Builder contract(ConfigStrategyProvider configStrategyProvider) {
            Preconditions.checkNotNull(configStrategyProvider);
            this.configStrategyProvider = configStrategyProvider;
            return this;
        }

        public Builder providersNavParams(ProvidersNavParams bookingDetailsNavParams) {
            Preconditions.checkNotNull(bookingDetailsNavParams);
            this.bookingDetailsNavParams = bookingDetailsNavParams;
            return this;
        }
    }
}
