/*
 * True when a range spans more than 30 whole days, counted from start to end.
 */
package net.brasaro.tripplanning.selection

import org.threeten.bp.temporal.ChronoUnit

fun SelectedDate.DateRange.isLongerThanLimit(): Boolean {
    return ChronoUnit.DAYS.between(startDate, endDate) > 30
}
