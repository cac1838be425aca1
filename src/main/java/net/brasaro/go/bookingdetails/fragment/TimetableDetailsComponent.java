/*
 * Wires up a TimetableBookingFragment. The Builder gathers the activity's
 * BookingTimetableDetailsComponent and a ConfigContractProvider, the private constructor builds a
 * graph of Provider objects in initialize, and inject writes values into the fragment.
 * Activity-sourced providers are small nested classes that query the activity component on each
 * get() and reject null. Bindings built from ResultsModule are wrapped in
 * dagger.internal.DoubleCheck, so each is created once per component. The
 * BookingTimetablePresenter sits at the top of the graph and receives most other providers through
 * its factory. Injection also reads several values straight from the activity component and builds
 * a new saved-flight presenter each time.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.flights.config.contract.ConfigContractProvider;
import net.brasaro.flights.config.contract.validation.StringListChecker;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.bookingdetails.activity.BookingTimetableDetailsActivity;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics;
import net.brasaro.go.di.AnalyticsCoreFactory;
import net.brasaro.go.di.BookingPresenterFactory;
import net.brasaro.go.di.ConfigFactory;
import net.brasaro.go.di.ContextServiceFactory;
import net.brasaro.go.di.DataSourceFactory;
import net.brasaro.go.di.ItineraryConfigFactory;
import net.brasaro.go.di.ModuleResourceHelperFactory;
import net.brasaro.go.di.RepositoryFactory;
import net.brasaro.go.di.ResultsModule;
import net.brasaro.go.bookingpanel.events.EventLoggerFactory;
import net.brasaro.go.bookingpanel.events.SafetyMeasuresEventLogger;
import net.brasaro.go.bookingdetails.itinerary.ItineraryDetailsConverter;
import net.brasaro.go.bookingdetails.itinerary.ItineraryLegHelper;
import net.brasaro.go.bookingdetails.itinerary.ItineraryMerger;
import net.brasaro.go.bookingdetails.presenter.BookingTimetablePresenter;
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository;
import net.brasaro.go.bookingdetails.viewmodel.TimetableViewModel;
import net.brasaro.go.booking.DealsCountFormatter;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.booking.TextMeasurer;
import net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter;
import net.brasaro.go.savedflights.SavedFlightsViewModelFactory;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator;
import net.brasaro.trips.navigation.TripUpdateNavigator;
import net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler;
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker;
import net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator;
import app.fragment.launcher.FragmentLauncher;

/**
 * Only Builder.build creates instances. inject overrides the hook declared by
 * TimetableBookingFragment.TimetableComponent.
 */
final class TimetableDetailsComponent extends TimetableBookingFragment.TimetableComponent {
    /**
     * Every provider field is assigned once in initialize. Some are also held in locals there and
     * passed on from the local, which is the same object as the field.
     */
    private Provider<ResourceLocaleProvider> resourceLocaleProvider;
    private Provider<StringResources> stringResourcesProvider;
    /**
     * Despite its name, this field provides the DealsCountFormatter that injectFields hands to
     * injectAgentsFormatter. It is the only module-built binding used outside the presenter graph.
     */
    private Provider<DealsCountFormatter> bookingRepositoryProvider;
    private Provider<FlightsPollingDataHandler> flightsPollingDataHandlerProvider;
    private Provider<PassengerConfigurationProvider> passengerConfigurationProvider;
    private Provider<ItineraryUtil> itineraryUtilProvider;
    private Provider<ItineraryLegHelper> searchConfigProvider;
    private Provider<ItineraryMerger> searchParamsProvider;
    private Provider<Context> contextProvider;
    private Provider<TextMeasurer> tripsPreferencesProvider;
    private Provider<RouteHappyConverter> itineraryRepositoryProvider;
    private Provider<ItineraryDetailsConverter> resultsMapperProvider;
    /**
     * Despite its name, this field provides a PriceFormatter taken from detailsRepository() on
     * each get(). Its only consumer is the analytics core binding.
     */
    private Provider<PriceFormatter> bookingStatusProvider;
    private Provider<CommaProvider> commaProvider;
    private Provider<ItineraryAnalytics> analyticsCoreProvider;
    private Provider<StringListChecker> flightsConfigProvider;
    private Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private Provider<TimetableWidgetFunction> timetableRepositoryProvider;
    private Provider<TimetableSelectionConfigProvider> timetableSelectionConfigProvider;
    private Provider<RouteHappyRepository> itineraryMapperProvider;
    private Provider<TimetableViewModel> timetableDataProvider;
    private Provider<AnalyticsDispatcher> analyticsDispatcherProvider;
    private Provider<SavedFlightActionsHandler> savedFlightsManagerProvider;
    private Provider<SavedFlightsCoordinator> savedFlightsProvider;
    private Provider<SavedFlightIdChecker> savedFlightsRepositoryProvider;
    private Provider<BookingDetailsSavedFlightPresenter> savedFlightsMapperProvider;
    private Provider<FlightSearchResultsOptionEventLogger> flightSearchResultsOptionEventLoggerProvider;
    private Provider<MiniEventsLogger> miniEventsLoggerProvider;
    private Provider<SafetyMeasuresEventLogger> analyticsSettingsProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    /**
     * Top of the graph. It is wrapped in DoubleCheck, so repeated injections on one component
     * receive the same BookingTimetablePresenter.
     */
    private Provider<BookingTimetablePresenter> timetableStateProvider;
    /**
     * Final, and read at injection time by injectFields and savedFlightsDependencies. The module
     * passed to initialize is not kept in a field.
     */
    private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

