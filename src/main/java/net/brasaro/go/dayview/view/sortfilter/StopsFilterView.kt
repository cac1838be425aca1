/*
 * This is the contract for the stops filter view. applyFilters sets three stop flags with a price
 * per category, and StopsCallback reports changes with flags that may be null.
 */
package net.brasaro.go.dayview.view.sortfilter

interface StopsFilterView {
    fun setStopsCallback(callback: StopsCallback?)
    fun applyFilters(directFlights: Boolean, oneStop: Boolean, twoOrMoreStops: Boolean, directFlightsPrice: Double?, oneStopPrice: Double?, twoOrMoredPrice: Double?)
    interface StopsCallback {
        fun onStopsChanged(directFlights: Boolean?, oneStop: Boolean?, twoOrMoreStops: Boolean?)
    }
}
