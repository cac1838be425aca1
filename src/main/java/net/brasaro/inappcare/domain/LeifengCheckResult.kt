package net.brasaro.inappcare.domain

/**
 * Result of checking a booking against the signed-in account. belongs tells whether the booking
 * is the current user's; the trip id, booking reference and market may be null.
 */
class LeifengCheckResult(
    val belongs: Boolean,
    val tripId: String?,
    val bookingReference: String?,
    val market: String?
) {
    val isCurrentUserBooking: Boolean
        get() = belongs
}