    public static Builder builder() {
        return new Builder();
    }

    // Builds the provider graph for the fragment's dependencies.
    private void initialize(final ResultsModule module,
                            final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent,
                            final ConfigContractProvider flightsConfigComponent) {

        // These factories only store the activity component when constructed. Each get() later
        // asks the component again, so nothing is fetched from the activity while initialize runs.
        this.resourceLocaleProvider = new ResourceLocaleProviderFactory(activityComponent);
        this.stringResourcesProvider = new StringResourcesFactory(activityComponent);
        // The DealsCountFormatter is built from ResultsModule using the locale and string
        // resources. Like the other module-built bindings here, it is wrapped with dagger.internal.DoubleCheck.provider.
        // The activity-sourced factories are stored unwrapped.
        this.bookingRepositoryProvider = dagger.internal.DoubleCheck.provider(ModuleResourceHelperFactory.create(module, this.resourceLocaleProvider, this.stringResourcesProvider));
        this.flightsPollingDataHandlerProvider = new FlightsPollingDataHandlerFactory(activityComponent);
        this.passengerConfigurationProvider = new PassengerConfigurationFactory(activityComponent);
        this.itineraryUtilProvider = new ItineraryUtilFactory(activityComponent);
        // The ItineraryLegHelper is built from the module alone, so this step has no ordering
        // constraint beyond the module parameter.
        this.searchConfigProvider = dagger.internal.DoubleCheck.provider(ConfigFactory.create(module));
        // Held in a local because it feeds both searchParamsProvider and the DataSourceFactory
        // call below. Both point to one cached ItineraryMerger provider.
        Provider<ItineraryMerger> mergerProvider = dagger.internal.DoubleCheck.provider(RepositoryFactory.create(module));
        this.searchParamsProvider = mergerProvider;
        this.contextProvider = new ContextFactory(activityComponent);
        // The TextMeasurer is built from the module and contextProvider, so contextProvider must
        // be assigned on the line above. Otherwise null would be passed to
        // ContextServiceFactory.create.
        Provider<TextMeasurer> measurerProvider = dagger.internal.DoubleCheck.provider(ContextServiceFactory.create(module, this.contextProvider));
        this.tripsPreferencesProvider = measurerProvider;
        // Supplies a RouteHappyConverter from timetableFormatter(). It is used both by the
        // converter binding below and by the presenter factory.
        this.itineraryRepositoryProvider = new ItineraryRepositoryFactory(activityComponent);
        // Combines the helper, merger, measurer and converter providers into one cached
        // ItineraryDetailsConverter. All four must already be assigned, because a field read
        // before assignment would pass null into DataSourceFactory.create.
        this.resultsMapperProvider = dagger.internal.DoubleCheck.provider(DataSourceFactory.create(module, this.searchConfigProvider, mergerProvider, measurerProvider, this.itineraryRepositoryProvider));
        this.bookingStatusProvider = new BookingStatusFactory(activityComponent);
        Provider<CommaProvider> commas = new CommaProviderFactory(activityComponent);
        this.commaProvider = commas;
        // The ItineraryAnalytics binding is built from the module with the PriceFormatter and
        // CommaProvider providers. The result is cached, but its two inputs are plain factories
        // that query the activity again on each get().
        this.analyticsCoreProvider = dagger.internal.DoubleCheck.provider(AnalyticsCoreFactory.create(module, this.bookingStatusProvider, commas));
        // The StringListChecker is the only binding taken from flightsConfigComponent rather than
        // from the activity component.
        FlightsConfigFactory configFactory = new FlightsConfigFactory(flightsConfigComponent);
        this.flightsConfigProvider = configFactory;
        AcgConfigurationRepositoryFactory acgFactory = new AcgConfigurationRepositoryFactory(activityComponent);
        this.acgConfigurationRepositoryProvider = acgFactory;
        // TimetableWidgetFunction is built from the ItineraryUtil, StringListChecker and ACG
        // repository providers. The locals passed here are the same objects as the fields assigned
        // just above.
        this.timetableRepositoryProvider = dagger.internal.DoubleCheck.provider(ItineraryConfigFactory.create(module, this.itineraryUtilProvider, configFactory, acgFactory));
        this.timetableSelectionConfigProvider = new TimetableSelectionConfigFactory(activityComponent);
        // Despite its name, this field supplies the activity's TimetableViewModel. It is passed
        // only to the presenter factory.
        this.timetableDataProvider = new TimetableSelectionFactory(activityComponent);
        this.itineraryMapperProvider = new ItineraryMapperFactory(activityComponent);
        AnalyticsDispatcherFactory dispatcherFactory = new AnalyticsDispatcherFactory(activityComponent);
        this.analyticsDispatcherProvider = dispatcherFactory;
        this.savedFlightsManagerProvider = new SavedFlightsManagerFactory(activityComponent);
        this.savedFlightsProvider = new SavedFlightsCoreFactory(activityComponent);
        this.savedFlightsRepositoryProvider = new SavedFlightsServiceFactory(activityComponent);
        // The saved-flight presenter provider is not wrapped in DoubleCheck, so no caching is
        // added here. It reaches only the presenter factory; injectFields builds its own instance
        // separately.
        this.savedFlightsMapperProvider = SavedFlightsViewModelFactory.create(this.savedFlightsManagerProvider, this.savedFlightsProvider, this.savedFlightsRepositoryProvider);
        this.flightSearchResultsOptionEventLoggerProvider = new FlightSearchResultsOptionEventLoggerFactory(activityComponent);
        this.miniEventsLoggerProvider = new MiniEventsLoggerFactory(activityComponent);
        // A SafetyMeasuresEventLogger provider built over the mini-events logger. Like the
        // saved-flight provider, it is left unwrapped.
        this.analyticsSettingsProvider = EventLoggerFactory.create(this.miniEventsLoggerProvider);
        SchedulerProviderFactory schedulerFactory = new SchedulerProviderFactory(activityComponent);
        this.schedulerProvider = schedulerFactory;
        // Arguments are positional: the module, then seventeen providers in the order
        // BookingPresenterFactory.create declares. Providers not listed, such as contextProvider
        // or miniEventsLoggerProvider, reach the presenter only through bindings built from them.
        // bookingRepositoryProvider is used only by injectFields.
        this.timetableStateProvider = dagger.internal.DoubleCheck.provider(BookingPresenterFactory.create(module, this.flightsPollingDataHandlerProvider, this.passengerConfigurationProvider, this.itineraryUtilProvider, this.resultsMapperProvider, this.analyticsCoreProvider, this.timetableRepositoryProvider, this.timetableSelectionConfigProvider, this.itineraryMapperProvider, this.acgConfigurationRepositoryProvider, this.itineraryRepositoryProvider, this.timetableDataProvider, this.analyticsDispatcherProvider, this.savedFlightsMapperProvider, this.savedFlightsRepositoryProvider, this.flightSearchResultsOptionEventLoggerProvider, this.analyticsSettingsProvider, schedulerFactory));
    }

