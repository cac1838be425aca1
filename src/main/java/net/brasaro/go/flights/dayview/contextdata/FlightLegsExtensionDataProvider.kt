/*
 * Fills an analytics context map with airport and carrier details from the first two flight legs,
 * treating index 0 as outbound and index 1 as inbound. fillContext writes the outbound keys, then
 * the inbound keys, then an airport-change flag, passing every value through putIfNotNull.
 */
package net.brasaro.go.flights.dayview.contextdata

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.util.extensions.putIfNotNull

class FlightLegsExtensionDataProvider(
    private val legs: List<DetailedFlightLeg>?
) : ExtensionDataProvider {
    private fun addInboundLegData(context: MutableMap<String, Any?>) {
        // getOrNull(1) yields null when the list has fewer than two legs, so a single-leg list
        // supplies only outbound values and null inbound ones.
        val inboundLeg = legs?.getOrNull(1)
        context.putIfNotNull("InboundDepartureAirport", inboundLeg?.origin?.id)
        context.putIfNotNull("InboundArrivalAirport", inboundLeg?.destination?.id)
        context.putIfNotNull(
            "InboundAirlines",
            inboundLeg?.carriers?.joinToString(separator = ",")
        )
    }

    private fun addOutboundLegData(context: MutableMap<String, Any?>) {
        val outboundLeg = legs?.getOrNull(0)
        context.putIfNotNull("OutboundDepartureAirport", outboundLeg?.origin?.id)
        context.putIfNotNull("OutboundArrivalAirport", outboundLeg?.destination?.id)
        context.putIfNotNull(
            "OutboundAirlines",
            outboundLeg?.carriers?.joinToString(separator = ",")
        )
    }

    override fun fillContext(context: MutableMap<String, Any?>) {
        addOutboundLegData(context)
        addInboundLegData(context)
        context.putIfNotNull(
            "AirportChanges",
            legs?.any { it.airportChanges.isNotEmpty() }
        )
    }
}
