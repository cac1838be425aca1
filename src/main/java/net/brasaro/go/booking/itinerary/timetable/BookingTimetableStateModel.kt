/*
 * Immutable timetable state whose withPolling copy always clears the price-validity flag;
 * shouldRefreshPrice reads only the polling flag and the selection.
 */
package net.brasaro.go.booking.itinerary.timetable

import net.brasaro.go.itinerary.mapping.timetable.TimetableModel

/**
 * State of the booking timetable.
 */
data class BookingTimetableStateModel(
    val bookingTimetableModel: TimetableModel?,
    val isPolling: Boolean,
    private val isPriceValid: Boolean
) {
    fun withPolling(isPolling: Boolean): BookingTimetableStateModel =
        copy(isPolling = isPolling, isPriceValid = false)

    fun shouldRefreshPrice(): Boolean {
        // True only when polling has stopped and no itinerary is selected, including when there is
        // no timetable model at all.
        return !isPolling && bookingTimetableModel?.selectedItinerary == null
    }
}
