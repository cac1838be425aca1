package net.brasaro.go.bookingdetails.presenter

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import net.brasaro.ads.contract.tracking.AdEvent
import net.brasaro.ads.contract.tracking.AdEventType
import net.brasaro.ads.contract.tracking.TrackingListener
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.flights.config.logic.bookingproviders.ProvidersDisplayMode
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorEvent
import net.brasaro.go.booking.RouteHappyMapper
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository
import net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics
import net.brasaro.go.bookingdetails.fragment.BookingDetailsFragment
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult
import net.brasaro.go.bookingdetails.view.booking.BookingActionsView
import net.brasaro.go.bookingdetails.viewmodel.BookingDetailsViewModel
import net.brasaro.go.bookingpanel.events.SafetyMeasuresEventLogger
import net.brasaro.go.checkout.CheckoutNavigationParams
import net.brasaro.go.checkout.CheckoutNavigator
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler
import net.brasaro.go.platform.flights.datahandler.polling.booking.PricesOptions
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters
import net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.RouteStringProvider
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsBookingDetailsUrlBuilder
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.util.watchdog.TimeoutTarget
import net.brasaro.shell.util.watchdog.Watchdog
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker
import net.brasaro.trips.savedflights.contract.SavedFlightPosition
import java.util.UUID

/**
 * Presenter of the booking details screen (BookingDetailsFragment). It polls the booking details
 * of the itinerary held by the view model, keeps the view in step with the poll (price, spinner,
 * book button), fetches route happy data when the poll completes, tracks the saved state of the
 * itinerary and times out polls through the watchdog. State lives in BookingDetailsViewModel, so
 * it survives the view being recreated.
 */
