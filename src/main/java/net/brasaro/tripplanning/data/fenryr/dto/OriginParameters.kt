/*
 * Maps origin-related JSON inputs: an optional coordinate pair, an optional destination id and
 * dates, and a required list of recent flight searches.
 */
package net.brasaro.tripplanning.data.fenryr.dto

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDate

data class OriginParameters(
  @JsonProperty("location") val location: Location?,
  @JsonProperty("destinationId") val destinationEntityId: String?,
  @JsonProperty("inboundDate") val inboundDate: LocalDate?,
  @JsonProperty("outboundDate") val outboundDate: LocalDate?,
  @JsonProperty("recentFlightSearches") val recentFlightSearches: List<RecentFlightSearchDto>
) {
  /**
   * The keys lat and lng fill latitude and longitude.
   */
  data class Location(
    @JsonProperty("lat") val latitude: Double,
    @JsonProperty("lng") val longitude: Double
  )
}
