/*
 * Drives a hotel cross-sell widget. loadHotelOffers builds the view model and starts a search, and
 * the nested SearchResultsObserver sends each result to onSearchResults or sends the failure to
 * handleError. While results are pending, schedulePoll runs the fetch again after a configured
 * delay, so the widget keeps polling until the status is completed. Each result with offers
 * becomes a row of offer cards followed by one all-rooms card on the attached view. viewModel is
 * lateinit, so loadHotelOffers must run before any member that reads it, and onStop cancels
 * pending polls and causes later results to be dropped.
 */
package net.brasaro.trips.hotel.crosssell.presenter

import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.trips.R
import net.brasaro.trips.domain.HotelSearchResult
import net.brasaro.trips.domain.HotelSearchResultTypeEnum
import net.brasaro.trips.domain.HotelWithOffer
import net.brasaro.trips.domain.usecase.GetHotelOffersUseCase
import net.brasaro.trips.domain.usecase.IgnoreCrossSellUseCase
import net.brasaro.trips.domain.usecase.UseCase
import net.brasaro.trips.presentation.presenter.crosssell.v2.pollinglogging.HotelOfferPollingMetricsLogger
import net.brasaro.trips.presentation.presenter.crosssell.v2.pollinglogging.HotelOfferPollingMetricsLoggerNotStarted
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.HotelCrossSellV2ViewModel
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card.HotelCrossSellV2CardViewModel
import org.threeten.bp.LocalDate

