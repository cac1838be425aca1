/*
 * Reports date-selection callbacks as SearchComponentAction mini-events through a
 * MiniEventsLogger, one message per reporting call. Each message carries a user action type and,
 * depending on the event, a calendar type selection, a calendar date selection or launch details.
 * Hotel and flight variants share builders and differ only in the CalendarType passed in. Dates
 * become day-precision timestamps at UTC midnight, and price levels map one-to-one onto the
 * schema's price categories.
 */
package net.brasaro.tripplanning.dateselectionlogging

import net.brasaro.schemas.Commons.DateTime
import net.brasaro.schemas.SearchComponents.ActionType
import net.brasaro.schemas.SearchComponents.CalendarType
import net.brasaro.schemas.SearchComponents.PriceCategory
import net.brasaro.schemas.SearchComponents.SearchComponentAction
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.tripplanning.analytics.toProtoLaunchMode
import net.brasaro.tripplanning.entity.PriceLevel
import net.brasaro.tripplanning.entity.navigation.LogContext

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class MiniEventDateSelectionLogger(private val miniEventsLogger: MiniEventsLogger) : DateSelectionLogger {

    override fun onDateSelectionOpened() {
        // no-op
    }

    override fun onDateSelectionClosed() {
        // no-op
    }

    /**
     * Only the action type is set; this message carries no calendar or date details.
     */
    override fun durationLimitWarningShown() {
        miniEventsLogger.logMiniEvent(
                SearchComponentAction.newBuilder()
                        .setUserActionType(ActionType.DATE_DURATION_LIMIT_WARNING_SHOWN)
                        .build()
        )
    }

    override fun hotelTabSelected() {
        logCalendarTypeSelection(CalendarType.HOTEL_PRICE_CALENDAR)
    }

    /**
     * Flight and hotel submissions share DATE_CTA_TAPPED. The calendar type inside the date
     * selection is what separates them.
     */
    override fun flightSearchSubmitted(searchParameters: DateSearchParameters) {
        miniEventsLogger.logMiniEvent(
                SearchComponentAction.newBuilder()
                        .setUserActionType(ActionType.DATE_CTA_TAPPED)
                        .setCalendarDateSelection(buildCalendarDateSelection(CalendarType.FLIGHT_PRICE_CALENDAR, searchParameters))
                        .build()
        )
    }

    override fun dateSelectionLaunched(logContext: LogContext) {
        miniEventsLogger.logMiniEvent(
                SearchComponentAction.newBuilder()
                        .setUserActionType(ActionType.DATE_SELECTION_LAUNCHED)
                        .setDateSelectionLaunch(buildDateSelectionLaunch(logContext))
                        .build()
        )
    }

    override fun hotelSelectionChanged(departureDate: LocalDate?, returnDate: LocalDate?) {
        logCalendarDateSelection(CalendarType.HOTEL_PRICE_CALENDAR, departureDate, returnDate)
    }

    override fun flightTabSelected() {
        logCalendarTypeSelection(CalendarType.FLIGHT_PRICE_CALENDAR)
    }

    override fun hotelSearchSubmitted(searchParameters: DateSearchParameters) {
        miniEventsLogger.logMiniEvent(
                SearchComponentAction.newBuilder()
                        .setUserActionType(ActionType.DATE_CTA_TAPPED)
                        .setCalendarDateSelection(buildCalendarDateSelection(CalendarType.HOTEL_PRICE_CALENDAR, searchParameters))
                        .build()
        )
    }

    override fun flightSelectionChanged(departureDate: LocalDate?, returnDate: LocalDate?) {
        logCalendarDateSelection(CalendarType.FLIGHT_PRICE_CALENDAR, departureDate, returnDate)
    }

    /**
     * Both tab callbacks use this, so a tab switch is logged as DATE_CALENDAR_TYPE_CHANGED
     * carrying the newly selected calendar type.
     */
    private fun logCalendarTypeSelection(calendarType: CalendarType) {
        miniEventsLogger.logMiniEvent(
                SearchComponentAction.newBuilder()
                        .setUserActionType(ActionType.DATE_CALENDAR_TYPE_CHANGED)
                        .setCalendarTypeSelection(SearchComponentAction.CalendarTypeSelection.newBuilder()
                                .setCalendarType(calendarType)
                                .build()
                        )
                        .build()
        )
    }

    /**
     * Unlike search submissions, selection changes carry dates but never price categories.
     */
    private fun logCalendarDateSelection(calendarType: CalendarType, departureDate: LocalDate?, returnDate: LocalDate?) {
        miniEventsLogger.logMiniEvent(
                SearchComponentAction.newBuilder()
                        .setUserActionType(ActionType.DATE_SELECTION_CHANGED)
                        .setCalendarDateSelection(SearchComponentAction.CalendarDateSelection.newBuilder()
                                .setCalendarType(calendarType)
                                .apply {
                                    // Null dates are skipped so the field stays unset. Clearing
                                    // the return date leaves only the departure timestamp in the
                                    // message.
                                    departureDate?.let { setDepartureDateTimestamp(toDateTime(it)) }
                                    returnDate?.let { setReturnDateTimestamp(toDateTime(it)) }
                                }
                                .build()
                        ).build()
        )
    }

    private fun buildDateSelectionLaunch(logContext: LogContext): SearchComponentAction.DateSelectionLaunch {
        return SearchComponentAction.DateSelectionLaunch.newBuilder()
                .setLaunchMode(logContext.toProtoLaunchMode())
                .build()
    }

    /**
     * Each of the four optional values is set only when present. A search with dates but no prices
     * yields both timestamps and no price categories.
     */
    private fun buildCalendarDateSelection(calendarType: CalendarType, searchParameters: DateSearchParameters) =
            SearchComponentAction.CalendarDateSelection.newBuilder()
                    .setCalendarType(calendarType)
                    .apply {
                        searchParameters.departureDate?.let { setDepartureDateTimestamp(toDateTime(it)) }
                        searchParameters.departurePriceCategory?.let { setDeparturePriceCategory(toPriceCategory(it)) }

                        searchParameters.returnDate?.let { setReturnDateTimestamp(toDateTime(it)) }
                        searchParameters.returnPriceCategory?.let { setReturnPriceCategory(toPriceCategory(it)) }
                    }.build()

    /**
     * Uses start of day in UTC rather than the device zone, so the same LocalDate always yields
     * the same millis. Consecutive days differ by exactly 86,400,000.
     */
    private fun toDateTime(localDate: LocalDate): DateTime {
        return DateTime.newBuilder()
                .setDateTimeKind(DateTime.Precision.DAY)
                .setUnixTimeMillis(
                        localDate.atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
                )
                .build()
    }

    /**
     * As an expression, this when must cover every PriceLevel, so a new level will not compile
     * until it is mapped here.
     */
    private fun toPriceCategory(level: PriceLevel) = when (level) {
        PriceLevel.LOW -> PriceCategory.LOW
        PriceLevel.MEDIUM -> PriceCategory.MEDIUM
        PriceLevel.HIGH -> PriceCategory.HIGH
        PriceLevel.NO_PRICE -> PriceCategory.NO_PRICE
    }
}
