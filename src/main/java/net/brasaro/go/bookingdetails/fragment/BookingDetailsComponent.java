/*
 * Assembles the objects BookingProvidersFragment needs and fills the fragment's fields through
 * inject. The Builder collects three required inputs. The constructor stores them and calls
 * initialize once, which wires a chain of Provider objects ending in presenterProvider. inject
 * then reads the presenter, plus several values taken straight from the parent dependencies and
 * the live-data source. Providers wrapped in DoubleCheck create their value on the first get and
 * return that same instance for the life of this component. The small nested Provider classes ask
 * their source again on every get and reject null.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.sydeVex.ConfigPageLandingEventRepository;
import app.sydeVex.DalneVanOptionEventRepository;
import app.sydeVex.DalneVanSelectedEventRepository;
import app.sydeVex.FlightSearchEventRepository;
import app.sydeVex.PartnerSelectedEventRepository;
import app.dalnevan.events.repository.PartnerSelectedEventRepositoryFactory;
import app.dalnevan.session.DalneVanBlacklistInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.config.logic.redirect.data.BookingPanelOptionEventRepository;
import net.brasaro.flights.config.logic.redirect.data.EventLoggerFactory;
import net.brasaro.flights.config.logic.redirect.data.FlightsConfigUiEventRepository;
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies;
import net.brasaro.go.bookingpanel.events.BookingPanelEventTracker;
import net.brasaro.go.bookingpanel.events.ConfigPresenterFactory;
import net.brasaro.go.bookingdetails.covid.FlexibleTicketsConfig;
import net.brasaro.go.bookingdetails.di.BookingDetailsLiveDataSource;
import net.brasaro.go.di.OnboardingStorageFactory;
import net.brasaro.go.di.OnboardingStorageModule;
import net.brasaro.go.factories.config.Command;
import net.brasaro.go.factories.config.SubscribableUseCase;
import net.brasaro.go.checkout.CheckoutNavigator;
import net.brasaro.go.bookingdetails.presenter.PartnersPresenter;
import net.brasaro.go.bookingdetails.presenter.SearchPresenterFactory;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.flights.booking.pqs.FareStarsRenderer;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.util.string.UUIDGenerator;

/**
 * Concrete DetailsPageComponent whose private constructor is called only from Builder.build, so
 * every instance has passed the builder's checks.
 */
final class BookingDetailsComponent extends BookingProvidersFragment.DetailsPageComponent {
    /**
     * Provider fields are assigned only inside initialize. Several are captured by factories
     * created later in that method, so each must be assigned before the factory that takes it is
     * created, or that factory would receive null.
     */
    private Provider<Context> contextProvider;

    private Provider<SharedPreferencesProvider> sharedPrefsProvider;

    private Provider<Storage<Boolean>> storageProvider;

    private Provider<Command> stateProvider;

    private Provider<ACGConfigurationRepository> acgConfigProvider;

    private Provider<SubscribableUseCase> helperProvider;

    private Provider<CulturePreferencesRepository> cultureProvider;

    private Provider<CheckoutNavigator> preferenceProvider;

    private Provider<ProvidersNavParams> navParamsProvider;

    private Provider<LiveData<ItineraryV3>> itineraryProvider;

    private Provider<LiveData<SearchConfig>> searchConfigProvider;

    private Provider<BookingPanelOptionEventRepository> configProvider;

    private Provider<FlightSearchEventRepository> reporterProvider;

    private Provider<ConfigPageLandingEventRepository> collectorProvider;

    private Provider<DalneVanOptionEventRepository> analyticsProvider;

    private Provider<MiniEventsLogger> miniEventsLoggerProvider;

    private Provider<PartnerSelectedEventRepository> trackerProvider;

    private Provider<FlightsConfigUiEventRepository> flightsConfigProvider;

    private Provider<DalneVanSelectedEventRepository> eventProvider;

    private Provider<ResourceLocaleProvider> localeProvider;

    private Provider<BookingPanelEventTracker> actionsProvider;

    private Provider<UUIDGenerator> uuidGeneratorProvider;

    private Provider<DalneVanBlacklistInteractor> analyticsSessionProvider;

    private Provider<PartnersPresenter> presenterProvider;

    /**
     * Kept beside the providers because injectMembers reads several values from these two objects
     * directly on each inject call, not through a Provider.
     */
    private final BookingDetailsDependencies parentComponent;

    private final BookingDetailsLiveDataSource dependencies;

