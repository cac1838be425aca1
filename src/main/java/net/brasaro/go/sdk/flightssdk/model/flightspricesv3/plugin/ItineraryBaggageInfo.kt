/*
 * Groups two FlightBaggage lists, one for checked and one for carry-on allowance, with data-class
 * equality.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

import net.brasaro.flights.dayviewlegacy.contract.models.FlightBaggage

data class ItineraryBaggageInfo(
    val aggregatedCheckedBagAllowance: List<FlightBaggage>,
    val aggregatedCarryOnBagAllowance: List<FlightBaggage>
)
