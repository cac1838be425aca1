/*
 * Deletes a trip by id and then refreshes saved flights, while the inherited execute supplies the
 * io and main threading.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.Completable
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.repository.TripsRepository
import net.brasaro.trips.savedflights.contract.SavedFlightsRefreshable

/**
 * Removes the trip with the given id and refreshes the saved flights.
 */
class DeleteTripUseCase(private val tripsRepository: TripsRepository,
                        private val savedFlightsRefresh: SavedFlightsRefreshable,
                        schedulerProvider: SchedulerProvider) : UseCase.CompletableUseCase<String>(schedulerProvider) {

    override fun build(params: String): Completable = tripsRepository.tripDelete(params)
            .doOnComplete {
                // This is skipped when the delete fails, and it runs before execute moves the
                // result to the main scheduler.
                savedFlightsRefresh.refresh()
            }
}
