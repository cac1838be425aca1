/*
 * Callback through which a host receives the itinerary passed to onItineraryClicked.
 */
package net.brasaro.spacetravel.contract.widget

interface SpaceTravelItineraryListener {
    fun onItineraryClicked(itinerary: SpaceTravelWidgetItinerary)
}
