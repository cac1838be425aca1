/*
 * Receives airline and airport results from AirlinesPresenter. Display rows arrive through
 * setAirlines and setAirports, and raw models arrive through the ForCallback methods.
 */
package net.brasaro.go.dayview.view.sortfilter

import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel
import net.brasaro.go.platform.flights.model.AirportItem

interface AirlinesView2 {
    fun setAirlines(airlines: List<AirlineCell>)
    fun setAirlinesForCallback(airlines: List<AirlinesAndAirportsModel>)
    fun setAirports(airports: List<AirportItem>)
    fun setAirportsForCallback(airports: List<AirlinesAndAirportsModel>)
}
