/*
 * Backs a trip widget: it finds a recent origin place and, for the recommended variant, a recent
 * destination, then fetches itineraries and publishes Loading, Visible or Hidden states. load
 * starts the flow. It zips the two place lookups on the io scheduler, then on the main scheduler
 * asks shouldReloadData whether changed inputs or an aged result call for a new coroutine job from
 * loadItineraries. A remote config string chooses between the cheapest and recommended variants,
 * and that choice changes the request, the display type and the widget kind in every log. Card
 * taps and openInspiration turn itineraries into one-shot navigation events, and onCleared
 * disposes the Rx subscription and cancels the coroutine scope.
 */
package net.brasaro.exploretrips.widget.recommendation

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.exploretrips.widget.R
import net.brasaro.exploretrips.widget.analytics.CardAction
import net.brasaro.exploretrips.widget.analytics.ErrorKind
import net.brasaro.exploretrips.widget.analytics.ExploreTripsLogger
import net.brasaro.exploretrips.widget.analytics.WidgetKind
import net.brasaro.exploretrips.widget.factory.TripsRepository
import net.brasaro.exploretrips.widget.model.ExploreTripsWidgetItinerary
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.navigation.param.flightsdayview.CabinClass2
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationFlightLeg
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPassengers
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPlace
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPlaceType
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.SearchParam
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationPlace
import net.brasaro.shell.navigation.param.inspiration.PlaceType2
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent

/**
 * Starts in Hidden(false). staleResultTimeout is compared with a difference of
 * System.currentTimeMillis values, so it is in milliseconds. The injected viewModelScope is
 * cancelled in onCleared, so no job can be launched after that.
 */
