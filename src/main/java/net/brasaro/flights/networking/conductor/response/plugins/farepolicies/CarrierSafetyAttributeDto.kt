/*
 * Maps a carrier's safety attributes from JSON: five boolean measures, a score with its maximum,
 * and a URL, while unknown keys are skipped.
 */
package net.brasaro.flights.networking.conductor.response.plugins.farepolicies

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class CarrierSafetyAttributeDto(
    @JsonProperty("face_masks_compulsory") val faceMasksCompulsory: Boolean,
    @JsonProperty("aircraft_deep_cleaned_daily") val aircraftDeepCleanedDaily: Boolean,
    @JsonProperty("attendants_wear_ppe") val attendantsWearPpe: Boolean,
    @JsonProperty("cleaning_packs_provided") val cleaningPacksProvided: Boolean,
    @JsonProperty("food_service_changes") val foodServiceChanges: Boolean,
    @JsonProperty("safety_score") val safetyScore: Int,
    @JsonProperty("max_safety_score") val maxSafetyScore: Int,
    @JsonProperty("safety_url") val safetyUrl: String
)
