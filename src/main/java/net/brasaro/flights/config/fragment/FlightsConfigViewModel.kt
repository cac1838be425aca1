/*
 * Drives the flight fare configuration screen: it turns the navigation parameter into an initial
 * view state, subscribes to a refresher stream of itinerary results and folds each result into the
 * view state through the reducer. User actions (fare taps, book clicks, info banners, carousel and
 * legal links) either re-render state or emit one-shot navigation events, and most of them are
 * also reported to the event tracker. The latest poll result in itineraryConfigState is shared
 * state that most actions read, and many of them assert it is present with !!, so they assume at
 * least one poll has arrived. startPolling must be called to get data, and viewState must be read
 * first for results to reach the view state.
 */
package net.brasaro.flights.config.fragment

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.valteVel.ConfigNavigationArgs
import app.dalnevan.session.DalneVanBlacklistInteractor
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.flights.config.R
import net.brasaro.flights.config.contract.refresh.ConfigRefresher
import net.brasaro.flights.config.entity.DalneVan
import net.brasaro.flights.config.entity.ItineraryConfig
import net.brasaro.flights.config.entity.PricingOption
import net.brasaro.flights.config.entity.SessionToken
import net.brasaro.flights.config.entity.fare
import net.brasaro.flights.config.entity.hasFareFamilies
import net.brasaro.flights.config.fares.ui.FareButtonState
import net.brasaro.flights.config.fares.ui.FareNavigationEvent
import net.brasaro.flights.config.fares.ui.FlightsConfigViewState
import net.brasaro.flights.config.factories.FlightsConfigMapper
import net.brasaro.flights.config.viewstate.itinerary.ItineraryStateReducer
import net.brasaro.flights.config.interactor.InvalidItineraryException
import net.brasaro.flights.config.interactor.InvalidSessionException
import net.brasaro.flights.config.logic.bookingproviders.FlightsConfigParam
import net.brasaro.flights.config.logic.bookingproviders.ProvidersDisplayMode
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams
import net.brasaro.flights.config.presentation.information.ImportantInformationView.InformationType
import net.brasaro.flights.config.presentation.information.ImportantInformationView.InformationType.FlexTicketInformation
import net.brasaro.flights.config.presentation.information.ImportantInformationView.InformationType.SafetyInformation
import net.brasaro.flights.config.providers.FlightsConfigEventTracker
import net.brasaro.flights.config.providers.FlightsConfigEventTracker.LandingEntryKind
import net.brasaro.flights.config.providers.events.ConfigPollReceivedEventRequest as ConfigPollRequest
import net.brasaro.flights.legal.presentation.FlightsConfigLegalNavParam
import net.brasaro.schemas.DalneVanCommon
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigCabinClass
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam
import net.brasaro.shell.util.datetime.CurrentTime
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.string.UUIDGenerator

