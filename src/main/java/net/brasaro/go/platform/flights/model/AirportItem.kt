/*
 * Airport entry whose isChecked flag is the only field that can change after construction.
 */
package net.brasaro.go.platform.flights.model

data class AirportItem(
    val name: String,
    val id: String,
    val travelType: AirlinesAndAirportsModel.TravelType,
    var isChecked: Boolean
)
