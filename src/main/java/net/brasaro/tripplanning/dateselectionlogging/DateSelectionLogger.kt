/*
 * Declares the date-selection events that callers report: lifecycle, a duration warning, launch,
 * and per-tab selection and search callbacks. Implementations here send them to analytics, to
 * mini-events, or to both through a composite.
 */
package net.brasaro.tripplanning.dateselectionlogging

import net.brasaro.tripplanning.entity.navigation.LogContext

import org.threeten.bp.LocalDate

interface DateSelectionLogger {

    fun onDateSelectionOpened()
    fun onDateSelectionClosed()

    fun durationLimitWarningShown()

    fun hotelTabSelected()
    fun flightSearchSubmitted(searchParameters: DateSearchParameters)
    fun dateSelectionLaunched(logContext: LogContext)
    fun hotelSelectionChanged(departureDate: LocalDate?, returnDate: LocalDate?)

    fun flightTabSelected()
    fun hotelSearchSubmitted(searchParameters: DateSearchParameters)
    fun flightSelectionChanged(departureDate: LocalDate?, returnDate: LocalDate?)
}
