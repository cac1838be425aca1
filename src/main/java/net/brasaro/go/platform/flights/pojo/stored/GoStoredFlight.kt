/*
 * Holds one saved flight as a Jackson-mapped data class, with the JSON key for each field set
 * explicitly. Some keys differ from the Kotlin names, such as searchConfig, currency, market and
 * lastUpdated. Equality and hashing use only the search configuration and the flight legs.
 */
package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Extra JSON fields with no matching property are skipped on read instead of failing
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class GoStoredFlight @JsonCreator constructor(
    @param:JsonProperty("searchConfig") @get:JsonProperty("searchConfig") var goStoredSearchConfig: GoStoredSearchConfig,
    @param:JsonProperty("flightLegs") @get:JsonProperty("flightLegs") val flightLegs: List<GoStoredDetailedFlightLeg>,
    @param:JsonProperty("currency") @get:JsonProperty("currency") var currencyCode: String,
    @param:JsonProperty("market") @get:JsonProperty("market") var marketCode: String,
    @param:JsonProperty("lastPrice") @get:JsonProperty("lastPrice") var lastPrice: Double,
    @param:JsonProperty("lastUpdated") @get:JsonProperty("lastUpdated") var lastUpdatedAt: Date,
    @param:JsonProperty("shortBaggagePolicy") @get:JsonProperty("shortBaggagePolicy") val shortBaggagePolicy: StoredBaggagePolicy,
    @param:JsonProperty("agentFarePolicy") @get:JsonProperty("agentFarePolicy") val agentFarePolicy: StoredAgentFarePolicy,
    @param:JsonProperty("isSelfTransfer") @get:JsonProperty("isSelfTransfer") val isSelfTransfer: Boolean = false
) {

    /**
     * Two flights count as equal when config and legs match, even if price, currency, market,
     * update time, policies or self-transfer flag differ.
     */
    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is GoStoredFlight) && (this.goStoredSearchConfig == other.goStoredSearchConfig && this.flightLegs == other.flightLegs)
    }

    override fun hashCode(): Int {
        var result = this.goStoredSearchConfig.hashCode()
        // Computes 31 times the config hash plus the legs hash, so hashes 2 and 5 give 67. It uses
        // the same fields as equals, so equal flights hash alike.
        result = 31 * result + this.flightLegs.hashCode()
        return result
    }
}