internal class ExploreTripsWidgetViewModel(
    private val recentPlacesDataHandler: RecentPlacesDataHandler,
    private val tripsRepository: TripsRepository,
    private val cultureSettingsProvider: Provider<CultureSettings>,
    private val schedulersProvider: SchedulerProvider,
    private val logger: ExploreTripsLogger,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val viewModelScope: CoroutineScope,
    private val staleResultTimeout: Long
) : ViewStateModel<WidgetState>(WidgetState.Hidden(false)) {

    /**
     * Kept so that each load call can dispose the previous place lookup, and so onCleared can
     * dispose the last one.
     */
    private var subscription: Disposable? = null
    /**
     * The running itinerary fetch, if any. Its active flag feeds isLoading, and load cancels it
     * before starting a replacement.
     */
    private var job: Job? = null
    /**
     * origin, destinationId, cultureSettings and lastUpdateTime record the inputs of the last
     * fetch that was started. shouldReloadData compares against them.
     */
    private var origin: Place? = null
    private var destinationId: String? = null
    private var cultureSettings: CultureSettings? = null
    /**
     * The initial 0 needs no special case. On the first load the job is null and the state is
     * Hidden, so !isLoading() already forces a fetch.
     */
    private var lastUpdateTime: Long = 0

    /**
     * One-shot events for the view to observe. A value set here is not delivered again, for
     * example after a configuration change.
     */
    val hotelsNavigation = SingleLiveEvent<HotelsDayViewNavigationParam>()
    val flightsNavigation = SingleLiveEvent<FlightsDayViewNavigationParam>()
    val inspirationNavigation = SingleLiveEvent<InspirationNavigationParam>()

    // The cheapest widget searches from the origin only, so no destination is needed.
    private fun loadDestinationId(): Single<String> {
        if (isCheapestWidget()) {
            return Single.just("")
        }

        // Only the head of each emitted recent-destinations list is considered. Empty lists and a
        // head without an id are skipped, and the stream keeps waiting for a later emission.
        // firstOrError turns completion without a qualifying item into an error, which makes the
        // zip in load fail.
        return recentPlacesDataHandler
            .getRecentPlaces(AutoSuggestType.DESTINATION)
            .filter { it.isNotEmpty() }
            .map { it[0] }
            .filter { it.id != null }
            .map { it.id!! }
            .firstOrError()
            .doOnError {
                logger.logWidgetError(
                    ErrorKind.DESTINATION_NOT_AVAILABLE,
                    resolveWidgetType()
                )
            }
    }

    private fun loadOrigin(): Single<Place> {
        // Unlike the destination lookup, only the first emitted recent place is checked. If it has
        // no id, has a blank name or is UNKNOWN, the Maybe is empty and toSingle fails instead of
        // waiting for another emission.
        return recentPlacesDataHandler.observeRecentPlace()
            .firstElement()
            .filter { place -> place.id != null && !place.name.isNullOrBlank() && place.type !== PlaceType.UNKNOWN }
            .toSingle()
            .doOnError {
                logger.logWidgetError(
                    ErrorKind.ORIGIN_NOT_AVAILABLE,
                    resolveWidgetType()
                )
            }
    }

    private fun isCheapestWidget(): Boolean {
        // Any config value other than this exact string, including a missing one, selects the
        // recommended variant.
        return acgConfigurationRepository.getString(R.string.config_exploretrips_recommended_widget) == "B"
    }

    private fun resolveDisplayType(): WidgetState.WidgetType {
        return if (isCheapestWidget()) WidgetState.WidgetType.CHEAPEST else WidgetState.WidgetType.RECOMMENDED
    }

    private fun resolveWidgetType(): WidgetKind {
        return if (isCheapestWidget()) WidgetKind.CHEAPEST else WidgetKind.RECOMMENDED
    }

    private fun isLoading(): Boolean {
        // The widget counts as settled while a fetch is running or a result is shown. After a
        // failed fetch (Hidden) or a cancelled one, this is false, so the next load always
        // refetches.
        return job?.isActive == true || stateLiveData.value is WidgetState.Visible
    }

    private fun isStale(): Boolean {
        return System.currentTimeMillis() - lastUpdateTime >= staleResultTimeout
    }

    /**
     * Returns true if any of these differ: origin id, culture settings, the settled state, or
     * freshness. The destination is also checked, but only for the recommended variant. Example:
     * with the same origin, destination and culture, a Visible state and staleResultTimeout 60000,
     * a load 30000 ms after the last fetch returns false. At 60000 ms it returns true.
     */
    private fun shouldReloadData(
        originId: String?,
        destinationId: String?,
        newCultureSettings: CultureSettings?
    ): Boolean {
        var reload = origin?.id != originId ||
            !isLoading() ||
            isStale() ||
            newCultureSettings != cultureSettings

        if (isCheapestWidget()) {
            return reload
        }

        reload = reload || destinationId != this.destinationId
        return reload
    }

    private fun loadItineraries(
        origin: Place,
        destinationId: String,
        cultureSettings: CultureSettings
    ): Job {
        return viewModelScope.launch {
            // Loading is published before the request so the view can show the origin name at
            // once.
            viewState = WidgetState.Loading(origin.name, resolveDisplayType())
            // Safe to unwrap because loadOrigin only lets through places with an id.
            val originId = origin.id!!
            val response = if (!isCheapestWidget()) {
                tripsRepository.getRecommendedTrips(
                    cultureSettings.market,
                    cultureSettings.currency,
                    cultureSettings.locale,
                    originId,
                    destinationId
                )
            } else {
                tripsRepository.getTrips(
                    cultureSettings.market,
                    cultureSettings.currency,
                    cultureSettings.locale,
                    originId
                )
            }

            // On success the result count and each card are logged, then Visible is published. On
            // failure the response's error type is logged and Hidden(true) is published. This
            // differs from the Hidden(false) that load sets when a place lookup fails.
            val viewState = if (response.isSuccessful) {
                logSearchResults(originId, destinationId, cultureSettings, response.itineraries.size)
                logItineraries(response.itineraries)
                WidgetState.Visible(
                    origin.name,
                    resolveDisplayType(),
                    response.itineraries
                )
            } else {
                logger.logWidgetError(response.errorType, resolveWidgetType())
                WidgetState.Hidden(true)
            }

            // The qualifier is needed because the local val viewState shadows the property.
            // Without it the state would never be published.
            this@ExploreTripsWidgetViewModel.viewState = viewState
        }
    }

    private fun logSearchResults(
        originId: String,
        destinationId: String,
        cultureSettings: CultureSettings,
        resultCount: Int
    ) {
        // An empty destination id, as supplied for the cheapest variant, is logged as null.
        val normalizedDestinationId: String? = if (destinationId.isEmpty()) {
            null
        } else {
            destinationId
        }
        logger.logSearchResponse(
            originId,
            cultureSettings.market,
            cultureSettings.currency,
            cultureSettings.locale,
            resultCount,
            resolveWidgetType(),
            normalizedDestinationId
        )
    }

    private fun logItineraries(itineraries: List<ExploreTripsWidgetItinerary>) {
        itineraries.forEachIndexed { index, itinerary -> logItinerary(index, itinerary) }
    }

    private fun logItinerary(index: Int, itinerary: ExploreTripsWidgetItinerary) {
        // Positions are logged one-based, so the first card is logged as 1.
        logger.logCardLoaded(
            index + 1,
            itinerary.accommodation.destinationId,
            itinerary.flight.isDirect,
            itinerary.flight.price,
            itinerary.accommodation.price
        )
    }

    private fun toInspirationPlace(place: Place): InspirationNavigationPlace? {
        // Place types without a counterpart here, such as UNKNOWN, fall back to CITY.
        val placeType = when (place.type) {
            PlaceType.CITY -> PlaceType2.CITY
            PlaceType.AIRPORT -> PlaceType2.AIRPORT
            PlaceType.COUNTRY -> PlaceType2.COUNTRY
            else -> PlaceType2.CITY
        }

        // Returns null when the place has no id, so callers may pass a null origin into
        // InspirationNavigationParam.
        return place.id?.let { placeId ->
            InspirationNavigationPlace(placeId, place.name, placeType)
        }
    }

    fun openInspiration() {
        // Does nothing until a load has stored an origin.
        origin?.let {
            val place: InspirationNavigationPlace? = toInspirationPlace(it)
            inspirationNavigation.value = InspirationNavigationParam(place)
        }
    }

    fun onItemClick(itinerary: ExploreTripsWidgetItinerary, itemClickType: ExploreTab) {
        when (itemClickType) {
            ExploreTab.FLIGHTS -> {
                // Builds a round trip. Both ends are typed as airports, and the inbound leg
                // reverses the outbound places. The cabin class is fixed to economy, and the
                // passenger count comes from the itinerary's flight.
                val originPlace = FlightsDayViewNavigationPlace(
                    itinerary.flight.originPlaceCode,
                    itinerary.flight.originName,
                    FlightsDayViewNavigationPlaceType.AIRPORT
                )
                val destinationPlace = FlightsDayViewNavigationPlace(
                    itinerary.flight.destinationPlaceCode,
                    itinerary.flight.destinationName,
                    FlightsDayViewNavigationPlaceType.AIRPORT
                )
                val outboundLeg = FlightsDayViewNavigationFlightLeg(
                    originPlace, destinationPlace, itinerary.flight.outboundDate
                )
                val inboundLeg = FlightsDayViewNavigationFlightLeg(
                    destinationPlace, originPlace, itinerary.flight.inboundDate
                )
                flightsNavigation.value = FlightsDayViewNavigationParam(
                    listOf(outboundLeg, inboundLeg),
                    CabinClass2.ECONOMY,
                    FlightsDayViewNavigationPassengers(itinerary.flight.adults)
                )
                logger.logCardTapped(
                    itinerary.accommodation.destinationId,
                    CardAction.FLIGHT
                )
            }
            ExploreTab.HOTELS -> {
                logger.logCardTapped(
                    itinerary.accommodation.destinationId,
                    CardAction.ACCOMMODATION
                )
                hotelsNavigation.value = HotelsDayViewNavigationParam(
                    SearchParam(
                        itinerary.accommodation.destinationId,
                        itinerary.accommodation.destinationName,
                        itinerary.accommodation.checkInDate,
                        itinerary.accommodation.checkOutDate,
                        itinerary.accommodation.adults,
                        itinerary.accommodation.rooms,
                        "", ""
                    )
                )
            }
            ExploreTab.DISCOVER -> {
                logger.logCardTapped(
                    itinerary.accommodation.destinationId,
                    CardAction.DISCOVER
                )
                // "Find out more" opens inspiration from the recent origin to the trip's
                // destination airport.
                inspirationNavigation.value = InspirationNavigationParam(
                    origin?.let { toInspirationPlace(it) },
                    InspirationNavigationPlace(
                        itinerary.flight.destinationPlaceCode,
                        itinerary.flight.destinationName,
                        PlaceType2.AIRPORT
                    )
                )
            }
        }
    }

    fun load() {
        // Disposing the previous subscription means that overlapping load calls never both reach
        // the reload check.
        subscription?.dispose()

        // zip fails as soon as either lookup fails. Each lookup logs its own error through
        // doOnError before the state becomes Hidden(false).
        subscription = Single.zip(
            loadOrigin(),
            loadDestinationId()
        ) { place: Place, destinationId: String ->
            Pair(place, destinationId)
        }.subscribeOn(schedulersProvider.ioScheduler).observeOn(schedulersProvider.mainScheduler).subscribe(
            { (place, destinationId) ->
                val cultureSettings = cultureSettingsProvider.get()
                // Safe to unwrap because loadOrigin's filter rejects places without an id.
                val originId = place.id!!

                if (shouldReloadData(originId, destinationId, cultureSettings)) {
                    // The snapshot is recorded before the job starts. The next load compares
                    // against these values even while the fetch is still running.
                    lastUpdateTime = System.currentTimeMillis()
                    this.cultureSettings = cultureSettings
                    origin = place
                    this.destinationId = destinationId
                    // Cancelling first keeps an older, slower fetch from overwriting the state of
                    // the new one.
                    job?.cancel()
                    job = loadItineraries(place, destinationId, cultureSettings)
                }
            },
            {
                viewState = WidgetState.Hidden(false)
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
        // Cancelling the scope also cancels any running job, so a late response cannot set the
        // state after clearing.
        viewModelScope.cancel()
    }
}
