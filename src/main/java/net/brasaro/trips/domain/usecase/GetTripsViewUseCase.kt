/*
 * Fetches the trips view from the repository as a single-value use case that needs no input, so
 * UseCase.NoResult serves as its parameter type.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.Single
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.TripsView

class GetTripsViewUseCase(private val tripsRepository: net.brasaro.trips.domain.repository.TripsRepository, schedulerProvider: SchedulerProvider) :
    UseCase.SingleUseCase<TripsView, UseCase.NoResult>(schedulerProvider) {

    override fun build(params: UseCase.NoResult): Single<TripsView> =
        tripsRepository.tripsView()
}
