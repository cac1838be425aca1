/*
 * Renames a trip through a Completable built from TripsRepository.renameTrip. renameTrip packs the
 * id and name into RenameTripParams and passes them, together with onSuccess, to the inherited
 * execute. It returns that Disposable so the caller can cancel.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.UUID
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.repository.TripsRepository

class RenameTripUseCase(private val tripsRepository: TripsRepository,
                        schedulerProvider: SchedulerProvider) : UseCase.CompletableUseCase<RenameTripUseCase.RenameTripParams>(schedulerProvider) {

    data class RenameTripParams(val tripId: UUID, val tripName: String)

    override fun build(params: RenameTripParams): Completable {
        /**
         * The repository takes the trip id in its UUID string form.
         */
        return tripsRepository.renameTrip(params.tripId.toString(), params.tripName)
    }

    fun renameTrip(tripId: UUID, tripName: String, onSuccess: () -> Unit): Disposable {
        val renameTripParams = RenameTripParams(tripId, tripName)
        return execute(renameTripParams, onSuccess)
    }
}
