/*
 * Runs the config refresher and maps each emitted config, paired with the nav params' fare name,
 * into an ItineraryV3 on the io scheduler. Each result is then posted to the LiveData on the main
 * scheduler.
 */
package net.brasaro.go.factories.config

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import net.brasaro.flights.config.contract.refresh.ConfigRefresher
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams
import net.brasaro.go.bookingdetails.di2.ItineraryMapper
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.shell.threading.rx.SchedulerProvider

class FetchItineraryUseCase(
    private val getFlightsConfig: ConfigRefresher,
    private val mapItinerary: ItineraryMapper,
    private val schedulerProvider: SchedulerProvider,
    private val navParams: ProvidersNavParams,
    private val mutableLiveData: MutableLiveData<ItineraryV3>
) : SubscribableUseCase {

    /**
     * subscribeOn puts the refresher's subscription on io. The map runs on io after the first
     * observeOn, and onNext runs on main, where setting LiveData.value is allowed. The fare name
     * is null when flightsConfigParam is absent, and errors reach the caller's onError.
     */
    override fun subscribe(onError: (Throwable) -> Unit) =
        getFlightsConfig
            .execute()
            .observeOn(schedulerProvider.ioScheduler)
            .map { mapItinerary(navParams.flightsConfigParam?.fareName to it) }
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                onError = onError,
                onNext = { mutableLiveData.value = it }
            )
}
