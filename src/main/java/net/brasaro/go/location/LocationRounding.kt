package net.brasaro.go.location

import android.location.Location
import kotlin.math.roundToInt

/**
 * Rounds the latitude and longitude of the received [Location] to two decimal places.
 */
fun roundLocation(location: Location) {
    roundCoordinates(location)
}

private fun roundCoordinates(location: Location) {
    location.latitude = roundToTwoDecimals(location.latitude)
    location.longitude = roundToTwoDecimals(location.longitude)
}

/**
 * 51.4567 × 100 = 5145.67, rounded to 5146, giving 51.46. Exact halves round up via roundToInt.
 */
internal fun roundToTwoDecimals(d: Double) = (d * 100.0).roundToInt() / 100.0