    /**
     * The Builder has already null-checked this value, so injectMembers passes it on without
     * another check.
     */
    private final ProvidersNavParams navParams;

    /**
     * The three fields are set before initialize runs. initialize reads only its parameters and
     * the provider fields it assigns itself.
     */
    private BookingDetailsComponent(OnboardingStorageModule oSM, BookingProvidersFragment.ProvidersDependencies pD, BookingDetailsDependencies bD, BookingDetailsLiveDataSource bDL, ProvidersNavParams pNP) {

        this.parentComponent = bD;
        this.dependencies = bDL;
        this.navParams = pNP;
        initialize(oSM, pD, bD, bDL, pNP);

    }

    /**
     * Returns a new Builder on each call, so no state is shared between builders.
     */
    public static BookingProvidersFragment.DetailsPageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Runs once from the constructor. The nested provider classes fetch nothing when they are
     * constructed; they call the parent getter only inside get.
     */
    private void initialize(OnboardingStorageModule oSM, BookingProvidersFragment.ProvidersDependencies pD, BookingDetailsDependencies bD, BookingDetailsLiveDataSource bDL, ProvidersNavParams pNP) {

        // sharedPrefsProvider and contextProvider are assigned inside this argument list, and the
        // storage factory is their only user. DoubleCheck gives one Storage<Boolean> per
        // component.
        this.storageProvider = DoubleCheck.provider(OnboardingStorageFactory.create(oSM,
                sharedPrefsProvider = new SharedPrefsProvider(bD),
                contextProvider = new ContextProvider(bD))
        );

        // pD is the fresh ProvidersDependencies made in build. Because stateProvider and
        // helperProvider are wrapped in DoubleCheck, each holds a single instance that the
        // presenter and any later get share.
        this.stateProvider = DoubleCheck.provider(ProvidersModuleBFactory.create(pD));
        this.acgConfigProvider = new AcgConfigProvider(bD);
        this.helperProvider = DoubleCheck.provider(ProvidersModuleAFactory.create(pD));
        this.cultureProvider = new CulturePreferencesProvider(bD);
        this.preferenceProvider = new PreferenceSourceProvider(bD);
        // Wraps the nav params object as a Provider so factories can take it like any other
        // dependency. Its get returns that same object each time.
        this.navParamsProvider = InstanceFactory.create(pNP);
        this.itineraryProvider = new ItineraryLiveDataProvider(bDL);
        this.searchConfigProvider = new SearchConfigLiveDataProvider(bDL);
        this.configProvider = new ConfigProvider(bD);
        this.reporterProvider = new ReporterProvider(bD);
        this.collectorProvider = new CollectorProvider(bD);
        this.analyticsProvider = new AnalyticsProvider(bD);
        // miniEventsLoggerProvider is created inline here and reused on the next line, so these
        // two lines must keep this order. Swapped, EventLoggerFactory would be handed a null
        // provider. Both repositories share this one provider object.
        this.trackerProvider = PartnerSelectedEventRepositoryFactory.create(miniEventsLoggerProvider = new MiniEventsLoggerProvider(bD));
        this.flightsConfigProvider = EventLoggerFactory.create(miniEventsLoggerProvider);
        this.eventProvider = new TrackerProvider(bD);
        this.localeProvider = new LocaleProviderSource(bD);
        // Placed after all ten providers it takes have been assigned. It is not wrapped in
        // DoubleCheck here.
        this.actionsProvider = ConfigPresenterFactory.create(cultureProvider, configProvider, reporterProvider, collectorProvider, navParamsProvider, analyticsProvider, trackerProvider, flightsConfigProvider, eventProvider, localeProvider);
        this.uuidGeneratorProvider = new UuidGeneratorProvider(bD);
        this.analyticsSessionProvider = new AnalyticsSessionProvider(bD);
        // Must come last because it captures thirteen providers set above. DoubleCheck builds one
        // PartnersPresenter on the first get and returns it afterwards. Two inject calls on one
        // component share a presenter, while two built components get two presenters.
        this.presenterProvider = DoubleCheck.provider(SearchPresenterFactory.create(storageProvider, stateProvider, acgConfigProvider, helperProvider, cultureProvider, preferenceProvider, navParamsProvider, itineraryProvider, searchConfigProvider, actionsProvider, uuidGeneratorProvider, analyticsSessionProvider, localeProvider));

    }

    /**
     * Delegates to injectMembers and discards the fragment it returns.
     */
    @Override
    void inject(BookingProvidersFragment arg0) {

        injectMembers(arg0);

    }

