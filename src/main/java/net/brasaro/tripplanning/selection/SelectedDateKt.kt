/*
 * Strips the price levels from a calendar's DateWithPriceCategory and keeps only the dates, giving
 * the matching SelectedDate case.
 */
package net.brasaro.tripplanning.selection

fun SelectionChange.DateWithPriceCategory.toSelectedDate(): SelectedDate {
    return when (this) {
        SelectionChange.DateWithPriceCategory.Anytime -> SelectedDate.Anytime
        is SelectionChange.DateWithPriceCategory.SingleDate -> SelectedDate.SingleDate(date)
        is SelectionChange.DateWithPriceCategory.DateRange -> SelectedDate.DateRange(
            startDate,
            endDate
        )
    }
}
