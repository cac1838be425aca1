/*
 * Wraps the anonymous-booking check as a scheduled single use case: build passes the params string
 * unchanged to the repository, and the scheduler provider is handed to the base class.
 */
package net.brasaro.inappcare.domain.usecase

import io.reactivex.Single
import net.brasaro.inappcare.domain.repository.BwsSelfServiceRepository
import net.brasaro.inappcare.usecase.SingleUseCase.ScheduledSingleUseCase
import net.brasaro.shell.threading.rx.SchedulerProvider

class CheckAnonymousBookingUseCase(
    private val bwsSelfServiceRepository: BwsSelfServiceRepository,
    schedulerProvider: SchedulerProvider
) : ScheduledSingleUseCase<Boolean, String>(schedulerProvider) {
    override fun build(params: String): Single<Boolean> {
        return bwsSelfServiceRepository.checkAnonymousBooking(params)
    }
}
