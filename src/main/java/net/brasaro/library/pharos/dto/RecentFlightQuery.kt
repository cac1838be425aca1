package net.brasaro.library.pharos.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDate

/**
 * One recent flight search sent to the recentsearch call; the quote that comes back carries the
 * same id. inboundDate is null for a one-way search.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecentFlightQuery(
    @JsonProperty("id") @field:JsonProperty("id") val id: String,
    @JsonProperty("origin") @field:JsonProperty("origin") val origin: String,
    @JsonProperty("destination") @field:JsonProperty("destination") val destination: String,
    @JsonProperty("outboundDate") @field:JsonProperty("outboundDate") val outboundDate: LocalDate,
    @JsonProperty("inboundDate") @field:JsonProperty("inboundDate") val inboundDate: LocalDate?
)
