/*
 * Filters itineraries before they reach the timetable widget converter. When the flights config
 * flag is on, only itineraries whose carrier ids the StringListChecker accepts are kept; when it
 * is off, every itinerary passes through.
 */
package net.brasaro.go.flights.timetable.filter

import net.brasaro.flights.config.contract.validation.StringListChecker
import net.brasaro.go.R
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class TimetableItineraryFilter(
    private val productionTimetableWidgetConverter: TimetableWidgetInvoker,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val timetableCompatibility: StringListChecker
) : TimetableWidgetFunction {
    private fun isFlightsConfigEnabled(): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.config_flights_config_enabled)
    }

    private fun isItineraryVisible(itineraryV3: ItineraryV3): Boolean {
        // The config flag is read again for each itinerary instead of once for each call.
        return !isFlightsConfigEnabled() || timetableCompatibility.accepts(itineraryV3.carrierIds)
    }

    override fun invoke(
        input: Collection<ItineraryV3>?,
        isTimetableShown: Boolean?,
        lastSelectedItineraries: Map<String, ItineraryV3>?
    ): TimetableWidgetDescriptor {
        // A null input stays null and is passed on as null, and filter keeps the original order of
        // the itineraries that remain.
        val filteredItineraries = input?.filter {
            isItineraryVisible(it)
        }

        return productionTimetableWidgetConverter(
            filteredItineraries,
            isTimetableShown,
            lastSelectedItineraries
        )
    }
}
