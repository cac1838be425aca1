package net.brasaro.go.dayview.util.injection.aggregation

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

/*
 * Generic aggregator type, used for grouping and ranking.
 */
interface Aggregator<T> {
    /**
     * Called once per itinerary, before apply.
     */
    fun aggregate(
        itinerary: ItineraryV3,
        operand: T
    )

    /**
     * Called once, after all aggregate calls.
     */
    fun apply()
}
