/*
 * Holds one agent's offer as an immutable value: its booking route, link and flight segments, plus
 * an optional price, rating and metadata, with nested enums for its status values. The data class
 * supplies equality and copy; only toString is written by hand.
 */
package net.brasaro.flights.config.entity

/**
 * Represents an Agent.
 */
data class Agent2(
        val id: String,
        val name: String,
        val isCarrier: Boolean,
        val bookingProposition: BookingProposition2,
        val url: String,
        val segments: List<Segment>,
        val transferProtection: TransferProtection? = null,
        val updateStatus: UpdateStatus,
        val price: Double? = null,

        val rating: Rating? = null,

        val metadata: Metadata? = null,

        val isDirectDBookUrl: Boolean,

        val isFlexible: Boolean = false
) {

    enum class BookingProposition2 { DBOOK, BWS, PBOOK }

    enum class UpdateStatus { PENDING, CURRENT }

    enum class TransferProtection { NON_PROTECTED, PROTECTED }

    /**
     * Lists every field in declaration order, but labels the output Agent.
     */
    override fun toString() = "Agent(id=$id, name=$name, isCarrier=$isCarrier, bookingProposition=$bookingProposition, url=$url, segments=$segments, transferProtection=$transferProtection, updateStatus=$updateStatus, price=$price, rating=$rating, metadata=$metadata, isDirectDBookUrl=$isDirectDBookUrl, isFlexible=$isFlexible)"
}
