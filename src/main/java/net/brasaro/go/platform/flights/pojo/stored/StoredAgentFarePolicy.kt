package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Stored copy of the first pricing option's agent fare policy.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class StoredAgentFarePolicy(@JsonProperty("changeFee") @get:JsonProperty("changeFee") val changeFee: Double?,
                                 @JsonProperty("cancellationFee") @get:JsonProperty("cancellationFee") val cancellationFee: Double?,
                                 @JsonProperty("changeAllowed") @get:JsonProperty("changeAllowed") val changeAllowed: Boolean,
                                 @JsonProperty("cancellationAllowed") @get:JsonProperty("cancellationAllowed") val cancellationAllowed: Boolean,
                                 @JsonProperty("partialRefundable") @get:JsonProperty("partialRefundable") val partialRefundable: Boolean)
