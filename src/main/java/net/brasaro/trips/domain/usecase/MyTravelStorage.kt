/*
 * Declares storage for visualized trip ids and XSell ids, plus a way to clear rescheduled flights.
 */
package net.brasaro.trips.domain.usecase

interface MyTravelStorage {
    fun getVisualizedTripIds(): Set<String>?
    fun clearVisualizedTripIds()
    fun addXSellId(xSellId: String)
    fun getXSellIds(): Set<String>
    fun addVisualizedTripId(tripId: String)
    fun clearRescheduledFlights()
}
