/*
 * Describes one place as JSON, mapping its numeric id, geo type, name, display code and geo
 * service type to PascalCase keys.
 */
package net.brasaro.pricealerts.dto

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys in incoming JSON are skipped rather than failing the read.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PriceAlertPlaceDto(
		@JsonProperty("Id")val id: Int,
		@JsonProperty("GeoType")val geoType: String,
		@JsonProperty("Name")val name: String,
		@JsonProperty("DisplayCode")val displayCode: String,
		@JsonProperty("GeoServiceType")val geoServiceType: String
)
