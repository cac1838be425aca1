/*
 * Reports which stop categories appear among a set of itineraries by counting the segments on each
 * leg. An itinerary is direct only if every leg has one segment, one-stop only if every leg has
 * two, and multi-stop only if every leg has more than two. So a return trip with a 1-segment
 * outbound and a 2-segment return fits no category. An itinerary with no legs passes all three
 * checks, because `all` is true on an empty list.
 */
package net.brasaro.go.dayview.presenter

import net.brasaro.go.dayview.model.sortfilter.OverallStopsCount
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

class ItineraryStopFilterFactory {

    private fun ItineraryV3.allLegsDirect(): Boolean {
        return legs
            .map { it.segments.size }
            .all { it == 1 }
    }

    private fun ItineraryV3.allLegsOneStop(): Boolean {
        return legs
            .map { it.segments.size }
            .all { it == 2 }
    }

    private fun ItineraryV3.allLegsMultiStop(): Boolean {
        return legs
            .map { it.segments.size }
            .all { it > 2 }
    }

    private fun Collection<ItineraryV3>.anyItineraryDirect(): Boolean {
        return count { it.allLegsDirect() } > 0
    }

    private fun Collection<ItineraryV3>.anyItineraryOneStop(): Boolean {
        return count { it.allLegsOneStop() } > 0
    }

    private fun Collection<ItineraryV3>.anyItineraryMultiStop(): Boolean {
        return count { it.allLegsMultiStop() } > 0
    }

    /**
     * An empty collection gives all three flags false. Example: direct 1+1 and multi-stop 3+4
     * itineraries give true, false, true.
     */
    fun buildStopOptions(collection: Collection<ItineraryV3>): OverallStopsCount {
        val hasDirect = collection.anyItineraryDirect()
        val hasOneStop = collection.anyItineraryOneStop()
        val hasMultiStop = collection.anyItineraryMultiStop()

        return OverallStopsCount(
                hasDirect,
                hasOneStop,
                hasMultiStop
        )
    }
}
