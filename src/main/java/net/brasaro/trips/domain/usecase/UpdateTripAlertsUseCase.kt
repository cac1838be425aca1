/*
 * Turns alerts on or off for one trip: the UUID id becomes its string form before going to the
 * repository, and execute in the base class handles threading.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.Completable
import java.util.UUID
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.repository.TripsRepository

class UpdateTripAlertsUseCase(
        private val tripsRepository: TripsRepository,
        schedulerProvider: SchedulerProvider) : UseCase.CompletableUseCase<UpdateTripAlertsUseCase.UpdateTripAlertsParams>(schedulerProvider) {
    override fun build(params: UpdateTripAlertsParams): Completable {

        return tripsRepository.updateTripAlerts(params.tripId.toString(), params.enabled)
    }

    data class UpdateTripAlertsParams(val tripId: UUID, val enabled: Boolean)
}