    /**
     * Fills the fragment's fields in a fixed order. The first step may create the presenter and
     * its inputs. Each getter result is checked with checkNotNullFromComponent, so a null from the
     * parent throws NullPointerException partway through, leaving earlier fields set and later
     * ones not.
     */
    private BookingProvidersFragment injectMembers(BookingProvidersFragment arg0) {

        ProvidersFragmentMembersInjector.injectShellDialogs(arg0, presenterProvider.get());

        // Unlike the presenter's inputs, these values are fetched from the parent again on every
        // inject call rather than through a cached provider.
        PriceFormatter _priceFormatter = this.parentComponent.getPriceFormatter();
        Preconditions.checkNotNullFromComponent(_priceFormatter);
        ProvidersFragmentMembersInjector.injectBookingComponentBuilder(arg0, _priceFormatter);

        ACGConfigurationRepository _acgConfigurationRepository = this.parentComponent.getAcgConfigurationRepository();
        Preconditions.checkNotNullFromComponent(_acgConfigurationRepository);
        ProvidersFragmentMembersInjector.injectAcgConfigurationRepository(arg0, _acgConfigurationRepository);

        FareStarsRenderer _routeHappyStrings = this.parentComponent.getFareStarsRenderer();
        Preconditions.checkNotNullFromComponent(_routeHappyStrings);
        ProvidersFragmentMembersInjector.injectBookingRepository(arg0, _routeHappyStrings);

        CommaProvider _commaProvider = this.parentComponent.getCommaProvider();
        Preconditions.checkNotNullFromComponent(_commaProvider);
        ProvidersFragmentMembersInjector.injectCommaProvider(arg0, _commaProvider);

        // Calls the same getters that SearchConfigLiveDataProvider and ItineraryLiveDataProvider
        // use, but directly on the source.
        LiveData<SearchConfig> _searchConfig = this.dependencies.getSearchConfig();
        Preconditions.checkNotNullFromComponent(_searchConfig);
        ProvidersFragmentMembersInjector.injectSearchConfigLiveData(arg0, _searchConfig);

        LiveData<ItineraryV3> _selectedItinerary = this.dependencies.getSelectedItinerary();
        Preconditions.checkNotNullFromComponent(_selectedItinerary);
        ProvidersFragmentMembersInjector.injectItineraryLiveData(arg0, _selectedItinerary);

        ProvidersNavParams _providersNavParams = this.navParams;
        ProvidersFragmentMembersInjector.injectProvidersNavParams(arg0, _providersNavParams);

        FlexibleTicketsConfig _acgConfigAdapter = this.parentComponent.getAcgConfigAdapter();
        Preconditions.checkNotNullFromComponent(_acgConfigAdapter);
        ProvidersFragmentMembersInjector.injectNavigator(arg0, _acgConfigAdapter);

        return arg0;
    }

    /**
     * Each setter rejects null at once with NullPointerException, and build rejects any of the
     * three inputs that was never set. Setting a value twice keeps the last one.
     */
    private static final class Builder implements BookingProvidersFragment.DetailsPageComponent.Builder {
        private ProvidersNavParams navParams;

        private BookingDetailsDependencies bookingDetails;

        private BookingDetailsLiveDataSource dependencies;

        /**
         * The interface setters delegate to the checking methods below, so both entry points apply
         * the same null check and both return this for chaining.
         */
        @Override
        public BookingProvidersFragment.DetailsPageComponent.Builder setBookingDetails(BookingDetailsDependencies arg0) {
            bookingDetails(arg0);
            return this;
        }

        @Override
        public BookingProvidersFragment.DetailsPageComponent.Builder setNavParams(ProvidersNavParams arg0) {
            navParams(arg0);
            return this;
        }

        @Override
        public BookingProvidersFragment.DetailsPageComponent.Builder setDependencies(BookingDetailsLiveDataSource arg0) {
            dependencies(arg0);
            return this;
        }

        @Override
        public BookingProvidersFragment.DetailsPageComponent build() {

            // Example: if setNavParams was never called, navParams is still null here, and this
            // throws IllegalStateException naming ProvidersNavParams before any component exists.
            Preconditions.checkBuilderRequirement(navParams, ProvidersNavParams.class);
            Preconditions.checkBuilderRequirement(bookingDetails, BookingDetailsDependencies.class);
            Preconditions.checkBuilderRequirement(dependencies, BookingDetailsLiveDataSource.class);
            // Both modules are created here with no arguments. Each built component therefore gets
            // its own instances, and so its own cached storage, state and helper objects.
            return new BookingDetailsComponent(new OnboardingStorageModule(), new BookingProvidersFragment.ProvidersDependencies(), bookingDetails, dependencies, navParams);
        }

