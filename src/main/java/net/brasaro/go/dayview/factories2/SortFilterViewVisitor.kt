/*
 * Declares a visitor with one callback for each sort-filter view kind: an airport view, an
 * airlines view, and the container that combines airlines and airports.
 */
package net.brasaro.go.dayview.factories2

import net.brasaro.go.dayview.view.sortfilter.AirlinesAndAirportsViewContainer
import net.brasaro.go.dayview.view.sortfilter.AirlinesView
import net.brasaro.go.dayview.view.sortfilter.AirportView

interface SortFilterViewVisitor {
    fun onAirportView(airportView: AirportView)
    fun onAirlinesView(airlinesView: AirlinesView)
    fun onAirlinesAndAirportsView(airlinesAndAirportsViewContainer: AirlinesAndAirportsViewContainer)
}
