package net.brasaro.app.domain.mytravel

/**
 * Only the lists except priceBreakdownItems, plus ticketType and validityInfo, are required; the
 * rest may be null. Mutating a list changes equals and hashCode.
 */
data class RailBookingInfo(
        val bookingReference: String?,
        val bookingStatus: BookingStatus?,
        val cancellationPolicy: CancellationPolicy?,
        val groupTravel: Boolean?,
        val passengers: MutableList<RailPassenger>,
        val payment: BookingPayment?,
        val priceBreakdownItems: MutableList<RailPriceBreakingdownItem>?,
        val provider: Partner?,
        val providerDeeplink: String?,
        val railcards: Int?,
        val ticketCollections: MutableList<RailTicketCollection>,
        val ticketType: String,
        val validityInfo: RailValidityInfo,
        val segments: MutableList<RailSegment>
)
