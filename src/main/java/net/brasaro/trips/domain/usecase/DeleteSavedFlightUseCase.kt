/*
 * Deletes a saved flight leg through the repository and reports the outcome to a callback as a
 * Kotlin Result. The repository call subscribes on the io scheduler, and both consumers run on the
 * main scheduler because observeOn governs everything downstream of it. The returned Disposable
 * lets the caller cancel before the callback fires.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.repository.SavedFlightsRepository
import net.brasaro.trips.savedflights.DeleteSavedFlight
import net.brasaro.trips.savedflights.DeleteSavedFlightResponse
import net.brasaro.trips.savedflights.SavedFlightsManager

class DeleteSavedFlightUseCase(
        private val savedFlightsRepository: SavedFlightsRepository,
        private val schedulerProvider: SchedulerProvider,
        private val savedFlightsStatusManager: SavedFlightsManager
) : DeleteSavedFlight {

    override fun deleteSavedFlight(legId: String, searchId: String, result: (Result<DeleteSavedFlightResponse>) -> Unit): Disposable {
        return savedFlightsRepository.deleteSavedFlight(legId).observeOn(schedulerProvider.mainScheduler).subscribeOn(schedulerProvider.ioScheduler).subscribe(Consumer { response ->
            savedFlightsStatusManager.removeItinerary(searchId)
            result(Result.success(response))
        }, DeleteSavedFlightErrorConsumer(result))
    }

    private class DeleteSavedFlightErrorConsumer(private val result: (Result<DeleteSavedFlightResponse>) -> Unit) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            result(Result.failure(throwable))
        }
    }
}
