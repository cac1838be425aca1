/*
 * Carries the alert user's market and optional locale; NON_NULL leaves a null locale out of
 * written JSON.
 */
package net.brasaro.pricealerts.dto

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PriceAlertUserInfoDto(
		@JsonProperty("Market")val market: String,
		@JsonProperty("Locale")val locale: String?
)
