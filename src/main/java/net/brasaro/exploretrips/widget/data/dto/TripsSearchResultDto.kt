/*
 * Wraps a list of TripDto values as one search result object.
 */
package net.brasaro.exploretrips.widget.data.dto

import androidx.annotation.Keep

@Keep
data class TripsSearchResultDto(
    val trips: List<TripDto>
)
