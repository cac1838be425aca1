package net.brasaro.go.dayview.util.injection.aggregation

import net.brasaro.go.platform.flights.enums.DayViewSortType
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

/*
 * Maintains a ranking (size 3) of the cheapest prices, adding CHEAPEST, SECOND_CHEAPEST
 * and THIRD_CHEAPEST tags to the lowest three prices.
 */
class PriceRankingAggregator :
    RankingAggregator<Double?>(
        listOf(
            DayViewSortType.CHEAPEST,
            DayViewSortType.SECOND_CHEAPEST,
            DayViewSortType.THIRD_CHEAPEST
        ), { itineraryV3: ItineraryV3 -> itineraryV3.minPrice }
    )
