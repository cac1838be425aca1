/*
 * Turns a collection of ItineraryV3 into DayViewItinerary objects and sets the passenger count on
 * each. Each source and result pair goes to every aggregator, and only after the whole collection
 * is fed does each aggregator's apply write tags that depend on the full set.
 */
package net.brasaro.go.dayview.util.injection

import javax.inject.Provider
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.dayview.pojo.DayViewItineraryFactory
import net.brasaro.go.dayview.util.injection.aggregation.Aggregator
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

/**
 * Maps an [ItineraryV3] into a [DayViewItinerary] instance.
 */
class DayViewItineraryMapper(
    private val dayViewItineraryFactory: DayViewItineraryFactory,
    private val passengerConfigurationProvider: PassengerConfigurationProvider,
    private val aggregationsProvider: Provider<List<@JvmSuppressWildcards Aggregator<DayViewItinerary>>>
) : Mapper<Collection<ItineraryV3>, Collection<DayViewItinerary>> {
    override fun map(from: Collection<ItineraryV3>): Collection<DayViewItinerary> {
        // Fetched on each call. With AggregatorsProvider this gives fresh aggregator instances, so
        // no ranking state carries over between calls.
        val aggregators = aggregationsProvider.get()
        val mappedItineraries = from
            .map {
                dayViewItineraryFactory.createItinerary(it).apply {
                    passengersCount = passengerConfigurationProvider.totalCount
                    // Here `it` is still the ItineraryV3, because apply rebinds only `this` to the
                    // new item.
                    aggregators.forEach { aggregator ->
                        aggregator.aggregate(it, this)
                    }
                }
            }
        // This must follow the loop, since ranking tags such as CHEAPEST are only assigned in
        // apply.
        aggregators.forEach {
            it.apply()
        }
        return mappedItineraries
    }
}
