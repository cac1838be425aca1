/*
 * Maps a Jackson JSON object with a required skyId and a nullable entityId.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class RecentFlightSearchDto(
    @JsonProperty("skyId")
    val skyId: String,

    @JsonProperty("entityId")
    val entityId: String?,
)
