package net.brasaro.go.dayview.util.injection

import javax.inject.Provider
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.dayview.util.injection.aggregation.Aggregator
import net.brasaro.go.dayview.util.injection.aggregation.DurationRankingAggregator
import net.brasaro.go.dayview.util.injection.aggregation.MinStopsAggregator
import net.brasaro.go.dayview.util.injection.aggregation.PriceRankingAggregator

/**
 * Returns a hardcoded list of [Aggregator]s, additional aggregators
 * should be added to the returned list instead of being directly used in mappers.
 */
class AggregatorsProvider : Provider<List<@JvmSuppressWildcards Aggregator<DayViewItinerary>>> {

    /**
     * Builds new instances on every call, because aggregators keep state between aggregate and
     * apply. List order is the order they run.
     */
    override fun get() = listOf(PriceRankingAggregator(), MinStopsAggregator(), DurationRankingAggregator())
}
