package net.brasaro.go.dayview.util.injection.aggregation

import net.brasaro.go.platform.flights.enums.DayViewSortType
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

/**
 * Maintains a ranking (size 3) of the shortest flight duration, adding SHORTEST, SECOND_SHORTEST
 * and THIRD_SHORTEST tags to the three shortest flight duration.
 */
class DurationRankingAggregator :
    RankingAggregator<Int?>(
        listOf(
            DayViewSortType.SHORTEST,
            DayViewSortType.SECOND_SHORTEST,
            DayViewSortType.THIRD_SHORTEST
        ), { itineraryV3: ItineraryV3 -> itineraryV3.totalDurationMins }
    )
