/*
 * Request body for the destination call. Each property is written under its JsonProperty name; the
 * origin and both dates may be null.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import com.fasterxml.jackson.annotation.JsonProperty

import org.threeten.bp.LocalDate

data class DestinationParameters(
    @JsonProperty("originId")
    val originEntityId: String?,
    @JsonProperty("inboundDate")
    val inboundDate: LocalDate?,
    @JsonProperty("outboundDate")
    val outboundDate: LocalDate?,
    @JsonProperty("recentFlightSearches")
    val recentFlightSearches: List<RecentFlightSearchDto>
)