class BookingDetailsPresenter(
    private val viewModel: BookingDetailsViewModel,
    private val flightsPollingDataHandler: FlightsPollingDataHandler,
    private val passengerConfigurationProvider: PassengerConfigurationProvider,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val watchdog: Watchdog,
    private val itineraryAnalytics: ItineraryAnalytics,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val routeHappyRepository: RouteHappyRepository,
    private val routeHappyConverter: RouteHappyConverter,
    private val deeplinkAnalyticsTracker: DeeplinkAnalyticsTracker,
    private val bookingDetailsUrlBuilder: FlightsBookingDetailsUrlBuilder,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val savedFlightsPresenter: BookingDetailsSavedFlightPresenter,
    private val savedFlightIdChecker: SavedFlightIdChecker,
    private val schedulerProvider: SchedulerProvider,
    private val checkoutNavigator: CheckoutNavigator,
    private val adsTracker: TrackingListener,
    private val authStateProvider: AuthStateProvider,
    private val safetyMeasuresEventLogger: SafetyMeasuresEventLogger,
    private val deeplinkUtils: DeeplinkUtils
) : ViewAttachmentPresenter<BookingDetailsFragment>(), TimeoutTarget, DeeplinkContextHandler {

    private var passengerSubscription: Disposable? = null

    val searchConfig: SearchConfig
        get() = viewModel.getSearchConfig()

    val itinerary: ItineraryV3?
        get() = viewModel.getItinerary()

    val bookingDetailsParameters: BookingDetailsParameters
        get() = viewModel.toBookingDetailsParameters()

    /**
     * The sponsored book button is offered only when the screen was opened from a sponsored
     * itinerary.
     */
    val isSponsoredBookingEnabled: Boolean
        get() = viewModel.isNavigatedFromSponsoredItinerary()

    /**
     * Multi-city searches hide the actions; every other search shows the save state.
     */
    val actionsState: BookingActionsView.ActionsState
        get() = if (searchConfig.isMultiCity) BookingActionsView.ActionsState.HIDDEN else BookingActionsView.ActionsState.SAVE

    private val pollStart: Long?
        get() = flightsPollingDataHandler.getLastPollTime(PricesOptions.fromSearchConfig(searchConfig))

    private val cabinClassName: String
        get() = routeHappyConverter.cabinClassName(searchConfig.cabinClass)

    private val isWatched: Boolean
        get() = itinerary?.let { savedFlightIdChecker.isValid(it.id) } ?: false

    // Lifecycle

    fun restoreWatchdogState(bundle: Bundle?) {
        // The watchdog only restores its state on recreation, when there is a saved bundle.
        if (bundle != null) {
            watchdog.onLoad(bundle)
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        if (outState != null) {
            watchdog.onSave(outState)
        }
    }

    override fun onViewAttached() {
        appsFlyerHelper.sendEvent("BookingPage", HashMap())
        passengerSubscription = subscribePassengerConfig()
        // A poll already running (view recreated) keeps going; otherwise a new one starts.
        if (viewModel.pollSubscription == null) {
            pollBookingDetails()
        } else {
            showItinerary()
        }
        viewModel.getRouteHappyResultLiveData().value?.let { bindRouteHappy(it) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        passengerSubscription?.dispose()
        passengerSubscription = null
    }

    fun onOptionsMenuCreated() {
        view?.setWatchedIcon(isWatched)
    }

    fun onAnalyticsPaused() {
        watchdog.cancel()
    }

    // Polling

    fun restartPriceUpdates() {
        watchdog.reset()
        pollBookingDetails()
    }

    fun refreshPrices() {
        restartPriceUpdates()
    }

    fun reloadBookingDetails() {
        // The passenger change reaches the search config through the passenger stream; the poll
        // is restarted with the new counts.
        val config = passengerConfigurationProvider.config
        viewModel.getSearchConfigLiveData().value = searchConfig.withPassengers(config.adults, config.children, config.infants)
        restartPriceUpdates()
    }

    fun onRetry() {
        restartPriceUpdates()
    }

    fun onRetryAfterError() {
        restartPriceUpdates()
    }

    /**
     * Back from the polling error dialog: the screen closes (the base fragment handles the
     * close), the poll and its watchdog stop.
     */
    fun onGeneralError() {
        stopPolling()
    }

    /**
     * New search from the timeout dialog: the base fragment opens the search, the poll stops.
     */
    fun onPricesTimeout() {
        stopPolling()
    }

    private fun stopPolling() {
        watchdog.cancel()
        viewModel.pollSubscription = null
        viewModel.isPolling = false
    }

    private fun pollBookingDetails() {
        viewModel.isPolling = true
        showItinerary()
        viewModel.pollSubscription = flightsPollingDataHandler.pollBookingDetails(viewModel.buildPollingParameters())
            .subscribeOn(schedulerProvider.computationScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe({ result ->
                // Each emission restarts the watchdog, so the timeout measures the time since the
                // last result.
                watchdog.touch()
                watchdog.start(this)
                result.itinerary?.let { viewModel.getItineraryLiveData().value = it }
                showItinerary()
            }, { throwable ->
                viewModel.isPolling = false
                watchdog.cancel()
                SkyErrorEvent.forException(throwable, TAG)
                    .withDescription("Booking details poll failed")
                    .withSubCategory("BookingDetailsPollFailed")
                    .log()
                showItinerary()
                view?.showPollingErrorDialog()
            }, {
                viewModel.isPolling = false
                watchdog.cancel()
                showItinerary()
                onPollCompleted()
            })
    }

    private fun onPollCompleted() {
        val completed = itinerary
        val options = completed?.pricingOptions
        if (completed == null || options == null || !areAllPricingOptionsValid(options)) {
            view?.showNoResultsDialog(isWatched)
        } else if (hasFailedPricingOption(options)) {
            view?.showFailedProvidersDialog()
        }
        view?.logAnalyticsDeferred(analyticsDispatcher, CoreAnalyticsEvent.LOADED)
        fetchRouteHappy(completed)
    }

    private fun showItinerary() {
        val current = itinerary ?: return
        val polling = viewModel.isPolling
        // The book button is enabled and the spinner hidden once polling is over and the
        // itinerary has something to book.
        view?.showItinerary(current, !polling, cabinClassName, !polling && current.pricingOptions.isNotEmpty())
        view?.setPassengerItemsEnabled(!polling)
    }

    /**
     * An empty list counts as invalid; any option without booking items, or with a booking item
     * that is UNKNOWN or NOTAVAILABLE, makes the whole result invalid.
     */
    private fun areAllPricingOptionsValid(pricingOptions: List<PricingOptionV3>): Boolean {
        if (pricingOptions.isEmpty()) {
            return false
        }
        return pricingOptions.all { option ->
            option.bookingItems.isNotEmpty() && option.bookingItems.all { item ->
                item != null && item.status != BookingItemPollingStatus.UNKNOWN && item.status != BookingItemPollingStatus.NOTAVAILABLE
            }
        }
    }

    /**
     * Only the first pricing option is checked for FAILED booking items.
     */
    private fun hasFailedPricingOption(pricingOptions: List<PricingOptionV3>): Boolean {
        val first = pricingOptions.firstOrNull() ?: return false
        return first.bookingItems.any { it.status == BookingItemPollingStatus.FAILED }
    }

    private fun subscribePassengerConfig(): Disposable {
        return passengerConfigurationProvider.observeConfig()
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe({ config ->
                view?.showPassengerConfig(config, searchConfig.cabinClass)
            }, PassengerStreamErrorLogger)
    }

    // Route happy

    private fun fetchRouteHappy(itineraryV3: ItineraryV3?) {
        // Only when the config flag is on and an itinerary exists.
        if (itineraryV3 != null && acgConfigurationRepository.getBoolean(RouteStringProvider.getInstance().getRouteHappyStringId())) {
            val routeHappyObservable = routeHappyRepository.fetchRouteHappy(cabinClassName, listOf(itineraryV3))
                .map { routeHappyResult: RouteHappyResult ->
                    viewModel.getRouteHappyResultLiveData().postValue(routeHappyResult)
                    routeHappyResult
                }
            viewModel.routeHappySubscription = RouteHappyMapper.toSegmentMap(routeHappyObservable)
                .subscribeOn(schedulerProvider.computationScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe({ segmentMap -> view?.applyRouteHappy(segmentMap) }, RouteHappyErrorLogger)
        }
    }

    /**
     * Binds a result already fetched (view recreated). The mapping runs synchronously, so it does
     * not replace the view model's subscription of a fetch that may still be running.
     */
    private fun bindRouteHappy(routeHappyResult: RouteHappyResult) {
        RouteHappyMapper.toSegmentMap(Observable.just(routeHappyResult))
            .subscribe({ segmentMap -> view?.applyRouteHappy(segmentMap) }, RouteHappyErrorLogger)
    }

    // User actions

    fun onLegChanged(legIndex: Int) {
        view?.showTimeline(legIndex)
    }

    fun onLoadingStarted() {
        view?.openCurrencyPicker()
    }

    /**
     * A sponsored itinerary (with sponsored booking enabled) books straight with the sponsoring
     * partner; any other itinerary opens the providers list.
     */
    fun onSponsoredBookingClicked() {
        val current = itinerary ?: return
        val sponsoredOption = current.getSponsoredPricingOption()
        val currentView = view
        if (current.isSponsored && isSponsoredBookingEnabled && sponsoredOption != null && sponsoredOption.bookingItems.isNotEmpty() && currentView != null) {
            adsTracker.onEvent(createSponsoredEvent(current, AdEventType.CLICK))
            checkoutNavigator.navigateToCheckout(
                CheckoutNavigationParams(
                    redirectId = UUID.randomUUID().toString(),
                    itinerary = current,
                    config = searchConfig,
                    items = sponsoredOption.bookingItems,
                    selected = 0,
                    pollStart = pollStart ?: 0L,
                    fragment = currentView,
                    sponsoredRedirectUrl = current.itinerarySponsoredInfo.redirectUrl
                )
            )
        } else {
            view?.showProviders(ProvidersNavParams(ProvidersDisplayMode.DEFAULT, pollStart, null))
        }
    }

    private fun createSponsoredEvent(itinerary: ItineraryV3, action: AdEventType): AdEvent {
        val info = itinerary.itinerarySponsoredInfo
        return AdEvent(
            action,
            info.itineraryId,
            info.index.toString(),
            info.clickPixels,
            authStateProvider.getUserProfile()?.utid ?: "",
            info.trackingID
        )
    }

    fun onSaveNotReadyToBook() {
        toggleSaved(SavedFlightPosition.BOOKING_DETAILS_NOT_READY_TO_BOOK)
    }

    fun onSaveHeaderIconClicked() {
        toggleSaved(SavedFlightPosition.BOOKING_DETAILS_HEADER_ICON)
    }

    private fun toggleSaved(position: SavedFlightPosition) {
        val current = itinerary ?: return
        savedFlightsPresenter.toggleSavedFlight(current, view, position) { publishSavedState() }
    }

    fun onPriceTrackingChanged(tripId: String?, tripsCount: Int, priceTracked: Boolean?) {
        val current = itinerary ?: return
        savedFlightsPresenter.saveFromView(tripId, tripsCount, priceTracked, current, view, searchConfig) { publishSavedState() }
    }

    private fun publishSavedState() {
        view?.setWatchedIcon(isWatched)
        view?.refreshBookingDetails()
    }

    /**
     * No valid result, flight saved: the saved flight is removed and the screen closes.
     */
    fun onNoValidResultAlt() {
        val current = itinerary
        if (current != null && isWatched) {
            savedFlightsPresenter.removeFlight(current, SavedFlightPosition.BOOKING_DETAILS_NOT_READY_TO_BOOK, { }, { })
        }
        view?.closeBookingDetails()
    }

    /**
     * No valid result: the screen closes.
     */
    fun onNoValidResult() {
        view?.closeBookingDetails()
    }

    /**
     * No valid result, flight saved, removal declined: the screen closes and the flight stays
     * saved.
     */
    fun onNoValidResultFallback() {
        view?.closeBookingDetails()
    }

    // Analytics

    fun trackScreenShown(carrierSafetyShown: Boolean) {
        if (carrierSafetyShown) {
            safetyMeasuresEventLogger.trackSafetyMeasuresDisplayed(SafetyMeasuresEventLogger.ScreenType.BOOKING_DETAILS)
        }
    }

    fun fillAnalyticsContext(context: MutableMap<String, Any?>) {
        searchConfig.fillContext(context)
        val current = itinerary
        if (current != null) {
            itineraryAnalytics.addItineraryDetails(context, current)
            itineraryAnalytics.addPqsStarRank(context, current.pricingOptions)
        }
        context["LayoutType"] = "Default"
        context["IsWatching"] = isWatched
    }

    override fun handleContext(context: DeeplinkAnalyticsContext) {
        deeplinkUtils.trackDeeplink(deeplinkAnalyticsTracker, context, this)
    }

    override fun getDeeplink(): String {
        return deeplinkUtils.convert(bookingDetailsUrlBuilder, FlightsBookingDetailsNavigationParam(bookingDetailsParameters))
    }

    // Watchdog

    override fun onTimeout() {
        view?.showTimeoutDialog()
    }

    /**
     * A timeout counts as handled while its dialog is still showing.
     */
    override fun hasTimedOut(): Boolean {
        return view?.isTimeoutDialogShowing ?: false
    }

    private object RouteHappyErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
            SkyErrorEvent.forException(throwable, TAG)
                .withDescription("Route Happy client failed")
                .withSubCategory("RouteHappyClientFailed")
                .log()
        }
    }

    private object PassengerStreamErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
            SkyErrorEvent.forException(RuntimeException("Passenger stream error", throwable), TAG)
                .withSubCategory("PassengerStreamError")
                .log()
        }
    }

    private companion object {
        const val TAG = "BookingDetailsPresenter"
    }
}
