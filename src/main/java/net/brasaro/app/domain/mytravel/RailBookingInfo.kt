/*
 * Carries the booking details of a rail trip as an immutable value: reference, status, payment,
 * price lines, ticket collections and segments.
 */
package net.brasaro.app.domain.mytravel

/**
 * Only passengers, ticketCollections, ticketType, validityInfo and segments are non-null, and
 * every other field may be absent.
 */
data class RailBookingInfo(
        val bookingReference: String?,
        val bookingStatus: BookingStatus?,
        val cancellationPolicy: CancellationPolicy?,
        val groupTravel: Boolean?,
        val passengers: List<RailPassenger>,
        val payment: BookingPayment?,
        val priceBreakdownItems: List<RailPriceBreakingdownItem>?,
        val provider: Partner?,
        val providerDeeplink: String?,
        val railcards: Int?,
        val ticketCollections: List<RailTicketCollection>,
        val ticketType: String,
        val validityInfo: RailValidityInfo,
        val segments: List<RailSegment>
)
