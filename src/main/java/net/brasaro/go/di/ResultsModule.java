/*
 * Constructs the timetable presenter and the helpers around it: itinerary converter, leg helper,
 * merger, text measurer, timetable filter, analytics and deals-count formatter. Every method
 * builds with new on each call and the class holds no fields, so lifetime is set by whoever calls
 * these methods. The return types of provideItineraryStore, provideItinerarySelection and
 * provideResourceManager are parameter types of provideItineraryManager. Its result type, like
 * that of provideTimetableConfig, is in turn a parameter of provideResultsPresenter.
 */
package net.brasaro.go.di;

import android.content.Context;

import io.reactivex.subjects.BehaviorSubject;

import net.brasaro.flights.config.contract.validation.StringListChecker;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics;
import net.brasaro.go.bookingdetails.itinerary.ItineraryDetailsConverter;
import net.brasaro.go.bookingdetails.itinerary.ItineraryLegHelper;
import net.brasaro.go.bookingdetails.itinerary.ItineraryMerger;
import net.brasaro.go.bookingdetails.presenter.BookingTimetablePresenter;
import net.brasaro.go.bookingdetails.viewmodel.TimetableViewModel;
import net.brasaro.go.booking.DealsCountFormatter;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.booking.TextMeasurer;
import net.brasaro.go.bookingpanel.events.SafetyMeasuresEventLogger;
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository;
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.datahandler.general.InstanceProvider;
import net.brasaro.go.flights.timetable.filter.TimetableItineraryFilter;
import net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction;
import net.brasaro.go.flights.timetable.filter.TimetableWidgetInvoker;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.watchdog.DefaultWatchdog;
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker;

public class ResultsModule {
    /**
     * Same construction as FlightsModule.provideResourceHelper. ModuleResourceHelperFactory is the
     * caller of this one.
     */
    DealsCountFormatter provideResourceHelper(ResourceLocaleProvider resourceLocaleProvider, StringResources stringResources) {
        return new DealsCountFormatter(resourceLocaleProvider, stringResources);
    }

    /**
     * Takes seventeen collaborators whose order differs from the BookingTimetablePresenter
     * constructor. Any dependency change must be made in both the signature and the argument list.
     */
    BookingTimetablePresenter provideResultsPresenter(FlightsPollingDataHandler handler,
                                                      PassengerConfigurationProvider passengerConfigurationProvider,
                                                      ItineraryUtil itineraryUtil,
                                                      ItineraryDetailsConverter itineraryDetailsConverter,
                                                      ItineraryAnalytics itineraryAnalytics,
                                                      TimetableWidgetFunction timetableWidgetFunction,
                                                      TimetableSelectionConfigProvider timetableSelectionConfigProvider,
                                                      RouteHappyRepository routeHappyRepository,
                                                      ACGConfigurationRepository acgConfigurationRepository,
                                                      RouteHappyConverter routeHappyConverter,
                                                      TimetableViewModel timetableViewModel,
                                                      AnalyticsDispatcher analyticsDispatcher,
                                                      BookingDetailsSavedFlightPresenter savedFlightsPresenter,
                                                      SavedFlightIdChecker savedFlightIdChecker,
                                                      FlightSearchResultsOptionEventLogger logger,
                                                      SafetyMeasuresEventLogger safetyMeasuresEventLogger,
                                                      SchedulerProvider schedulerProvider) {
        // The view model moves to first place and a new DefaultWatchdog goes fourth. The
        // thirteenth argument is also made here: a BehaviorSubject seeded with an InstanceProvider
        // wrapping null, so each presenter has its own subject and a subscriber receives that seed
        // until something new is emitted. safetyMeasuresEventLogger goes last, after
        // schedulerProvider, the reverse of the parameter order.
        return new BookingTimetablePresenter(timetableViewModel, handler,
                passengerConfigurationProvider,
                new DefaultWatchdog(), itineraryUtil, itineraryDetailsConverter, itineraryAnalytics,
                timetableWidgetFunction, timetableSelectionConfigProvider, routeHappyRepository,
                acgConfigurationRepository, routeHappyConverter, BehaviorSubject.createDefault(new InstanceProvider<>(null)), analyticsDispatcher, savedFlightsPresenter, savedFlightIdChecker, logger,
                schedulerProvider, safetyMeasuresEventLogger);
    }

    /**
     * Passes its four inputs straight through in parameter order; the TextMeasurer arrives as rm.
     */
    ItineraryDetailsConverter provideItineraryManager(ItineraryLegHelper itineraryLegHelper, ItineraryMerger itineraryMerger, TextMeasurer rm, RouteHappyConverter routeHappyConverter) {
        return new ItineraryDetailsConverter(itineraryLegHelper, itineraryMerger, rm, routeHappyConverter);
    }

    /**
     * Needs no inputs and returns a new helper on each call.
     */
    ItineraryLegHelper provideItineraryStore() {
        return new ItineraryLegHelper();
    }

    /**
     * Identical to FlightsModule.provideAnalyticsTracker: a new ItineraryAnalytics per call.
     */
    ItineraryAnalytics provideAnalyticsTracker(PriceFormatter priceFormatter, CommaProvider commaProvider) {
        return new ItineraryAnalytics(priceFormatter, commaProvider);
    }

    /**
     * Needs no inputs and returns a new merger on each call.
     */
    ItineraryMerger provideItinerarySelection() {
        return new ItineraryMerger();
    }

    /**
     * The BookingTimetablePresenter built here comes from
     * net.brasaro.go.flightsconfig.timetable.presenter. It is written fully qualified because the
     * imported one from bookingdetails.presenter shares the simple name. It is created with no
     * arguments and passed along with the Context.
     */
    TextMeasurer provideResourceManager(Context context) {
        return new TextMeasurer(new net.brasaro.go.flightsconfig.timetable.presenter.BookingTimetablePresenter(), context);
    }

    /**
     * Returns a TimetableItineraryFilter behind the TimetableWidgetFunction type. Its arguments
     * are a TimetableWidgetInvoker wrapping itineraryUtil, then the configuration repository, then
     * fqtvChecker, so the checker is passed last although it is the second parameter.
     */
    TimetableWidgetFunction provideTimetableConfig(ItineraryUtil itineraryUtil,
                                                   StringListChecker fqtvChecker,
                                                   ACGConfigurationRepository acgConfigurationRepository) {
        return new TimetableItineraryFilter(new TimetableWidgetInvoker(itineraryUtil), acgConfigurationRepository, fqtvChecker);
    }
}
