/*
 * Stored date paired with its precision type, convertible back to the contract SkyDate.
 */
package net.brasaro.go.platform.flights.pojo.stored

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class GoStoredSkyDate(
    @JsonProperty("date") @get:JsonProperty("date") val date: Date?,
    @JsonProperty("type") @get:JsonProperty("type") val type: GoStoredSkyDateType
) {
    /**
     * The date passes through unchanged, possibly null; the type converts via
     * GoStoredSkyDateType.mapFromStored.
     */
    fun toSkyDate() = SkyDate(date, type.mapFromStored())
}
