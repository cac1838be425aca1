/*
 * Loads the trip list as a single-value use case. It passes the filter's filterValue to the
 * repository as timeFilter, and the SingleUseCase base handles scheduling.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.Single
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.Trip
import net.brasaro.trips.domain.repository.TripsRepository

class GetTripsUseCase(private val tripsRepository: TripsRepository, schedulerProvider: SchedulerProvider) :
    UseCase.SingleUseCase<List<Trip>, TripTimeFilter>(schedulerProvider) {

    override fun build(params: TripTimeFilter): Single<List<Trip>> =
        tripsRepository.trips(timeFilter = params.filterValue)
}
