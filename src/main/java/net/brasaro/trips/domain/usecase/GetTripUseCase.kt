/*
 * This single-valued use case hands its string parameter to the repository's createTrip and emits
 * the Trip that comes back.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.Single
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.Trip
import net.brasaro.trips.domain.repository.TripsRepository

class GetTripUseCase(private val tripsRepository: TripsRepository, schedulerProvider: SchedulerProvider) : UseCase.SingleUseCase<Trip, String>(schedulerProvider) {
    override fun build(params: String): Single<Trip> = tripsRepository.createTrip(params)
}
