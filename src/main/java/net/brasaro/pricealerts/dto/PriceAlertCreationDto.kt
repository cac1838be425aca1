/*
 * Wraps one price alert under the JSON key AlertDto, so a creation body nests the alert instead of
 * carrying its fields at top level.
 */
package net.brasaro.pricealerts.dto

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PriceAlertCreationDto(@JsonProperty("AlertDto")val alertDto: PriceAlertDto)
