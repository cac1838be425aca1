/*
 * Immutable itinerary holding id, destination, price text and weather, whose toString labels it
 * SpaceTravelItinerary instead of the class name.
 */
package net.brasaro.spacetravel.entity

data class Itinerary2(
    val id: String,
    val destination: String,
    val price: String,
    val weatherInfo: WeatherInfo
) {
    override fun toString(): String =
        "SpaceTravelItinerary(id=$id, destination=$destination, price=$price, weatherInfo=$weatherInfo)"
}
