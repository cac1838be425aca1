/*
 * Holds one destination's entry in a restrictions response, read by Jackson with snake_case JSON
 * keys mapped to camelCase properties.
 */
package net.brasaro.canigo.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only code, destinationSafetyStatus and boundingBox are nullable; lastUpdate is read from
 * last_updated and boundingBox from bbox.
 */
@Keep
data class RestrictionDto(
    val id: String,
    val name: String,
    val code: String?,
    val status: String,
    @JsonProperty("self_isolation")
    val selfIsolation: String,
    @JsonProperty("self_isolation_translated")
    val selfIsolationTranslated: String,
    @JsonProperty("return_self_isolation_translated")
    val returnSelfIsolationTranslated: String,
    @JsonProperty("destination_safety_status")
    val destinationSafetyStatus: SafetyStatusDto?,
    @JsonProperty("restrictions_description")
    val restrictionsDescription: String,
    @JsonProperty("last_updated")
    val lastUpdate: String,
    val translated: Boolean,
    @JsonProperty("bbox")
    val boundingBox: BoundingBoxDto?
)
