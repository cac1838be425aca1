package net.brasaro.go.dayview.util.injection.aggregation

import java.util.TreeMap
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.platform.flights.enums.DayViewSortType
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

/**
 * Aggregates [valueTreeMap] into a ranking of the first [rankingSize] entries in the tree, after the
 * aggregation is complete, the top items of the tree will be tagged to all related [DayViewItinerary] instances.
 */
abstract class RankingAggregator<T>(
    private val tagsRanking: List<DayViewSortType>,
    private val getOrderingField: (ItineraryV3) -> T
) : Aggregator<DayViewItinerary> {

    private val rankingSize = tagsRanking.size
    /**
     * Keys are ascending, so the smallest values come first. Equal values share one entry.
     */
    private val valueTreeMap = TreeMap<T, MutableList<DayViewItinerary>>()

    override fun apply() {
        valueTreeMap.values
            .forEachIndexed { index, dayViewItineraries ->
                val desiredTag = tagsRanking.getOrNull(index)
                // The value at index i gets tag i. Fewer distinct values than tags leaves the
                // later tags unused.
                desiredTag?.let { sortTag ->
                    dayViewItineraries.forEach { addTag(it, sortTag) }
                }
            }
    }

    override fun aggregate(
        itinerary: ItineraryV3,
        operand: DayViewItinerary
    ) {
        // Null values are skipped and never ranked.
        val orderingValue = getOrderingField(itinerary) ?: return
        valueTreeMap.addToListEntry(orderingValue, operand)
        // Keeps at most rankingSize distinct values by dropping the largest. With prices 10, 10,
        // 20, 30, 40, both 10s get CHEAPEST and 40 is dropped.
        if (valueTreeMap.size > rankingSize) {
            valueTreeMap.pollLastEntry()
        }
    }
}
