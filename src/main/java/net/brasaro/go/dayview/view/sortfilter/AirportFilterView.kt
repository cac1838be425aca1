/*
 * This is the view that AirportFilterPresenter drives: progress state, separate outbound and
 * inbound lists, and the unchecked ids after each toggle.
 */
package net.brasaro.go.dayview.view.sortfilter

import net.brasaro.go.platform.flights.model.AirportItem

interface AirportFilterView {
    fun showOutboundAirports(airports: List<AirportItem>)
    fun showSelectedIds(ids: HashSet<String>)
    fun setProgressVisible(visible: Boolean)
    fun showInboundAirports(airports: List<AirportItem>)
}
