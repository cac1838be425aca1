/*
 * Merges one bag slot across legs: each assignment to price, weight or dimensions goes through its
 * property delegate. build() then copies the current values into a FlightBaggage.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

import net.brasaro.flights.dayviewlegacy.contract.models.FlightBaggage

internal class BagAllowanceAggregator {

    internal var price: Double? by SumPrices()
    internal var weight: Int? by SmallestWeight()
    internal var dimensions: Dimensions? by SmallestDimension()

    /**
     * When dimensions is null, both the linear and detailed dimensions come out null.
     */
    internal fun build() =
            FlightBaggage(
                weight = weight,
                price = price,
                linearDimension = dimensions?.linear,
                detailedDimensions = dimensions?.detailed
            )
}
