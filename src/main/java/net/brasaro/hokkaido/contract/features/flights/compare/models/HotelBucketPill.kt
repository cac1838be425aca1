/*
 * Holds one hotel pill decoded by Jackson from the JSON fields name, id and hotelIds, passing all
 * three to PillGroup. Jackson ignores any unknown JSON fields.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class HotelBucketPill @JsonCreator constructor(
    @JsonProperty("name") val hotelPillName: String,
    @JsonProperty("id") val hotelPillId: String,
    @JsonProperty("hotelIds") val hotelIds: List<@JvmSuppressWildcards String>
) : PillGroup(hotelPillName, hotelPillId, hotelIds)
