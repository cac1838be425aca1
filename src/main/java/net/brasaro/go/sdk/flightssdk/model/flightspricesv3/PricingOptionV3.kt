/*
 * Holds one priced flight option made of booking items sold by agents, and derives from those
 * items an id, a combined fare policy, an overall polling status and several yes/no flags. Apart
 * from the lazy id, each derived value is recomputed from the lists on every access.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import kotlinx.android.parcel.Parcelize
import net.brasaro.go.sdk.flightssdk.model.Agent
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus.CURRENT
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus.FAILED
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus.NOTAVAILABLE
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.AgentFarePolicy

@Parcelize
data class PricingOptionV3 @JsonCreator constructor(
    val bookingItems: List<BookingItemV3>,
    val agents: List<Agent>,
    val price: Double?
) : Parcelable {

    /**
     * Built once on first use as agentId=segmentIds per item joined by "|"; agent a with segments
     * s1,s2 and agent b with s3 gives "a=s1,s2|b=s3".
     */
    val id by lazy {
        bookingItems.joinToString("|") { "${it.agentId}=${it.segments.joinToString(separator = ",") { segment -> segment.id }}" }
    }

    val agentFarePolicy: AgentFarePolicy
        get() = when {
            // With no items nothing restricts the fare, so both fees are zero and changes and
            // cancellations are allowed.
            bookingItems.isEmpty() -> AgentFarePolicy(
                changeFee = 0.0,
                cancellationFee = 0.0,
                changeAllowed = true,
                cancellationAllowed = true,
                partialRefundable = false
            )
            else -> {
                var totalChangePrice = 0.0
                var totalCancellationPrice = 0.0
                var isChangeFree = true
                var isRefundable = true
                var isPartiallyRefundable = false
                // A missing policy or price counts as a zero fee and as not allowed, so one such
                // item turns off changeAllowed or cancellationAllowed.
                bookingItems.asSequence().map { it.bookingItemPolicy }.forEachIndexed { index, bookingPolicy ->
                    totalChangePrice += bookingPolicy?.changes?.price ?: 0.0
                    totalCancellationPrice += bookingPolicy?.cancellation?.price ?: 0.0
                    // Only from the second booking item on
                    if (index > 0) {
                        // isRefundable still means all earlier items were refundable: for two
                        // items, refundable then not gives (false||false) xor true = true, both
                        // refundable gives false, and not then refundable gives true.
                        isPartiallyRefundable = (isPartiallyRefundable || (bookingPolicy?.cancellation?.isAllowed
                            ?: false)).xor(isRefundable)
                    }
                    isChangeFree = isChangeFree && bookingPolicy?.changes?.isAllowed ?: false
                    isRefundable = isRefundable && bookingPolicy?.cancellation?.isAllowed ?: false
                }
                AgentFarePolicy(
                    changeFee = totalChangePrice,
                    cancellationFee = totalCancellationPrice,
                    changeAllowed = isChangeFree,
                    cancellationAllowed = isRefundable,
                    partialRefundable = isPartiallyRefundable
                )
            }
        }

    /**
     * Items without an agent or agent name are skipped rather than leaving empty slots.
     */
    fun createAgentNamesString(separator: String): String = bookingItems.asSequence()
        .mapNotNull { it.agent?.name }
        .joinToString(separator)

    /**
     * Reads the agents list, whereas getBookingAgentIds reads the agent on each booking item and
     * skips items without one.
     */
    fun getAgentsIds(): List<String> = agents.map { it.id }

    fun getBookingAgentIds(): List<String> = bookingItems.mapNotNull { it.agent?.id }

    fun getFirstAgentId(): String? = getAgentsIds().firstOrNull()

    /**
     * Looks only at the first item and returns null when there is none or its status is
     * NOTAVAILABLE or FAILED.
     */
    fun getFirstItemValidPrice(): Double? = bookingItems.getOrNull(0)?.takeIf {
        it.status != NOTAVAILABLE && it.status != FAILED
    }?.price

    /**
     * Empty options report FAILED; otherwise the fold keeps the status with the strictly lowest
     * precedence, starting from CURRENT, so ties keep the earlier one.
     */
    fun getStatus(): BookingItemPollingStatus = when {
        bookingItems.isEmpty() -> FAILED
        else -> bookingItems.asSequence()
            .map { it.status }
            .fold(CURRENT) { result, status ->
                if (result.precedence > status.precedence) {
                    return@fold status
                }
                result
            }
    }

    /**
     * returns true if all booking items are sold by carriers
     * */
    val isAirline: Boolean
        get() = bookingItems.all { it.agent?.isCarrier == true }

    val isBookWithSkyscanner: Boolean
        get() = bookingItems.all { it.isBookWithSkyscanner }

    val isFacilitated: Boolean
        get() = bookingItems.any { it.agent != null && it.isFacilitated }

    /**
     * The emptiness check is needed because all is true on an empty list.
     */
    val isFlexible: Boolean
        get() = agents.isNotEmpty() && agents.all { agent -> agent.agentUPA != null }

    val isMultiBooking: Boolean
        get() = bookingItems.size > 1

    val isNonProtected: Boolean
        get() = bookingItems.any { it.isNonProtected }

    val isSelfTransfer: Boolean
        get() = bookingItems.any { it.isSelfTransfer }

}
