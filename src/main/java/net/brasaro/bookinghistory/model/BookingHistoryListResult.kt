/*
 * Holds the booking items plus texts for the empty state.
 */
package net.brasaro.bookinghistory.model

data class BookingHistoryListResult(
    val emptyTitle: String,
    val emptyDescription: String,
    val emptyButton: String,
    val items: List<BookingItem>
)
