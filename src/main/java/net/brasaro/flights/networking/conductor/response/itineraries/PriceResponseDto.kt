/*
 * Decodes one price quote from JSON with Jackson, holding the amount, an update status string and
 * the age of the quote.
 */
package net.brasaro.flights.networking.conductor.response.itineraries

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key quote_age is stored in quoteAgeMinutes. Unknown keys are ignored, and every field
 * may be null.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceResponseDto @JsonCreator constructor(
    @JsonProperty("amount") val amount: Double? = null,
    @JsonProperty("update_status") val updateStatus: String? = null,
    @JsonProperty("quote_age") val quoteAgeMinutes: Int? = null,
)
