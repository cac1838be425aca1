/*
 * Exposes the booking check as a scheduled single use case: build forwards the booking id
 * unchanged to the repository's check, yielding a LeifengCheckResult, and the scheduler provider
 * is handed to the base class.
 */
package net.brasaro.inappcare.domain.usecase

import io.reactivex.Single
import net.brasaro.inappcare.domain.LeifengCheckResult
import net.brasaro.inappcare.domain.repository.TripDetailDeeplinkRepository
import net.brasaro.inappcare.usecase.SingleUseCase.ScheduledSingleUseCase
import net.brasaro.shell.threading.rx.SchedulerProvider

class CheckTripDetailDeeplinkUseCase(
    private val tripDetailDeeplinkRepository: TripDetailDeeplinkRepository,
    schedulerProvider: SchedulerProvider
) : ScheduledSingleUseCase<LeifengCheckResult, String>(schedulerProvider) {
    override fun build(params: String): Single<LeifengCheckResult> {
        return tripDetailDeeplinkRepository.check(params)
    }
}
