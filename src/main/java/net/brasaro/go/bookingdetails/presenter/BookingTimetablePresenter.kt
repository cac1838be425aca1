/*
 * Drives a timetable booking-details screen: it polls list prices, finds the carrier group for the
 * viewed carrier, picks a selected itinerary, polls booking details for that itinerary and pushes
 * the combined state to the attached fragment. selectedItinerarySubject is the shared hub.
 * Carrier-group mapping, leg taps, pending confirmation and refresh all write to it. The LiveData
 * mirror, the booking poll and the UI combine all read from it. The view model holds the
 * subscriptions and the ready, refreshing and active flags, which the UI stream reads as it builds
 * each state model. onViewAttached binds the streams and starts price polling, and every UI update
 * restarts the watchdog, whose timeout opens a dialog.
 */
package net.brasaro.go.bookingdetails.presenter

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import net.brasaro.flights.config.logic.bookingproviders.ProvidersDisplayMode
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorEvent
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.go.R
import net.brasaro.go.bookingdetails.itinerary.ItineraryDetailsConverter
import net.brasaro.go.bookingpanel.events.SafetyMeasuresEventLogger
import net.brasaro.go.booking.RouteHappyMapper
import net.brasaro.go.booking.itinerary.timetable.BookingTimetableStateModel
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter
import net.brasaro.go.bookingdetails.viewmodel.TimetableViewModel
import net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics
import net.brasaro.go.bookingdetails.analytics.core.TimetableAnalyticsModel
import net.brasaro.go.bookingdetails.fragment.TimetableBookingFragment
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult
import net.brasaro.go.datahandler.general.InstanceProvider
import net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler
import net.brasaro.go.platform.flights.datahandler.polling.booking.BookingOptions
import net.brasaro.go.platform.flights.datahandler.polling.booking.PricesOptions
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup
import net.brasaro.go.platform.flights.util.ItineraryUtil
import net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3
import net.brasaro.go.common.util.DebounceAfterFirstTransformer
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.RouteStringProvider
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.shell.util.log.LogUtils
import net.brasaro.shell.util.watchdog.TimeoutTarget
import net.brasaro.shell.util.watchdog.Watchdog
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker
import net.brasaro.trips.savedflights.contract.SavedFlightPosition

/**
 * Acts as the presenter for TimetableBookingFragment and as the watchdog's TimeoutTarget. Rx
 * results are moved to the main scheduler before view calls or LiveData setValue. The view is
 * null-checked before each direct call, so a call that arrives after detach does nothing on
 * screen.
 */
