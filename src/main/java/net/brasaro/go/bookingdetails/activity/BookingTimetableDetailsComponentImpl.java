/*
 * Builds the dependency graph for BookingTimetableDetailsActivity from a
 * FlightDetailsLiveDataProvider module and four contracts of the same types used by the booking
 * details component. The Builder takes the five inputs, and build() stops unless each is set. Four
 * values are wrapped in DoubleCheck providers, so each is made on first request and reused for the
 * life of this component: the search config, itinerary and route-happy LiveData, and a
 * TimetableViewModel. The remaining getters forward to bookingDetailsDependencies,
 * savedFlightsContract or tripsNavigation on every call and throw if the source gives null.
 */
package net.brasaro.go.bookingdetails.activity;

import android.content.Context;

import androidx.lifecycle.LiveData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.bookingdetails.di.BookingDetailsSourceFactory;
import net.brasaro.go.bookingdetails.di.FlightDetailsLiveDataProvider;
import net.brasaro.go.bookingdetails.di.ItineraryLiveDataFactory2;
import net.brasaro.go.bookingdetails.di.RouteHappyResultLiveDataFactory;
import net.brasaro.go.bookingdetails.di.SearchConfigLiveDataFactory2;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.bookingdetails.viewmodel.TimetableViewModel;
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository;
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandlerProvider;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator;
import net.brasaro.trips.navigation.NavigationProvider;
import net.brasaro.trips.navigation.TripUpdateNavigator;
import net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler;
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker;
import net.brasaro.trips.savedflights.contract.SavedFlightsComponent;
import net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator;
import app.fragment.launcher.FragmentLauncher;

