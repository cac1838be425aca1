/*
 * Dagger module that wires the booking timetable details screen: it holds the SearchConfig and
 * DetailedCarrier given when the module is constructed and combines them with fourteen injected
 * collaborators into a BookingTimetableDetailsPresenterImpl. The other provider methods build the
 * pieces that presenter and its widget converter need, each by plain construction from its
 * arguments. None of the methods carries a scope annotation, so Dagger calls them anew for every
 * request and each consumer gets a fresh instance.
 */
package net.brasaro.go.bookingdetails.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.converter.BookingTimetableWidgetConverter;
import net.brasaro.go.bookingdetails.converter.BookingTimetableWidgetConverterHelper;
import net.brasaro.go.bookingdetails.converter.ItineraryMerger;
import net.brasaro.go.bookingdetails.listcell.presenter.BookingTimetableFlightCell;
import net.brasaro.go.bookingdetails.presenter.BookingTimetableDetailsPresenter;
import net.brasaro.go.bookingdetails.presenter.BookingTimetableDetailsPresenterImpl;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.utils.BookingPluralUtil;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.bookingdetails.utils.TextSizeMeasurer;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.flights.timetable.filter.TimetableWidgetInvoker;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromItineraryToStored;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * Dagger module for Booking Details Screen
 */
@Module
public class BookingTimetableDetailsModule {

    /**
     * Screen-specific state supplied by whoever creates the module; it is not injected, so it
     * lives here and every presenter built from this module instance receives these same two
     * objects.
     */
    private SearchConfig searchConfig;
    private DetailedCarrier detailedCarrier;

    /**
     * Must be constructed by hand with both values and handed to the component, because Dagger
     * cannot instantiate a module whose only constructor takes arguments.
     */
    public BookingTimetableDetailsModule(SearchConfig searchConfig,
                                         DetailedCarrier detailedCarrier) {
        this.searchConfig = searchConfig;
        this.detailedCarrier = detailedCarrier;
    }


    /**
     * Passes searchConfig and detailedCarrier first, then the injected dependencies; the
     * constructor arguments are positional, so any change to this list must keep the order the
     * presenter constructor takes, and the presenter factory calls this method with the same
     * fourteen parameters in this order.
     */
    @Provides
    BookingTimetableDetailsPresenter provideBookingTimetableDetailsPresenter(FlightsPollingDataHandler pollingDataHandler,
                                                                             PassengerConfigurationProvider passengerConfigurationProvider,
                                                                             Watchdog watchdog,
                                                                             ItineraryUtil itineraryUtil,
                                                                             BookingTimetableWidgetConverter bookingTimetableWidgetConverter,
                                                                             WatchedFlightsDataHandler watchedFlightsDataHandler,
                                                                             WatchedFlightConverterFromItineraryToStored watchedFlightConverter,
                                                                             ItineraryContextFiller itineraryContextFiller,
                                                                             TimetableWidgetInvoker timetableWidgetConverter,
                                                                             TimetableSelectionConfigProvider timetableSelectionConfigProvider,
                                                                             SchedulerProvider schedulerProvider,
                                                                             RouteHappyClient routeHappyClient,
                                                                             ACGConfigurationRepository acgConfigurationRepository,
                                                                             RouteHappyConverter routeHappyConverter) {
        return new BookingTimetableDetailsPresenterImpl(searchConfig,
                detailedCarrier,
                pollingDataHandler,
                passengerConfigurationProvider,
                watchdog,
                itineraryUtil,
                bookingTimetableWidgetConverter,
                watchedFlightsDataHandler,
                watchedFlightConverter,
                itineraryContextFiller,
                timetableWidgetConverter,
                timetableSelectionConfigProvider,
                schedulerProvider,
                routeHappyClient,
                acgConfigurationRepository,
                routeHappyConverter);
    }

    /**
     * Returns a TimetableWidgetInvoker, which the presenter method receives under the parameter
     * name timetableWidgetConverter.
     */
    @Provides
    TimetableWidgetInvoker provideTimetableWidgetConverter(ItineraryUtil itineraryUtil) {
        return new TimetableWidgetInvoker(itineraryUtil);
    }

    /**
     * The helper, merger and text measurer come from this module's own unscoped methods below, so
     * each presenter build creates new ones for its converter.
     */
    @Provides
    BookingTimetableWidgetConverter provideBookingTimetableWidgetConverter(BookingTimetableWidgetConverterHelper helper,
                                                                           ItineraryMerger itineraryMerger,
                                                                           WatchedFlightMatcher watchedFlightMatcher,
                                                                           TextSizeMeasurer textSizeMeasurer,
                                                                           RouteHappyConverter routeHappyConverter) {
        return new BookingTimetableWidgetConverter(helper, itineraryMerger, watchedFlightMatcher, textSizeMeasurer, routeHappyConverter);
    }

    /**
     * Creates a fresh BookingTimetableFlightCell for each measurer and passes it with the injected
     * Context, so no cell object is shared between measurers.
     */
    @Provides
    TextSizeMeasurer provideTextSizeMeasurer(Context context, LocalizationManager localizationManager) {
        BookingTimetableFlightCell flightCell = new BookingTimetableFlightCell();
        return new TextSizeMeasurer(flightCell, context);
    }

    /**
     * Neither this method nor provideItineraryMerger takes dependencies; each returns a new object
     * per request.
     */
    @Provides
    BookingTimetableWidgetConverterHelper provideBookingTimetableWidgetConverterHelper() {
        return new BookingTimetableWidgetConverterHelper();
    }

    @Provides
    ItineraryMerger provideItineraryMerger()
    {
        return new ItineraryMerger();
    }

    /**
     * Builds the ItineraryContextFiller handed to the presenter method above from the two injected
     * utilities.
     */
    @Provides
    ItineraryContextFiller provideItineraryContextFiller(PricingOptionUtil pricingOptionUtil, CommaProvider commaProvider)
    {
        return new ItineraryContextFiller(pricingOptionUtil, commaProvider);
    }

    /**
     * Wraps the LocalizationManager in a new BookingPluralUtil on each request;
     * BookingTimetableDetailsModule_ProvideBookingPluralUtilFactory reaches this method through
     * its proxy.
     */
    @Provides
    BookingPluralUtil provideBookingPluralUtil(LocalizationManager localizationManager)
    {
        return new BookingPluralUtil(localizationManager);
    }
}
