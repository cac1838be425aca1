/*
 * Groups a list of alerts with a separate list of places, written side by side under the Alerts
 * and Places keys.
 */
package net.brasaro.pricealerts.dto

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PriceAlertsDto(
		@JsonProperty("Alerts")val alerts: List<PriceAlertDto>,
		@JsonProperty("Places")val places: List<PriceAlertPlaceDto>
)
