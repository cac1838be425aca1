/*
 * Pairs one calendar date with the price group it falls into; unknown JSON fields are skipped when
 * reading.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDate

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceCalendarDay(
    @JsonProperty("day") @field:JsonProperty("day") val day: LocalDate,
    @JsonProperty("group") @field:JsonProperty("group") val group: PriceCalendarGroupId
)
