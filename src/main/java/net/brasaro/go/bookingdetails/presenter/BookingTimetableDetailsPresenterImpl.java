/*
 * Drives a booking timetable screen for one carrier. It polls list prices, narrows each result to
 * that carrier's group, picks a selected itinerary, polls booking details for that selection, and
 * merges everything into a state model that is bound to the fragment. State lives in three
 * BehaviorSubjects: prices, selection and polled booking itineraries. setupPricesSubject creates
 * them on scope entry, and they must exist before onLoad starts polling. A combineLatest stream
 * joins them with watched-flight state and the cabin class, and delivers a
 * BookingTimetableStateModel on the main scheduler. Volatile flags record which polls are running
 * and whether prices are valid, and these flags feed every emitted model.
 */
package net.brasaro.go.bookingdetails.presenter;

import android.os.Bundle;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mortar.MortarScope;

import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.analytics.core.TimetableAnalyticsModel;
import net.brasaro.go.bookingdetails.converter.BookingTimetableWidgetConverter;
import net.brasaro.go.bookingdetails.fragment.BookingTimetableDetailsFragment;
import net.brasaro.go.timetable.model.FlightItem;
import net.brasaro.go.itinerary.mapping.timetable.TimetableLegModel;
import net.brasaro.go.bookingdetails.model.timetable.BookingTimetableModel;
import net.brasaro.go.bookingdetails.model.timetable.BookingTimetableStateModel;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.bookingdetails.utils.RouteHappyDataUtil;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.go.core.presenter.base.WatchdogHandler;
import net.brasaro.go.core.util.RxUtil;
import net.brasaro.go.platform.flights.analytics.FlightsErrorEvent;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.flights.timetable.filter.TimetableWidgetInvoker;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromItineraryToStored;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;
import net.brasaro.go.platform.flights.datahandler.converter.model.ItineraryConfigPair;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.polling.booking.BookingOptions;
import net.brasaro.go.platform.flights.datahandler.polling.booking.PricesOptions;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.input.WatchedFlightUpdateResult;
import net.brasaro.go.platform.flights.datahandler.watchedflights.model.FlightsState;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;
import net.brasaro.go.platform.flights.parameter.PassengerConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.FlightsBookingResult;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.local.RouteStringProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for booking timetable.
 */

