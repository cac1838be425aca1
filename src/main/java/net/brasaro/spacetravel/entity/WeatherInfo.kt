/*
 * Holds temperature text and an icon URL, and its toString label nests inside the Itinerary2
 * string form.
 */
package net.brasaro.spacetravel.entity

data class WeatherInfo(
    val temperature: String,
    val weatherIconUrl: String
) {
    override fun toString(): String =
        "SpaceTravelWeatherInfo(temperature=$temperature, weatherIconUrl=$weatherIconUrl)"
}
