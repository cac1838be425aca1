/*
 * Pairs an airport code with its name, used for both ends of a flight.
 */
package net.brasaro.exploretrips.widget.data.dto

import androidx.annotation.Keep

@Keep
data class AirportDto(
    val code: String,
    val name: String
)