public class BookingTimetableDetailsPresenterImpl extends FragmentPresenter<BookingTimetableDetailsFragment>
        implements BookingTimetableDetailsPresenter, WatchdogHandler {
    /**
     * Set true when a list-prices poll starts and on each of its results, and false when it
     * completes or fails. It is ORed with isBookingPolling into each model's polling flag. The
     * flag is volatile because poll callbacks write it on the main scheduler while the stream
     * reads it on the computation scheduler.
     */
    private volatile boolean isPricesPolling;
    private volatile boolean isBookingPolling;
    /**
     * Starts true. It becomes false when a booking poll fails, or when the passenger stream emits
     * after its first value. Any booking result or booking completion sets it true again.
     */
    private volatile boolean isPriceValid = true;

    /**
     * Not final: onLoad and every passenger emission replace it with a copy that carries the
     * current passenger counts.
     */
    private SearchConfig searchConfig;
    /**
     * Only its id is used, to pick this carrier's group out of each timetable descriptor.
     */
    private final DetailedCarrier detailedCarrier;
    /**
     * Latest list-prices result. onRestartSearch pushes an empty result here.
     */
    private BehaviorSubject<FlightsListPricesResult> flightsPricesResultSubject;
    /**
     * Current selection, where null means nothing is selected. Every emission cancels the running
     * booking poll and, when non-null, starts a new one.
     */
    private BehaviorSubject<ItineraryV3> selectedItinerarySubject;
    /**
     * Accumulates the itinerary of every booking-poll result in arrival order. It is seeded empty
     * and reset to empty only by onRestartSearch.
     */
    private BehaviorSubject<List<ItineraryV3>> polledBookingItinerariesSubject;

    /**
     * Subscription of the running list-prices poll. pollItineraries cancels and replaces it.
     */
    private Subscription dayviewPollingToken;
    /**
     * Subscription of the running booking poll. It is nulled when that poll completes or fails.
     */
    private Subscription bookingPollToken;
    private Subscription pricesSubscription;
    private Subscription newBookingPollOnItinerarySelectionSubscription;
    private Subscription passengerSubscription;
    private Subscription routeHappySubscription;

    private final TimetableWidgetInvoker timetableWidgetConverter;
    private final FlightsPollingDataHandler flightsPollingDataHandler;
    private final PassengerConfigurationProvider passengerConfigurationProvider;
    private final ItineraryUtil itineraryUtil;
    private final BookingTimetableWidgetConverter bookingTimetableWidgetConverter;
    private final WatchedFlightsDataHandler watchedFlightsDataHandler;
    private final WatchedFlightConverterFromItineraryToStored watchedFlightConverterFromItineraryToStored;
    private final ItineraryContextFiller itineraryContextFiller;
    private final TimetableSelectionConfigProvider timetableSelectionConfigProvider;
    private final SchedulerProvider schedulerProvider;
    private final Watchdog watchdog;
    private final RouteHappyClient routeHappyClient;
    private final ACGConfigurationRepository acgConfigurationRepository;
    private final RouteHappyConverter routeHappyConverter;

    /**
     * Written inside the UI stream on each prices result, and read by leg taps and by the code
     * that stores selections. It is null before the first result and whenever no group matches
     * detailedCarrier.
     */
    private CarrierGroup carrierGroup;
    /**
     * Last model bound to the view. onRestartSearch rebinds it with polling switched on.
     */
    private BookingTimetableStateModel bookingTimetableStateModel;
    /**
     * Null while any poll is running, or when nothing was restored. When it is null,
     * fillAnalyticsContext and onSave skip the counts.
     */
    private TimetableAnalyticsModel timetableAnalyticsModel;
    /**
     * Last route happy result, passed along when navigating to leg details. It stays null until
     * the first request succeeds.
     */
    private RouteHappyResult routeHappyResult;

    /**
     * Only stores dependencies; nothing is subscribed or polled until onEnterScope and onLoad run.
     */
    public BookingTimetableDetailsPresenterImpl(
            SearchConfig searchConfig,
            DetailedCarrier detailedCarrier,
            FlightsPollingDataHandler flightsPollingDataHandler,
            PassengerConfigurationProvider passengerConfigurationProvider,
            Watchdog watchdog,
            ItineraryUtil itineraryUtil,
            BookingTimetableWidgetConverter bookingTimetableWidgetConverter,
            WatchedFlightsDataHandler watchedFlightsDataHandler,
            WatchedFlightConverterFromItineraryToStored watchedFlightConverterFromItineraryToStored,
            ItineraryContextFiller itineraryContextFiller,
            TimetableWidgetInvoker timetableWidgetConverter,
            TimetableSelectionConfigProvider timetableSelectionConfigProvider,
            SchedulerProvider schedulerProvider,
            RouteHappyClient routeHappyClient,
            ACGConfigurationRepository acgConfigurationRepository,
            RouteHappyConverter routeHappyConverter) {
        // Stored as given; onLoad immediately replaces it with a copy that carries the provider's
        // passenger counts.
        this.searchConfig = searchConfig;

        this.detailedCarrier = detailedCarrier;
        this.flightsPollingDataHandler = flightsPollingDataHandler;
        this.passengerConfigurationProvider = passengerConfigurationProvider;
        this.watchdog = watchdog;
        this.itineraryUtil = itineraryUtil;
        this.bookingTimetableWidgetConverter = bookingTimetableWidgetConverter;
        this.watchedFlightsDataHandler = watchedFlightsDataHandler;
        this.watchedFlightConverterFromItineraryToStored = watchedFlightConverterFromItineraryToStored;
        this.itineraryContextFiller = itineraryContextFiller;
        this.timetableWidgetConverter = timetableWidgetConverter;
        this.timetableSelectionConfigProvider = timetableSelectionConfigProvider;
        this.schedulerProvider = schedulerProvider;
        this.routeHappyClient = routeHappyClient;
        this.routeHappyConverter = routeHappyConverter;
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
        // The subjects and both long-lived subscriptions are created here, ahead of onLoad,
        // because pollItineraries pushes results into flightsPricesResultSubject.
        super.onEnterScope(scope);

        setupPricesSubject();
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // Prices options read passenger counts straight from the provider, so this poll does not
        // depend on the searchConfig update below.
        pollItineraries();
        passengerSubscription = subscribeToPassengerStream();
        PassengerConfig passengerConfig = passengerConfigurationProvider.getPassengerConfig();

        // Folds the current passenger counts into searchConfig. Booking options, watched-flight
        // conversion and analytics all read from this copy.
        searchConfig = searchConfig.changePassengerInfo(passengerConfig.getAdults(),
                passengerConfig.getChildren(),
                passengerConfig.getInfants());

        if (getView() != null) {
            getView().setUpToolbarTitle();
        }

        // The watchdog restores its own state only when a saved bundle exists.
        if (savedInstanceState != null) {
            watchdog.onLoad(savedInstanceState);
        }

        // Restores the four analytics counts in the order onSave writes them: outbound, outbound
        // disabled, inbound, inbound disabled. For example, a saved [5, 1, 4, 0] becomes 5
        // outbound legs with 1 disabled and 4 inbound legs with 0 disabled.
        if ((savedInstanceState != null) && savedInstanceState.containsKey("KEY_TIMETABLE_ANALYTICS_MODEL")) {
            int[] counts = savedInstanceState.getIntArray("KEY_TIMETABLE_ANALYTICS_MODEL");
            this.timetableAnalyticsModel = new TimetableAnalyticsModel(counts[0], counts[1], counts[2], counts[3]);
        } else {
            this.timetableAnalyticsModel = null;
        }

    }

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);
        // Ends the passenger subscriptions when state is saved. onLoad creates fresh ones on the
        // next load.
        if (passengerSubscription != null) {
            passengerSubscription.unsubscribe();
        }
        if (outState != null) {
            watchdog.onSave(outState);
            // Counts are written only when the last emitted model was not polling; otherwise the
            // field is null and the key is absent.
            if (timetableAnalyticsModel != null) {
                outState.putIntArray("KEY_TIMETABLE_ANALYTICS_MODEL", new int[] {timetableAnalyticsModel.getOutboundLegsCount(), timetableAnalyticsModel.getOutboundDisabledLegsCount(),
                        timetableAnalyticsModel.getInboundLegsCount(), timetableAnalyticsModel.getInboundDisabledLegsCount()});
            }
        }
    }

    @Override
    protected void onExitScope() {
        // Cancels the UI stream, the selection subscription, the booking poll, any route happy
        // request and the list-prices poll. passengerSubscription is handled in onSave instead.
        super.onExitScope();

        if (pricesSubscription != null) {
            pricesSubscription.unsubscribe();
        }

        if (newBookingPollOnItinerarySelectionSubscription != null) {
            newBookingPollOnItinerarySelectionSubscription.unsubscribe();
        }

        if (bookingPollToken != null) {
            bookingPollToken.unsubscribe();
        }

        cancelRouteHappy();

        if (dayviewPollingToken != null) {
            dayviewPollingToken.unsubscribe();
        }
        dayviewPollingToken = null;
    }

    /**
     * Replaces the selected itinerary's leg at legIndex with the tapped leg, then scans the
     * carrier group. An itinerary whose leg ids all match becomes fullItinerary, and the last
     * match wins. Otherwise, an itinerary that has the tapped leg at legIndex is a partial
     * candidate, and the lowest non-null min price is kept. For example, with selection [A, B] and
     * C tapped at index 1, the candidate is [A, C]; if it is absent, a [D, C] at 120 and an [E, C]
     * at 90 give partItinerary [E, C].
     */
    @Override
    public void onLegClicked(DetailedFlightLeg clickedLeg, int legIndex) {
        ItineraryV3 selectedItinerary = selectedItinerarySubject.getValue();

        ItineraryV3 fullItinerary = null;
        ItineraryV3 partItinerary = null;
        //check whether there's already an itinerary selected and selected carrier
        if (selectedItinerary != null && carrierGroup != null && carrierGroup.getItineraries() != null) {
            List<DetailedFlightLeg> clickedLegs = new ArrayList<>();
            clickedLegs.addAll(selectedItinerary.getLegs());
            //change to the new itinerary leg
            clickedLegs.set(legIndex, clickedLeg);

            //search again if this value is valid
            double minPrice = Double.MAX_VALUE;
            for (ItineraryV3 itinerary : carrierGroup.getItineraries()) {
                // Full matching compares leg ids through isMatching, while the partial branch
                // compares the whole leg with equals.
                if (isMatching(itinerary, clickedLegs)) {
                    fullItinerary = itinerary;
                } else if (itinerary.getLegs().size() > legIndex
                        && itinerary.getLegs().get(legIndex) != null
                        && itinerary.getLegs().get(legIndex).equals(clickedLeg)) {
                    Double price = itinerary.getMinPrice();
                    if (price != null && (partItinerary == null || price < minPrice)) {
                        minPrice = price;
                        partItinerary = itinerary;
                    }
                }
            }
        }

        // Records the tap, marking the ticket enabled only when a full combination was found.
        sendTimetableTimeCellTappedAnalyticsEvent(net.brasaro.go.R.string.analytics_name_event_timetablebookingtimecell_tapped,
                                                    legIndex, fullItinerary != null);

        // Stores the choice per carrier group so that the UI stream's next pass picks it back up
        // through getItineraryForCarrierGroup.
        if (fullItinerary != null) {
            selectedItinerarySubject.onNext(fullItinerary);
            timetableSelectionConfigProvider.putSelectedItinerary(carrierGroup, fullItinerary);
        } else if (getView() != null) {
            // A multi-leg partial match lets the view offer that combination.
            // onOverrideSelectedItineraryBecauseOfNotAvailableCombination is the method that
            // applies such an itinerary.
            if (partItinerary != null && partItinerary.getLegs().size() > 1) {
                getView().popupNotValidCombination(partItinerary, legIndex);
            } else {
                // With no usable alternative, the ticket is reported as unavailable and a second,
                // out-of-stock analytics event is sent.
                getView().popupNotAvailableTicket();

                sendTimetableTimeCellTappedAnalyticsEvent(net.brasaro.go.R.string.analytics_name_event_timetablebookingtimecelloutofstock_error,
                                                            legIndex, false);
            }
        }
    }

    @Override
    public void onContinueBookingTapped() {
        // Does nothing when no view is attached or nothing is selected.
        final ItineraryV3 selectedItinerary = selectedItinerarySubject.getValue();

        if (getView() != null && selectedItinerary != null) {
            List<net.brasaro.go.sdk.flightssdk.model.DetailedCarrier> carriers = new ArrayList<>();
            // Converts each leg through WatchedFlightConverterFromStoredToBooking and collects its
            // carriers in leg order; a carrier appearing on several legs is added once per leg.
            for (DetailedFlightLeg leg : selectedItinerary.getLegs()) {
                carriers.addAll(WatchedFlightConverterFromStoredToBooking.fromContract(leg).getCarriers());
            }
            getView().navigateToProvidersView(
                    selectedItinerary.getPricingOptions(),
                    carriers,
                    passengerConfigurationProvider.getPassengerConfig(),
                    searchConfig.getCabinClass());
        }
    }

    @Override
    public void onWatchFlightClicked() {
        // Gives up when the watched-flights state, its flight list or the selection is missing.
        if (watchedFlightsDataHandler.getStateSubject().getValue() == null
                || watchedFlightsDataHandler.getStateSubject().getValue().getFlights() == null
                || selectedItinerarySubject.getValue() == null) {
            return;
        }

        // Builds the stored form from the selection and the current searchConfig.
        // isWatchingCurrentItinerary uses the same conversion, so toggling and the IsWatching flag
        // stay consistent.
        GoStoredFlight storedFlights = watchedFlightConverterFromItineraryToStored.convert(
                new ItineraryConfigPair(selectedItinerarySubject.getValue(), searchConfig));

        // Toggles: if the list already contains an equal stored flight, it is removed; otherwise
        // it is added.
        if (watchedFlightsDataHandler.getStateSubject().getValue().getFlights().contains(storedFlights)) {
            watchedFlightsDataHandler.removeFlight(storedFlights);
        } else {
            watchedFlightsDataHandler.addFlight(storedFlights);
        }
    }

    @Override
    public ItineraryV3 getSelectedItinerary() {
        return selectedItinerarySubject.getValue();
    }

    @Override
    public MultiBookingParameters generateMultiBookingParams(PricingOptionV3 provider) {
        // Returns null when nothing is selected; otherwise pairs the provider id with the last
        // list-prices poll time.
        ItineraryV3 itinerary = getSelectedItinerary();
        if (itinerary == null) {
            return null;
        }

        return new MultiBookingParameters(provider.getId(), getListPricesPollStartTimeMillis());
    }


    @Override
    public void onRestartSearch() {
        // Shows the polling state straight away on the last bound model, before any new data
        // arrives.
        if (getView() != null && bookingTimetableStateModel != null) {
            //notify that's polling
            getView().bindModel(bookingTimetableStateModel.changePolling(true));
        }

        // clear the selection ticket set
        timetableSelectionConfigProvider.clearSelectedItineraries();

        // A null selection cancels the booking poll in the selection subscriber and starts none.
        selectedItinerarySubject.onNext(null);
        // Drops the booking-poll itineraries gathered for earlier selections.
        polledBookingItinerariesSubject.onNext(new ArrayList<ItineraryV3>());
        flightsPricesResultSubject.onNext(new FlightsListPricesResult(
                new PriceListResultV3(new ArrayList<>(), new ArrayList<>(), 0), null, Boolean.FALSE)
        );
        // Starts a new list-prices poll. Its results refill the prices subject, which can lead to
        // a new selection and a new booking poll.
        pollItineraries();
    }

    @Override
    public void fillAnalyticsContext(Map<String, Object> context) {
        // Adds search parameters, details and pricing-option star ranks of the selection when one
        // exists, the layout type, the timetable counts when known, and whether the selection is
        // watched. For example, 5 outbound and 4 inbound times give NumberOfTimesShown 9.
        if (searchConfig != null) {
            searchConfig.fillContext(context);
        }
        if (selectedItinerarySubject.getValue() != null) {
            itineraryContextFiller.fillContext(context, selectedItinerarySubject.getValue());
            itineraryContextFiller.fillPqsStarRankForPricingOptions(context, selectedItinerarySubject.getValue().getPricingOptions());
        }

        context.put("LayoutType", "Timetable");
        if (timetableAnalyticsModel != null) {
            context.put("NumberOfOutboundTimesShown", timetableAnalyticsModel.getOutboundLegsCount());
            context.put("NumberOfInboundTimesShown", timetableAnalyticsModel.getInboundLegsCount());
            context.put("NumberOfDisabledOutboundTimesShown", timetableAnalyticsModel.getOutboundDisabledLegsCount());
            context.put("NumberOfDisabledInboundTimesShown", timetableAnalyticsModel.getInboundDisabledLegsCount());
            context.put("NumberOfTimesShown",
                    timetableAnalyticsModel.getOutboundLegsCount() + timetableAnalyticsModel.getInboundLegsCount());
        }

        context.put("IsWatching", isWatchingCurrentItinerary());
    }

    /**
     * Counts items only when the model has exactly two leg models, taken as outbound then inbound;
     * any other number of legs gives all zeros. Each leg's item count is its total, and items with
     * state 0 count as disabled. For example, outbound states [1, 0, 1] and inbound states [0, 0]
     * give outbound 3, outbound disabled 1, inbound 2, inbound disabled 2.
     */
    private TimetableAnalyticsModel convertToTimetableAnalyticsModel(BookingTimetableStateModel stateModel) {
        int outboundLegsCount = 0;
        int inboundLegsCount = 0;
        int outboundDisabledLegsCount = 0;
        int inboundDisabledLegsCount = 0;
        int legsCount = (stateModel.getBookingTimetableModel() != null
                && stateModel.getBookingTimetableModel().getTimetableLegModels() != null)
                ? stateModel.getBookingTimetableModel().getTimetableLegModels().size() : 0;

        TimetableLegModel legModel;
        for (int i = 0; i < legsCount; i++) {
            legModel = stateModel.getBookingTimetableModel().getTimetableLegModels().get(i);
            if (legsCount == 2) {
                List<FlightItem> flightItems = legModel.getTimetableFlightItems();
                int legLegsCount = flightItems.size();
                if (i == 0) { // outbound leg
                    outboundLegsCount = legLegsCount;
                } else { // inbound leg
                    inboundLegsCount = legLegsCount;
                }
                for (FlightItem flightItem : flightItems) {
                    if (flightItem.getState() == 0) {
                        if (i == 0) { // outbound leg
                            outboundDisabledLegsCount++;
                        } else {
                            inboundDisabledLegsCount++;
                        }
                    }
                }
            }
        }
        // Arguments follow the constructor order: outbound, outbound disabled, inbound, inbound
        // disabled. onLoad and onSave use the same order.
        return new TimetableAnalyticsModel(outboundLegsCount, outboundDisabledLegsCount, inboundLegsCount, inboundDisabledLegsCount);
    }

    @Override
    public void onOverrideSelectedItineraryBecauseOfNotAvailableCombination(ItineraryV3 itineraryV3) {
        // Has the same effect as a full match in onLegClicked: the itinerary is selected and
        // stored for the current carrier group.
        selectedItinerarySubject.onNext(itineraryV3);
        timetableSelectionConfigProvider.putSelectedItinerary(carrierGroup, itineraryV3);
    }

    @Override
    public void onLegDetailClicked(int index) {
        // Passes the selection, the leg index, the cabin class string and the last route happy
        // result, which may still be null.
        if (getView() != null && selectedItinerarySubject.getValue() != null) {
            getView().navigateToDetailsView(selectedItinerarySubject.getValue(), index,
                    routeHappyConverter.getCabinClassString(searchConfig.getCabinClass()), routeHappyResult);
        }
    }

    @Override
    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    @Override
    public Long getListPricesPollStartTimeMillis() {
        // Looks up the last poll time for prices options rebuilt from the current search legs,
        // cabin class and passenger counts.
        return flightsPollingDataHandler.getLastPollTime(getPricesOptions());
    }

    @Override
    public void startWatchdog() {
        // This presenter is the watchdog's handler; the UI stream restarts the watchdog on every
        // model it binds.
        watchdog.startWatchdog(this);
    }

    @Override
    public void stopWatchdog() {
        watchdog.stopWatchdog();
    }

    @Override
    public void handleTimeout() {
        // Called by the watchdog on timeout; without a view the timeout is dropped.
        if (getView() != null) {
            getView().showTimeOutError();
        }
    }

    @Override
    public boolean hasTimeoutError() {
        // Reports false whenever no view is attached.
        return (getView() != null && getView().hasTimeoutError());
    }

    private void sendTimetableTimeCellTappedAnalyticsEvent(int analyticsResId, final int legIndex, final boolean isTicketEnabled) {
        // Sent only while a view is attached, because the event name and the parent picker both
        // come from the view.
        if (getView() != null) {
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT,
                    getView().getSelfParentPicker(),
                    getView().getString(analyticsResId),
                    new ExtensionDataProvider() {
                        @Override
                        public void fillContext(Map<String, Object> map) {
                            // Each event carries the leg index and whether the tapped ticket was
                            // enabled.
                            map.put("LegIndex", legIndex);
                            map.put("StateOfTicket", isTicketEnabled ? "enabled" : "disabled");
                        }
                    });
        }
    }

    /**
     * Compares leg ids position by position across the itinerary's legs, and every position must
     * match. For example, itinerary [A, C] against candidate [A, C] matches, while [A, B] does
     * not.
     */
    private boolean isMatching(ItineraryV3 itinerary, List<DetailedFlightLeg> legs) {
        boolean isMatching = true;
        for (int i = 0; i < itinerary.getLegs().size(); i++) {
            if (!itinerary.getLegs().get(i).getId().equals(legs.get(i).getId())) {
                isMatching = false;
            }
        }
        return isMatching;
    }

    private void pollItineraries() {
        // The flag is raised before subscribing, so any model produced while this poll runs
        // reports polling.
        this.isPricesPolling = true;

        // Only one list-prices poll runs at a time: the previous one is cancelled before a new one
        // starts.
        if (dayviewPollingToken != null) {
            dayviewPollingToken.unsubscribe();
        }

        PricesOptions pricesOptions = getPricesOptions();

        Observable<FlightsListPricesResult> observable
                = toV1(flightsPollingDataHandler.pollListPrices(pricesOptions));

        // The provider's schedulers are adapted for RxJava 1 through executors backed by
        // scheduleDirect. Work runs on the computation scheduler and results arrive on the main
        // scheduler.
        dayviewPollingToken = observable
                .subscribeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Subscriber<FlightsListPricesResult>() {
                    @Override
                    public void onCompleted() {
                        // polling with isPricesPolling = false => means that everything was ok
                        isPricesPolling = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // polling with isPricesPolling = false => means that something went wrong
                        isPricesPolling = false;
                        // Failure clears the flag and shows a list-prices error; the subjects keep
                        // their last values.
                        if (getView() != null) {
                            getView().showListPricesError();
                        }
                    }

                    @Override
                    public void onNext(FlightsListPricesResult flightsListPricesResult) {
                        // while polling isPricesPolling = true
                        isPricesPolling = true;
                        // Each poll result replaces the prices value, which drives the
                        // carrier-group pass of the UI stream.
                        flightsPricesResultSubject.onNext(flightsListPricesResult);
                    }

                });
    }

    private void setupPricesSubject() {
        // Fresh subjects are created on each scope entry. The two subscriptions built on them are
        // replaced below, so old subscriptions never observe the new subjects.
        this.flightsPricesResultSubject = BehaviorSubject.create();
        this.selectedItinerarySubject = BehaviorSubject.create();
        // Seeded empty because combineLatest emits only after every source has a value, and the
        // booking-poll handler copies this value.
        this.polledBookingItinerariesSubject = BehaviorSubject.create(new ArrayList<ItineraryV3>());

        if (pricesSubscription != null) {
            pricesSubscription.unsubscribe();
        }
        if (newBookingPollOnItinerarySelectionSubscription != null) {
            newBookingPollOnItinerarySelectionSubscription.unsubscribe();
        }

        newBookingPollOnItinerarySelectionSubscription = subscribeToItinerarySelectionForNewBookingPoll();
        pricesSubscription = subscribeToUiUpdateStream();
    }

    /**
     * Combines the selection, the polled booking itineraries, the carrier group derived from
     * prices, the watched-flight updates and the cabin class, using
     * bookingTimetableWidgetConverter as the combining function. Because the selection subject
     * starts without a value, no model appears until something is selected, either by the stream
     * itself or by the user.
     */
    private Subscription subscribeToUiUpdateStream() {
        Observable<BookingTimetableModel> bookingTimetableModelObservable = Observable
                .combineLatest(
                        selectedItinerarySubject.observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect)),
                        polledBookingItinerariesSubject.observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect)),
                        flightsPricesResultSubject.observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                                .map(new Func1<FlightsListPricesResult, List<ItineraryV3>>() {
                                    @Override
                                    public List<ItineraryV3> call(FlightsListPricesResult flightsListPricesResult) {
                                        // A missing result passes null itineraries on to the
                                        // widget converter.
                                        if (flightsListPricesResult == null || flightsListPricesResult.getResult() == null) {
                                            return null;
                                        }
                                        return flightsListPricesResult.getResult().getItineraries();
                                    }
                                })
                                .map(itineraries -> timetableWidgetConverter.invoke(itineraries, Boolean.TRUE, null))
                                .map(new Func1<TimetableWidgetDescriptor, CarrierGroup>() {
                                    @Override
                                    public CarrierGroup call(TimetableWidgetDescriptor timetableWidgetDescriptor) {
                                        // Picks the first carrier group whose carrier id equals
                                        // detailedCarrier's id. It yields null when there is no
                                        // descriptor or no group matches; RxJava 1 map lets null
                                        // flow on.
                                        if (timetableWidgetDescriptor != null) {
                                            for (CarrierGroup carrierGroup : timetableWidgetDescriptor.getCarrierGroups()) {
                                                if (carrierGroup.getCarrier().getId().equals(detailedCarrier.getId())) {
                                                    return carrierGroup;
                                                }
                                            }
                                        }
                                        return null;
                                    }
                                })
                                .map(new Func1<CarrierGroup, CarrierGroup>() {
                                    @Override
                                    public CarrierGroup call(CarrierGroup carrierGroup) {
                                        // Caches the group and may push a selection back into the
                                        // stream. A stored selection for the group is re-emitted
                                        // on every prices result, which restarts booking polling
                                        // for it. Failing that, itineraryUtil.getCheapest picks an
                                        // itinerary, but only while nothing is selected and a
                                        // group exists.
                                        BookingTimetableDetailsPresenterImpl.this.carrierGroup = carrierGroup;
                                        ItineraryV3 itineraryV3 = timetableSelectionConfigProvider.getItineraryForCarrierGroup(carrierGroup);
                                        if (itineraryV3 != null) {
                                            selectedItinerarySubject.onNext(itineraryV3);
                                        } else if (selectedItinerarySubject.getValue() == null && carrierGroup != null) {
                                            itineraryV3 = itineraryUtil.getCheapest(carrierGroup.getItineraries());
                                            if (itineraryV3 != null) {
                                                selectedItinerarySubject.onNext(itineraryV3);
                                            }
                                        }
                                        return carrierGroup;
                                    }
                                }),
                        watchedFlightsDataHandler.getStateSubject().map(state -> new WatchedFlightUpdateResult(state.getFlights(), state.getChange().ordinal())).observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect)),
                        Observable.just(searchConfig.getCabinClass()).observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect)),
                        bookingTimetableWidgetConverter
                );

        return bookingTimetableModelObservable
                .map(new Func1<BookingTimetableModel, BookingTimetableStateModel>() {
                    @Override
                    public BookingTimetableStateModel call(BookingTimetableModel bookingTimetableModel) {
                        // The polling flag is true while either poll runs; both flags are read at
                        // the moment each model is built.
                        return new BookingTimetableStateModel(bookingTimetableModel,
                                isBookingPolling || isPricesPolling, isPriceValid);
                    }
                })
                .map(new Func1<BookingTimetableStateModel, BookingTimetableStateModel>() {
                    @Override
                    public BookingTimetableStateModel call(BookingTimetableStateModel bookingTimetableStateModel) {
                        // Analytics counts are computed only for finished models, and cleared
                        // while polling so that analytics never reports partial counts.
                        if (!bookingTimetableStateModel.isPolling()) {
                            timetableAnalyticsModel = convertToTimetableAnalyticsModel(bookingTimetableStateModel);
                        } else {
                            timetableAnalyticsModel = null;
                        }
                        return bookingTimetableStateModel;
                    }
                })

                .compose(new RxUtil.DebounceFromNthTransformer<BookingTimetableStateModel>(100L, TimeUnit.MILLISECONDS))
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Subscriber<BookingTimetableStateModel>() {

                    @Override
                    public void onCompleted() {
                        // Completion and errors are only logged. After either, this subscription
                        // ends and the screen gets no more models until setupPricesSubject runs
                        // again.
                        SLOG.e("BookingTimetableDetailsPresenterImpl", "UiUpdateStream completed");
                        FlightsErrorEvent.create(new RuntimeException("UiUpdateStream completed"), "BookingTimetableDetailsPresenterImpl").log();
                    }

                    @Override
                    public void onError(Throwable e) {
                        SLOG.e("BookingTimetableDetailsPresenterImpl", "UiUpdateStream error", e);
                        FlightsErrorEvent.create(new RuntimeException("UiUpdateStream error", e), "BookingTimetableDetailsPresenterImpl").log();
                    }

                    @Override
                    public void onNext(BookingTimetableStateModel bookingTimetableStateModel) {
                        boolean canShowPollingError = false;
                        // fetch route happy information
                        if (bookingTimetableStateModel != null && bookingTimetableStateModel.getBookingTimetableModel() != null) {
                            // Requests route happy data for the selected itinerary on every model;
                            // startRouteHappy cancels any earlier request first.
                            startRouteHappy(bookingTimetableStateModel.getBookingTimetableModel().getSelectedItinerary());
                        }

                        // An error is shown only when polling has finished and there is no model
                        // or no selected itinerary.
                        if (bookingTimetableStateModel != null && !bookingTimetableStateModel.isPolling()
                                && (bookingTimetableStateModel.getBookingTimetableModel() == null
                                || bookingTimetableStateModel.getBookingTimetableModel().getSelectedItinerary() == null)) {
                            //not polling anymore but no results available
                            canShowPollingError = true;
                        }

                        if (canShowPollingError && getView() != null) {
                            bookingTimetableStateModel = bookingTimetableStateModel.changePolling(false);
                            getView().showBookingPollError(true);
                        }

                        // Each bound model resets the watchdog timestamp and restarts it, so a
                        // timeout fires only after a period with no emissions.
                        watchdog.setCurrentTimestamp();
                        startWatchdog();


                        if (getView() != null) {
                            getView().bindModel(bookingTimetableStateModel);
                        }
                        // Cached so that onRestartSearch can rebind it with polling switched on.
                        BookingTimetableDetailsPresenterImpl.this.bookingTimetableStateModel = bookingTimetableStateModel;
                    }

                });

    }

    private Subscription subscribeToItinerarySelectionForNewBookingPoll() {
        // Runs on the main scheduler. Every selection, including null, first cancels the running
        // booking poll.
        return selectedItinerarySubject.observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Subscriber<ItineraryV3>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FlightsErrorEvent.create(
                                new RuntimeException("ItinerarySelection error", e),
                                "BookingTimetableDetailsPresenterImpl"
                        ).log();
                    }

                    @Override
                    public void onNext(ItineraryV3 itineraryV3) {
                        if (bookingPollToken != null) {
                            bookingPollToken.unsubscribe();
                        }

                        if (itineraryV3 == null) {
                            // this is intentional: don't poll currently selected itinerary because it's null!
                            return;
                        }

                        // Raised before the poll starts, so models built meanwhile report polling.
                        isBookingPolling = true;

                        // Booking options are built from the current searchConfig and the selected
                        // itinerary's legs.
                        bookingPollToken = toV1(flightsPollingDataHandler.pollBookingDetails(getBookingOptions(itineraryV3)))
                                .subscribeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                                .subscribe(new Subscriber<FlightsBookingResult>() {
                                    @Override
                                    public void onCompleted() {
                                        // polling with isBookingPolling = false => means that everything with the booking was ok
                                        isBookingPolling = false;
                                        // Completion marks the price valid again, even after an
                                        // earlier passenger change had invalidated it.
                                        isPriceValid = true;
                                        bookingPollToken = null;
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        bookingPollToken = null;

                                        // polling with isBookingPolling = false => means that something went wrong with the booking
                                        isPriceValid = false;
                                        if (getView() != null) {
                                            getView().showBookingPollError(false);
                                        }
                                        // The polling flag is cleared after the error is shown.
                                        isBookingPolling = false;
                                    }

                                    @Override
                                    public void onNext(FlightsBookingResult flightsBookingResult) {
                                        // while polling isBookingPolling = true
                                        isBookingPolling = true;
                                        isPriceValid = true;
                                        // Appends to a copy rather than mutating, so the subject
                                        // emits a new list each time. The list keeps growing
                                        // across selections: two results for one selection and one
                                        // for the next leave 3 entries.
                                        List<ItineraryV3> polledItineraryV3s =
                                                new ArrayList(polledBookingItinerariesSubject.getValue().size() + 1);
                                        polledItineraryV3s.addAll(polledBookingItinerariesSubject.getValue());
                                        polledItineraryV3s.add(flightsBookingResult.getItinerary());
                                        polledBookingItinerariesSubject.onNext(polledItineraryV3s);
                                    }
                                });

                    }
                });
    }

    private Subscription subscribeToPassengerStream() {
        // Two subscriptions share the provider's stream; the returned composite cancels both
        // together.
        Subscription contextSubscription = passengerConfigurationProvider
                .observePassengerConfigChanges()
                .skip(1)
                .subscribe(new GoSubscriber<PassengerConfig>() {
                    @Override
                    public void onNext(PassengerConfig passengerConfig) {
                        isPriceValid = false;
                    }
                });

        Subscription passengerViewSubscription = passengerConfigurationProvider.observePassengerConfigChanges()
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Subscriber<PassengerConfig>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FlightsErrorEvent.create(new RuntimeException("Passenger stream error", e), "BookingTimetableDetailsPresenterImpl")
                                .log();
                    }

                    @Override
                    public void onNext(PassengerConfig passengerConfig) {
                        // Every emission, the first included, updates searchConfig and the view on
                        // the main scheduler. Polls already running keep their old options, and
                        // the cabin class captured by the UI stream is unaffected.
                        searchConfig = searchConfig.changePassengerInfo(passengerConfig.getAdults(),
                                passengerConfig.getChildren(),
                                passengerConfig.getInfants());
                        if (getView() != null) {
                            getView().bindPassengers(passengerConfig);
                        }
                    }
                });

        return new CompositeSubscription(contextSubscription, passengerViewSubscription);
    }

    private BookingOptions getBookingOptions(ItineraryV3 selectedItineraryV3) {
        // Prices options come from the contract form of searchConfig, which carries the passenger
        // counts folded in by onLoad or by the passenger stream.
        return new BookingOptions(PricesOptions.fromSearchConfig(SearchConfigContractConverter.toContract(searchConfig)), selectedItineraryV3.getLegs());
    }

    private PricesOptions getPricesOptions() {
        // Legs and cabin class come from the contract form of searchConfig, while passenger counts
        // are read straight from the provider.
        PricesOptions pricesOptions = PricesOptions.create(
                SearchConfigContractConverter.toContract(searchConfig).getLegs(),
                passengerConfigurationProvider.getAdultCount(),
                passengerConfigurationProvider.getChildCount(),
                passengerConfigurationProvider.getInfantCount(),
                SearchConfigContractConverter.toContract(searchConfig).getCabinClass()
        );
        return pricesOptions;
    }

    private void startRouteHappy(ItineraryV3 itinerary) {
        // Runs only when the remote flag is on and an itinerary is given; otherwise any earlier
        // request is left running.
        if (acgConfigurationRepository.getBoolean(RouteStringProvider.getInstance().getRouteHappyStringId())
                && itinerary != null) {
            cancelRouteHappy();

            routeHappySubscription =
                    RouteHappyDataUtil.getBookingDetailRouteHappyResult(
                            routeHappyClient.getRouteHappyFromItineraries(
                                    routeHappyConverter.getCabinClassString(searchConfig.getCabinClass()),
                                    Lists.newArrayList(itinerary))
                        .map(new Func1<RouteHappyResult, RouteHappyResult>() {
                            @Override
                            public RouteHappyResult call(RouteHappyResult result) {
                                routeHappyResult = result;
                                return result;
                            }
                        }))
                            .subscribeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                            .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                            .subscribe(new GoSubscriber<Map<String, RouteHappySegment>>() {
                                @Override
                                public void onNext(Map<String, RouteHappySegment> resultMap) {
                                    if (getView() != null) {
                                        getView().bindRouteHappy(resultMap);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Failures are logged only, and the view keeps whatever route
                                    // happy data it already shows.
                                    FlightsErrorEvent.create(e, "BookingTimetableDetailsPresenterImpl").withDescription("Route Happy client failed")
                                            .log();
                                }
                            });
        }
    }

    /**
     * Nulls the field after cancelling, so repeated calls are harmless.
     */
    private void cancelRouteHappy() {
        if (routeHappySubscription != null) {
            routeHappySubscription.unsubscribe();
            routeHappySubscription = null;
        }
    }

    private boolean isWatchingCurrentItinerary() {
        // Returns false when the state, its flight list or the selection is missing.
        FlightsState watchedFlightsWithUpdateReason = watchedFlightsDataHandler.getStateSubject().getValue();
        if (watchedFlightsWithUpdateReason == null) {
            return false;
        }

        List<GoStoredFlight> watchedFlights = watchedFlightsWithUpdateReason.getFlights();
        if (watchedFlights == null) {
            return false;
        }

        ItineraryV3 currentItinerary = selectedItinerarySubject.getValue();
        if (currentItinerary == null) {
            return false;
        }

        // Uses the same conversion as onWatchFlightClicked, so the IsWatching flag matches what a
        // toggle would find.
        GoStoredFlight goStoredFlight = watchedFlightConverterFromItineraryToStored.convert(
                new ItineraryConfigPair(currentItinerary, searchConfig));

        boolean isWatchingCurrentItinerary = watchedFlights.contains(goStoredFlight);

        return isWatchingCurrentItinerary;
    }

    /**
     * Hands the RxJava 2 polls of the data handler to this RxJava 1 presenter: unsubscribing disposes the poll.
     */
    private static <T> Observable<T> toV1(io.reactivex.Observable<T> source) {
        // Each RxJava 1 subscription starts its own RxJava 2 subscription at subscribe time, and
        // forwards every next, error and completion signal to the RxJava 1 subscriber.
        return Observable.create(subscriber -> subscriber.add(Subscriptions.create(
                source.subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted)::dispose)));
    }
}
