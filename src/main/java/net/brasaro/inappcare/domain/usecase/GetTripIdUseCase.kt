package net.brasaro.inappcare.domain.usecase

import io.reactivex.Single
import net.brasaro.inappcare.domain.GetTripIdResult
import net.brasaro.inappcare.domain.repository.GetTripIdRepository
import net.brasaro.inappcare.usecase.SingleUseCase.ScheduledSingleUseCase
import net.brasaro.shell.threading.rx.SchedulerProvider

/**
 * The use case responsible to get the trip id for a booking id.
 * Returns the result as a [GetTripIdResult].
 */
class GetTripIdUseCase(private val getTripIdRepository: GetTripIdRepository,
                                schedulerProvider: SchedulerProvider) : ScheduledSingleUseCase<GetTripIdResult, String>(schedulerProvider) {
    /**
     * The booking id is passed through unchanged, so an empty id still produces a request, with
     * nothing between the base URL and "/getTripId".
     */
    override fun build(params: String): Single<GetTripIdResult> {
        return getTripIdRepository.getTripId(params)
    }
}
