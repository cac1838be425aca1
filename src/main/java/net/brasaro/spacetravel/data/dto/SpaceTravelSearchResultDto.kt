/*
 * Wraps a list of itineraries as one search result, kept from shrinking.
 */
package net.brasaro.spacetravel.data.dto

import androidx.annotation.Keep

@Keep
data class SpaceTravelSearchResultDto(
    val results: List<SpaceTravelItineraryDto>
)
