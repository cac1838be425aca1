/*
 * Loads flight configuration when the view model is created, turns the itinerary's carrier safety
 * entries into CarrierSafety objects keyed by id, and publishes that map through LiveData. Airline
 * policy taps are logged and pushed out as URL events for the screen to open. A single Rx
 * subscription lives as long as the view model and is disposed when it is cleared.
 */
package app.ui.injection

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import net.brasaro.flights.booking.safety.entity.CarrierSafety
import net.brasaro.flights.config.contract.refresh.ConfigRefresher
import net.brasaro.flights.config.providers.FlightsConfigEventTracker
import net.brasaro.shell.util.live.SingleLiveEvent

class CarrierSafetyViewModel(
    getFlightsConfig: ConfigRefresher,
    flightsConfigEventLogger: FlightsConfigEventTracker
) : ViewModel() {

    private val safetyLiveData = MutableLiveData<Map<String, CarrierSafety>>()
    private val airlinePolicyEvents = SingleLiveEvent<String>()

    private val eventLogger: FlightsConfigEventTracker = flightsConfigEventLogger
    private val disposable: Disposable?

    init {
        // associateBy keeps the last entry for a repeated id, so two entries with id "A" yield one
        // map entry holding the second.
        val observable: Observable<Map<String, CarrierSafety>> = getFlightsConfig.execute()
            .map { itineraryConfig ->
                itineraryConfig.itinerary.carriersSafety.associateBy(
                    keySelector = { it.id },
                    valueTransform = {
                        CarrierSafety(
                            it.id,
                            it.carrierName,
                            it.faceMasksCompulsory,
                            it.aircraftDeepCleanedDaily,
                            it.attendantsWearPpe,
                            it.cleaningPacksProvided,
                            it.foodServiceChanges,
                            it.safetyUrl
                        )
                    }
                )
            }

        // After an error the stream ends, so safetyLiveData keeps its last value and gets no
        // further updates. LiveData's setValue requires the main thread, so emissions must arrive
        // there.
        disposable = observable.subscribeBy(
            onError = { exception ->
                eventLogger.reportError(exception)
                Log.e(
                    "FlightsConfigSafety",
                    "Subsequent failure to get safety data - data may be incomplete",
                    exception
                )
            },
            onNext = { safetyLiveData.value = it }
        )
    }

    fun getSafetyData(): LiveData<Map<String, CarrierSafety>> = safetyLiveData

    fun airlinePolicyEvents(): SingleLiveEvent<String> = airlinePolicyEvents

    fun logDismissed() {
        eventLogger.trackSafetyMeasuresClosePressed()
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    /**
     * The tap is tracked first, and only then is the URL handed to observers of
     * airlinePolicyEvents.
     */
    fun airlinePolicyTapped(url: String) {
        eventLogger.trackSafetyMeasuresPolicyLinkPressed()
        airlinePolicyEvents.setValue(url)
    }
}
