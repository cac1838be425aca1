/*
 * Top-level body returned by both startSearch and poll. It holds messages plus separate flight and
 * accommodation sections, and each section is parsed by its own DTO. Unrecognized JSON keys are
 * skipped.
 */
package net.brasaro.hokkaido.features.core.combinedresults.widget.model.repository.response

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.hokkaido.contract.features.flights.compare.models.Message

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class CombinedResultsRadarResponseDto @JsonCreator constructor(
    @JsonProperty("messages")
    val messages: List<Message> = emptyList(),
    @JsonProperty("itineraries")
    val itineraries: ItineraryResponseDto,
    @JsonProperty("accommodations")
    val accommodations: AccommodationResponseDto,
)
