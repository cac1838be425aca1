/*
 * Dismisses a cross-sell item for a trip, running on the I/O scheduler and reporting on the main
 * scheduler.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.Completable
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.repository.TripsRepository

class IgnoreCrossSellUseCase(
    private val tripsRepository: TripsRepository,
    private val tripsPersistentStates: MyTravelStorage,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * The id is stored locally before the remote dismissal starts. If dismissXSell fails, the
     * stored id is not removed.
     */
    fun ignoreCrossSell(xSellId: String, tripId: String): Completable =
        Completable.fromAction { tripsPersistentStates.addXSellId(xSellId) }
            .andThen(tripsRepository.dismissXSell(xSellId, tripId))
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
}
