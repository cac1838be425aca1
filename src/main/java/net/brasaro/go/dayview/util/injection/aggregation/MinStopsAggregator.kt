package net.brasaro.go.dayview.util.injection.aggregation

import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

/**
 * Finds the minimum number of stops among the collection of itineraries.
 * This aggregator will, at the end of the aggregation, tag itineraries with the minimum stops if they're
 * not tagged already.
 */
class MinStopsAggregator : Aggregator<DayViewItinerary> {

    /**
     * Int.MAX_VALUE marks that no itinerary has reported stops yet.
     */
    private var minStopsSoFar: Int =
        Int.MAX_VALUE
    private val itinerariesByStops =
        linkedMapOf<Int, MutableList<DayViewItinerary>>()

    override fun apply() {
        if (minStopsSoFar == Int.MAX_VALUE) { // What this means is that none of the itineraries reported its stops.
            minStopsSoFar = 0
        }
        // This group was already tagged during aggregate. Every other group is overwritten with
        // the final minimum. With stops 2 then 1, the first gets 2 at first and ends with 1.
        itinerariesByStops.remove(minStopsSoFar)
        itinerariesByStops.values
            .flatten()
            .forEach {
                it.bestStops = minStopsSoFar
            }
    }

    override fun aggregate(
        itinerary: ItineraryV3,
        operand: DayViewItinerary
    ) {
        // Itineraries without stops are never grouped, so their bestStops is never set here.
        val stops = itinerary.minStops?.toInt() ?: return

        // Uses <= so that ties with the current minimum are tagged too.
        if (stops <= minStopsSoFar) {
            minStopsSoFar = stops
            operand.bestStops = stops
        }
        itinerariesByStops.addToListEntry(stops, operand)
    }
}