        public Builder dependencies(BookingDetailsLiveDataSource arg0) {
            Preconditions.checkNotNull(arg0);
            this.dependencies = arg0;
            return this;
        }

        public Builder bookingDetails(BookingDetailsDependencies arg0) {
            Preconditions.checkNotNull(arg0);
            this.bookingDetails = arg0;
            return this;
        }

        public Builder navParams(ProvidersNavParams arg0) {
            Preconditions.checkNotNull(arg0);
            this.navParams = arg0;
            return this;
        }
    }

    /**
     * Like the other nested providers below, it holds one source object and calls the matching
     * getter on every get without caching. A null result throws NullPointerException.
     */
    private static class SharedPrefsProvider implements Provider<SharedPreferencesProvider> {

        private final BookingDetailsDependencies bookingDetails;

        SharedPrefsProvider(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public SharedPreferencesProvider get() {

            SharedPreferencesProvider sharedPreferencesProvider = bookingDetails.getSharedPreferencesProvider();
            Preconditions.checkNotNullFromComponent(sharedPreferencesProvider);
            return sharedPreferencesProvider;
        }
    }

    /**
     * Feeds the presenter factory. injectMembers calls the same parent getter directly instead of
     * going through this provider.
     */
    private static class AcgConfigProvider implements Provider<ACGConfigurationRepository> {

        private final BookingDetailsDependencies bookingDetails;

        AcgConfigProvider(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public ACGConfigurationRepository get() {

            ACGConfigurationRepository aCGConfigurationRepository = bookingDetails.getAcgConfigurationRepository();
            Preconditions.checkNotNullFromComponent(aCGConfigurationRepository);
            return aCGConfigurationRepository;
        }
    }

    /**
     * Supplies the CheckoutNavigator that the presenter factory receives as preferenceProvider.
     */
    private static class PreferenceSourceProvider implements Provider<CheckoutNavigator> {

        private final BookingDetailsDependencies bookingDetails;

        PreferenceSourceProvider(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public CheckoutNavigator get() {

            CheckoutNavigator flightsCheckoutNavigator = bookingDetails.getCheckoutNavigator();
            Preconditions.checkNotNullFromComponent(flightsCheckoutNavigator);
            return flightsCheckoutNavigator;
        }
    }

    /**
     * Reads from the live-data source rather than the parent dependencies, as does
     * SearchConfigLiveDataProvider.
     */
    private static class ItineraryLiveDataProvider implements Provider<LiveData<ItineraryV3>> {

        private final BookingDetailsLiveDataSource dependencies;

        ItineraryLiveDataProvider(BookingDetailsLiveDataSource dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public LiveData<ItineraryV3> get() {

            LiveData<ItineraryV3> _selectedItinerary = dependencies.getSelectedItinerary();
            Preconditions.checkNotNullFromComponent(_selectedItinerary);
            return _selectedItinerary;
        }
    }

    /**
     * One of the event repositories passed to ConfigPresenterFactory; ReporterProvider,
     * AnalyticsProvider, CollectorProvider and TrackerProvider fill the same role.
     */
    private static class ConfigProvider implements Provider<BookingPanelOptionEventRepository> {

        private final BookingDetailsDependencies bookingDetails;

        ConfigProvider(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public BookingPanelOptionEventRepository get() {

            BookingPanelOptionEventRepository flightsConfig = bookingDetails.getBookingPanelOptionEventRepository();
            Preconditions.checkNotNullFromComponent(flightsConfig);
            return flightsConfig;
        }
    }

    private static class ReporterProvider implements Provider<FlightSearchEventRepository> {

        private final BookingDetailsDependencies bookingDetails;

        ReporterProvider(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public FlightSearchEventRepository get() {

            FlightSearchEventRepository _analyticsTracker = bookingDetails.getFlightSearchEventRepository();
            Preconditions.checkNotNullFromComponent(_analyticsTracker);
            return _analyticsTracker;
        }
    }

    private static class AnalyticsProvider implements Provider<DalneVanOptionEventRepository> {

        private final BookingDetailsDependencies bookingDetails;

        AnalyticsProvider(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public DalneVanOptionEventRepository get() {

            DalneVanOptionEventRepository _storageBridge = bookingDetails.getDalneVanOptionEventRepository();
            Preconditions.checkNotNullFromComponent(_storageBridge);
            return _storageBridge;
        }
    }

