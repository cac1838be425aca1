/*
 * Builds a BookingTimetablePresenter by handing seventeen dependencies to
 * ResultsModule.provideResultsPresenter. Each dependency arrives through its own
 * javax.inject.Provider, stored at construction. get() resolves them all in the order of the
 * module method's parameter list and passes them, with the stored module, to the static
 * provideBookingPresenter, which makes the module call and rejects a null presenter. Three of the
 * inputs are types that sibling factories here produce: ItineraryAnalytics (AnalyticsCoreFactory),
 * ItineraryDetailsConverter (DataSourceFactory) and TimetableWidgetFunction
 * (ItineraryConfigFactory). Nothing is cached, so each get() repeats every lookup.
 */
package net.brasaro.go.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each instance binds one ResultsModule to seventeen providers and cannot change afterwards, since
 * every field is final and set once in the constructor.
 */
public final class BookingPresenterFactory implements Factory<net.brasaro.go.bookingdetails.presenter.BookingTimetablePresenter> {
    /**
     * The module whose provideResultsPresenter actually constructs the presenter; the other
     * ResultsModule-backed factories here call into the same type.
     */
    private final ResultsModule component;
    /**
     * First argument of provideResultsPresenter and resolved first in get(), so if it throws, no
     * other lookup runs.
     */
    private final javax.inject.Provider<net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler> pollingDataHandler;
    /**
     * Supplies the PassengerConfigurationProvider; second module argument.
     */
    private final javax.inject.Provider<net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider> passengerConfigProvider;
    /**
     * Supplies ItineraryUtil, the third module argument; ItineraryConfigFactory takes the same
     * type as an input.
     */
    private final javax.inject.Provider<net.brasaro.go.platform.flights.util.ItineraryUtil> itineraryUtil;
    /**
     * Supplies an ItineraryDetailsConverter, the type DataSourceFactory produces, under the name
     * searchConfig; fourth module argument.
     */
    private final javax.inject.Provider<net.brasaro.go.bookingdetails.itinerary.ItineraryDetailsConverter> searchConfig;
    /**
     * Supplies ItineraryAnalytics, the type AnalyticsCoreFactory produces; fifth module argument.
     */
    private final javax.inject.Provider<net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics> analyticsCore;
    /**
     * Supplies a TimetableWidgetFunction, the type ItineraryConfigFactory produces, under the name
     * itineraryConfig; sixth module argument.
     */
    private final javax.inject.Provider<net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction> itineraryConfig;
    /**
     * Supplies a TimetableSelectionConfigProvider; seventh module argument.
     */
    private final javax.inject.Provider<net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider> timetableConfigProvider;
    /**
     * Supplies a RouteHappyRepository under the name priceConfig; eighth module argument.
     */
    private final javax.inject.Provider<net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository> priceConfig;
    /**
     * Supplies an ACGConfigurationRepository, the ninth module argument; ItineraryConfigFactory
     * also takes this type.
     */
    private final javax.inject.Provider<net.brasaro.shell.config.acg.repository.ACGConfigurationRepository> acgRepository;
    /**
     * Supplies a RouteHappyConverter, a type DataSourceFactory also takes as an input; tenth
     * module argument.
     */
    private final javax.inject.Provider<net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter> bookingConfig;
    /**
     * Supplies a TimetableViewModel; eleventh module argument.
     */
    private final javax.inject.Provider<net.brasaro.go.bookingdetails.viewmodel.TimetableViewModel> tripConfig;
    /**
     * Supplies the AnalyticsDispatcher; twelfth module argument.
     */
    private final javax.inject.Provider<net.brasaro.shell.coreanalytics.AnalyticsDispatcher> analyticsDispatcher;
    /**
     * Supplies a BookingDetailsSavedFlightPresenter under the name bookingSettings; thirteenth
     * module argument.
     */
    private final javax.inject.Provider<net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter> bookingSettings;
    /**
     * Supplies a SavedFlightIdChecker; fourteenth module argument.
     */
    private final javax.inject.Provider<net.brasaro.trips.savedflights.contract.SavedFlightIdChecker> savedFlightsContract;
    /**
     * Supplies a FlightSearchResultsOptionEventLogger; fifteenth module argument.
     */
    private final javax.inject.Provider<net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger> searchResultsLogger;
    /**
     * Supplies a SafetyMeasuresEventLogger under the name dataConfig; sixteenth module argument.
     */
    private final javax.inject.Provider<net.brasaro.go.bookingpanel.events.SafetyMeasuresEventLogger> dataConfig;
    /**
     * Last argument of provideResultsPresenter and the last provider resolved in get().
     */
    private final javax.inject.Provider<net.brasaro.shell.threading.rx.SchedulerProvider> schedulerProvider;