class FlightsConfigViewModel internal constructor(
    private val navigationParam: FlightsConfigNavigationParam,
    private val mapNavParamsToViewState: FlightsConfigMapper,
    private val getFlightsConfig: ConfigRefresher,
    private val reducer: ItineraryStateReducer,
    private val stringResources: StringResources,
    private val currentTime: CurrentTime,
    private val viewModelScope: CoroutineScope,
    private val flightsConfigEventLogger: FlightsConfigEventTracker,
    private val flightsConfigDataTrackingSessionIdRepository: SessionToken,
    private val uuidGenerator: UUIDGenerator,
    private val dalneVanErrorInteractor: DalneVanBlacklistInteractor
) : ViewModel() {

    private val itineraryConfigState = MutableLiveData<ItineraryConfig>()
    /**
     * Built on the first read of viewState; only then is the observer attached, so poll results
     * arriving earlier are not rendered until that read.
     */
    private val viewStateLazy by lazy {
        MutableLiveData<FlightsConfigViewState>().also {
            // Sets the value synchronously, so viewState.value is non-null by the time the
            // observer below first fires.
            showInitialState(it)

            // The observer is attached to a LiveData with no value yet, so it fires only once
            // startPolling stores a result.
            itineraryConfigState.observeForever { newItinerary ->
                Log.d(
                    TAG,
                    "New poll received. Fares count=${newItinerary.itinerary.fareFamilies.size}, " +
                        "No fare options count=${newItinerary.itinerary.pricingOptions.size}"
                )

                // Incremented before logging, so the first poll result is reported with pollCount
                // 1.
                pollCount++

                logItineraryChanged(newItinerary)

                // Reads the current state through viewState, which resolves to this same LiveData
                // once the lazy block has finished.
                it.postValue(reducer.renderPollData(viewState.value!!, newItinerary))
            }
        }
    }

    // region Properties to consume
    val viewState: LiveData<FlightsConfigViewState> get() = viewStateLazy
    /**
     * One-shot navigation and UI events; calls on the main thread use setValue, while postValue is
     * used where the event may be queued.
     */
    val events = SingleLiveEvent<FareNavigationEvent>()
    /**
     * Emits true to ask the screen to scroll to the top when no fare is selected.
     */
    val scrollToTopSubject: PublishSubject<Boolean> = PublishSubject.create()
    // endregion

    // Polling
    private var pollDisposable: Disposable? = null
    /**
     * Counts poll results since the last reset; reset to 0 by showInitialState and sent with every
     * tracked event.
     */
    private var pollCount: Int = 0

    // region other stuff
    private var scrollPosition: Int? = null
    /**
     * Poll start time in epoch millis, passed as pollStart to the providers screen and to the
     * checkout arguments.
     */
    private var lastRefreshTime: Long = 0
    // endregion

    init {
        // Set again by showInitialState, which runs later than this block because the view state
        // is created lazily.
        lastRefreshTime = currentTime.epochMillis()
        flightsConfigEventLogger.trackConfigPageDisplayed()
    }

    fun onBookClicked() {
        // A new id per click links the selection event to the booking or providers navigation that
        // follows.
        val redirectId = uuidGenerator.generate()
        // Logged before the button state is checked, so every click is tracked, including
        // NoneSelected. Nothing is logged until itineraryConfigState holds a poll result.
        logRedirect(redirectId)

        // The footer button state comes from the reducer, so the action depends on how many
        // providers the selected fare offers.
        when (val buttonState = viewState.value!!.footerState.buttonState) {
            FareButtonState.NoneSelected -> showNoneSelectedError()
            FareButtonState.SinglePBook -> launchBookingAction(redirectId, FlightsConfigEventTracker::trackGoToSitePressed)
            FareButtonState.SingleDBook -> launchBookingAction(redirectId, FlightsConfigEventTracker::trackBookHerePressed)
            FareButtonState.SingleBws -> launchBookingAction(redirectId, FlightsConfigEventTracker::trackBookHerePressed)
            FareButtonState.MultiProvider -> navigateToProviders()
            else -> throw IllegalArgumentException("Unhandled button click: $buttonState")
        }
    }

    private fun logRedirect(redirectId: String) {
        // Returns quietly before the first poll instead of failing on the !! in
        // buildItineraryEventParams.
        val itinerary = itineraryConfigState.value ?: return
        flightsConfigEventLogger.trackConfigSelection(
            request = buildItineraryEventParams(itinerary),
            redirectId = redirectId
        )
    }

    fun onItineraryDetailsOpened() {
        // Passes null before any poll result exists, because buildItineraryEventParams would fail
        // on its default argument.
        flightsConfigEventLogger.trackConfigPageClosed(
            if (itineraryConfigState.value != null) buildItineraryEventParams() else null
        )
    }

    fun onFareSelected(fareName: String) {
        Log.d(TAG, "Fare selected: $fareName")

        // Ignore click if fare is already selected
        if (viewState.value?.getFareDetails()?.name != fareName) {
            flightsConfigEventLogger.trackDalneVanPressed()

            // Uses setValue, so the new selection is visible at once to code that reads
            // viewState.value next in the same call.
            viewStateLazy.value = reducer.renderFareSelection(
                viewState.value!!,
                itineraryConfigState.value!!,
                fareName
            )
        }
    }

    /**
     * The when is an expression, so the compiler requires it to cover every InformationType
     * subtype; adding one forces a new branch here and below.
     */
    fun onImportantInfoShown(informationType: InformationType) = when (informationType) {
        is SafetyInformation -> flightsConfigEventLogger.trackSafetyMeasuresDisplayed()
        is FlexTicketInformation -> flightsConfigEventLogger.trackFlexTicketsDisplayed()
    }

    fun onImportantInfoDismissed(informationType: InformationType) = when (informationType) {
        is SafetyInformation -> {
            flightsConfigEventLogger.trackSafetyMeasuresPressed()
            events.value = FareNavigationEvent.ShowFaresHelp
        }
        is FlexTicketInformation -> {
            flightsConfigEventLogger.trackFlexTicketsPressed()
            events.value = FareNavigationEvent.ShowNoFaresDialog
        }
    }

    fun onCarouselPositionChanged(position: Int) {
        flightsConfigEventLogger.trackItineraryLegPressed(position)

        // Navigate to itinerary details and pass the current list of legs
        val legs = itineraryConfigState.value?.itinerary?.legs ?: navigationParam.legs
        events.value = FareNavigationEvent.NavigateToLegDetails(legs)
    }

    fun onLegalInfoClicked() {
        flightsConfigEventLogger.trackReadBeforeBookingPressed()

        // Before any poll the chain yields null, isNullOrEmpty is true, and the flag is false.
        val isDealsEnabled = itineraryConfigState.value?.itinerary?.fareFamilies.isNullOrEmpty().not()

        events.value = FareNavigationEvent.NavigateToLegalDisclaimer(
            FlightsConfigLegalNavParam(
                hasFareFamilies = isDealsEnabled,
                cabinClass = navigationParam.cabinClass
            )
        )
    }

    fun startPolling() {
        // May dispose the current subscription and null it, which lets the null check below
        // subscribe again.
        restartSearchIfExcluded()

        // Runs whenever a poll result is already held, including right after a restart, because
        // itineraryConfigState itself is not cleared.
        if (itineraryConfigState.value != null) {
            events.postValue(FareNavigationEvent.NavigateBack)
        }
        // Guards against a second subscription; after an error the disposable stays set, so a
        // later call resubscribes only through the restart path.
        if (pollDisposable == null) {
            Log.d(TAG, "Fetch new data")
            // onNext uses setValue, which LiveData allows only on the main thread, so the stream
            // must deliver results there.
            pollDisposable = getFlightsConfig.execute()
                .subscribeBy(
                    onError = { throwable ->
                        when (throwable) {
                            is InvalidSessionException -> onInvalidSessionError(throwable)
                            is InvalidItineraryException -> onInvalidItineraryError(throwable)
                            else -> onItineraryLoadError(throwable)
                        }
                        flightsConfigEventLogger.reportError(throwable)
                    },
                    onNext = { itiConfig -> itineraryConfigState.value = itiConfig }
                )
        }
    }

    fun setScrollPosition(scrollY: Int) {
        scrollPosition = scrollY
    }

    fun restoreScrollPosition() {
        Log.d(TAG, "Navigated to Flights Config with params: $navigationParam")
        // One-shot restore: the saved position is cleared after posting so it is not replayed on
        // the next call.
        scrollPosition?.let {
            events.postValue(FareNavigationEvent.ScrollTo(it))
            scrollPosition = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing and cancelling the scope also stops any booking coroutine still waiting to
        // post its navigation event.
        pollDisposable?.dispose()
        viewModelScope.cancel()
    }

    // region private stuff
    private fun buildItineraryEventParams(
        itinerary: ItineraryConfig = itineraryConfigState.value!!
    ): ConfigPollRequest {
        // The cabin class is translated to the schema enum; any value without a branch is reported
        // as UNRECOGNIZED.
        return ConfigPollRequest(
            itinerary,
            viewState.value!!.faresState,
            LandingEntryKind.DAY_VIEW,
            navigationParam.adults,
            0,
            0,
            when (navigationParam.cabinClass) {
                FlightsConfigCabinClass.ECONOMY -> DalneVanCommon.CabinClass.ECONOMY
                FlightsConfigCabinClass.PREMIUM_ECONOMY -> DalneVanCommon.CabinClass.PREMIUM_ECONOMY
                FlightsConfigCabinClass.BUSINESS -> DalneVanCommon.CabinClass.BUSINESS
                FlightsConfigCabinClass.FIRST -> DalneVanCommon.CabinClass.FIRST
                else -> DalneVanCommon.CabinClass.UNRECOGNIZED
            },
            pollCount
        )
    }

    /**
     * Flattens agents from every pricing option into id to isDirectDBookUrl; for a repeated id the
     * last one wins, so options [a1=true] then [a1=false, a2=true] give {a1=false, a2=true}.
     */
    private fun buildFareAvailabilityMap(pricingOptions: List<PricingOption>): Map<String, Boolean> {
        val allAgents = pricingOptions.map { it.agents }.flatten()
        return allAgents.associate { agent -> agent.id to agent.isDirectDBookUrl }
    }

    private fun buildSelectedFare(): DalneVan? {
        // The fare name is only used once a poll result exists. Before that, and when no fare is
        // selected, findDalneVan receives null.
        val matchingValue: String? = itineraryConfigState.value?.let {
            viewState.value?.getFareDetails()?.name
        }

        // Returns null before the first poll; otherwise the lookup is done by the itinerary's fare
        // extension.
        return itineraryConfigState.value?.fare(matchingValue)
    }

    private fun isSessionExcluded(): Boolean {
        // Both conditions are needed: a session without fare families is never treated as
        // excluded, even if it is blacklisted.
        return itineraryConfigState.value?.hasFareFamilies() == true &&
            dalneVanErrorInteractor.isCurrentSessionBlacklisted()
    }

    private fun navigateToProviders() {
        val selectedFare = buildSelectedFare()
        // Without a selected fare, the agent map is built from all of the itinerary's pricing
        // options, not a single fare's.
        val params = FlightsConfigParam(
            fareName = selectedFare?.name,
            fareProductId = selectedFare?.fareProductId,
            stitchingId = itineraryConfigState.value!!.itinerary.fareStitchingId,
            flightsConfigEventSessionId = flightsConfigDataTrackingSessionIdRepository.sessionId,
            flightsConfigNavigationParam = navigationParam,
            agentDirectDBookUrl = buildFareAvailabilityMap(selectedFare?.pricingOptions ?: itineraryConfigState.value!!.itinerary.pricingOptions),
            farePosition = itineraryConfigState.value!!.itinerary.fareFamilies.indexOfFirst { it.name == selectedFare?.name }.takeIf { it >= 0 }
        )
        events.postValue(
            FareNavigationEvent.NavigateToSelbeNo(
                ProvidersNavParams(
                    mode = ProvidersDisplayMode.ALWAYS_EXPANDED,
                    pollStart = lastRefreshTime,
                    flightsConfigParam = params
                )
            )
        )
        // Tracked after the event is queued, so tracking never delays the navigation.
        flightsConfigEventLogger.trackChooseProviderPressed()
    }

    private fun showNoneSelectedError() {
        Log.d(
            TAG,
            "On none selected clicked -> " +
                "Flash fares, scroll to top and show snackbar to prompt user to select a fare"
        )
        // Uses setValue, so the event is delivered before the scroll request on the next line is
        // emitted.
        events.value = FareNavigationEvent.PerformNoFareSelectedAnimation(
            snackbarMessage = stringResources.getString(R.string.key_bc_select_a_fare)
        )
        scrollToTopSubject.onNext(true)
    }

    private fun launchBookingAction(
        redirectId: String,
        loggerAction: FlightsConfigEventTracker.() -> Unit
    ) {
        // Reads the poll result and selected fare when the coroutine runs, so a poll arriving in
        // between is the one used.
        viewModelScope.launch {
            val selectedItinerary = itineraryConfigState.value!!
            val selectedFare = buildSelectedFare()

            val args = ConfigNavigationArgs.Builder(
                redirectId,
                selectedItinerary,
                selectedFare?.name,
                navigationParam,
                (selectedFare?.pricingOptions?.first()?.agents ?: itineraryConfigState.value!!.itinerary.pricingOptions[0].agents).toMutableList(),
                0,
                lastRefreshTime
            )
            events.postValue(
                FareNavigationEvent.NavigateToCheckout(
                    args
                )
            )
        }

        // Runs right after launch returns rather than inside the coroutine, so the tracking call
        // does not wait for the coroutine body.
        loggerAction.invoke(flightsConfigEventLogger)
    }

    private fun restartSearchIfExcluded() {
        // Restart search if the current session has been excluded from fare families
        if (isSessionExcluded()) {
            Log.d(TAG, "Restart search because current session has been excluded from fare families")
            // The subscription is dropped and nulled so that startPolling, which called this,
            // opens a new one.
            pollDisposable?.dispose()
            pollDisposable = null
            // Goes through viewStateLazy, so it also creates the view state and attaches the poll
            // observer if that has not happened yet.
            showInitialState(viewStateLazy)
            // Cleared after the subscription is disposed so the next execute() starts from a fresh
            // search.
            getFlightsConfig.clear()
        }
    }

    private fun logItineraryChanged(newItinerary: ItineraryConfig) {
        flightsConfigEventLogger.trackSearchRequest(buildItineraryEventParams(newItinerary))
    }

    private fun onInvalidItineraryError(throwable: Throwable) {
        // Each error type maps to its own event: invalid itinerary gives ConfirmSelection, invalid
        // session gives RetryLoad, any other error gives ShowFareBreakdown.
        events.value = FareNavigationEvent.ConfirmSelection
        Log.e(TAG, "Invalid itinerary id: ${buildSelectedFare()?.fareProductId} name: ${buildSelectedFare()?.name}", throwable)
    }

    private fun onInvalidSessionError(throwable: Throwable) {
        events.value = FareNavigationEvent.RetryLoad
        Log.e(TAG, "Invalid session id: ${flightsConfigDataTrackingSessionIdRepository.sessionId}", throwable)
    }

    private fun onItineraryLoadError(throwable: Throwable) {
        events.value = FareNavigationEvent.ShowFareBreakdown
        Log.e(TAG, "Error loading itinerary config:", throwable)
    }

    private fun showInitialState(state: MutableLiveData<FlightsConfigViewState>) {
        Log.d(TAG, "Show initial state")

        // Replaces whatever the reducer has rendered, including a selected fare, with the state
        // derived from the navigation parameter alone.
        state.value = mapNavParamsToViewState(navigationParam)

        // Reset poll data
        lastRefreshTime = currentTime.epochMillis()
        // Resetting the time and count here means events after a restart report a fresh poll start
        // and numbering that begins again at 1.
        pollCount = 0
    }
    // endregion

    companion object {
        private const val TAG = "FlightsConfigViewModel"
    }
}