class BookingTimetablePresenter(
    private val viewModel: TimetableViewModel,
    private val flightsPollingDataHandler: FlightsPollingDataHandler,
    private val passengerConfigurationProvider: PassengerConfigurationProvider,
    private val watchdog: Watchdog,
    private val itineraryUtil: ItineraryUtil,
    private val bookingTimetableSubscriptionDataCombiner: ItineraryDetailsConverter,
    private val itineraryContextFiller: ItineraryAnalytics,
    private val timetableWidgetConverter: TimetableWidgetFunction,
    private val timetableSelectionConfigProvider: TimetableSelectionConfigProvider,
    private val routeHappyClient: RouteHappyRepository,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val routeHappyConverter: RouteHappyConverter,
    private val selectedItinerarySubject: BehaviorSubject<InstanceProvider<ItineraryV3?>>,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val savedFlightsPresenter: BookingDetailsSavedFlightPresenter,
    private val savedFlightsStatusManager: SavedFlightIdChecker,
    private val flightSearchResultsOptionEventLogger: FlightSearchResultsOptionEventLogger,
    private val schedulerProvider: SchedulerProvider,
    private val bookingDetailsLogger: SafetyMeasuresEventLogger
) : ViewAttachmentPresenter<TimetableBookingFragment>(), TimeoutTarget {
    /**
     * Holds the fallback itinerary offered by the unavailable-combination dialog in onLegClicked
     * until confirmPendingItinerary publishes it. It is then reset to an empty provider, so a
     * second confirm does nothing.
     */
    private var pendingItinerary = InstanceProvider<ItineraryV3?>(null)

    /**
     * Read from the view model on every access and never cached, so a passenger update written to
     * the search config LiveData is seen straight away.
     */
    val searchConfig: SearchConfig
        get() = viewModel.getSearchConfig()

    /**
     * Binds right away so the itinerary LiveData mirrors the subject even before a view attaches;
     * bindStreams later assigns a new subscription to the same view model field.
     */
    init {
        bindSelectedItinerary()
    }

    /**
     * Null both when the subject has never emitted and when it currently holds an empty provider.
     */
    val selectedItinerary: ItineraryV3?
        get() {
            val selectedItineraryInstanceProvider: InstanceProvider<ItineraryV3?>? =
                selectedItinerarySubject.getValue()
            return if (selectedItineraryInstanceProvider === null) null else selectedItineraryInstanceProvider.get()
        }

    /**
     * Builds the same prices options as createPricesOptions and asks the data handler for their
     * last poll time. openProviders passes this possibly null value to the providers screen.
     */
    private val pollingInterval: Long?
        get() {
            val pricesOptions = PricesOptions.create(
                searchConfig.activeLegs,
                passengerConfigurationProvider.adults,
                passengerConfigurationProvider.children,
                passengerConfigurationProvider.infants,
                searchConfig.cabinClass
            )
            return flightsPollingDataHandler.getLastPollTime(pricesOptions)
        }


    /**
     * Key for the list-price poll, rebuilt on each call from the current search config and
     * passenger counts, so changed passengers give different options.
     */
    private fun createPricesOptions(): PricesOptions {
        return PricesOptions.create(
            viewModel.getSearchConfig().activeLegs,
            passengerConfigurationProvider.adults,
            passengerConfigurationProvider.children,
            passengerConfigurationProvider.infants,
            viewModel.getSearchConfig().cabinClass
        )
    }

    /**
     * True only for a SkyException whose category is POLL_TIMEOUT; any other throwable, including
     * other Sky errors, gives false.
     */
    private fun isPollTimeout(throwable: Throwable): Boolean {
        return throwable is SkyException
                && throwable.getCategory() == SkyErrorKind.POLL_TIMEOUT
    }

    /**
     * False when the subject is empty or holds no itinerary; otherwise defers to
     * isItineraryWatched.
     */
    private fun isSelectedItineraryWatched(): Boolean {
        val selectedItineraryInstanceProvider: InstanceProvider<ItineraryV3?>? =
            selectedItinerarySubject.getValue()
        if (selectedItineraryInstanceProvider != null) {
            val itineraryV3 = selectedItineraryInstanceProvider.get()
            if (itineraryV3 != null) {
                return isItineraryWatched(
                    itineraryV3
                )
            }
        }

        return false
    }

    /**
     * Asks the saved-flight checker about the itinerary id; a null itinerary counts as not
     * watched.
     */
    private fun isItineraryWatched(itinerary: ItineraryV3?): Boolean {
        if (itinerary != null) {
            return savedFlightsStatusManager.isValid(itinerary.id)
        }

        return false
    }

    // Stream subscriptions
    private fun bindSelectedItinerary() {
        // Uses postValue because the subject is also fed from observeCarrierGroup on the
        // computation scheduler. An empty provider posts null to the LiveData.
        viewModel.viewModelSubscription = selectedItinerarySubject.subscribe(
            { idp -> viewModel.getItineraryLiveData().postValue(idp?.get()) })
    }

    /**
     * The booking subscription is created before the UI stream. Because the subject is a
     * BehaviorSubject it replays its current value on subscribe, so an existing selection starts a
     * booking poll at once.
     */
    private fun bindStreams() {
        viewModel.newBookingPollOnItinerarySelectionSubscription =
            subscribeSelectedItinerary()
        viewModel.pricesSubscription = subscribeUiUpdates()
        bindSelectedItinerary()
    }

    /**
     * Subscribes twice to the same config stream. The first subscription skips one emission so
     * that only later changes mark the view model inactive. The second writes the passengers into
     * the search config on the main thread and rebinds them. Disposing the returned
     * CompositeDisposable stops both.
     */
    private fun subscribePassengerConfig(): Disposable {
        val events = passengerConfigurationProvider.observeConfig()
            .skip(1)
            .subscribe { viewModel.active = false }
        val passengers = passengerConfigurationProvider.observeConfig()
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe({ config ->
                viewModel.getSearchConfigLiveData().setValue(
                    viewModel.getSearchConfig().withPassengers(
                        config.adults,
                        config.children,
                        config.infants
                    )
                )
                view?.bindPassengers(config)
            }, PassengerStreamErrorLogger )
        return CompositeDisposable(events, passengers)
    }

    private fun fetchRouteHappy(itineraryV3: ItineraryV3?) {

        // Runs only when the remote flag named by the route string is on and an itinerary is
        // given; otherwise nothing is fetched and any earlier routeHappySubscription stays in
        // place.
        if (acgConfigurationRepository.getBoolean(RouteStringProvider.getInstance()
                .getRouteHappyStringId()) && itineraryV3 != null
        ) {
            val routeHappyObservable =
                routeHappyClient.fetchRouteHappy(
                    routeHappyConverter.cabinClassName(viewModel.getSearchConfig().cabinClass),
                    listOf(itineraryV3)
                )
                    .map { routeHappyResult: RouteHappyResult ->
                        viewModel.getRouteHappyResultLiveData().postValue(
                            routeHappyResult
                        )
                        routeHappyResult
                    }

            // Called for every UI update that carries a booking timetable model, so the fetch
            // repeats on each such update; segment maps are bound on the main thread and failures
            // go to RouteHappyErrorLogger.
            viewModel.routeHappySubscription = RouteHappyMapper.toSegmentMap(routeHappyObservable)
                .subscribeOn(schedulerProvider.computationScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(
                    { segmentMap -> view?.bindRouteHappy(segmentMap) },
                    RouteHappyErrorLogger
                )
        }
    }

    /**
     * Each emission first clears the booking poll subscription field. An empty provider stops
     * there. A real itinerary sets refreshing, so the next UI state counts as polling, and then
     * starts a fresh booking poll.
     */
    private fun subscribeSelectedItinerary(): Disposable {
        return selectedItinerarySubject
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe({ itineraryIDP ->
                val itinerary = itineraryIDP.get()
                viewModel.bookingPollTokenSubscription = null
                if (itinerary != null) {
                    viewModel.refreshing = true
                    subscribeToBooking(itinerary)
                }
            }, ItinerarySelectionErrorLogger)

    }

    /**
     * Each booking result is appended to a copy of the current itinerary list, so the list already
     * emitted is not mutated. Publishing the copy feeds observePollingItineraries in the UI
     * combine. The subject is expected to already hold a list.
     */
    private fun subscribeToBooking(itinerary: ItineraryV3) {
        viewModel.bookingPollTokenSubscription = flightsPollingDataHandler.pollBookingDetails(
            buildBookingParams(
                itinerary
            )
        )
            .subscribeOn(schedulerProvider.computationScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe(
                { itineraryV3Result ->
                    viewModel.refreshing = true
                    viewModel.active = true
                    val itineraries = viewModel.itinerariesSubject.getValue()!!.toMutableList()
                    itineraries.add(itineraryV3Result.itinerary)

                    viewModel.itinerariesSubject.onNext(itineraries)
                    LogUtils.debug(
                        "BookingTimetableDetailsPresenter",
                        "New booking result. Has valid booking itinerary = " + hasCurrentBookingItems()
                    )
                },
                { throwable ->
                    viewModel.bookingPollTokenSubscription = null
                    viewModel.refreshing = false
                    if (hasCurrentBookingItems() && isPollTimeout(throwable)) {
                        viewModel.active = true
                    } else {
                        viewModel.active = false
                        view?.showNoResultsDialog(false)
                    }
                    LogUtils.debug(
                        "BookingTimetableDetailsPresenter",
                        "Booking error. Has valid booking itinerary = " + hasCurrentBookingItems()
                    )
                },
                {
                    // On normal completion the screen stays active with polling off, and the
                    // subscription field is cleared so a later selection starts cleanly.
                    viewModel.refreshing = false
                    viewModel.active = true
                    viewModel.bookingPollTokenSubscription = null
                    LogUtils.debug(
                        "BookingTimetableDetailsPresenter",
                        "Booking completed. Has valid booking itinerary = " + hasCurrentBookingItems()
                    )
                }
            )
    }

    /**
     * ready is set before subscribing, so states built while the first poll runs count as polling.
     * Each result goes to flightPricesSubject, which drives observeCarrierGroup. Both error and
     * completion clear ready, and only an error shows the polling error dialog.
     */
    private fun fetchPrices() {
        viewModel.ready = true
        viewModel.dayviewPollingTokenSubscription = flightsPollingDataHandler
            .pollListPrices(createPricesOptions())
            .subscribeOn(schedulerProvider.computationScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe({ flightsListPricesResult ->
                viewModel.ready = true
                viewModel.flightPricesSubject.onNext(flightsListPricesResult)
            }, {
                viewModel.ready = false
                if (view != null) {
                    view!!.showPollingErrorDialog()
                }
            }, { viewModel.ready = false })
    }

    // Rx Streams
    private fun observeSelectedItinerary(): Observable<InstanceProvider<ItineraryV3?>> {
        // Moves selection events onto the computation scheduler, where the combine and its mapping
        // run.
        return selectedItinerarySubject
            .observeOn(schedulerProvider.computationScheduler)
    }

    private fun observePollingItineraries(): Observable<List<ItineraryV3>> {
        return viewModel.itinerariesSubject
            .observeOn(schedulerProvider.computationScheduler)
    }

    /**
     * The cabin class is captured once when subscribeUiUpdates subscribes; combineLatest keeps
     * this single value, so later cabin changes are not seen by this stream.
     */
    private fun observeCabinClass(): Observable<CabinClass> {
        return Observable.just(viewModel.getSearchConfig().cabinClass)
            .observeOn(schedulerProvider.computationScheduler)
    }

    /*
     * Maps each prices result to the carrier group of the viewed carrier and makes sure
     * an itinerary of that group is selected.
     */
    private fun observeCarrierGroup(): Observable<InstanceProvider<CarrierGroup?>> {
        return viewModel.flightPricesSubject
            .observeOn(schedulerProvider.computationScheduler)
            .map(ItinerariesMapper)
            .map { itineraries ->
                timetableWidgetConverter.invoke(
                    itineraries,
                    true, null
                )
            }
            .map { descriptor ->
                viewModel.carrierGroup = (
                    descriptor.carrierGroups
                        ?.firstOrNull { group -> group.carrier.id == viewModel.getDetailedCarrier().id }
                )
                // TimetableSelectionConfigProvider remembers the selected itinerary for each carrier group
                val selectedItinerary =
                    timetableSelectionConfigProvider.getItineraryForCarrierGroup(
                        viewModel.carrierGroup
                    )
                // A selection remembered for the group wins and is re-emitted on every prices
                // result, which restarts the booking poll through subscribeSelectedItinerary. Only
                // when nothing at all is selected does findItinerary choose one from the group;
                // otherwise the current selection is kept.
                if (selectedItinerary != null) {
                    selectedItinerarySubject.onNext(InstanceProvider(selectedItinerary))
                } else if (selectedItinerarySubject.getValue()?.get() == null) {
                    val itinerary = itineraryUtil.findItinerary(
                        viewModel.carrierGroup?.itineraries,
                        null,
                        null
                    )
                    if (itinerary != null) {
                        selectedItinerarySubject.onNext(InstanceProvider(itinerary))
                    }
                }

                // Wrapped because RxJava 2 does not allow null emissions, so a missing carrier
                // group has to travel inside a provider.
                InstanceProvider(
                    viewModel.carrierGroup
                )
            }
    }

    /**
     * combineLatest emits only once all four sources have emitted, then again on any change. The
     * converter merges the latest values into a wrapper whose get() gives the booking timetable
     * model.
     */
    private fun subscribeUiUpdates(): Disposable {
        return Observable.combineLatest(
                observeSelectedItinerary(),
                observePollingItineraries(),
                observeCarrierGroup(),
                observeCabinClass(),
                bookingTimetableSubscriptionDataCombiner
            )
            .map({ wrapper ->
                BookingTimetableStateModel(
                    wrapper.get(),
                    viewModel.refreshing || viewModel.ready,
                    viewModel.active)
            })
            .map { stateModel ->
                // Nasty side effect for the sake of analytics
                viewModel.analyticsModel = (
                    if (stateModel.isPolling)
                        null
                    else
                        buildTimetableAnalyticsModel(
                            stateModel
                        )
                )
                stateModel
            }
            .compose(
                DebounceAfterFirstTransformer(
                    100,
                    TimeUnit.MILLISECONDS
                )
            )
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe({ state ->
                state.bookingTimetableModel?.let {
                    // Fetches route data for the selected itinerary of each delivered state that
                    // has a booking timetable model.
                    fetchRouteHappy(it.selectedItinerary)
                }
                // When the state asks for a price refresh, the no-results dialog is shown with
                // true and the state is bound and stored with polling forced to false. The stored
                // selection is what onRefreshAll rebinds later.
                if (state.shouldRefreshPrice()) {
                    view?.showNoResultsDialog(true)
                    val ctPolling =
                        state.withPolling(false)
                    view?.bindData(ctPolling)
                    viewModel.timetableSelection = ctPolling
                } else {
                    view?.bindData(state)
                    viewModel.timetableSelection = state
                }
                // Save-button visibility is refreshed after every bind, because the selected
                // itinerary may have changed.
                publishWatchingState()

                // Each delivered update touches the watchdog and restarts it with this presenter
                // as the target.
                watchdog.touch()
                refreshWatchdog()
            }, UiUpdateErrorLogger, UiUpdateCompletedLogger)
    }

    /**
     * Shows actions only when the selected itinerary is watched. The save callbacks call this
     * again so the view reflects a toggled save.
     */
    private fun publishWatchingState() {
        if (view != null) {
            view!!.setActionsVisible(isSelectedItineraryWatched())
        }
    }

    /**
     * Counts only timetables with exactly two legs. Free items are those with state 0. The first
     * leg fills the inbound fields and the second the outbound ones. Example: legs with 5 and 3
     * items, of which 2 and 3 have state 0, give (5, 2, 3, 3). Any other leg count, or no model,
     * gives all zeros.
     */
    private fun buildTimetableAnalyticsModel(stateModel: BookingTimetableStateModel): TimetableAnalyticsModel {
        if (stateModel.bookingTimetableModel != null) {
            val legs = stateModel.bookingTimetableModel!!.timetableLegModels
            if (legs != null && legs.size == 2) {
                val firstLeg = legs[0].timetableFlightItems
                val secondLeg = legs[1].timetableFlightItems
                val inboundLegSize = firstLeg.size
                val outboundLegSize = secondLeg.size

                val inboundLegFreeSeats =
                    firstLeg
                        .filter { item -> item.state == 0 }
                        .count()
                val outboundLegFreeSeats =
                    secondLeg
                        .filter { item -> item.state == 0 }
                        .count()
                return TimetableAnalyticsModel(
                    inboundLegSize, inboundLegFreeSeats,
                    outboundLegSize, outboundLegFreeSeats
                )
            }
        }
        return TimetableAnalyticsModel(0, 0, 0, 0)
    }

    // Events
    fun trackTimetableShown(wasShown: Boolean) {
        // Only a shown timetable is tracked; false is ignored.
        if (wasShown) {
            bookingDetailsLogger.trackSafetyMeasuresDisplayed(SafetyMeasuresEventLogger.ScreenType.TIMETABLE_BOOKING_DETAILS)
        }
    }


    fun openProviders() {
        // Falls back to the view model's itinerary when the subject is empty. The itinerary only
        // decides whether to navigate; it is not passed on.
        val selectedItinerary = selectedItinerarySubject.getValue()?.get() ?: viewModel.getItinerary()
        if (selectedItinerary != null) {
            view?.showProvidersFragment(
                ProvidersNavParams(
                    ProvidersDisplayMode.DEFAULT,
                    pollingInterval,
                    null
                )
            )
        }
    }

    /**
     * Replaces the clicked leg in a copy of the selected legs and searches the group. A candidate
     * whose whole leg list equals that copy becomes the target, and the last such candidate wins.
     * Otherwise, among candidates whose leg at that index has the same ids as the clicked leg, the
     * one with the lowest non-null minPrice becomes the fallback, and ties keep the earlier one.
     * Example: selected [A,B], click index 1 with C. [A,C] is the target; without it, [D,C] at 120
     * and [E,C] at 90 give fallback [E,C]. The index must exist in every candidate.
     */
    fun onLegClicked(clickedLeg: DetailedFlightLeg, clickedLegIndex: Int) {
        val selectedItinerary = selectedItinerarySubject.getValue()?.get()
        val allPossibleItineraries = viewModel.carrierGroup?.itineraries
        var targetItinerary: ItineraryV3? = null
        var fallbackItinerary: ItineraryV3? = null
        // The fallback null check means the first priced match is always taken, whatever the
        // starting sentinel.
        var fallbackPrice = Double.MAX_VALUE
        if (selectedItinerary != null && allPossibleItineraries != null) {
            val tappedLegs = ArrayList<DetailedFlightLeg>(selectedItinerary.legs)
            tappedLegs[clickedLegIndex] = clickedLeg
            // An itinerary with exactly the tapped legs is the target; otherwise the cheapest one containing the tapped leg is the fallback
            for (candidateItinerary in allPossibleItineraries) {
                val candidateLegs = candidateItinerary.legs
                if (candidateLegs == tappedLegs) {
                    targetItinerary = candidateItinerary
                } else {
                    if (candidateLegs[clickedLegIndex].legIdsEqual(clickedLeg)) {
                        val price = candidateItinerary.minPrice
                        if (price != null && (fallbackItinerary == null || price < fallbackPrice)) {
                            fallbackItinerary = candidateItinerary
                            fallbackPrice = price
                        }
                    }
                }
            }
        }
        // The tap is logged first, with the ticket marked enabled only for an exact match.
        logAnalyticsEvent(
            R.string.analytics_name_event_timetablebookingtimecell_tapped, clickedLegIndex,
            targetItinerary != null
        )
        if (targetItinerary != null) {
            // Remembered per carrier group, so the next prices result reselects this itinerary in
            // observeCarrierGroup instead of falling back to findItinerary.
            selectedItinerarySubject.onNext(InstanceProvider(targetItinerary))
            timetableSelectionConfigProvider.putSelectedItinerary(
                viewModel.carrierGroup,
                targetItinerary
            )
        } else if (fallbackItinerary != null && fallbackItinerary.legs.size > 1) {
            pendingItinerary = InstanceProvider(fallbackItinerary)
            view?.showUnavailableCombinationDialog(fallbackItinerary, clickedLegIndex)
        } else {
            view?.showTimetableUnavailableDialog()
            logAnalyticsEvent(
                R.string.analytics_name_event_timetablebookingtimecelloutofstock_error,
                clickedLegIndex, false
            )
        }
        // Logs the target id, which is null whenever there was no exact match.
        flightSearchResultsOptionEventLogger.logFlightSearchResultsOption(targetItinerary?.id)
    }

    /**
     * Does nothing without a selection; legNumber is passed through unchanged together with the
     * cabin class name.
     */
    fun onRouteHappyLegSelected(legNumber: Int) {
        val selectedItinerary = selectedItinerarySubject.getValue()?.get()
        if (selectedItinerary != null) {

            view?.showTimelineFragment(
                legNumber,
                routeHappyConverter.cabinClassName(viewModel.getSearchConfig().cabinClass)
            )
        }
    }

    /**
     * Publishes the very provider that was held, remembers it for the carrier group, then clears
     * it so the dialog's choice is applied once.
     */
    fun confirmPendingItinerary() {
        if (pendingItinerary.get() != null) {
            selectedItinerarySubject.onNext(pendingItinerary)
            timetableSelectionConfigProvider.putSelectedItinerary(
                viewModel.carrierGroup,
                pendingItinerary.get()!!
            )
            pendingItinerary = InstanceProvider(null)
        }
    }

    /**
     * Restarts the watchdog with this presenter as target; stopWatchdog cancels it.
     */
    fun refreshWatchdog() {
        watchdog.start(this)
    }

    fun stopWatchdog() {
        watchdog.cancel()
    }

    fun onSaveFlight() {
        // Uses the view model's itinerary, not the subject. The callback republishes the watched
        // state once the toggle finishes.
        if (viewModel.getItinerary() != null) {
            savedFlightsPresenter.toggleSavedFlight(
                viewModel.getItinerary()!!,
                view,
                SavedFlightPosition.BOOKING_DETAILS_NOT_READY_TO_BOOK
            ) { this.publishWatchingState() }
        }
    }

    fun onSaveTrip(tripId: String?, tripsCount: Int, priceTracked: Boolean?) {
        // Same guard and callback as onSaveFlight, with the trip details and current search config
        // passed along.
        if (viewModel.getItinerary() != null) {
            savedFlightsPresenter.saveFromView(
                tripId, tripsCount, priceTracked,
                viewModel.getItinerary()!!, view, viewModel.getSearchConfig()
            ) { this.publishWatchingState() }
        }
    }

    /**
     * First rebinds the last state with polling on, so the view shows a refresh at once. Then it
     * clears the remembered selections, the selection, the booking results and the prices. Because
     * the selection is empty, observeCarrierGroup can pick a fresh itinerary when real prices
     * arrive. Finally a new price poll starts.
     */
    fun onRefreshAll() {
        if (viewModel.timetableSelection != null) {
            view?.bindData(viewModel.timetableSelection!!.withPolling(true))
            publishWatchingState()
        }
        timetableSelectionConfigProvider.clearSelectedItineraries()
        selectedItinerarySubject.onNext(InstanceProvider(null))
        // An empty list rather than no value, so subscribeToBooking and hasCurrentBookingItems
        // still find a list to read.
        viewModel.itinerariesSubject.onNext(emptyList())
        // The empty prices result maps to no itineraries in ItinerariesMapper, so the carrier
        // group is recomputed from nothing until the new poll answers.
        viewModel.flightPricesSubject.onNext(
            FlightsListPricesResult(
                PriceListResultV3(
                    ArrayList(),
                    ArrayList(), 0
                ), null, false
            )
        )
        fetchPrices()
    }

    fun onFlightTimeChanged() {
        if (view != null) {
            view!!.openTrips()
        }
    }

    private fun buildBookingParams(itineraryV3: ItineraryV3): BookingOptions {
        // Prices options come from fromSearchConfig, so passenger counts are those written into
        // the search config by the passenger stream and onViewAttached.
        return BookingOptions(
            PricesOptions.fromSearchConfig(viewModel.getSearchConfig()),
            itineraryV3.legs
        )
    }

    /**
     * Searches every booking result appended for the selected itinerary's id and its pricing
     * options for any booking item whose status is CURRENT.
     */
    private fun hasCurrentBookingItems(): Boolean {
        return viewModel.itinerariesSubject.getValue()!!
            .filter { it -> it.id == selectedItinerary?.id }
            .flatMap { it.pricingOptions }
            .flatMap { it.bookingItems }
            .any { i -> i.status == BookingItemPollingStatus.CURRENT }
    }

    private fun logAnalyticsEvent(
        analyticsNameResId: Int,
        legIndex: Int,
        isTicketEnabled: Boolean
    ) {
        // Skipped when no view is attached; the tab index and the event name string both come from
        // the view.
        if (view != null) {
            val tabIndex = view!!.selfParentPicker
            analyticsDispatcher.logSpecial(
                CoreAnalyticsEvent.EVENT,
                tabIndex, view!!.getString(analyticsNameResId)
            ) { context ->
                context["LegIndex"] = legIndex
                context["StateOfTicket"] = if (isTicketEnabled) "enabled" else "disabled"
            }
        }
    }

    /**
     * The timeout dialog is shown only while a view is attached.
     */
    override fun onTimeout() {
        if (view != null) {
            view!!.showTimeoutDialog()
        }
    }

    override fun hasTimedOut(): Boolean {
        // False when detached or when the timeout dialog is not showing.
        return view?.isTimeoutDialogShowing ?: false
    }

    // Overidden Lifecyle Methods
    override fun onViewAttached() {
        // Streams are bound before price polling starts, so the UI combine is already listening
        // when the first prices arrive. The passenger stream is then subscribed, and the current
        // config is applied at once.
        bindStreams()
        fetchPrices()
        viewModel.passengerSubscription = subscribePassengerConfig()
        val actualConfig = passengerConfigurationProvider.config
        viewModel.getSearchConfigLiveData().setValue(
            viewModel
                .getSearchConfig()
                .withPassengers(
                    actualConfig.adults,
                    actualConfig.children,
                    actualConfig.infants
                )
        )
        if (view != null) {
            view!!.setTitle()
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Only the passenger subscription field is cleared here; the other subscriptions stay on
        // the view model.
        viewModel.passengerSubscription = null
    }

    override fun onSaveInstanceState(bundle: Bundle?) {
        // Store the state of the watchdog
        if (bundle != null) {
            // Only the watchdog's state is saved, and only when a bundle is given.
            watchdog.onSave(bundle)
        }
    }

    fun fillAnalyticsContext(context: MutableMap<String, Any?>) {
        // The search config fills the context first, so the fixed LayoutType and IsWatching keys
        // written later win if a key repeats.
        viewModel.getSearchConfig().fillContext(context)
        val itinerary = selectedItinerary
        if (itinerary != null) {
            itineraryContextFiller.addItineraryDetails(context, itinerary)
            itineraryContextFiller.addPqsStarRank(context, itinerary.pricingOptions)
        }
        context["LayoutType"] = "Timetable"
        context["IsWatching"] = isSelectedItineraryWatched()
        // The model exists only when the last state built in the UI stream was not polling;
        // otherwise no timetable counts are added.
        if (viewModel.analyticsModel != null) {
            viewModel.analyticsModel!!.fillContext(context)
        }
    }

    /**
     * Logs the throwable itself, unlike the other loggers, which wrap it in a RuntimeException
     * with a message.
     */
    private object RouteHappyErrorLogger : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable?) {
            SkyErrorEvent.forException(throwable, "BookingTimetableDetailsPresenter")
                .withDescription("Route Happy client failed")
                .withSubCategory("RouteHappyClientFailed")
                .log()
        }
    }

    private object ItinerarySelectionErrorLogger : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable?) {
            SkyErrorEvent.forException(
                RuntimeException("ItinerarySelection error", throwable),
                "BookingTimetableDetailsPresenter"
            )
                .withSubCategory("ItinerarySelectionError")
                .log()
        }
    }

    /**
     * Stateless mapper used by observeCarrierGroup to pull the itinerary list out of each prices
     * result.
     */
    private object ItinerariesMapper :
        Function<FlightsListPricesResult, List<ItineraryV3?>?> {
        @Throws(Exception::class)
        override fun apply(eufluxEUPricesResult: FlightsListPricesResult): List<ItineraryV3?>? {
            // A prices result without a result object or itinerary list maps to an empty itinerary list.
            return eufluxEUPricesResult.getResult()?.getItineraries() ?: emptyList()
        }
    }

    private object PassengerStreamErrorLogger : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable?) {
            SkyErrorEvent.forException(
                RuntimeException("Passenger stream error", throwable),
                "BookingTimetableDetailsPresenter"
            )
                .withSubCategory("PassengerStreamError")
                .log()
        }
    }

    private object UiUpdateErrorLogger : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable?) {
            // Writes a local error log and also reports a wrapped error event, since the UI stream
            // is dead after an error.
            LogUtils.errorWithThrowable("BookingTimetableDetailsPresenter", "UiUpdateStream error", throwable)
            SkyErrorEvent.forException(
                RuntimeException("UiUpdateStream error", throwable),
                "BookingTimetableDetailsPresenter"
            )
                .withSubCategory("UiUpdateStreamError")
                .log()
        }
    }

    private object UiUpdateCompletedLogger : Action {
        @Throws(Exception::class)
        override fun run() {
            LogUtils.warn("BookingTimetableDetailsPresenter", "UiUpdateStream completed")
            // Completion is reported as an error event with a made-up exception, so a finished UI
            // stream, after which the screen no longer updates, is recorded like a failure.
            SkyErrorEvent.forException(
                RuntimeException("UiUpdateStream completed"),
                "BookingTimetableDetailsPresenter"
            )
                .withSubCategory("UiUpdateStreamCompleted")
                .log()
        }
    }
}
