/*
 * Turns calendar screen events into date-selection logging and feature telemetry calls. onResume
 * opens a logging session on first start and always resets hasStarted. After that, onCalendarStart
 * logs a tab selection on every start except the first one following a resume, and onDateSelected
 * closes the session and submits a search. Private helpers split a DateWithPriceCategory into
 * outbound and return date and price, and ProductType picks the flight or hotel logger call.
 */
package net.brasaro.tripplanning.calendar

import net.brasaro.tripplanning.analytics.FeatureTelemetryTracker
import net.brasaro.tripplanning.dateselectionlogging.DateSearchParameters
import net.brasaro.tripplanning.dateselectionlogging.DateSelectionLogger
import net.brasaro.tripplanning.entity.PriceLevel
import net.brasaro.tripplanning.entity.ProductType
import net.brasaro.tripplanning.entity.navigation.LogContext
import net.brasaro.tripplanning.selection.SelectionChange
import net.brasaro.tripplanning.selection.SelectionChange.DateWithPriceCategory
import org.threeten.bp.LocalDate

class CalendarTracker(private val logger: DateSelectionLogger, private val telemetryLogger: FeatureTelemetryTracker) {
    /**
     * Set false by onResume and true by the first onCalendarStart after it, so later starts count
     * as tab selections.
     */
    private var hasStarted: Boolean = false

    private fun getSelectedDate(dateWithPrice: DateWithPriceCategory): LocalDate? =
        when (dateWithPrice) {
            DateWithPriceCategory.Anytime -> null
            is DateWithPriceCategory.SingleDate -> dateWithPrice.date
            is DateWithPriceCategory.DateRange -> dateWithPrice.startDate
        }

    /**
     * Anytime maps to NO_PRICE rather than null, unlike getSelectedDate, which returns null for
     * it.
     */
    private fun getSelectedPrice(dateWithPrice : DateWithPriceCategory): PriceLevel? =
        when (dateWithPrice) {
            DateWithPriceCategory.Anytime -> PriceLevel.NO_PRICE
            is DateWithPriceCategory.SingleDate -> dateWithPrice.priceCategory
            is DateWithPriceCategory.DateRange -> dateWithPrice.startPriceCategory
        }

    private fun getReturnDate(dateWithPrice: DateWithPriceCategory): LocalDate? =
        when (dateWithPrice) {
            DateWithPriceCategory.Anytime -> null
            is DateWithPriceCategory.SingleDate -> null
            is DateWithPriceCategory.DateRange -> dateWithPrice.endDate
        }

    /**
     * A SingleDate has no return leg, so it gives null here, while Anytime still gives NO_PRICE.
     */
    private fun getReturnPrice(dateWithPrice : DateWithPriceCategory): PriceLevel? =
        when (dateWithPrice) {
            DateWithPriceCategory.Anytime -> PriceLevel.NO_PRICE
            is DateWithPriceCategory.SingleDate -> null
            is DateWithPriceCategory.DateRange -> dateWithPrice.endPriceCategory
        }

    private fun trackSelection(calendarType: ProductType, dateWithPrice: DateWithPriceCategory) {
        // Examples: DateRange gives (startDate, endDate, startPriceCategory, endPriceCategory);
        // SingleDate gives (date, null, priceCategory, null); Anytime gives (null, null, NO_PRICE,
        // NO_PRICE).
        val searchParameters = DateSearchParameters(getSelectedDate(dateWithPrice), getReturnDate(dateWithPrice), getSelectedPrice(dateWithPrice), getReturnPrice(dateWithPrice))
        when (calendarType) {
            ProductType.FLIGHT -> logger.flightSearchSubmitted(searchParameters)
            ProductType.HOTEL -> logger.hotelSearchSubmitted(searchParameters)
        }
    }

    /**
     * Logs only the two dates; prices are not passed for a selection change.
     */
    fun onSelectionChange(selectionChange: SelectionChange) {
        val date = getSelectedDate(selectionChange.selectedDateWithPriceCategory)
        val returnDate = getReturnDate(selectionChange.selectedDateWithPriceCategory)
        when (selectionChange.calendarType) {
            ProductType.FLIGHT -> logger.flightSelectionChanged(date, returnDate)
            ProductType.HOTEL -> logger.hotelSelectionChanged(date, returnDate)
        }
    }

    /**
     * Only logs a duration-limit warning; no selection state is held or cleared in this class.
     */
    fun clearSelection() {
        logger.durationLimitWarningShown()
    }

    /**
     * Telemetry is ended and the closing is logged before the search is submitted.
     */
    fun onDateSelected(calendarType: ProductType, dateWithPrice: DateWithPriceCategory) {
        telemetryLogger.endDateSelection()
        logger.onDateSelectionClosed()
        trackSelection(calendarType, dateWithPrice)
    }

    fun onCalendarStart(calendarType: ProductType) {
        // The first start after resume is not logged as a tab selection
        if (!hasStarted) {
            hasStarted = true
        } else {
            when (calendarType) {
                ProductType.FLIGHT -> logger.flightTabSelected()
                ProductType.HOTEL -> logger.hotelTabSelected()
            }
        }
    }

    /**
     * The session-opening calls run only on first start, but hasStarted is reset on every resume.
     */
    fun onResume(isFirstStart: Boolean, logContext: LogContext) {
        if (isFirstStart) {
            telemetryLogger.startDateSelection()
            logger.onDateSelectionOpened()
            logger.dateSelectionLaunched(logContext)
        }
        hasStarted = false
    }
}
