/*
 * Bundles one destination's image, names, flight and accommodation into a single widget item.
 */
package net.brasaro.exploretrips.widget.model

data class ExploreTripsWidgetItinerary(
    val imageUrl: String,
    val destinationName: String,
    val countryName: String,
    val flight: Flight,
    val accommodation: Accommodation
)
