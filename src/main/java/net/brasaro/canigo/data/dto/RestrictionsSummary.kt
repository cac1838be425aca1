/*
 * Counts destinations by status, each read from an upper-case JSON key such as PARTIALLY_OPEN.
 */
package net.brasaro.canigo.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class RestrictionsSummary(
    @JsonProperty("OPEN")
    val open: Int,
    @JsonProperty("PARTIALLY_OPEN")
    val partiallyOpen: Int,
    @JsonProperty("CLOSED")
    val closed: Int,
    @JsonProperty("UNKNOWN")
    val unknown: Int
)
