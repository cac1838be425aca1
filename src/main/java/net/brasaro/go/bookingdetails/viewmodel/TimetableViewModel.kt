/*
 * Holds the timetable screen's state for one DetailedCarrier, which is fixed at construction. The
 * search config LiveData is filled from the constructor, while the itinerary and RouteHappy
 * LiveData start empty. Seven delegated subscription properties, several mutable fields, volatile
 * flags and two BehaviorSubjects are kept here for callers to read and write. onCleared sets all
 * seven subscription properties to null.
 */
package net.brasaro.go.bookingdetails.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import net.brasaro.app.sdk.subscriptionsdk.DisposableDelegate
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier
import net.brasaro.go.bookingdetails.analytics.core.TimetableAnalyticsModel
import net.brasaro.go.booking.itinerary.timetable.BookingTimetableStateModel
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

class TimetableViewModel(initialSearchConfig: SearchConfig, private val detailedCarrier: DetailedCarrier) : ViewModel() {

    /**
     * Has no initial value, so getItinerary returns null until something sets one.
     */
    private val itineraryLiveData = MutableLiveData<ItineraryV3>()
    private val searchConfigLiveData = MutableLiveData<SearchConfig>().apply {
        value = initialSearchConfig
    }

    private val routeHappyResultLiveData = MutableLiveData<RouteHappyResult>()

    var newBookingPollOnItinerarySelectionSubscription: Disposable? by DisposableDelegate()
    var dayviewPollingTokenSubscription: Disposable? by DisposableDelegate()
    var bookingPollTokenSubscription: Disposable? by DisposableDelegate()
    var routeHappySubscription: Disposable? by DisposableDelegate()
    var passengerSubscription: Disposable? by DisposableDelegate()
    var viewModelSubscription: Disposable? by DisposableDelegate()
    var pricesSubscription: Disposable? by DisposableDelegate()

    var timetableSelection : BookingTimetableStateModel? = null

    var analyticsModel: TimetableAnalyticsModel? = null

    var carrierGroup : CarrierGroup? = null
    /**
     * These three flags are volatile, so a change made on one thread is visible to reads on other
     * threads.
     */
    @Volatile var refreshing: Boolean = false

    @Volatile var active: Boolean = true
    @Volatile var ready: Boolean = false

    /**
     * flightPricesSubject has no initial value, so a new subscriber gets nothing until the first
     * onNext. itinerariesSubject starts with an empty list, so a new subscriber immediately
     * receives [] before any real data.
     */
    var flightPricesSubject: BehaviorSubject<FlightsListPricesResult> = BehaviorSubject.create()
    var itinerariesSubject: BehaviorSubject<List<ItineraryV3>> = BehaviorSubject.createDefault(emptyList())

    fun getDetailedCarrier(): DetailedCarrier = detailedCarrier

    /**
     * Throws NullPointerException if the search config LiveData was set to null after
     * construction.
     */
    fun getSearchConfig(): SearchConfig = searchConfigLiveData.value!!
    fun getItineraryLiveData(): MutableLiveData<ItineraryV3> = itineraryLiveData
    fun getItinerary(): ItineraryV3? = itineraryLiveData.value
    fun getRouteHappyResultLiveData(): MutableLiveData<RouteHappyResult> = routeHappyResultLiveData
    fun getSearchConfigLiveData(): MutableLiveData<SearchConfig> = searchConfigLiveData

    /**
     * Sets all seven subscription properties to null when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        newBookingPollOnItinerarySelectionSubscription = null
        routeHappySubscription = null
        passengerSubscription = null
        pricesSubscription = null
        viewModelSubscription = null
        bookingPollTokenSubscription = null
        dayviewPollingTokenSubscription = null
    }
}