    /**
     * Stores the module and every provider without resolving any of them, so building the factory
     * creates no dependency, and this class calls no provider until get().
     */
    public BookingPresenterFactory(ResultsModule component,
                                   javax.inject.Provider<net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler> pollingDataHandler,
                                   javax.inject.Provider<net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider> passengerConfigProvider,
                                   javax.inject.Provider<net.brasaro.go.platform.flights.util.ItineraryUtil> itineraryUtil,
                                   javax.inject.Provider<net.brasaro.go.bookingdetails.itinerary.ItineraryDetailsConverter> searchConfig,
                                   javax.inject.Provider<net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics> analyticsCore,
                                   javax.inject.Provider<net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction> itineraryConfig,
                                   javax.inject.Provider<net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider> timetableConfigProvider,
                                   javax.inject.Provider<net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository> priceConfig,
                                   javax.inject.Provider<net.brasaro.shell.config.acg.repository.ACGConfigurationRepository> acgRepository,
                                   javax.inject.Provider<net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter> bookingConfig,
                                   javax.inject.Provider<net.brasaro.go.bookingdetails.viewmodel.TimetableViewModel> tripConfig,
                                   javax.inject.Provider<net.brasaro.shell.coreanalytics.AnalyticsDispatcher> analyticsDispatcher,
                                   javax.inject.Provider<net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter> bookingSettings,
                                   javax.inject.Provider<net.brasaro.trips.savedflights.contract.SavedFlightIdChecker> savedFlightsContract,
                                   javax.inject.Provider<net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger> searchResultsLogger,
                                   javax.inject.Provider<net.brasaro.go.bookingpanel.events.SafetyMeasuresEventLogger> dataConfig,
                                   javax.inject.Provider<net.brasaro.shell.threading.rx.SchedulerProvider> schedulerProvider) {
        // Fields are assigned in parameter order, and no argument is null-checked, so a null
        // provider fails with NullPointerException only when get() dereferences it.
        this.component = component;
        this.pollingDataHandler = pollingDataHandler;
        this.passengerConfigProvider = passengerConfigProvider;
        this.itineraryUtil = itineraryUtil;
        this.searchConfig = searchConfig;
        this.analyticsCore = analyticsCore;
        this.itineraryConfig = itineraryConfig;
        this.timetableConfigProvider = timetableConfigProvider;
        this.priceConfig = priceConfig;
        this.acgRepository = acgRepository;
        this.bookingConfig = bookingConfig;
        this.tripConfig = tripConfig;
        this.analyticsDispatcher = analyticsDispatcher;
        this.bookingSettings = bookingSettings;
        this.savedFlightsContract = savedFlightsContract;
        this.searchResultsLogger = searchResultsLogger;
        this.dataConfig = dataConfig;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static equivalent of the constructor; its argument list must keep the constructor's order,
     * because it forwards the arguments by position.
     */
    public static BookingPresenterFactory create(ResultsModule component,
                                                 javax.inject.Provider<net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler> pollingDataHandler,
                                                 javax.inject.Provider<net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider> passengerConfigProvider,
                                                 javax.inject.Provider<net.brasaro.go.platform.flights.util.ItineraryUtil> itineraryUtil,
                                                 javax.inject.Provider<net.brasaro.go.bookingdetails.itinerary.ItineraryDetailsConverter> searchConfig,
                                                 javax.inject.Provider<net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics> analyticsCore,
                                                 javax.inject.Provider<net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction> itineraryConfig,
                                                 javax.inject.Provider<net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider> timetableConfigProvider,
                                                 javax.inject.Provider<net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository> priceConfig,
                                                 javax.inject.Provider<net.brasaro.shell.config.acg.repository.ACGConfigurationRepository> acgRepository,
                                                 javax.inject.Provider<net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter> bookingConfig,
                                                 javax.inject.Provider<net.brasaro.go.bookingdetails.viewmodel.TimetableViewModel> tripConfig,
                                                 javax.inject.Provider<net.brasaro.shell.coreanalytics.AnalyticsDispatcher> analyticsDispatcher,
                                                 javax.inject.Provider<net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter> bookingSettings,
                                                 javax.inject.Provider<net.brasaro.trips.savedflights.contract.SavedFlightIdChecker> savedFlightsContract,
                                                 javax.inject.Provider<net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger> searchResultsLogger,
                                                 javax.inject.Provider<net.brasaro.go.bookingpanel.events.SafetyMeasuresEventLogger> dataConfig,
                                                 javax.inject.Provider<net.brasaro.shell.threading.rx.SchedulerProvider> schedulerProvider) {
        // Forwards every argument in order, so create(...) and new BookingPresenterFactory(...)
        // give equivalent factories.
        return new BookingPresenterFactory(component,
                pollingDataHandler,
                passengerConfigProvider,
                itineraryUtil,
                searchConfig,
                analyticsCore,
                itineraryConfig,
                timetableConfigProvider,
                priceConfig,
                acgRepository,
                bookingConfig,
                tripConfig,
                analyticsDispatcher,
                bookingSettings,
                savedFlightsContract,
                searchResultsLogger,
                dataConfig,
                schedulerProvider);
    }

    /**
     * Makes the module call with values that are already resolved, so a caller holding the
     * dependencies can build a presenter without Provider wrappers or a factory instance.
     */
    public static net.brasaro.go.bookingdetails.presenter.BookingTimetablePresenter provideBookingPresenter(
        ResultsModule instance,
        net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler pollingDataHandler,
        net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider passengerConfigProvider,
        net.brasaro.go.platform.flights.util.ItineraryUtil itineraryUtil,
        net.brasaro.go.bookingdetails.itinerary.ItineraryDetailsConverter searchConfig,
        net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics analyticsCore,
        net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction itineraryConfig,
        net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider timetableConfigProvider,
        net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository priceConfig,
        net.brasaro.shell.config.acg.repository.ACGConfigurationRepository acgRepository,
        net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter bookingConfig,
        net.brasaro.go.bookingdetails.viewmodel.TimetableViewModel tripConfig,
        net.brasaro.shell.coreanalytics.AnalyticsDispatcher analyticsDispatcher,
        net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter bookingSettings,
        net.brasaro.trips.savedflights.contract.SavedFlightIdChecker savedFlightsContract,
        net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger searchResultsLogger,
        net.brasaro.go.bookingpanel.events.SafetyMeasuresEventLogger dataConfig,
        net.brasaro.shell.threading.rx.SchedulerProvider schedulerProvider) {
        // Arguments map one for one to the method parameters, and only the returned presenter is
        // null-checked, so a null dependency reaches the module unchanged.
        net.brasaro.go.bookingdetails.presenter.BookingTimetablePresenter proxyResult = instance.provideResultsPresenter(
            pollingDataHandler,
            passengerConfigProvider,
            itineraryUtil,
            searchConfig,
            analyticsCore,
            itineraryConfig,
            timetableConfigProvider,
            priceConfig,
            acgRepository,
            bookingConfig,
            tripConfig,
            analyticsDispatcher,
            bookingSettings,
            savedFlightsContract,
            searchResultsLogger,
            dataConfig,
            schedulerProvider);
        // Throws NullPointerException if provideResultsPresenter returned null, so get() either
        // yields a presenter or fails.
        Preconditions.checkNotNullFromProvides(proxyResult);
        return (net.brasaro.go.bookingdetails.presenter.BookingTimetablePresenter) proxyResult;
    }

    /**
     * Each call resolves all seventeen providers and asks the module for a presenter again;
     * whether the same presenter comes back depends on the module and the providers, not on this
     * class.
     */
    @Override
    public net.brasaro.go.bookingdetails.presenter.BookingTimetablePresenter get() {
        // Java evaluates these arguments left to right, so the providers are resolved in field
        // order; if, say, the sixth provider throws, the seventh to seventeenth are never called
        // and no presenter is built.
        return provideBookingPresenter(component,
                pollingDataHandler.get(),
                passengerConfigProvider.get(),
                itineraryUtil.get(),
                searchConfig.get(),
                analyticsCore.get(),
                itineraryConfig.get(),
                timetableConfigProvider.get(),
                priceConfig.get(),
                acgRepository.get(),
                bookingConfig.get(),
                tripConfig.get(),
                analyticsDispatcher.get(),
                bookingSettings.get(),
                savedFlightsContract.get(),
                searchResultsLogger.get(),
                dataConfig.get(),
                schedulerProvider.get());
    }
}