    /**
     * Sets eleven fields, ten through BookingDetailsFragment_MembersInjector and then the
     * timetable presenter, and returns the same fragment.
     */
    private TimetableBookingFragment injectFields(TimetableBookingFragment timetableBookingFragment) {
        // Each activity binding is fetched at injection time and passed through dagger.internal.Preconditions.checkNotNullFromComponent
        // before the cast. The cast type, not the accessor name, is what gets injected. Here,
        // detailsRepository() supplies the PriceFormatter.
        BookingDetailsFragment_MembersInjector.injectPriceFormatter(timetableBookingFragment, (PriceFormatter) dagger.internal.Preconditions.checkNotNullFromComponent(this.activityComponent.detailsRepository()));
        BookingDetailsFragment_MembersInjector.injectSnackbarHelper(timetableBookingFragment, (CustomTabsHandler) dagger.internal.Preconditions.checkNotNullFromComponent(this.activityComponent.uiViewFactory()));
        // The cached DealsCountFormatter, so every injection on this component shares one
        // instance.
        BookingDetailsFragment_MembersInjector.injectAgentsFormatter(timetableBookingFragment, this.bookingRepositoryProvider.get());
        BookingDetailsFragment_MembersInjector.injectPresenter(timetableBookingFragment, (FragmentLauncher) dagger.internal.Preconditions.checkNotNullFromComponent(this.activityComponent.configStore()));
        // CommaProvider is read directly from the activity rather than through the commaProvider
        // field. Both paths end in the same commaProvider() accessor.
        BookingDetailsFragment_MembersInjector.injectCommaProvider5(timetableBookingFragment, (CommaProvider) dagger.internal.Preconditions.checkNotNullFromComponent(this.activityComponent.commaProvider()));
        BookingDetailsFragment_MembersInjector.injectNavigator(timetableBookingFragment, (NavigationRouter) dagger.internal.Preconditions.checkNotNullFromComponent(this.activityComponent.navigationRouter()));
        BookingDetailsFragment_MembersInjector.injectTripsNavigator(timetableBookingFragment, (DetailsBottomMenuNavigator) dagger.internal.Preconditions.checkNotNullFromComponent(this.activityComponent.getDetailsBottomMenuNavigator()));
        BookingDetailsFragment_MembersInjector.injectBottomMenuNavigator(timetableBookingFragment, (TripUpdateNavigator) dagger.internal.Preconditions.checkNotNullFromComponent(this.activityComponent.getTripUpdateToastNavigator()));
        // Builds a new BookingDetailsSavedFlightPresenter on every injection, separate from the
        // saved-flight provider handed to the timetable presenter.
        BookingDetailsFragment_MembersInjector.injectAppState(timetableBookingFragment, savedFlightsDependencies());
        BookingDetailsFragment_MembersInjector.injectAcgConfigurationRepository(timetableBookingFragment, (ACGConfigurationRepository) dagger.internal.Preconditions.checkNotNullFromComponent(this.activityComponent.acgConfigurationRepository()));
        // Runs after the ten base-fragment assignments. The presenter is the cached instance, so a
        // second inject on this component gives the fragment the same presenter.
        TimetableBookingFragment_MembersInjector.injectPresenter(timetableBookingFragment, timetableStateProvider.get());
        return timetableBookingFragment;
    }