    /**
     * Calls provideMiniEventsLogger on each get. This single provider object backs both
     * trackerProvider and flightsConfigProvider.
     */
    private static class MiniEventsLoggerProvider implements Provider<MiniEventsLogger> {

        private final BookingDetailsDependencies bookingDetails;

        MiniEventsLoggerProvider(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public MiniEventsLogger get() {

            MiniEventsLogger _miniEventsLogger = bookingDetails.provideMiniEventsLogger();
            Preconditions.checkNotNullFromComponent(_miniEventsLogger);
            return _miniEventsLogger;
        }
    }

    private static class CollectorProvider implements Provider<ConfigPageLandingEventRepository> {

        private final BookingDetailsDependencies bookingDetails;

        CollectorProvider(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public ConfigPageLandingEventRepository get() {

            ConfigPageLandingEventRepository _eventTracker = bookingDetails.getConfigPageLandingEventRepository();
            Preconditions.checkNotNullFromComponent(_eventTracker);
            return _eventTracker;
        }
    }

    private static class SearchConfigLiveDataProvider implements Provider<LiveData<SearchConfig>> {

        private final BookingDetailsLiveDataSource dependencies;

        SearchConfigLiveDataProvider(BookingDetailsLiveDataSource dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public LiveData<SearchConfig> get() {

            LiveData<SearchConfig> _searchConfig = dependencies.getSearchConfig();
            Preconditions.checkNotNullFromComponent(_searchConfig);
            return _searchConfig;
        }
    }

    private static class TrackerProvider implements Provider<DalneVanSelectedEventRepository> {

        private final BookingDetailsDependencies bookingDetails;

        TrackerProvider(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public DalneVanSelectedEventRepository get() {

            DalneVanSelectedEventRepository checkoutTracker = bookingDetails.getDalneVanSelectedEventRepository();
            Preconditions.checkNotNullFromComponent(checkoutTracker);
            return checkoutTracker;
        }
    }

    /**
     * Used only by the onboarding storage factory, alongside SharedPrefsProvider.
     */
    private static class ContextProvider implements Provider<Context> {

        private final BookingDetailsDependencies bookingDetails;

        ContextProvider(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public Context get() {

            Context _context = bookingDetails.getContext();
            Preconditions.checkNotNullFromComponent(_context);
            return _context;
        }
    }

    /**
     * Passed to both ConfigPresenterFactory and SearchPresenterFactory. It is not cached, so each
     * get asks the parent again.
     */
    private static class CulturePreferencesProvider implements Provider<CulturePreferencesRepository> {

        private final BookingDetailsDependencies bookingDetails;

        CulturePreferencesProvider(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public CulturePreferencesRepository get() {

            CulturePreferencesRepository culturePreferences = bookingDetails.getCulturePreferences();
            Preconditions.checkNotNullFromComponent(culturePreferences);
            return culturePreferences;
        }
    }

    /**
     * Like CulturePreferencesProvider, it is handed to both the tracker factory and the presenter
     * factory.
     */
    private static class LocaleProviderSource implements Provider<ResourceLocaleProvider> {

        private final BookingDetailsDependencies bookingDetails;

        LocaleProviderSource(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public ResourceLocaleProvider get() {

            ResourceLocaleProvider resourceLocaleProvider = bookingDetails.getResourceLocaleProvider();
            Preconditions.checkNotNullFromComponent(resourceLocaleProvider);
            return resourceLocaleProvider;
        }
    }

    private static class UuidGeneratorProvider implements Provider<UUIDGenerator> {

        private final BookingDetailsDependencies bookingDetails;

        UuidGeneratorProvider(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public UUIDGenerator get() {

            UUIDGenerator uuidGenerator = bookingDetails.getUuidGenerator();
            Preconditions.checkNotNullFromComponent(uuidGenerator);
            return uuidGenerator;
        }
    }

    /**
     * Feeds the presenter factory as analyticsSessionProvider. The value is fetched on each get.
     */
    private static class AnalyticsSessionProvider implements Provider<DalneVanBlacklistInteractor> {

        private final BookingDetailsDependencies bookingDetails;

        AnalyticsSessionProvider(BookingDetailsDependencies bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        @Override
        public DalneVanBlacklistInteractor get() {

            DalneVanBlacklistInteractor featureFlagStore = bookingDetails.getDalneVanBlacklistInteractor();
            Preconditions.checkNotNullFromComponent(featureFlagStore);
            return featureFlagStore;
        }
    }
}
