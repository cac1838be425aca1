/*
 * Merges per-leg checked and carry-on bag allowances into one list per bag type for the whole
 * itinerary. Bags are matched by their position in each leg's list. Each position's values go
 * through a BagAllowanceAggregator, whose build() gives one FlightBaggage per position.
 */
@file:JvmName("BagAllowanceAggregatorKt")

package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

import net.brasaro.flights.dayviewlegacy.contract.models.BaggageInfo
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.flights.dayviewlegacy.contract.models.FlightBaggage

fun aggregateBagAllowances(legs: List<DetailedFlightLeg>): ItineraryBaggageInfo {
    return ItineraryBaggageInfo(
            aggregatedCheckedBagAllowance = aggregateBags(legs) { it.checkedBaggage },
            aggregatedCarryOnBagAllowance = aggregateBags(legs) { it.carryOnBaggage })
}

private fun aggregateBags(legs: List<DetailedFlightLeg>, bagType: (BaggageInfo) -> List<FlightBaggage>?): List<FlightBaggage> {
    val allowances = mutableListOf<FlightBaggage>()
    // The first leg sets how many bag slots are tried; an empty legs list makes first() throw.
    val bagCount = legs.first().baggageInfo?.let { bagType(it)?.size } ?: 0
    for (i in 0 until bagCount) {
        val aggregator = BagAllowanceAggregator()
        for (leg in legs) {
            // If any leg lacks baggage info or a bag at this slot, the slots built so far are
            // returned. For example, legs with 2 and 1 checked bags give a list of 1.
            val bag = leg.baggageInfo?.let { bagType(it)?.getOrNull(i) } ?: return allowances
            aggregator.price = bag.price
            aggregator.weight = bag.weight
            aggregator.dimensions = Dimensions(bag.detailedDimensions, bag.linearDimension)
        }
        allowances.add(aggregator.build())
    }

    return allowances
}