    /**
     * Java evaluates the arguments left to right: getActions, then getCoordinator, then
     * getValidator. So the first null among them decides which check throws, and the constructor
     * is not reached.
     */
    private BookingDetailsSavedFlightPresenter savedFlightsDependencies() {
        return new BookingDetailsSavedFlightPresenter((SavedFlightActionsHandler) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.getActions()), (SavedFlightsCoordinator) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.getCoordinator()), (SavedFlightIdChecker) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.getValidator()));
    }

    @Override
    void inject(TimetableBookingFragment timetableBookingFragment) {
        // The returned fragment is ignored. A repeat call redoes every assignment and builds
        // another saved-flight presenter.
        injectFields(timetableBookingFragment);
    }

    private TimetableDetailsComponent(ResultsModule module,
                                      BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent,
                                      ConfigContractProvider flightsConfigComponent) {
        // Assigned before initialize so the final field is set. initialize receives the component
        // as a parameter and hands it to each factory.
        this.activityComponent = activityComponent;
        initialize(module, activityComponent, flightsConfigComponent);
    }

    /**
     * Passed to the presenter factory from the local schedulerFactory, which is the same object as
     * the schedulerProvider field.
     */
    private static class SchedulerProviderFactory implements Provider<SchedulerProvider> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        SchedulerProviderFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public SchedulerProvider get() {
            return (SchedulerProvider) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.schedulerProvider());
        }
    }

    /**
     * Input to the SafetyMeasuresEventLogger provider only; the presenter factory does not receive
     * it directly.
     */
    private static class MiniEventsLoggerFactory implements Provider<MiniEventsLogger> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        MiniEventsLoggerFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public MiniEventsLogger get() {
            return (MiniEventsLogger) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.miniEventsLogger());
        }
    }

    /**
     * Passed only to the presenter factory. Each get() calls searchResultsOptionEventLogger()
     * again.
     */
    private static class FlightSearchResultsOptionEventLoggerFactory implements Provider<FlightSearchResultsOptionEventLogger> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        FlightSearchResultsOptionEventLoggerFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FlightSearchResultsOptionEventLogger get() {
            return (FlightSearchResultsOptionEventLogger) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.searchResultsOptionEventLogger());
        }
    }

    /**
     * Supplies the SavedFlightIdChecker from getValidator(), the same accessor
     * savedFlightsDependencies uses. This provider goes to both the saved-flight view-model
     * factory and the presenter factory.
     */
    private static class SavedFlightsServiceFactory implements Provider<SavedFlightIdChecker> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        SavedFlightsServiceFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public SavedFlightIdChecker get() {
            return (SavedFlightIdChecker) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.getValidator());
        }
    }

    /**
     * Supplies the SavedFlightsCoordinator from getCoordinator(). Its only consumer in the graph
     * is SavedFlightsViewModelFactory.
     */
    private static class SavedFlightsCoreFactory implements Provider<SavedFlightsCoordinator> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        SavedFlightsCoreFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public SavedFlightsCoordinator get() {
            return (SavedFlightsCoordinator) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.getCoordinator());
        }
    }

    /**
     * Supplies the SavedFlightActionsHandler from getActions(). Like the coordinator, it feeds
     * only SavedFlightsViewModelFactory.
     */
    private static class SavedFlightsManagerFactory implements Provider<SavedFlightActionsHandler> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        SavedFlightsManagerFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public SavedFlightActionsHandler get() {
            return (SavedFlightActionsHandler) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.getActions());
        }
    }

    /**
     * Stored in both a field and a local that are the same object. Only the presenter factory
     * consumes it.
     */
    private static class AnalyticsDispatcherFactory implements Provider<AnalyticsDispatcher> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        AnalyticsDispatcherFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public AnalyticsDispatcher get() {
            return (AnalyticsDispatcher) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.analyticsDispatcher());
        }
    }

    private static class TimetableSelectionFactory implements Provider<TimetableViewModel> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        TimetableSelectionFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public TimetableViewModel get() {
            return (TimetableViewModel) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.viewModel());
        }
    }

    /**
     * Supplies a RouteHappyRepository from bookingDetailsFormatter(). The cast type, not the
     * accessor name, sets the binding.
     */
    private static class ItineraryMapperFactory implements Provider<RouteHappyRepository> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        ItineraryMapperFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public RouteHappyRepository get() {
            return (RouteHappyRepository) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.bookingDetailsFormatter());
        }
    }

    /**
     * Passed only to the presenter factory. The configuration is looked up again on every get().
     */
    private static class TimetableSelectionConfigFactory implements Provider<TimetableSelectionConfigProvider> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        TimetableSelectionConfigFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public TimetableSelectionConfigProvider get() {
            return (TimetableSelectionConfigProvider) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.timetableSelectionConfigProvider());
        }
    }

    /**
     * The ACG repository provider is used twice in the graph, by ItineraryConfigFactory and by the
     * presenter factory. injectFields also reads the same accessor directly.
     */
    private static class AcgConfigurationRepositoryFactory implements Provider<ACGConfigurationRepository> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        AcgConfigurationRepositoryFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public ACGConfigurationRepository get() {
            return (ACGConfigurationRepository) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.acgConfigurationRepository());
        }
    }

    /**
     * The only factory that holds the ConfigContractProvider. getConfigValidator() supplies the
     * StringListChecker.
     */
    private static class FlightsConfigFactory implements Provider<StringListChecker> {
        private final ConfigContractProvider flightsConfigComponent;

        FlightsConfigFactory(ConfigContractProvider flightsConfigComponent) {
            this.flightsConfigComponent = flightsConfigComponent;
        }

        @Override
        public StringListChecker get() {
            return (StringListChecker) dagger.internal.Preconditions.checkNotNullFromComponent(flightsConfigComponent.getConfigValidator());
        }
    }

    /**
     * Feeds the analytics core binding. injectFields reads commaProvider() itself rather than
     * going through this factory.
     */
    private static class CommaProviderFactory implements Provider<CommaProvider> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        CommaProviderFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public CommaProvider get() {
            return (CommaProvider) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.commaProvider());
        }
    }

    /**
     * detailsRepository() is cast to PriceFormatter here, matching the value injectFields gives
     * the fragment's price formatter.
     */
    private static class BookingStatusFactory implements Provider<PriceFormatter> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        BookingStatusFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public PriceFormatter get() {
            return (PriceFormatter) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.detailsRepository());
        }
    }

    /**
     * A null from timetableFormatter() surfaces only when the converter binding or the presenter
     * first asks for it.
     */
    private static class ItineraryRepositoryFactory implements Provider<RouteHappyConverter> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        ItineraryRepositoryFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public RouteHappyConverter get() {
            return (RouteHappyConverter) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.timetableFormatter());
        }
    }

    /**
     * The Context's only consumer is ContextServiceFactory, which builds the cached TextMeasurer.
     */
    private static class ContextFactory implements Provider<Context> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        ContextFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public Context get() {
            return (Context) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.context());
        }
    }

    /**
     * Used by ItineraryConfigFactory and by the presenter factory. The two may receive different
     * instances if itineraryUtil() returns a new one per call.
     */
    private static class ItineraryUtilFactory implements Provider<ItineraryUtil> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        ItineraryUtilFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public ItineraryUtil get() {
            return (ItineraryUtil) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.itineraryUtil());
        }
    }

    /**
     * Passed only to the presenter factory.
     */
    private static class PassengerConfigurationFactory implements Provider<PassengerConfigurationProvider> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        PassengerConfigurationFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public PassengerConfigurationProvider get() {
            return (PassengerConfigurationProvider) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.passengerConfigurationProvider());
        }
    }

    /**
     * Passed only to the presenter factory. pollingDataHandler() is queried on each get().
     */
    private static class FlightsPollingDataHandlerFactory implements Provider<FlightsPollingDataHandler> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        FlightsPollingDataHandlerFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FlightsPollingDataHandler get() {
            return (FlightsPollingDataHandler) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.pollingDataHandler());
        }
    }

    /**
     * Used only to build the cached DealsCountFormatter, together with the locale provider.
     */
    private static class StringResourcesFactory implements Provider<StringResources> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        StringResourcesFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public StringResources get() {
            return (StringResources) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.stringResources());
        }
    }

    /**
     * Locale input for the DealsCountFormatter binding and nothing else in the graph.
     */
    private static class ResourceLocaleProviderFactory implements Provider<ResourceLocaleProvider> {
        private final BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        ResourceLocaleProviderFactory(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public ResourceLocaleProvider get() {
            return (ResourceLocaleProvider) dagger.internal.Preconditions.checkNotNullFromComponent(activityComponent.resourceLocaleProvider());
        }
    }

    /**
     * Collects the two caller-supplied parts. Nothing in this builder assigns module, so build
     * supplies the default ResultsModule.
     */
    static final class Builder {
        private BookingTimetableDetailsActivity.BookingTimetableDetailsComponent activityComponent;

        private ResultsModule module;

        private ConfigContractProvider flightsConfigComponent;

        public Builder setActivityComponent(BookingTimetableDetailsActivity.BookingTimetableDetailsComponent component) {
            // The value passes through dagger.internal.Preconditions.checkNotNull before it is stored. Calling the setter
            // again replaces the earlier value.
            dagger.internal.Preconditions.checkNotNull(component);
            this.activityComponent = component;
            return this;
        }

        /**
         * Returns a new component on each call. The DoubleCheck wrappers are created per
         * component, so cached bindings, including the presenter, are never shared between
         * components.
         */
        public TimetableBookingFragment.TimetableComponent build() {
            // The default is stored back in the builder. The first build sees null and creates a
            // ResultsModule; a second build from the same builder finds it set and reuses that
            // module.
            if (module == null) {
                this.module = new ResultsModule();
            }
            // This runs after the module default, so only the two caller-supplied parts go through
            // dagger.internal.Preconditions.checkBuilderRequirement.dagger.b.j_2.a(activityComponent, BookingTimetableDetailsActivity.BookingTimetableDetailsComponent.class);
            dagger.internal.Preconditions.checkBuilderRequirement(flightsConfigComponent, ConfigContractProvider.class);
            // Construction runs initialize immediately, but the nested factories make no activity
            // calls until their get() runs during inject.
            return new TimetableDetailsComponent(module, activityComponent, flightsConfigComponent);
        }

        /**
         * A null handler throws NullPointerException here. A later call replaces the stored value.
         */
        public Builder setFlightsConfigComponent(ConfigContractProvider handler) {
            dagger.internal.Preconditions.checkNotNull(handler);
            this.flightsConfigComponent = handler;
            return this;
        }

        /**
         * Private, so builder() is the only entry point.
         */
        private Builder() {}
    }
}
