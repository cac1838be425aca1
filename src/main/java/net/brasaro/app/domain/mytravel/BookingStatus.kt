/*
 * Pairs a BookingState with its text, compared by identity rather than by value.
 */
package net.brasaro.app.domain.mytravel

class BookingStatus(
    val type: BookingState,
    val localisedText: String
)
