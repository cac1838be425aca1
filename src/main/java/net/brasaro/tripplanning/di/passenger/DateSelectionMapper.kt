/*
 * Converts a nullable trip-planning DateSelection into a SelectedDate, treating a missing
 * selection the same as Anytime.
 */
package net.brasaro.tripplanning.di.passenger

import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.selection.SelectedDate

class DateSelectionMapper : (DateSelection?) -> SelectedDate {
    override fun invoke(from: DateSelection?): SelectedDate {
        return when (from) {
            // MultiCity keeps only its departure date, so it becomes a SingleDate just like
            // OneWay.
            DateSelection.Anytime, null -> SelectedDate.Anytime
            is DateSelection.OneWay -> SelectedDate.SingleDate(date = from.departureDate)
            is DateSelection.MultiCity -> SelectedDate.SingleDate(date = from.departureDate)
            is DateSelection.Return -> SelectedDate.DateRange(
                startDate = from.departureDate,
                endDate = from.returnDate
            )
        }
    }
}
