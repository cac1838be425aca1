/*
 * Immutable value pairing an itinerary id with its destination; equality compares both.
 */
package net.brasaro.spacetravel.contract.widget

data class SpaceTravelWidgetItinerary(val id: String, val destination: String)
