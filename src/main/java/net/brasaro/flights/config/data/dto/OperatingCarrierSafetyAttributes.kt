/*
 * Holds a carrier's ID and name plus optional safety flags and a safety link, all read from JSON;
 * each flag is a nullable Boolean, so an absent or null value stays distinct from false.
 */
package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class OperatingCarrierSafetyAttributes
/**
 * The JSON key attendantsWearPPE maps to the property attendantsWearPpe, so the key and the
 * property name differ in case.
 */
@JsonCreator
constructor(
    @JsonProperty("carrierID") val carrierID: String,
    @JsonProperty("carrierName") val carrierName: String,
    @JsonProperty("faceMasksCompulsory") val faceMasksCompulsory: Boolean?,
    @JsonProperty("aircraftDeepCleanedDaily") val aircraftDeepCleanedDaily: Boolean?,
    @JsonProperty("attendantsWearPPE") val attendantsWearPpe: Boolean?,
    @JsonProperty("cleaningPacksProvided") val cleaningPacksProvided: Boolean?,
    @JsonProperty("foodServiceChanges") val foodServiceChanges: Boolean?,
    @JsonProperty("safetyUrl") val safetyUrl: String?
)
