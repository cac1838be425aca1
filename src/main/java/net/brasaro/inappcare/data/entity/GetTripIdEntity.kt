package net.brasaro.inappcare.data.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.inappcare.domain.GetTripIdResult

/**
 * Response of the trip id lookup through the Leifeng API.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
/*ktlint-disable */data class GetTripIdEntity (
    @JsonProperty("error_code") private val error_code: String?,
    @JsonProperty("trip_id") private val trip_id: String?
/*ktlint-disable */) {
  /**
   * Both fields pass through unchanged, so either may be null when the response leaves them out.
   */
  fun toModel() = GetTripIdResult(error_code, trip_id)
}
