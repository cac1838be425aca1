/*
 * Date suggestion from the dates endpoint: required title, subtitle and outbound date, plus an
 * inbound date and emoji code that may be null. Decoding LocalDate needs a threetenbp-aware
 * Jackson module registered on the mapper.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import org.threeten.bp.LocalDate

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class DateSuggestion(
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String,
    @JsonProperty("outboundDate") val outboundDate: LocalDate,
    @JsonProperty("inboundDate") val inboundDate: LocalDate?,
    @JsonProperty("emojiCode") val emojiCode: String?)
