package net.brasaro.flights.config.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Flexible Ticket Policy response item.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class FlexibleTicketPolicy @JsonCreator constructor(
    @JsonProperty("agentId")
    val agentId: String,

    @JsonProperty("agentName")
    val agentName: String,

    @JsonProperty("description")
    val description: String? = null,

    @JsonProperty("url")
    val url: String? = null
)