public final class BookingTimetableDetailsComponentImpl
        extends BookingTimetableDetailsActivity.BookingTimetableDetailsComponent {
    /**
     * Contract sources consulted by every forwarding getter; their results are not cached here.
     */
    private final SavedFlightsComponent savedFlightsContract;
    private final NavigationProvider tripsNavigation;
    private final BookingDetailsDependencies bookingDetailsDependencies;
    /**
     * Filled once by initialize(), each as a DoubleCheck wrapper around a factory over the same
     * FlightDetailsLiveDataProvider.
     */
    private Provider<LiveData<SearchConfig>> searchConfigProvider;
    private Provider<LiveData<ItineraryV3>> itineraryProvider;
    private Provider<LiveData<RouteHappyResult>> routeHappyProvider;
    private Provider<TimetableViewModel> timetableSettingsProvider;

    /**
     * Reachable only through Builder.build(), which has checked all five arguments for null.
     */
    private BookingTimetableDetailsComponentImpl(
            FlightDetailsLiveDataProvider flightDetailsLiveDataProvider,
            BookingDetailsDependencies bookingDetailsDependenciesModule,
            SavedFlightsComponent savedFlightsContract,
            NavigationProvider tripsNavigation,
            RecentSearchesDataHandlerProvider recentSearchesDataHandlerProvider) {

        this.savedFlightsContract = savedFlightsContract;
        this.tripsNavigation = tripsNavigation;
        this.bookingDetailsDependencies = bookingDetailsDependenciesModule;
        initialize(flightDetailsLiveDataProvider, bookingDetailsDependenciesModule, savedFlightsContract, tripsNavigation, recentSearchesDataHandlerProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(
            final FlightDetailsLiveDataProvider flightDetailsLiveDataProvider,
            final BookingDetailsDependencies bookingDetailsDependenciesModule,
            final SavedFlightsComponent savedFlightsContract,
            final NavigationProvider tripsNavigation,
            final RecentSearchesDataHandlerProvider recentSearchesDataHandlerProvider) {
        // The first get() on each wrapper invokes its factory, and later calls return the stored
        // result.
        this.searchConfigProvider = DoubleCheck.provider(SearchConfigLiveDataFactory2.create(flightDetailsLiveDataProvider));
        this.itineraryProvider = DoubleCheck.provider(ItineraryLiveDataFactory2.create(flightDetailsLiveDataProvider));
        this.routeHappyProvider = DoubleCheck.provider(RouteHappyResultLiveDataFactory.create(flightDetailsLiveDataProvider));
        // timetableSettingsProvider yields the TimetableViewModel returned by viewModel().
        this.timetableSettingsProvider = DoubleCheck.provider(BookingDetailsSourceFactory.create(flightDetailsLiveDataProvider));
    }

    /**
     * Sourced from getUiViewFactory. Like every forwarding getter here, it re-asks the contract
     * and throws NullPointerException via checkNotNullFromComponent rather than returning null.
     */
    @Override
    public CustomTabsHandler uiViewFactory() {
        CustomTabsHandler customTabsHandler = bookingDetailsDependencies.getUiViewFactory();
        Preconditions.checkNotNullFromComponent(customTabsHandler);
        return customTabsHandler;
    }

    /**
     * Logger comes from flightSearchResultsLogger on the dependencies contract.
     */
    @Override
    public FlightSearchResultsOptionEventLogger searchResultsOptionEventLogger() {
        FlightSearchResultsOptionEventLogger eventLogger = bookingDetailsDependencies.flightSearchResultsLogger();
        Preconditions.checkNotNullFromComponent(eventLogger);
        return eventLogger;
    }

    @Override
    public FlightsPollingDataHandler pollingDataHandler() {
        FlightsPollingDataHandler pollingDataHandler = bookingDetailsDependencies.getFlightsPollingDataHandler();
        Preconditions.checkNotNullFromComponent(pollingDataHandler);
        return pollingDataHandler;
    }

    /**
     * Memoized: repeated calls return the same TimetableViewModel for this component instance.
     */
    @Override
    public TimetableViewModel viewModel() {
        return timetableSettingsProvider.get();
    }

    /**
     * Returns the PriceFormatter from getPriceFormatter.
     */
    @Override
    public PriceFormatter detailsRepository() {
        PriceFormatter detailsRepository = bookingDetailsDependencies.getPriceFormatter();
        Preconditions.checkNotNullFromComponent(detailsRepository);
        return detailsRepository;
    }

    /**
     * Returns the RouteHappyRepository from getRouteHappyRepository.
     */
    @Override
    public RouteHappyRepository bookingDetailsFormatter() {
        RouteHappyRepository converter = bookingDetailsDependencies.getRouteHappyRepository();
        Preconditions.checkNotNullFromComponent(converter);
        return converter;
    }

    /**
     * Saved-flight actions, coordinator and validator come from savedFlightsContract.
     */
    @Override
    public SavedFlightActionsHandler getActions() {
        SavedFlightActionsHandler actions = savedFlightsContract.getActions();
        Preconditions.checkNotNullFromComponent(actions);
        return actions;
    }

    @Override
    public void inject(BookingTimetableDetailsActivity bookingTimetableDetailsActivity) {

    }

    /**
     * Unlike BookingDetailsComponentImpl, this component also exposes ItineraryUtil, read from
     * getItineraryUtil on each call.
     */
    @Override
    public ItineraryUtil itineraryUtil() {
        ItineraryUtil itineraryUtil = bookingDetailsDependencies.getItineraryUtil();
        Preconditions.checkNotNullFromComponent(itineraryUtil);
        return itineraryUtil;
    }

    @Override
    public MiniEventsLogger miniEventsLogger() {
        MiniEventsLogger miniEventsLogger = bookingDetailsDependencies.provideMiniEventsLogger();
        Preconditions.checkNotNullFromComponent(miniEventsLogger);
        return miniEventsLogger;
    }

    @Override
    public PassengerConfigurationProvider passengerConfigurationProvider() {
        PassengerConfigurationProvider passengerConfigurationProvider = bookingDetailsDependencies.providePassengerConfigurationProvider();
        Preconditions.checkNotNullFromComponent(passengerConfigurationProvider);
        return passengerConfigurationProvider;
    }

    /**
     * Returns the FragmentLauncher from getFragmentLauncher.
     */
    @Override
    public FragmentLauncher configStore() {
        FragmentLauncher configStore = bookingDetailsDependencies.getFragmentLauncher();
        Preconditions.checkNotNullFromComponent(configStore);
        return configStore;
    }

    @Override
    public ResourceLocaleProvider resourceLocaleProvider() {
        ResourceLocaleProvider resourceLocaleProvider = bookingDetailsDependencies.getResourceLocaleProvider();
        Preconditions.checkNotNullFromComponent(resourceLocaleProvider);
        return resourceLocaleProvider;
    }

    /**
     * Returns the RouteHappyConverter from getIcaoIataConverter.
     */
    @Override
    public RouteHappyConverter timetableFormatter() {
        RouteHappyConverter timetableFormatter = bookingDetailsDependencies.getIcaoIataConverter();
        Preconditions.checkNotNullFromComponent(timetableFormatter);
        return timetableFormatter;
    }

    @Override
    public SchedulerProvider schedulerProvider() {
        SchedulerProvider schedulerProvider = bookingDetailsDependencies.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        return schedulerProvider;
    }

    /**
     * Trip navigators come from tripsNavigation and are read on each call.
     */
    @Override
    public DetailsBottomMenuNavigator getDetailsBottomMenuNavigator() {
        DetailsBottomMenuNavigator detailsBottomMenuNavigator = tripsNavigation.getDetailsBottomMenuNavigator();
        Preconditions.checkNotNullFromComponent(detailsBottomMenuNavigator);
        return detailsBottomMenuNavigator;
    }

    /**
     * Sourced from getNavigationHandler on the dependencies contract.
     */
    @Override
    public NavigationRouter navigationRouter() {
        NavigationRouter navigationRouterInterface = bookingDetailsDependencies.getNavigationHandler();
        Preconditions.checkNotNullFromComponent(navigationRouterInterface);
        return navigationRouterInterface;
    }

    @Override
    public StringResources stringResources() {
        StringResources stringResources = bookingDetailsDependencies.getStringResources();
        Preconditions.checkNotNullFromComponent(stringResources);
        return stringResources;
    }

    /**
     * Sourced from timetableSelectionConfigProvider on the dependencies contract.
     */
    @Override
    public TimetableSelectionConfigProvider timetableSelectionConfigProvider() {
        TimetableSelectionConfigProvider timetableSelectionConfigProvider = bookingDetailsDependencies.timetableSelectionConfigProvider();
        Preconditions.checkNotNullFromComponent(timetableSelectionConfigProvider);
        return timetableSelectionConfigProvider;
    }

    @Override
    public TripUpdateNavigator getTripUpdateToastNavigator() {
        TripUpdateNavigator tripUpdateNavigator = tripsNavigation.getTripUpdateToastNavigator();
        Preconditions.checkNotNullFromComponent(tripUpdateNavigator);
        return tripUpdateNavigator;
    }

    @Override
    public SavedFlightsCoordinator getCoordinator() {
        SavedFlightsCoordinator coordinator = savedFlightsContract.getCoordinator();
        Preconditions.checkNotNullFromComponent(coordinator);
        return coordinator;
    }

    /**
     * Returns the memoized route-happy LiveData; every call yields the same object for this
     * component.
     */
    @Override
    public LiveData<RouteHappyResult> getRouteHappyResult() {
        return routeHappyProvider.get();
    }

    @Override
    public SavedFlightIdChecker getValidator() {
        SavedFlightIdChecker validator = savedFlightsContract.getValidator();
        Preconditions.checkNotNullFromComponent(validator);
        return validator;
    }

    @Override
    public LiveData<SearchConfig> getSearchConfig() {
        return searchConfigProvider.get();
    }

    /**
     * Search config and itinerary LiveData are memoized the same way.
     */
    @Override
    public LiveData<ItineraryV3> getSelectedItinerary() {
        return itineraryProvider.get();
    }

    @Override
    public ACGConfigurationRepository acgConfigurationRepository() {
        ACGConfigurationRepository acgConfigurationRepository = bookingDetailsDependencies.getAcgConfigurationRepository();
        Preconditions.checkNotNullFromComponent(acgConfigurationRepository);
        return acgConfigurationRepository;
    }

    @Override
    public AnalyticsDispatcher analyticsDispatcher() {
        AnalyticsDispatcher analyticsDispatcher = bookingDetailsDependencies.getAnalyticsDispatcher();
        Preconditions.checkNotNullFromComponent(analyticsDispatcher);
        return analyticsDispatcher;
    }

    @Override
    public CommaProvider commaProvider() {
        CommaProvider commaProvider = bookingDetailsDependencies.getCommaProvider();
        Preconditions.checkNotNullFromComponent(commaProvider);
        return commaProvider;
    }

    /**
     * Context comes from the dependencies contract on each call; the component does not hold it.
     */
    @Override
    public Context context() {
        Context context = bookingDetailsDependencies.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
    }

    /**
     * Collects the five inputs. Setters reject null immediately, and a repeated call overwrites
     * the earlier value.
     */
    public static final class Builder {
        private FlightDetailsLiveDataProvider timetableModule;
        private BookingDetailsDependencies bookingDetailsDependenciesModule;
        private SavedFlightsComponent savedFlightsContract;
        private NavigationProvider tripsNavigation;
        private RecentSearchesDataHandlerProvider recentSearches;

        public Builder setTimetableModule(FlightDetailsLiveDataProvider timetableModule) {
            this.timetableModule = Preconditions.checkNotNull(timetableModule);
            return this;
        }

        /**
         * Throws for the first missing input, in the order checked below, if any setter was
         * skipped; otherwise creates a fresh component with its own memoized values.
         */
        public BookingTimetableDetailsActivity.BookingTimetableDetailsComponent build() {
            Preconditions.checkBuilderRequirement(timetableModule, FlightDetailsLiveDataProvider.class);
            Preconditions.checkBuilderRequirement(bookingDetailsDependenciesModule, BookingDetailsDependencies.class);
            Preconditions.checkBuilderRequirement(savedFlightsContract, SavedFlightsComponent.class);
            Preconditions.checkBuilderRequirement(tripsNavigation, NavigationProvider.class);
            Preconditions.checkBuilderRequirement(recentSearches, RecentSearchesDataHandlerProvider.class);
            return new BookingTimetableDetailsComponentImpl(timetableModule, bookingDetailsDependenciesModule, savedFlightsContract, tripsNavigation, recentSearches);
        }

        public Builder setBookingDetailsDependencies(BookingDetailsDependencies bookingDetailsDependenciesModule) {
            this.bookingDetailsDependenciesModule = Preconditions.checkNotNull(bookingDetailsDependenciesModule);
            return this;
        }

        public Builder setRecentSearches(RecentSearchesDataHandlerProvider recentSearchesProvider) {
            this.recentSearches = Preconditions.checkNotNull(recentSearchesProvider);
            return this;
        }

        public Builder setSavedFlightsContract(SavedFlightsComponent savedFlightsContract) {
            this.savedFlightsContract = Preconditions.checkNotNull(savedFlightsContract);
            return this;
        }

        public Builder setTripsNavigation(NavigationProvider tripsNavigation) {
            this.tripsNavigation = Preconditions.checkNotNull(tripsNavigation);
            return this;
        }

        /**
         * Private; obtain a Builder through builder().
         */
        private Builder() {
        }
    }
}
