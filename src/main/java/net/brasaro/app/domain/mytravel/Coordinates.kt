/*
 * Holds latitude and longitude as Float, with data-class value equality.
 */
package net.brasaro.app.domain.mytravel

data class Coordinates(
    val lat: Float,
    val lon: Float
)
