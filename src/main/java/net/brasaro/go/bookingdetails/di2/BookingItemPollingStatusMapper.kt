/*
 * Maps an Agent2 update status onto the SDK polling status.
 */
package net.brasaro.go.bookingdetails.di2

import net.brasaro.flights.config.entity.Agent2
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus

class BookingItemPollingStatusMapper : (Agent2.UpdateStatus) -> BookingItemPollingStatus {

    /**
     * Only CURRENT and PENDING carry over by name; any other UpdateStatus value becomes UNKNOWN.
     */
    override fun invoke(from: Agent2.UpdateStatus): BookingItemPollingStatus =
        when (from) {
            Agent2.UpdateStatus.CURRENT -> BookingItemPollingStatus.CURRENT
            Agent2.UpdateStatus.PENDING -> BookingItemPollingStatus.PENDING
            else -> BookingItemPollingStatus.UNKNOWN
        }
}
