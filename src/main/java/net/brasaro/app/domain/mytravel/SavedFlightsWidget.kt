/*
 * Wraps a list of saved flights as a single TravelItem.
 */
package net.brasaro.app.domain.mytravel

data class SavedFlightsWidget(val elements: List<SavedFlight>) : TravelItem()
