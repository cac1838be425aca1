/*
 * Turns date-selection callbacks into named analytics events sent through an AnalyticsDispatcher,
 * each with a flat property map. Every reporting method calls logEvent, which wraps its map in a
 * PropertiesDataProvider so the dispatcher can copy the entries into the event context. Search
 * submissions and selection changes each build their map with a dedicated helper. Tab switches and
 * the duration warning send a fixed name with no properties, and launch adds only the LogContext
 * string.
 */
package net.brasaro.tripplanning.dateselectionlogging

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.tripplanning.analytics.toAnalyticsString
import net.brasaro.tripplanning.entity.navigation.LogContext

import org.threeten.bp.LocalDate

class AnalyticsDateSelectionLogger(
    private val dispatcher: AnalyticsDispatcher
) : DateSelectionLogger {

    /**
     * Opening and closing produce no analytics event here.
     */
    override fun onDateSelectionOpened() {
    }

    override fun onDateSelectionClosed() {
    }

    override fun durationLimitWarningShown() {
        logEvent("SearchComponents_Date_HotelDurationLimitWarningShown")
    }

    override fun hotelTabSelected() {
        logEvent("SearchComponents_Date_HotelTab_Selected")
    }

    override fun flightSearchSubmitted(searchParameters: DateSearchParameters) {
        logEvent("SearchComponents_Date_FlightTab_Search", buildSearchProperties(searchParameters))
    }

    override fun dateSelectionLaunched(logContext: LogContext) {
        logEvent("SearchComponents_Date_Selection_Launched", mapOf("LogContext" to logContext.toAnalyticsString()))
    }

    /**
     * Hotel and flight changes share one event name. The CalendarType property, "Hotel" or
     * "Flight", is what tells them apart.
     */
    override fun hotelSelectionChanged(departureDate: LocalDate?, returnDate: LocalDate?) {
        logEvent("SearchComponents_Date_SelectionChanged", buildSelectionProperties(departureDate, returnDate, "Hotel"))
    }

    override fun flightTabSelected() {
        logEvent("SearchComponents_Date_FlightTab_Selected")
    }

    override fun hotelSearchSubmitted(searchParameters: DateSearchParameters) {
        logEvent("SearchComponents_Date_HotelTab_Search", buildSearchProperties(searchParameters))
    }

    override fun flightSelectionChanged(departureDate: LocalDate?, returnDate: LocalDate?) {
        logEvent("SearchComponents_Date_SelectionChanged", buildSelectionProperties(departureDate, returnDate, "Flight"))
    }

    /**
     * All four keys are always present, even when their value is null. buildSelectionProperties,
     * by contrast, drops missing dates.
     */
    private fun buildSearchProperties(searchParameters: DateSearchParameters): Map<String, Any?> {
        return mapOf(
            "DepartureDate" to searchParameters.departureDate,
            "ReturnDate" to searchParameters.returnDate,
            "DeparturePriceCategory" to searchParameters.departurePriceCategory,
            "ReturnPriceCategory" to searchParameters.returnPriceCategory
        )
    }

    /**
     * Only non-null dates become entries. For a departure date with no return date, the map holds
     * two entries: CalendarType and DepartureDate.
     */
    private fun buildSelectionProperties(departureDate: LocalDate?, returnDate: LocalDate?, calendarType: String): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>(
            "CalendarType" to calendarType
        )
        departureDate?.let {
            map["DepartureDate"] = departureDate
        }
        returnDate?.let {
            map["ReturnDate"] = returnDate
        }
        return map
    }

    /**
     * Calls without properties pass the empty default, so the provider adds nothing to the
     * context.
     */
    private fun logEvent(eventName: String, properties: Map<String, Any?> = emptyMap()) {
        dispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            eventName,
            PropertiesDataProvider(properties)
        )
    }

    private class PropertiesDataProvider(private val properties: Map<String, Any?>) : ExtensionDataProvider {
        /**
         * putAll replaces any context entries that already use the same keys.
         */
        override fun fillContext(map: MutableMap<String, Any?>) {
            map.putAll(properties)
        }
    }
}
