/*
 * Implements SaveFlight by passing a SavedFlightRequest's fields to the repository and reporting
 * the outcome through a Kotlin Result callback. The repository call is subscribed on the io
 * scheduler and the callback runs on the main scheduler. The returned Disposable lets the caller
 * cancel the save before the callback fires.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.repository.SavedFlightsRepository
import net.brasaro.trips.savedflights.SaveFlight
import net.brasaro.trips.savedflights.SaveFlightResponse
import net.brasaro.trips.savedflights.SavedFlightRequest

class SaveFlightUseCase(
        private val savedFlightsRepository: SavedFlightsRepository,
        private val schedulerProvider: SchedulerProvider
): SaveFlight {
    override fun saveFlight(request: SavedFlightRequest, result: (Result<SaveFlightResponse>) -> Unit): Disposable {
        return saveFlight(request)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribe(
                        { result(Result.success(it)) },
                        { ex -> result(Result.failure(ex)) }
                )
    }

    private fun saveFlight(params: SavedFlightRequest): Single<SaveFlightResponse> {
        return savedFlightsRepository.saveFlight(
            params.tripId ?: "new",
            params.legs,
            params.adults,
            params.children,
            params.infants,
            params.cabinClass,
            params.currency,
            params.market,
            params.lastPrice,
            params.searchOrigin,
            params.searchDestination,
            params.legIds,
            params.priceTracked,
            params.segments
        )
    }

}