class HotelCrossSellV2Presenter(
    acgConfigurationRepository: ACGConfigurationRepository,
    private val getHotelOffers: GetHotelOffersUseCase,
    private val pollingMetricsLogger: HotelOfferPollingMetricsLogger,
    private val ignoreCrossSell: IgnoreCrossSellUseCase,
    private val culturePreferencesRepository: CulturePreferencesRepository
) :
    ViewAttachmentPresenter<HotelCrossSellCardsView>(), HotelCrossSellPresenter {

    /**
     * Set only through setListener, and every call on it is null-safe, so nothing is forwarded
     * until a listener is attached.
     */
    var navigator: HotelWidgetListener? = null
        private set

    private lateinit var viewModel: HotelCrossSellV2ViewModel
    /**
     * Set by startSearch so that the first result which reaches hideProgress calls hideCards once;
     * later results skip it.
     */
    private var progressShown: Boolean = false
    /**
     * Starts true and is cleared only by deactivate from onStop; onSearchResults reads it through
     * isActive.
     */
    private var active: Boolean = true
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * Poll delay in milliseconds when the last result already had hotels, or 700 ms when the
     * config has no value.
     */
    private val pendingPollingTimeout: Long = acgConfigurationRepository.getInt(R.string.config_trips_hotel_crosssell_v2_pending_polling_timeout)?.toLong() ?: 700L
    /**
     * Poll delay in milliseconds when the last result list was empty, or 300 ms by default.
     */
    private val noResultsPollingTimeout: Long = acgConfigurationRepository.getInt(R.string.config_trips_hotel_crosssell_v2_noresults_polling_timeout)?.toLong() ?: 300L

    /**
     * Returns true only after deactivate has set active to false, which is the case in which
     * onSearchResults returns early.
     */
    private fun isActive(): Boolean {
        return !active
    }

    private fun startSearch() {
        pollingMetricsLogger.start(viewModel.widgetId, viewModel.entityId)
        view?.apply {
            showLoading()
        }
        progressShown = true
        fetchHotelOffers()
    }

    private fun hideProgress() {
        if (progressShown) {
            view?.hideCards()
            progressShown = false
        }
    }

    /**
     * Reads the parameters from viewModel on every call, so each poll reuses the dates and
     * occupancy set in loadHotelOffers, while market and currency are read fresh from culture
     * preferences each time.
     */
    private fun fetchHotelOffers() {
        val entityId = viewModel.entityId
        val checkinDate = viewModel.checkinDate
        val checkoutDate = viewModel.checkoutDate
        val rooms = viewModel.rooms
        val adults = viewModel.adults
        val market = getLocale()
        val currency = getCurrency()
        getHotelOffers.subscribe(SearchResultsObserver(this), GetHotelOffersUseCase.GetHotelOffersParams(entityId, checkinDate, checkoutDate, rooms, adults, market, currency))
    }

    /**
     * The completable emits only completion after the delay and then refetches, and keeping it in
     * compositeDisposable lets onStop cancel a poll that has not fired yet.
     */
    private fun schedulePoll(result: HotelSearchResult) {
        val disposable: Disposable = io.reactivex.Completable.complete()
            .delay(getPollingDelay(result), TimeUnit.MILLISECONDS)
            .doOnComplete { fetchHotelOffers() }
            .subscribe()
        compositeDisposable.add(disposable)
    }

    /**
     * For example, a pending result with no hotels waits 300 ms by default, and one that already
     * has hotels waits 700 ms.
     */
    private fun getPollingDelay(result: HotelSearchResult): Long {
        return if (result.results.isEmpty()) noResultsPollingTimeout else pendingPollingTimeout
    }

    /**
     * Asks the listener to dismiss the widget; the error argument is not passed on.
     */
    private fun notifyError(error: Throwable?) {
        navigator?.onWidgetDismissed()
    }

    private fun deactivate() {
        active = false
    }

    /**
     * Reached from SearchResultsObserver.onError: hides the cards, then dismisses the widget
     * through notifyError.
     */
    fun handleError(error: Throwable) {
        view?.apply {
            hideCards()
        }
        notifyError(error)
    }

    /**
     * Fires the ignore request for this widget and trip, discarding both completion and error, and
     * hides the widget at once without waiting for the request.
     */
    override fun loadCrossSell() {
        val disposable: Disposable = ignoreCrossSell.ignoreCrossSell(viewModel.widgetId, viewModel.tripId)
            .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        compositeDisposable.add(disposable)
        navigator?.hideHotelWidget(viewModel.widgetId)
    }

    /**
     * An empty pending result schedules another poll, an empty completed result dismisses the
     * widget, and anything else rebuilds and shows the cards.
     */
    fun onSearchResults(result: HotelSearchResult) {
        if (isActive()) return
        // A HotelOfferPollingMetricsLoggerNotStarted failure from the logger is swallowed so the
        // result is still handled.
        try {
            pollingMetricsLogger.onSearchResult(result)
        } catch (e: HotelOfferPollingMetricsLoggerNotStarted) {
            // Metrics logger was not started; nothing to record
        }

        when {
            isEmptyPending(result) -> schedulePoll(result)
            isEmptyCompleted(result) -> notifyError(null)
            else -> {
                // createHotelOfferCard unwraps price with !!, so offers without it must be
                // removed first.
                val cardsWithValidOffers = result.results.filter { it.offer.price.amount != null }
                // The list is rebuilt from scratch for each result, so a later poll replaces the
                // earlier cards instead of appending to them.
                val hotelCrossSellV2Cards = cardsWithValidOffers
                    .map { createHotelOfferCard(it, result.nights, getCurrency()) }
                viewModel = viewModel.copy(crossSellItems = hotelCrossSellV2Cards)
                // Right after the copy above, the list has no all-rooms card, so one is appended
                // again at the end.
                addAllRoomsCard()
                hideProgress()
                view?.apply {
                    showCards(viewModel.crossSellItems)
                }
                // A pending result that already has hotels still polls again, so the cards keep
                // refreshing until the search completes.
                if (result.status == HotelSearchResultTypeEnum.PENDING) schedulePoll(result)
            }
        }
    }

    override fun loadHotelOffers(
        tripId: String,
        widgetId: String,
        elementId: String,
        checkinDate: LocalDate,
        checkoutDate: LocalDate,
        allRoomsDeeplink: String
    ) {
        // Replaces any earlier view model with one built from the arguments and the current market
        // and currency.
        viewModel = HotelCrossSellV2ViewModel(
            tripId,
            widgetId,
            elementId,
            getLocale(),
            getCurrency(),
            allRoomsDeeplink,
            checkinDate = checkinDate,
            checkoutDate = checkoutDate
        )
        startSearch()
    }

    override val checkinDate get() = viewModel.checkinDate

    override val checkoutDate get() = viewModel.checkoutDate

    override val widgetId get() = viewModel.widgetId

    /**
     * Reports the current widget dates to the listener.
     */
    override fun onResume() {
        navigator?.updateWidgetDates(viewModel.widgetId, viewModel.checkinDate, viewModel.checkoutDate)
    }

    /**
     * Hands the all-rooms deeplink and the dates back to the listener when the screen pauses.
     */
    override fun onPause() {
        navigator?.showHotelWidget(viewModel.allRoomsDeeplink, widgetId, checkinDate, checkoutDate)
    }

    override fun setListener(listener: HotelWidgetListener) {
        navigator = listener
    }

    /**
     * Appends an all-rooms card only when none is present, so the list holds at most one.
     */
    private fun addAllRoomsCard() {
        if (!hasAllRoomsCard()) {
            val allRoomsDeeplink = viewModel.allRoomsDeeplink
            val allRoomsCard = HotelCrossSellV2CardViewModel.HotelCrossSellV2AllRoomsCardViewModel(allRoomsDeeplink)
            val cardWithOffers = viewModel.crossSellItems.toMutableList()
            cardWithOffers.add(allRoomsCard)
            viewModel = viewModel.copy(crossSellItems = cardWithOffers)
        }
    }

    /**
     * The parameter shadows the viewModel field, so the deeplink comes from the clicked card while
     * widgetId and the dates come from the presenter's properties; position is not read.
     */
    override fun onOfferClicked(viewModel: HotelCrossSellV2CardViewModel.HotelCrossSellV2HotelOfferCardViewModel, position: Int) {
        navigator?.refreshHotelWidget(viewModel.deeplink, widgetId, checkinDate, checkoutDate)
    }

    private fun getLocale() = culturePreferencesRepository.market.code

    private fun getCurrency() = culturePreferencesRepository.currency.code

    /**
     * The isNotEmpty check only short-circuits, because any on an empty list already yields false.
     */
    private fun hasAllRoomsCard(): Boolean = if (viewModel.crossSellItems.isNotEmpty()) {
        viewModel.crossSellItems.any { it is HotelCrossSellV2CardViewModel.HotelCrossSellV2AllRoomsCardViewModel }
    } else false

    private fun isEmptyCompleted(result: HotelSearchResult) = result.results.isEmpty() && result.status == HotelSearchResultTypeEnum.COMPLETED

    private fun isEmptyPending(result: HotelSearchResult) = result.results.isEmpty() && result.status == HotelSearchResultTypeEnum.PENDING

    /**
     * Clearing active drops results still in flight, and clear cancels scheduled polls while
     * leaving the container usable for later additions.
     */
    override fun onStop() {
        deactivate()
        compositeDisposable.clear()
    }

    /**
     * nights comes from the search result rather than from the view model, and the price's
     * non-null assertion relies on the filter in onSearchResults.
     */
    private fun createHotelOfferCard(hotelWithOffer: HotelWithOffer, nights: Int, currency: String):
        HotelCrossSellV2CardViewModel.HotelCrossSellV2HotelOfferCardViewModel =
        HotelCrossSellV2CardViewModel.HotelCrossSellV2HotelOfferCardViewModel(
            hotelId = hotelWithOffer.hotelId,
            stars = hotelWithOffer.stars,
            name = hotelWithOffer.name,
            reviewsCount = hotelWithOffer.reviewsCount,
            distanceFromCityCenter = hotelWithOffer.localisedDistanceFromCityCentre,
            imageUrl = hotelWithOffer.image.url,
            lat = hotelWithOffer.coordinates.lat,
            lng = hotelWithOffer.coordinates.lon,
            nights = nights,
            price = hotelWithOffer.offer.price.amount!!,
            originalPrice = hotelWithOffer.offer.originalPrice.amount,
            currency = currency,
            ratingDescription = hotelWithOffer.rating.description,
            ratingValue = hotelWithOffer.rating.value,
            deeplink = hotelWithOffer.deeplink
        )

    /**
     * Forwards use-case callbacks to the presenter: success goes to onSearchResults and error goes
     * to handleError.
     */
    private class SearchResultsObserver(presenter: HotelCrossSellV2Presenter) : UseCase.Callback<HotelSearchResult> {
        private val presenter: HotelCrossSellV2Presenter

        init {
            this.presenter = presenter
        }

        override fun onSuccess(result: HotelSearchResult) {
            presenter.onSearchResults(result)
        }

        override fun onError(error: Throwable) {
            presenter.handleError(error)
        }
    }

    companion object
}
