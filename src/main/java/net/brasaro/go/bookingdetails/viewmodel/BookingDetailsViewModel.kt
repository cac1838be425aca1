/*
 * Holds the booking details screen's state, built once from a BookingDetailsParameters. Navigation
 * flags, day-view tags and route type are copied into read-only fields. The itinerary and search
 * config go into LiveData, so observers see later replacements and every getter reads the current
 * value. toBookingDetailsParameters and buildPollingParameters combine the current LiveData values
 * with the fixed fields, and onCleared sets the three subscription properties to null.
 */
package net.brasaro.go.bookingdetails.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import java.util.EnumSet
import net.brasaro.app.sdk.subscriptionsdk.DisposableDelegate
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult
import net.brasaro.go.platform.flights.datahandler.polling.booking.BookingOptions
import net.brasaro.go.platform.flights.datahandler.polling.booking.PricesOptions
import net.brasaro.go.platform.flights.enums.DayViewSortType
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

class BookingDetailsViewModel(initialParams: BookingDetailsParameters) : ViewModel() {

    enum class WatchStatus {
        WATCHED, NOT_WATCHED, UNKNOWN
    }

    private val navigatedFromFarepolicy: Boolean = initialParams.isNavigatedFromFarepolicy
    private val navigatedFromBaggage: Boolean = initialParams.isNavigatedFromBaggage
    private val dayViewTags: EnumSet<DayViewSortType>? = initialParams.dayViewTags
    private val routeType: String = initialParams.routeType
    /**
     * Both this and the search config LiveData are filled at construction, so the getters have a
     * value to read before any observer updates them.
     */
    private val itineraryLiveData = MutableLiveData<ItineraryV3>().apply {
        value = initialParams.itinerary
    }
    private val searchConfigLiveData = MutableLiveData<SearchConfig>().apply {
        value = initialParams.searchConfig
    }
    private val routeHappyResultLiveData = MutableLiveData<RouteHappyResult>()
    private val navigatedFromSponsoredItinerary = initialParams.isNavigatedFromSponsoredItinerary

    /**
     * Volatile, so a write made on one thread is visible to reads on any other thread.
     */
    @Volatile
    var isPolling: Boolean = false

    /**
     * Starts as UNKNOWN and changes only when something outside this class assigns it.
     */
    var watchStatus: WatchStatus = WatchStatus.UNKNOWN

    var watchedFlightSubscription: Disposable? by DisposableDelegate()
        private set
    var routeHappySubscription: Disposable? by DisposableDelegate()
    var pollSubscription: Disposable? by DisposableDelegate()

    fun getItineraryLiveData(): MutableLiveData<ItineraryV3> = itineraryLiveData
    fun getSearchConfigLiveData(): MutableLiveData<SearchConfig> = searchConfigLiveData
    fun getRouteHappyResultLiveData(): MutableLiveData<RouteHappyResult> = routeHappyResultLiveData

    /**
     * Requires the search config LiveData to hold a value; the !! throws NullPointerException if
     * it was set to null.
     */
    fun getSearchConfig(): SearchConfig = searchConfigLiveData.value!!
    fun getItinerary(): ItineraryV3? = itineraryLiveData.value

    /**
     * Reads the itinerary and search config from LiveData at call time, so a replaced itinerary
     * appears in the result. Throws if either value is null, and it leaves out the
     * sponsored-itinerary flag.
     */
    fun toBookingDetailsParameters(): BookingDetailsParameters {
        return BookingDetailsParameters(
            getSearchConfig(),
            getItinerary()!!,
            dayViewTags,
            routeType,
            navigatedFromBaggage,
            navigatedFromFarepolicy
        )
    }

    fun setNavigationPending(pending: Boolean) {
    }

    /**
     * Sets each subscription property to null when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        pollSubscription = null
        routeHappySubscription = null
        watchedFlightSubscription = null
    }

    fun getRouteType(): String = routeType
    fun isNavigatedFromSponsoredItinerary(): Boolean = navigatedFromSponsoredItinerary
    fun isNavigatedFromBaggage(): Boolean = navigatedFromBaggage
    fun isNavigatedFromFarepolicy(): Boolean = navigatedFromFarepolicy

    /**
     * With no current itinerary, the legs are null and the sponsored flag falls back to false. The
     * search config is still required and throws if missing.
     */
    fun buildPollingParameters(): BookingOptions {
        return BookingOptions(
            PricesOptions.fromSearchConfig(getSearchConfig()),
            getItinerary()?.legs,
            getItinerary()?.isSponsored ?: false
        )
    }
}
