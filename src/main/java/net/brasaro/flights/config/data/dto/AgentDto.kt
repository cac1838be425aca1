/*
 * Holds one agent entry as read by Jackson, which fills it through the JsonCreator constructor by
 * matching each JSON field name and skipping fields it does not know. The nested enums read and
 * write the string in value through JsonValue. Keep marks these classes so the Android shrinker
 * preserves them.
 */
package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

/**
 * Only transferProtection, price, rating and metadata are nullable with a default of null, so only
 * these may be absent from the JSON.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class AgentDto @JsonCreator constructor(
        @JsonProperty("id") val id: String,
        @JsonProperty("name") val name: String,
        @JsonProperty("isCarrier") val isCarrier: Boolean,
        @JsonProperty("bookingProposition") val bookingProposition: BookingPropositionDto,
        @JsonProperty("url") val url: String,
        @JsonProperty("segments") val segments: List<SegmentDto>,
        @JsonProperty("transferProtection") val transferProtection: TransferProtectionDto? = null,
        @JsonProperty("updateStatus") val updateStatus: UpdateStatusDto,
        @JsonProperty("price") val price: Double? = null,
        @JsonProperty("rating") val rating: RatingDto? = null,
        @JsonProperty("metadata") val metadata: MetadataDto? = null,
        @JsonProperty("isDirectDBookUrl") val isDirectDBookUrl: Boolean
) {
    /**
     * In each of these enums every constant's value equals its own name, so the JSON text and the
     * Kotlin constant name are the same string.
     */
    @Keep
    enum class BookingPropositionDto(@get:JsonValue val value: String) {
        DBOOK("DBOOK"),
        BWS("BWS"),
        PBOOK("PBOOK")
    }

    @Keep
    enum class TransferProtectionDto(@get:JsonValue val value: String) {
        NON_PROTECTED("NON_PROTECTED"),
        PROTECTED("PROTECTED")
    }

    @Keep
    enum class UpdateStatusDto(@get:JsonValue val value: String) {
        PENDING("PENDING"),
        CURRENT("CURRENT")
    }
}
