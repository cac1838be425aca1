/*
 * Bundles the inputs of a flight search: the legs, the cabin class, the passengers and an optional
 * ad creative preview, which defaults to null.
 */
package app.flights.parameters

import flights.adcreative.FlightsAdCreativePreview
import app.flights.cabin.CabinClass
import app.flights.legs.FlightsLegList
import flights.passenger.PassengerList

data class FlightsParameters(
    val legs: FlightsLegList,
    val cabinClass: CabinClass,
    val passengers: PassengerList,
    val adsCreativePreview: FlightsAdCreativePreview? = null
)
